#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) with the project dir as $1, after
# dependency:copy-dependencies has put the AARs in target/aar/main (compile+runtime scope) and
# target/aar/test (all scopes). Needs Debian's aapt and android-framework-res (API 29), and unzip.
#  1. unpacks each AAR; its classes.jar and libs/*.jar go into target/classes
#     (AARs only in test scope, e.g. androidx.test:monitor: into target/test-classes)
#  2. aapt over the app's res, stubs/res (resources of the stand-in libraries) plus every AAR's res -> R.java for the app and for each library
#     package (final ints), and a resource apk for Robolectric's binary resources
#  3. writes com/android/tools/test_config.properties, which Robolectric reads from the test class path
set -euo pipefail
T="$1/target"; APP="$1/src/main"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$FRAMEWORK" ] \
  || { echo "android-res.sh: apt-get install -y aapt android-framework-res" >&2; exit 1; }
rm -rf "$T/aar/x" "$T/generated-sources/r"
mkdir -p "$T/aar/x" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
res=(-S "$APP/res" -S "$1/stubs/res"); pkgs=()   # first -S wins: app res, stand-ins, then libraries
for aar in "$T"/aar/main/*.aar "$T"/aar/test/*.aar; do
  [ -e "$aar" ] || continue
  dir="$T/aar/x/$(basename "$aar" .aar)"
  [ -d "$dir" ] && continue           # test/ repeats what main/ has
  unzip -qo "$aar" -d "$dir"
  case "$aar" in */main/*) out="$T/classes";; *) out="$T/test-classes";; esac
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$out"; fi
  done
  [[ "$aar" == */main/* ]] || continue
  if [ -d "$dir/res" ]; then
    # aapt2-only syntax that aapt1 rejects: the short <id name=".."/> (lifecycle 2.3, savedstate 1.1),
    # a format on a re-used android: attr in <declare-styleable> (constraintlayout 2.x), and an
    # @id/ reference before its @+id/ (material 1.4 layouts)
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's|<id name="([^"]*)" */>|<item type="id" name="\1"/>|g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
      -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' {} +
    find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's|"@id/|"@+id/|g' {} +
    res+=(-S "$dir/res")
  fi
  pkgs+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -I "$FRAMEWORK" -M "$APP/AndroidManifest.xml" "${res[@]}" \
  ${extra:+--extra-packages "$extra"} -J "$T/generated-sources/r" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$APP/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
PROPS
