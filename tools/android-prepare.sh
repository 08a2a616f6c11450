#!/usr/bin/env bash
# Puts the AARs' classes on the class path, makes R.java and the resource apk with aapt,
# and writes Robolectric's test_config.properties. Run by pom.xml in generate-sources.
set -euo pipefail
T=target
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
for f in "$T"/aars/*.aar; do
  n=$(basename "$f" .aar); d="$T/aar/$n"
  rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
  case "$n" in androidx.test.*) out="$T/test-classes" ;; *) out="$T/classes" ;; esac
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out"
done
res() { echo "-S $(ls -d "$T"/aar/"$1"-*/res)"; }
aapt package -f -m --auto-add-overlay -J "$T/generated-sources/r" \
  -M src/main/AndroidManifest.xml -S src/main/res \
  $(res com.android.support.appcompat-v7) $(res com.android.support.support-compat) \
  $(res com.android.support.coordinatorlayout) $(res com.android.support.recyclerview-v7) \
  $(res com.makeramen.roundedimageview) -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages android.support.v7.appcompat:android.support.compat:android.support.coordinatorlayout:android.support.v7.recyclerview:com.makeramen.roundedimageview \
  -F "$T/resources.ap_" --min-sdk-version 19 --target-sdk-version 28
top=$(pwd)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$top/$T/resources.ap_
android_custom_package=com.landelia.memory
PROPS
