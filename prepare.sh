#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources (cwd = project dir), after
# dependency:copy-dependencies has put every resolved AAR into target/aar.
#  1. copies src/main/java, less the files listed in build-excluded.txt, to target/src-built,
#     which kotlinc and javac compile (with stubs/ and the generated R classes);
#  2. unzips each AAR's classes.jar (+ libs/*.jar) into target/classes;
#  3. runs aapt once over src/main/res + every AAR's res -> R.java for the app and each
#     library package, and target/resources.ap_ with the same ids;
#  4. writes test_config.properties so Robolectric loads that apk and the manifest.
set -euo pipefail
T=target X=target/aar-x GEN=target/generated-sources/r SRC=target/src-built
rm -rf "$X" "$GEN" "$SRC"; mkdir -p "$X" "$GEN" "$SRC" "$T/classes" "$T/test-classes/com/android/tools"
comm -23 <(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort) \
  <(grep -v '^#' build-excluded.txt | sort) | (cd src/main/java && xargs -r cp --parents -t "../../../$SRC")
res=() pkgs=()
for aar in "$T"/aar/*.aar; do
  d=$X/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qq -o "$j" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' -d "$T/classes" 2>/dev/null; fi
  done
  [ -d "$d/res" ] || continue
  # AAR res are written for aapt2; make them acceptable to aapt1 + the API-29 framework
  find "$d/res" -mindepth 1 -maxdepth 1 -type d -regex '.*-v3[0-9]' -exec rm -rf {} +
  find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item name="\1" type="dimen">\2</item>#g' {} +
  find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay --no-crunch \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" \
  -J "$GEN" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.solvivia.toclient
P
rm -rf "$T/aar"   # copy-dependencies re-copies next build: no stale AARs after a version change
