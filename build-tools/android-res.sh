#!/bin/bash
# Android resources without the SDK: Debian's aapt (v1) + framework-res.apk (API 29).
# Called by exec-maven-plugin in generate-sources, after maven-dependency-plugin copied the aars.
#   android-res.sh BASEDIR BUILD_DIR EXTRA_PACKAGES(colon-separated, may be empty)
# Reads BUILD_DIR/aar-files (compile-scope aars) and BUILD_DIR/all-aar-files (all scopes).
# Produces: BUILD_DIR/generated-sources/r (R.java for the app + every aar package + extras),
#           BUILD_DIR/resources.apk, aar classes in BUILD_DIR/classes (test-only aars in test-classes),
#           BUILD_DIR/test-classes/com/android/tools/test_config.properties for Robolectric.
set -euo pipefail; export LC_ALL=C
base=$1 out=$2 extra=${3:-}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
FW_API=29                                   # Debian's android-framework-res is Android 10
manifest=$base/src/main/AndroidManifest.xml
work=$out/aar gen=$out/generated-sources/r apk=$out/resources.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install android-framework-res" >&2; exit 1; }
rm -rf "$work" "$gen" "$out/sources"; mkdir -p "$work" "$gen" "$out/classes" "$out/test-classes"

# Public attrs of the API-29 framework: anything else (android:lStar, ...) must be rewritten.
aapt dump resources "$FW" | grep -oE 'spec resource 0x0101[0-9a-f]+ android:attr/[A-Za-z0-9_]+' \
  | sed 's#.*android:attr/##' | sort -u > "$work/fw-attrs.txt"

# Rewrite one aar's res/ (sources as AGP packs them, written for aapt2 + a newer compileSdk) for aapt v1.
fix_res() {
  local r=$1 s=$work/fix.sed
  # 1. dropped: folders for API > 29 (values-v31, color-v31: @android:color/system_*, android:lStar)
  #    and res/navigation (type unknown to aapt v1)
  find "$r" -mindepth 1 -maxdepth 1 -type d | while read -r d; do
    n=$(basename "$d") v=$(basename "$d" | sed -nE 's/.*-v([0-9]+)$/\1/p')
    if [ "${v:-0}" -gt $FW_API ] || [ "${n%%-*}" = navigation ]; then rm -rf "$d"; fi; done
  #    and layouts that need androidx.navigation's attrs (amplify core's dev menu; navigation isn't served)
  { grep -rlE 'app:(navGraph|defaultNavHost)' "$r" || true; } | xargs -r rm -f
  # 2. <macro> (aapt2 only): inline @macro/NAME references, drop the definitions
  { grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$r" || true; } \
    | sed -E 's~<macro name="([^"]+)">([^<]*)</macro>~s#@macro/\1([^A-Za-z0-9_.]|$)#\2\\1#g~' > "$s"
  cat >> "$s" <<'EOF'
/<macro name="[^"]*">[^<]*<\/macro>/d
s#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g
s#<attr format="[^"]*" name="android:#<attr name="android:#g
s#<dimen name="([^"]+)">([^<]*%)</dimen>#<item name="\1" type="dimen">\2</item>#g
EOF
  # 3. android: attrs unknown to API 29: own attr in styleables (same R field name), else removed
  { grep -rhoE '(name="android:|[[:space:]]android:)[A-Za-z0-9_]+' "$r" || true; } | sed -E 's/.*android://' | sort -u \
    | comm -23 - "$work/fw-attrs.txt" | while read -r a; do
      echo "s#<attr name=\"android:$a\"[[:space:]]*/>#<attr name=\"android_$a\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"/>#g"
      echo "s#<item name=\"android:$a\">[^<]*</item>##g"
      echo "s#[[:space:]]android:$a=\"[^\"]*\"##g"; done >> "$s"
  find "$r" -name '*.xml' -print0 | xargs -0 -r sed -E -i -f "$s"
  # 4. aapt v1 resolves @id/x in one pass: forward references need @+id/x (not in values/)
  find "$r" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
}

pkgs=() res=()
for f in "$out"/aar-files/*.aar; do
  [ -e "$f" ] || continue
  d=$work/$(basename "$f" .aar); mkdir -p "$d"; unzip -q "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d "$out/classes"; fi; done
  # its classes use <package>.R only if it has resource symbols (non-empty R.txt)
  if [ -s "$d/R.txt" ]; then pkgs+=("$(grep -oE 'package="[^"]+"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"); fi
  if [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f | head -1)" ]; then fix_res "$d/res"; res+=(-S "$d/res"); fi
done
for f in "$out"/all-aar-files/*.aar; do       # test-scope-only aars, e.g. androidx.test:monitor for Robolectric
  if [ ! -e "$f" ] || [ -e "$out/aar-files/$(basename "$f")" ]; then continue; fi
  unzip -p "$f" classes.jar > "$work/t.jar" && unzip -qo "$work/t.jar" -d "$out/test-classes"
done

rm -f "$out/classes/META-INF/MANIFEST.MF" "$out/test-classes/META-INF/MANIFEST.MF"
if [ -n "$extra" ]; then pkgs+=(${extra//:/ }); fi
extra_pkgs=$(printf '%s\n' ${pkgs[@]+"${pkgs[@]}"} | sort -u | paste -sd: -)
assets=(); if [ -d "$base/src/main/assets" ]; then assets=(-A "$base/src/main/assets"); fi
# -S order = priority: app res first, then the aars; --auto-add-overlay lets later -S add new resources
aapt package -f -m --auto-add-overlay \
  -M "$manifest" -S "$base/src/main/res" ${res[@]+"${res[@]}"} ${assets[@]+"${assets[@]}"} \
  -I "$FW" --extra-packages "$extra_pkgs" -J "$gen" -F "$apk"
# R.java is ~2.5 MB per package, mostly javadoc: strip comments and blank lines (javac/kotlinc parse it all)
find "$gen" -name R.java -print0 | xargs -0 perl -0pi -e 's{/\*.*?\*/}{}gs; s{\n\s*\n}{\n}g'

pkg=$(grep -oE 'package="[^"]+"' "$manifest" | head -1 | cut -d'"' -f2)
mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$manifest
android_resource_apk=$apk
android_custom_package=$pkg
EOF
echo "android-res: R for $pkg + $(echo "$extra_pkgs" | tr : '\n' | wc -l) extra packages, $apk"
