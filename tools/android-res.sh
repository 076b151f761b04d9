#!/usr/bin/env bash
# AARs and Android resources without Gradle.
# 1) explode each AAR copied by maven-dependency-plugin into target/aar/{main,test}/*.aar and extract
#    its classes.jar (+ libs/*.jar) into target/classes (main) or target/test-classes (test), which
#    Maven puts on the compile/test classpaths;
# 2) one Debian-aapt run over the app's res/ and every main-scope AAR's res/, producing
#   target/generated-sources/r/**/R.java   R for com.a2a.bso_wallet and for every library package
#   target/resources.ap_                   binary resources + manifest, read by Robolectric
#   target/test-classes/com/android/tools/test_config.properties   (Robolectric's build-system hook)
# Usage: android-res.sh <basedir> <builddir> <framework-res.apk>
set -euo pipefail
base=$1; out=$2; fw=$3
aars=$out/aar/main
work=$out/aar-res
gen=$out/generated-sources/r
rm -rf "$work" "$gen"; mkdir -p "$work" "$gen"

explode() {  # <aar-dir> <classes-dest>
  local f d
  mkdir -p "$2"
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    d=${f%.aar}
    if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
      rm -rf "$d"; mkdir -p "$d"
      unzip -qo "$f" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' 2>/dev/null || true
    fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
    done
  done
}
# target/classes starts empty on every build, so no class of a source file now left out survives
rm -rf "$out/classes"
explode "$aars" "$out/classes"
explode "$out/aar/test" "$out/test-classes"

res_args=(); pkgs=()
for d in "$aars"/*/; do
  name=$(basename "$d")
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  # a library needs an R class only if it has symbols (non-empty R.txt)
  if [ -s "$d/R.txt" ] && [ -n "$pkg" ]; then pkgs+=("$pkg"); fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$work/$name"
    res_args+=(-S "$work/$name")
  fi
done

# Make AAR resources digestible for Debian's aapt 1 + API-29 framework-res.apk:
#  - <id name="x"/> is aapt2-only syntax: rewrite as <item name="x" type="id"/>
#  - android:lStar (API 31, used by androidx.core >= 1.7) is unknown to framework-res 29: drop its uses
#    and turn the styleable entry into a local attr "android_lStar", so that the field
#    R.styleable.ColorStateListItem_android_lStar that core's code reads still exists
grep -rlE '<id name=|android:lStar' "$work" | xargs -r sed -i -E \
  -e 's#<id name="([^"]+)"[[:space:]]*/>#<item name="\1" type="id"/>#g' \
  -e 's#<id name="([^"]+)"[[:space:]]*>[[:space:]]*</id>#<item name="\1" type="id"/>#g' \
  -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' \
  -e 's/ android:lStar="[^"]*"//g'
#  - a framework attr re-declared with a format in a styleable (<attr format=".." name="android:x"/>)
#    is a redefinition for aapt 1: keep the reference only
#  - layouts that refer to an id declared further down (@id/x) need @+id/x for aapt 1
grep -rlE '<attr format="[^"]*" name="android:' "$work" | xargs -r sed -i -E \
  -e 's#<attr format="[^"]*" name="(android:[^"]+)"[[:space:]]*/>#<attr name="\1"/>#g'
find "$work" -path '*/layout*' -name '*.xml' | xargs -r grep -l '"@id/' | xargs -r sed -i -e 's#"@id/#"@+id/#g'

mapfile -t uniq_pkgs < <(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx 'com.a2a.bso_wallet')
extra=$(IFS=:; echo "${uniq_pkgs[*]}")

aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" \
  -I "$fw" \
  --extra-packages "$extra" \
  -J "$gen" -F "$out/resources.ap_"

mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.a2a.bso_wallet
PROPS
echo "aapt: R for com.a2a.bso_wallet + ${#uniq_pkgs[@]} library packages; res from $(( ${#res_args[@]} / 2 )) AARs"
