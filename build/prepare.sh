#!/usr/bin/env bash
# Build step (run by maven-antrun-plugin at generate-sources): jetifies recyclerview-swipe, puts each
# unpacked AAR's classes on the class path (target/classes), compiles every res/ with aapt2 and links
# them into R.java and target/resources.ap_, and writes Robolectric's test_config.properties.
# Arguments: the jetifier class path, framework-res.apk.
set -euo pipefail
JETIFIER_CP=$1
FRAMEWORK=$2
T=$PWD/target
mkdir -p "$T/classes" "$T/res" "$T/generated-sources/r" "$T/test-classes/com/android/tools"

if [ ! -d "$T/aar/recyclerview-swipe" ]; then
  java -cp "$JETIFIER_CP" build/Jetify.java "$T/jetify/recyclerview-swipe.aar" "$T/jetify/recyclerview-swipe-androidx.aar"
  mkdir -p "$T/aar/recyclerview-swipe"
  (cd "$T/aar/recyclerview-swipe" && unzip -qo "$T/jetify/recyclerview-swipe-androidx.aar")
fi

for a in "$T"/aars/*.aar; do
  name=$(basename "$a" .aar)
  [ -f "$T/aar/$name/AndroidManifest.xml" ] || { mkdir -p "$T/aar/$name" && (cd "$T/aar/$name" && unzip -qo "$a"); }
done

packages=""
libs=()
for d in "$T"/aar/*/; do
  name=$(basename "$d")
  [ "$name" = monitor ] && continue
  if [ ! -f "$T/res/$name.stamp" ]; then
    [ -f "$d/classes.jar" ] && (cd "$T/classes" && unzip -qo "$d/classes.jar" -x "META-INF/*" >/dev/null)
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && (cd "$T/classes" && unzip -qo "$j" -x "META-INF/*" >/dev/null); done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      aapt2 compile --dir "$d/res" -o "$T/res/$name.zip"
    fi
    touch "$T/res/$name.stamp"
  fi
  [ -f "$T/res/$name.zip" ] && libs+=(-R "$T/res/$name.zip")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages="$packages${packages:+:}$pkg"
done

rm -f "$T/res/app.zip"
aapt2 compile --dir src/main/res -o "$T/res/app.zip"
rm -rf "$T/generated-sources/r"
aapt2 link -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  -o "$T/resources.ap_" --java "$T/generated-sources/r" --extra-packages "$packages" -A src/main/assets \
  "${libs[@]}" -R "$T/res/app.zip"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.brinenor.aenterprise
PROPS
