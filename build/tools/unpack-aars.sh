#!/usr/bin/env bash
# Usage: unpack-aars.sh <dir-with-.aar-files> <out-aar-dir> <classes-out-dir>
# Unzips every AAR into <out-aar-dir>/<name>/ and merges classes.jar + libs/*.jar into <classes-out-dir>.
set -euo pipefail
src=$1; out=$2; classes=$3
x() { # x <zip> <dest>
  if command -v unzip >/dev/null 2>&1; then unzip -q -o "$1" -d "$2"
  else (cd "$2" && jar xf "$(readlink -f "$1")"); fi
}
rm -rf "$out"; mkdir -p "$out" "$classes"
for aar in "$src"/*.aar; do
  name=$(basename "$aar" .aar)
  mkdir -p "$out/$name"
  x "$aar" "$out/$name"
  for j in "$out/$name"/classes.jar "$out/$name"/libs/*.jar; do
    [ -f "$j" ] && x "$j" "$classes"
  done
done
python3 "$(dirname "$0")/jetify.py" "$classes"
rm -rf "$classes"/META-INF/*.SF "$classes"/META-INF/*.RSA "$classes"/META-INF/*.DSA "$classes"/META-INF/MANIFEST.MF
echo "unpack-aars: $(ls "$src"/*.aar | wc -l) AARs unpacked into $out"
