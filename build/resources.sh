#!/usr/bin/env bash
# Builds the resource table: unpacks each library AAR (classes into target/classes, resources aside),
# adapts the libraries' resources to Debian's aapt v1, runs aapt over the app's and the libraries'
# resources, and writes R.java for every package plus Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/generated-sources/r"
mkdir -p "$T/aar-res" "$T/classes" "$T/test-aar-classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
unpack() { # aar, classes folder
  local d="$T/aar-res/$(basename "$1" .aar)"
  mkdir -p "$d"
  unzip -q -o "$1" 'res/*' AndroidManifest.xml R.txt classes.jar -d "$d" 2>/dev/null || true
  [ -f "$d/classes.jar" ] && unzip -qq -o "$d/classes.jar" -d "$2" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
  rm -f "$d/classes.jar"
}
if [ "$(cat "$T/aar-res/.done" 2>/dev/null)" != "$(ls "$T"/aars "$T"/test-aars)" ] || [ ! -f "$T/classes/androidx/core/app/NotificationCompat.class" ]; then
rm -rf "$T/aar-res"; mkdir -p "$T/aar-res"
for a in "$T"/aars/*.aar; do unpack "$a" "$T/classes"; done
for a in "$T"/test-aars/*.aar; do [ -e "$a" ] && unpack "$a" "$T/test-aar-classes"; done
rm -rf "$T"/aar-res/monitor-*
aapt dump resources "$FW" | sed -nE 's/.*spec resource 0x[0-9a-f]+ android:attr\/([A-Za-z0-9_]+).*/\1/p' | sort -u > "$T/framework-attrs.txt"
python3 build/fix_library_res.py "$T/aar-res" "$T/framework-attrs.txt"
ls "$T"/aars "$T"/test-aars > "$T/aar-res/.done"
fi
args=(); pkgs=()
for d in "$T"/aar-res/*/; do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  pkgs+=("$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -v '^$' | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  $( [ -d src/main/assets ] && echo -A src/main/assets) -I "$FW" --extra-packages "$extra" -J "$T/generated-sources/r" -F "$T/resources.ap_"
python3 build/fix_library_res.py --complete-r "$T/generated-sources/r" "$T/aar-res"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.ralnezo.batteryannouncer
PROPS
