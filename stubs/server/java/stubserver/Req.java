// Stand-in for the app's backend (which can't be had): one request's form fields and uploaded files.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.*;
import java.util.regex.*;


import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/** Fields from an x-www-form-urlencoded or multipart/form-data body. */
final class Req {
    record Part(String field, String fileName, byte[] data) {}

    final Map<String, String> fields = new LinkedHashMap<>();
    final List<Part> files = new ArrayList<>();
    String host;

    static Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.host = ex.getRequestHeaders().getFirst("Host");
        byte[] body = ex.getRequestBody().readAllBytes();
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        Matcher b = ct == null ? null : Pattern.compile("(?i)boundary=\"?([^\";]+)").matcher(ct);
        if (b != null && ct.toLowerCase().startsWith("multipart/") && b.find()) r.multipart(body, b.group(1));
        else if (body.length > 0) r.urlEncoded(new String(body, UTF_8));
        return r;
    }

    private void urlEncoded(String s) {
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            fields.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), UTF_8),
                    i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
    }

    private static final Pattern NAME = Pattern.compile(";\\s*name=\"([^\"]*)\""),
            FILE = Pattern.compile(";\\s*filename=\"([^\"]*)\"");

    private void multipart(byte[] b, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(ISO_8859_1), sep = "\r\n\r\n".getBytes(ISO_8859_1);
        int pos = indexOf(b, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2, next = indexOf(b, delim, start);
            if (next < 0 || b[start - 2] == '-') break;
            int he = indexOf(b, sep, start);
            if (he < 0 || he > next) break;
            String head = new String(b, start, he - start, UTF_8);
            byte[] data = Arrays.copyOfRange(b, he + 4, Math.max(he + 4, next - 2));
            Matcher n = NAME.matcher(head), f = FILE.matcher(head);
            if (n.find()) {
                if (f.find()) files.add(new Part(n.group(1), f.group(1), data));
                else fields.put(n.group(1), new String(data, UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] a, byte[] p, int from) {
        outer:
        for (int i = from; i <= a.length - p.length; i++) {
            for (int j = 0; j < p.length; j++) if (a[i + j] != p[j]) continue outer;
            return i;
        }
        return -1;
    }

    String str(String k) {
        String v = fields.get(k);
        return v == null ? "" : v.trim();
    }

    Double dbl(String k) {
        try {
            return str(k).isEmpty() ? null : Double.valueOf(str(k));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    Integer integer(String k) {
        Double d = dbl(k);
        return d == null ? null : d.intValue();
    }

    int integer(String k, int def) {
        Integer i = integer(k);
        return i == null ? def : i;
    }
}
