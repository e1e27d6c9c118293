#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar-files: their classes go into target/classes
# (main) or target/test-classes (test), so that they are on the class path. Then links the app's resources with those of the unpacked AARs: writes R.java for the app and for
# each library package (final ids) and the resource package that Robolectric loads. Also builds
# the native-lib stand-in (stubs/native-lib.c) for the JVM that runs the tests.
set -euo pipefail
framework=$1
unpack() { # $1 kind, $2 classes folder
  for aar in target/aar-files/$1/*.aar; do
    dir=target/aar-$1/$(basename "$aar" .aar)
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
      # aapt reads <item type="id"> but not the newer <id> tag.
      # Android 10 has no android:lStar; core's ColorStateListItem_android_lStar is added below.
      if [ -d "$dir/res/values" ]; then
        sed -i 's/<id name=/<item type="id" name=/g; /<attr name="android:lStar"\/>/d' "$dir"/res/values/*.xml
      fi
      for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$2" -x 'META-INF/*' || [ $? -eq 11 ]; fi
      done
    fi
  done
}
unpack main target/classes
unpack test target/test-classes
out=target/generated-sources/r
mkdir -p "$out" target/native
libs=() packages=()
for dir in target/aar-main/*/; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    libs+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${libs[@]}" \
  -A src/main/assets -I "$framework" -J "$out" --extra-packages "$extra" -F target/resources.ap_
# core reads an lStar given as android:lStar from that slot; here it reads the library's own lStar.
grep -rl 'ColorStateListItem_lStar' "$out" | xargs -r sed -i -E \
  's/(int ColorStateListItem_lStar ?= ?([0-9]+);)/\1 public static final int ColorStateListItem_android_lStar = \2;/'
java_home=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
gcc -shared -fPIC -I "$java_home/include" -I "$java_home/include/linux" -o target/native/libnative-lib.so stubs/native-lib.c
