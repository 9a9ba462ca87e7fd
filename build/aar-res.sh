#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that Maven copied, puts their classes
# on the class path, and runs aapt v1 to make R for the app and its libraries and the resources apk
# that Robolectric loads. Usage: aar-res.sh <target dir> <project dir>
set -euo pipefail
T=$1; B=$2
ORDER="$B/build/aars.order"
mkdir -p "$T/classes" "$T/test-classes" "$T/generated-sources/r"
for f in "$T"/aar-files/main/*.aar; do
  grep -qx "$(basename "$f" .aar)" "$ORDER" || { echo "$(basename "$f") is missing from build/aars.order" >&2; exit 1; }
done
unpack() { # <aar> <dir> <classes dir>
  rm -rf "$2"; mkdir -p "$2"; unzip -qo "$1" -d "$2"
  if [ -f "$2/classes.jar" ]; then unzip -qo "$2/classes.jar" -d "$3"; fi
  for j in "$2"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d "$3"; fi; done
}
for f in "$T"/aar-files/test/*.aar; do
  if [ -f "$f" ]; then unpack "$f" "$T/aars/$(basename "$f" .aar)" "$T/test-classes"; fi
done
RES=(); PKGS=()
while read -r n; do
  [ -n "$n" ] || continue
  d="$T/aars/$n"
  unpack "$T/aar-files/main/$n.aar" "$d" "$T/classes"
  if [ -d "$d/res" ]; then
    # aapt v1 fixes: no format on android: attrs, the aapt2 <id> shorthand, forward @id references
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
      -e 's/<id name="([^"]*)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's/"@id\//"@+id\//g' {} +
    RES+=(-S "$d/res")
  fi
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -s "$d/R.txt" ] && [ "$pkg" != "${HANDWRITTEN_R:-}" ]; then PKGS+=("$pkg"); fi
done < "$ORDER"
ASSETS=()
if [ -d "$B/src/main/assets" ]; then ASSETS=(-A "$B/src/main/assets"); fi
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$B/src/main/AndroidManifest.xml" -S "$B/src/main/res" "${RES[@]}" "${ASSETS[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" --extra-packages "$(IFS=:; echo "${PKGS[*]}")" \
  -F "$T/resources.ap_"
