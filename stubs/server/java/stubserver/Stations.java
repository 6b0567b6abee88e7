// Stand-in for the app's backend (which can't be had): the station data files and the searches over them.
package stubserver;

import com.google.gson.*;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.file.*;
import java.time.LocalTime;
import java.util.*;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.UTF_8;

final class Stations {
    record Pile(String name, String type, double power, String status) {}

    /** One row of stations.json (named by its "columns"); the transient fields are derived on load. */
    static final class Station {
        int id, images;
        String name, address, operator, type, status, construction, parkFee, parkFeeDes, hours, tariff;
        double lat, lng, serviceFee, weightScore;
        List<Integer> services = new ArrayList<>();
        List<String> facilities = new ArrayList<>();
        JsonArray piles = new JsonArray();
        List<List<String>> roadBook = new ArrayList<>();
        transient List<Pile> pileList = new ArrayList<>();
        transient List<String> labels = new ArrayList<>();
        transient String logo, phone;
        transient JsonArray periods;

        int free() {
            return (int) pileList.stream().filter(p -> "空闲".equals(p.status())).count();
        }
    }

    /** A station with its distance (km) from the asker, or along the route. */
    record Hit(Station s, double km) {}

    final List<Station> all = new ArrayList<>();
    final JsonObject filters;
    final Set<String> images = new HashSet<>();
    private final Map<String, String> modes = new HashMap<>();

    Stations(Path dir) throws IOException {
        filters = JsonParser.parseString(Files.readString(dir.resolve("filters.json"), UTF_8)).getAsJsonObject();
        filters.remove("_about");
        Map<Integer, String> serviceNames = new HashMap<>();
        for (JsonElement e : filters.getAsJsonObject("wpServiceCmb").getAsJsonArray("data"))
            serviceNames.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject().get("name").getAsString());
        JsonObject d = JsonParser.parseString(Files.readString(dir.resolve("stations.json"), UTF_8)).getAsJsonObject();
        d.getAsJsonObject("chargingModes").entrySet().forEach(e -> modes.put(e.getKey(), e.getValue().getAsString()));
        JsonObject ops = d.getAsJsonObject("operators"), tariffs = d.getAsJsonObject("tariffs");
        Gson gson = new Gson();
        JsonArray cols = d.getAsJsonArray("columns");
        for (JsonElement e : d.getAsJsonArray("stations")) {
            JsonObject o = new JsonObject();
            for (int i = 0; i < cols.size(); i++) o.add(cols.get(i).getAsString(), e.getAsJsonArray().get(i));
            Station s = gson.fromJson(o, Station.class);
            JsonObject op = ops.getAsJsonObject(s.operator);
            s.logo = op.get("logo").getAsString();
            s.phone = op.get("phone").getAsString();
            s.periods = tariffs.getAsJsonArray(s.tariff);
            for (JsonElement pe : s.piles) {
                JsonArray a = pe.getAsJsonArray();
                for (int i = 2; i < a.size(); i++)
                    s.pileList.add(new Pile(String.format("%04d", s.pileList.size() + 1), a.get(0).getAsString(),
                            a.get(1).getAsDouble(), a.get(i).getAsString()));
            }
            if ("00:00-24:00".equals(s.hours)) s.labels.add("24小时营业");
            s.labels.add(s.parkFee);
            s.services.stream().limit(2).forEach(id -> s.labels.add(serviceNames.get(id)));
            images.add(s.logo);
            for (int i = 1; i <= s.images; i++) images.add("station/" + s.id + "_" + i + ".png");
            s.roadBook.stream().filter(b -> "image".equals(b.get(0))).forEach(b -> images.add(b.get(1)));
            all.add(s);
        }
    }

    Station get(int id) {
        return all.stream().filter(s -> s.id == id).findFirst().orElse(null);
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371.0088 * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    static double r2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** Comma-separated multi-value parameter; empty set = no filter. */
    private static Set<String> set(Req r, String k) {
        return Arrays.stream(r.str(k).split(",")).map(String::trim).filter(v -> !v.isEmpty()).collect(Collectors.toSet());
    }

    private static boolean pass(Set<String> chosen, Collection<?> has) {
        return chosen.isEmpty() || has.stream().anyMatch(v -> chosen.contains(String.valueOf(v)));
    }

    /** app/station/list: radius and every filter group (OR within a group, AND across groups), then sorted. */
    List<Hit> query(Req r, double lat, double lng) {
        Double radius = r.dbl("distance");
        Set<String> type = set(r, "stationType"), status = set(r, "stationStatus"), cons = set(r, "construction"),
                park = set(r, "parkFee"), svc = set(r, "serviceIds"), fac = set(r, "supportFacility");
        Set<String> pileTypes = set(r, "chargingMode").stream().map(m -> modes.getOrDefault(m, "?")).collect(Collectors.toSet());
        Integer min = r.integer("minPower"), max = r.integer("maxPower"), more = r.integer("moreMaxPower");
        boolean range = min != null || max != null;
        List<Hit> out = new ArrayList<>();
        for (Station s : all) {
            double d = km(lat, lng, s.lat, s.lng);
            if (radius != null && d > radius) continue;
            if (!pass(type, List.of(s.type)) || !pass(status, List.of(s.status)) || !pass(cons, List.of(s.construction))
                    || !pass(park, List.of(s.parkFee)) || !pass(svc, s.services) || !pass(fac, s.facilities)
                    || !pass(pileTypes, s.pileList.stream().map(p -> p.type()).collect(Collectors.toList())))
                continue;
            if ((range || more != null) && s.pileList.stream().noneMatch(p ->
                    range && p.power() >= (min == null ? 0 : min) && p.power() <= (max == null ? Double.MAX_VALUE : max)
                            || more != null && p.power() >= more))
                continue;
            out.add(new Hit(s, d));
        }
        Comparator<Hit> near = Comparator.comparingDouble(h -> h.km());
        switch (r.integer("sortType", 1)) {
            case 2: out.sort(near); break;
            case 3: out.sort(Comparator.comparingInt((Hit h) -> -h.s().free()).thenComparing(near)); break;
            case 4: out.sort(Comparator.comparing((Hit h) -> price(h.s())).thenComparing(near)); break;
            default: out.sort(Comparator.comparingDouble((Hit h) -> -h.s().weightScore).thenComparing(near));
        }
        return out;
    }

    /** app/station/searchByName: name substring; nearest first when a position is known, else best score. */
    List<Hit> byName(String name, double[] pos) {
        List<Hit> out = all.stream().filter(s -> s.name.toLowerCase().contains(name.toLowerCase()))
                .map(s -> new Hit(s, pos == null ? -1 : km(pos[0], pos[1], s.lat, s.lng))).collect(Collectors.toList());
        out.sort(pos == null ? Comparator.comparingDouble((Hit h) -> -h.s().weightScore) : Comparator.comparingDouble((Hit h) -> h.km()));
        return out;
    }

    /** app/station/search: stations within corridorKm of the polyline through pts. */
    List<Station> alongRoute(List<double[]> pts, double corridorKm) {
        List<Station> out = new ArrayList<>();
        for (Station s : all) {
            for (int i = 0; i + 1 < pts.size(); i++) {
                double[] a = pts.get(i), b = pts.get(i + 1);
                double k = Math.cos(Math.toRadians(a[0])) * 111.195;   // local plane around a, in km
                double bx = (b[1] - a[1]) * k, by = (b[0] - a[0]) * 111.195, px = (s.lng - a[1]) * k, py = (s.lat - a[0]) * 111.195;
                double len2 = bx * bx + by * by, t = len2 == 0 ? 0 : Math.max(0, Math.min(1, (px * bx + py * by) / len2));
                if (Math.hypot(px - t * bx, py - t * by) <= corridorKm) {
                    out.add(s);
                    break;
                }
            }
        }
        return out;
    }

    private static int minutes(String hhmm) {
        return Integer.parseInt(hhmm.substring(0, 2)) * 60 + Integer.parseInt(hhmm.substring(3));
    }

    /** The tariff period in force now. */
    JsonArray current(Station s) {
        int now = LocalTime.now().getHour() * 60 + LocalTime.now().getMinute();
        for (JsonElement p : s.periods) {
            JsonArray a = p.getAsJsonArray();
            if (minutes(a.get(0).getAsString()) <= now && now < minutes(a.get(1).getAsString())) return a;
        }
        return s.periods.get(0).getAsJsonArray();
    }

    static BigDecimal total(Station s, JsonArray period) {
        return period.get(2).getAsBigDecimal().add(BigDecimal.valueOf(s.serviceFee));
    }

    BigDecimal price(Station s) {
        return total(s, current(s));
    }

    static List<Map<String, Object>> pileTypes(Station s) {
        Map<String, int[]> byType = new LinkedHashMap<>();
        for (Pile p : s.pileList) {
            int[] c = byType.computeIfAbsent(p.type(), t -> new int[2]);
            c[1]++;
            if ("空闲".equals(p.status())) c[0]++;
        }
        List<Map<String, Object>> out = new ArrayList<>();
        byType.forEach((t, c) -> out.add(StubServer.m("type", t, "pileFree", c[0], "allPile", c[1])));
        return out;
    }
}
