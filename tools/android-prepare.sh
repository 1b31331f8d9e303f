#!/usr/bin/env bash
# The Android steps Maven has no plugin for here: each AAR that Maven copied to target/aar/ is unpacked,
# its classes (and libs/*.jar) go to target/classes so that they are on the compile and test class path,
# and Debian's aapt links the app's res/ with every AAR's res/ into R.java for the app and each library
# package (target/generated-sources/r) and into the resource package Robolectric reads (target/app.ap_).
set -euo pipefail
framework=${1:-/usr/share/android-framework-res/framework-res.apk}
t=target
if [ -f "$t/app.ap_" ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml "$t/aar" -newer "$t/app.ap_" | head -1)" ]; then
  exit 0  # nothing changed since the last run
fi
rm -rf "$t/aar-x" "$t/generated-sources/r"
mkdir -p "$t/aar-x" "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
res=() pkgs=()
for aar in "$t"/aar/*.aar; do
  d="$t/aar-x/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$t/classes" -x 'META-INF/*' 'module-info.class' 2>/dev/null || true
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 reads <item type="id"/>, not the <id/> tags that newer AARs hold
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"[^/]*/>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I "$framework" -J "$t/generated-sources/r" -F "$t/app.ap_" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" --min-sdk-version 21
cat > "$t/test-classes/com/android/tools/test_config.properties" <<CONF
android_resource_apk=$PWD/$t/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.elvora.xiandaojiashangjia
CONF
