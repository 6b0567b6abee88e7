#!/bin/bash
# Unpacks the AARs (classes to target/aar-classes, res to target/aar/<name>/res), rewrites the few
# aapt2-era resource forms that Debian's aapt (v1) rejects, then runs aapt: R.java for the app's and
# every library's package, and the resources apk that Robolectric loads.
set -e
T=${1:-target}
rm -rf $T/aar $T/aar-classes $T/generated-sources/r
mkdir -p $T/aar $T/aar-classes $T/generated-sources/r
RES=(-S src/main/res)
PKGS=com.md.me:com.md.recommend:com.valleno.basekit:com.eltara.mhdsystemkit:com.eltara.mdsearchview:com.eltara.customtitleview:com.example.muheda.functionkit:com.example.amapservice:com.example.pictureselect:com.example.muheda.citylocation:com.luck.picture.lib:com.zaaach.citypicker
for f in $T/aars/*.aar; do
  n=$(basename "$f" .aar); d=$T/aar/$n
  unzip -q -o "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $T/aar-classes
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]+") format="[^"]+"#\1#g' {} +
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
    RES+=(-S "$d/res")
  fi
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && PKGS="$PKGS:$pkg"
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${RES[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  -F $T/resources.ap_ --extra-packages "$PKGS"
