#!/bin/bash
# Unpacks the AARs that Maven copied, puts their classes on the class path and runs aapt to make R
# and the resource package that Robolectric loads. Args: target dir, framework-res.apk.
set -e
T="$1"; FW="$2"
mkdir -p "$T/aars" "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/aapt"
unpack() { # aar dir, into, class output
  for a in "$1"/*.aar; do
    [ -f "$a" ] || continue
    d="$2/$(basename "$a" .aar)"
    if [ ! -f "$d/.stamp" ] || [ "$a" -nt "$d/.stamp" ]; then
      rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
      for j in "$d/classes.jar" "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -qo "$j" -d "$3"
      done
      touch "$d/.stamp"
    fi
  done
}
unpack "$T/aar-deps" "$T/aars" "$T/classes"
unpack "$T/test-aar-deps" "$T/test-aars" "$T/test-classes"
# the class files of a clean target/classes come back from the unpacked AARs
if [ ! -f "$T/classes/.aar-classes" ]; then
  for d in "$T"/aars/*/; do
    for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  done
  touch "$T/classes/.aar-classes"
fi
args=(); pkgs=()
for d in "$T"/aars/*/; do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FW" \
  -S src/main/res "${args[@]}" --extra-packages "$extra" \
  -J "$T/generated-sources/r" -F "$T/aapt/resources.ap_"
