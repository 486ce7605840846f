#!/usr/bin/env bash
# Run by Maven (antrun, generate-sources): unpacks the AARs that Maven copied into target/aar,
# puts their classes on the class paths and makes R and the resource apk with Debian's aapt.
set -euo pipefail
t=target
rm -rf $t/aar/x
mkdir -p $t/classes $t/test-classes $t/generated-sources/r
res=()
for f in $t/aar/test/*.aar; do
  n=$(basename "$f" .aar)
  d=$t/aar/x/$n
  mkdir -p "$d"
  unzip -qo "$f" -d "$d"
  out=$t/test-classes
  if [ -e "$t/aar/main/$n.aar" ]; then
    out=$t/classes
    [ -d "$d/res" ] && res+=(-S "$d/res")
  fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$out"
  done
done
# aapt 1 reads no <id name="..."/> in a values file.
find $t/aar/x -path '*/res/values/values.xml' -exec sed -i 's|<id name=\("[^"]*"\)/>|<item type="id" name=\1/>|g' {} +
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r -F $t/bxmhb.ap_ \
  --extra-packages androidx.core:androidx.fragment:androidx.lifecycle.runtime:androidx.lifecycle.viewmodel:androidx.recyclerview:androidx.savedstate:androidx.viewpager2
