#!/usr/bin/env bash
# Puts the AARs' classes on the class path and makes R with aapt (arg 1 = target dir).
set -euo pipefail; T="$1"; B="$(pwd)"; FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/aar-jars/main" "$T/aar-jars/test" "$T/aar-res" "$T/generated-sources/r" "$T/robo-config/com/android/tools"
pkgs=(); resargs=()
for a in "$T"/aars/main/*.aar; do n=$(basename "$a" .aar)
  if unzip -l "$a" classes.jar >/dev/null 2>&1; then
    unzip -q -o -p "$a" classes.jar > "$T/aar-jars/main/$n.jar"
    unzip -q -o "$T/aar-jars/main/$n.jar" -d "$T/classes" -x 'META-INF/*' || [ $? -eq 11 ]
  fi
  if unzip -l "$a" 'res/*' >/dev/null 2>&1; then
    rm -rf "$T/aar-res/$n"; unzip -q -o "$a" 'res/*' -d "$T/aar-res/$n"; resargs+=(-S "$T/aar-res/$n/res"); fi
  p=$(unzip -p "$a" AndroidManifest.xml | grep -o 'package="[^"]*"' | head -1 | cut -d'"' -f2); [ -n "$p" ] && pkgs+=("$p")
done
for a in "$T"/aars/test/*.aar; do n=$(basename "$a" .aar | sed -E 's/-[0-9][^-]*$//'); unzip -q -o -p "$a" classes.jar > "$T/aar-jars/test/$n.jar"
  unzip -q -o "$T/aar-jars/test/$n.jar" -d "$T/test-classes" -x 'META-INF/*' || [ $? -eq 11 ]; done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$B/src/main/AndroidManifest.xml" -S "$B/src/main/res" "${resargs[@]}" -A "$B/src/main/assets" \
  -I "$FW" -J "$T/generated-sources/r" --extra-packages "$extra" -F "$T/robo-config/resources.ap_"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$B/src/main/AndroidManifest.xml" "$T/robo-config/resources.ap_" com.zalvatec.tyfpartnerplus > "$T/robo-config/com/android/tools/test_config.properties"
