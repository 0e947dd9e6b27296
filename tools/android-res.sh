#!/bin/bash
# Runs in generate-sources: every AAR's classes -> target/classes (tools/aar-prepare.sh), aapt -> the
# libraries' R classes and target/resources.ap_, then com/android/tools/test_config.properties for
# Robolectric. The project's own R classes are checked in (ru/lanritec/**/R.java); res/values/public.xml
# pins each of their resources to the id that they give, so aapt's R for the app package is dropped.
set -euo pipefail
cd "$(dirname "$0")/.."
B=$PWD/target
APP_PKG=ru.lanritec.client
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
bash tools/aar-prepare.sh "$B/aar-files" "$B/classes"
mkdir -p "$B/generated-sources/r"
rm -rf "$B/generated-sources/r"/* "$B/res-filtered"
pkgs=(); resargs=()
for d in "$B"/aar-files/x/*/; do
  n=$(basename "$d"); f="$B/aar-files/$n.aar"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # androidx.hilt.navigation's R class is checked in with the project
  if [ -s "$d/R.txt" ] && [ "$pkg" != androidx.hilt.navigation ]; then pkgs+=("$pkg"); fi
  if unzip -Z1 "$f" 'res/*' >/dev/null 2>&1; then
    mkdir -p "$B/res-filtered/$n"; unzip -qo "$f" 'res/*' -d "$B/res-filtered/$n"
    python3 tools/aapt1-fix.py "$B/res-filtered/$n/res"
    resargs+=(-S "$B/res-filtered/$n/res")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${resargs[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" -J "$B/generated-sources/r" -F "$B/resources.ap_" \
  --custom-package "$APP_PKG" --extra-packages "$extra"
rm -f "$B/generated-sources/r/${APP_PKG//.//}/R.java"
mkdir -p "$B/classes/com/android/tools"
cat > "$B/classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$B/resources.ap_
android_custom_package=$APP_PKG
P
# the sources that are in the build: src/main/java and stubs/ less tools/excluded-sources.txt. The R and
# BuildConfig classes are compiled first, on their own, so that Kotlin finds them by their full names too.
python3 tools/sources.py > "$B/all-sources.txt"
{ grep -E '/(R|BuildConfig)\.java$' "$B/all-sources.txt" || true; find "$B/generated-sources/r" -name '*.java'; } > "$B/r-sources.txt"
grep -v -E '/(R|BuildConfig)\.java$' "$B/all-sources.txt" > "$B/kotlin-sources.txt"
grep '\.java$' "$B/kotlin-sources.txt" > "$B/java-sources.txt" || true
echo "android-res: ${#pkgs[@]} R packages, ${#resargs[@]} -S args; $(wc -l < "$B/kotlin-sources.txt") sources in the build"
