#!/bin/bash
# Build step run by Maven (generate-sources): unpacks the AARs that Maven copied to target/aars,
# puts their classes in target/classes, and runs aapt 1 over the app's and the AARs' resources.
# aapt writes the libraries' R classes and target/resources.ap_; the checked-in R.java and
# Manifest.java are the ones compiled, and an app id that drifts from them fails the build.
set -e
fw=$1
cd "$(dirname "$0")"
t=target; gen=$t/generated-sources/r
rm -rf $gen; mkdir -p $t/classes $gen
res=(); pkgs=()
for a in $t/aars/*.aar; do
  n=$(basename "$a" .aar); d=$t/aar/$n
  rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
  case $n in androidx.*) continue;; esac   # test-only (Robolectric's): surefire adds them
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && { unzip -qo "$j" -d $t/classes -x "META-INF/*" 2>/dev/null || [ $? = 11 ]; }
  done
  [ -n "$(ls -A "$d/res" 2>/dev/null)" ] && res+=(-S "$d/res")
  [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$fw" -S src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J $gen -F $t/resources.ap_
ids() { awk '/class [a-z]+ \{/{c=$5} /static final int [A-Za-z_0-9]+=0x/{split($5,p,"[=;]"); print c"."p[1], p[2]}' "$1" | sort; }
drift=$(join <(ids $gen/com/selnolio/R.java) <(ids src/main/java/com/selnolio/R.java) | awk '$2!=$3')
[ -z "$drift" ] || { echo "ids drifted from the checked-in R.java (name, aapt's, checked-in):"; echo "$drift"; exit 1; }
rm -f $gen/com/selnolio/R.java
find $gen -name Manifest.java -delete
