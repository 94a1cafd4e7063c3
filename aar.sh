#!/bin/sh
# Unpacks the AAR dependencies: their classes go on the class path, their resources into aapt.
set -e
cd "$(dirname "$0")"
T=target
mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
S="" P=""
for a in $T/aar-main/*.aar; do
  d=$T/aar/$(basename "$a" .aar); mkdir -p "$d"; unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes -x 'META-INF/*'
  [ -n "$(ls -A "$d/res" 2>/dev/null)" ] && S="$S -S $d/res"
  P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
for a in $T/aar-test/*.aar; do
  d=$T/aar/$(basename "$a" .aar); mkdir -p "$d"; unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/test-classes -x 'META-INF/*'
done
aapt package -f -m --auto-add-overlay --extra-packages "${P#:}" -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=cn.ms.pages\n' "$PWD/$T/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > $T/test-classes/com/android/tools/test_config.properties
