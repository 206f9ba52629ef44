#!/usr/bin/env bash
# Runs Debian's aapt (v1, "aapt 10") over the app's res/ plus every unpacked AAR's res/.
# Usage: aapt.sh <app-manifest> <app-res-dir> <aar-dir> <target-dir> <assets-dir> <aar-classes-dir> <app-java-dir>
# Set AAPT_ALL_PACKAGES=1 to emit an R class for every AAR package (default: only the packages whose
# R is referenced by AAR bytecode or by the app's sources, which roughly halves the R.java volume).
# Produces: <target>/generated-sources/r/**/R.java  (app package + every AAR package; final constants,
#           so @BindView(R.id.x) / switch(R.id.x) compile; AAR bytecode reads them via getstatic anyway)
#           <target>/resources.ap_                   (binary resource apk for Robolectric)
#           <target>/generated-test-config/com/android/tools/test_config.properties
set -euo pipefail
manifest=$(readlink -f "$1"); appres=$(readlink -f "$2"); aars=$(readlink -f "$3"); target=$(readlink -f "$4"); assets=$5; libclasses=$(readlink -f "$6"); appjava=$7
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install -y android-framework-res" >&2; exit 1; }

work=$target/aapt-res; gen=$target/generated-sources/r
rm -rf "$work" "$gen"; mkdir -p "$work" "$gen"

# 1. copy library res dirs and patch the few aapt2-only constructs that aapt v1 rejects
libs=()
for d in "$aars"/*/; do
  name=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$work/$name"
    libs+=("$name")
  fi
done
# <id name="x"/> (aapt2 shorthand) -> <item type="id" name="x"/>
# <attr format=".." name="android:x"/> in declare-styleable -> no format (aapt1: "already defined")
find "$work" -path '*/values*/*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
# forward references @id/x to ids declared later in the same layout -> @+id/x
find "$work" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
# Material Dialogs 0.9.x layouts name the old support library's RecyclerView (its classes are jetified too)
find "$work" -path '*/layout*/*.xml' -exec sed -i -e 's#android\.support\.v7\.widget\.RecyclerView#androidx.recyclerview.widget.RecyclerView#g' {} +

# 2. -S order = overlay priority (first wins): app, then material, appcompat, then the rest
order=()
for p in com.google.android.material.material androidx.appcompat.appcompat; do
  for l in "${libs[@]}"; do [ "$l" = "$p" ] && order+=("$l"); done
done
for l in "${libs[@]}"; do
  case "$l" in com.google.android.material.material|androidx.appcompat.appcompat) ;; *) order+=("$l");; esac
done
sargs=(-S "$appres")
for l in "${order[@]}"; do sargs+=(-S "$work/$l"); done

# 3. every AAR's manifest package gets its own R (library classes reference e.g. androidx.appcompat.R)
allpkgs=$(cat "$aars"/*/AndroidManifest.xml | grep -o 'package="[^"]*"' | cut -d'"' -f2 | sort -u)
pkgs=""
for p in $allpkgs; do
  if [ "${AAPT_ALL_PACKAGES:-0}" = 1 ] \
     || grep -rqaF --include='*.class' "${p//.//}/R\$" "$libclasses" \
     || { [ -d "$appjava" ] && grep -rqE "(^|[^A-Za-z0-9_.])${p//./\\.}\.R([^A-Za-z0-9_]|$)" "$appjava"; }; then
    pkgs="$pkgs${pkgs:+:}$p"
  fi
done

aargs=()
[ -d "$assets" ] && aargs=(-A "$assets")
aapt package -f -m --auto-add-overlay \
  -M "$manifest" "${sargs[@]}" "${aargs[@]}" \
  -I "$FRAMEWORK" \
  -J "$gen" -F "$target/resources.ap_" \
  --extra-packages "$pkgs"

# 4. tell Robolectric where the binary resources / manifest are
app_pkg=$(grep -o 'package="[^"]*"' "$manifest" | head -1 | cut -d'"' -f2)
cfg=$target/generated-test-config/com/android/tools
mkdir -p "$cfg"
{
  echo "android_merged_manifest=$manifest"
  echo "android_resource_apk=$target/resources.ap_"
  [ -d "$assets" ] && echo "android_merged_assets=$(readlink -f "$assets")"
  echo "android_custom_package=$app_pkg"
} > "$cfg/test_config.properties"
echo "aapt: R.java for $app_pkg + $(echo "$pkgs" | tr ':' '\n' | wc -l) of $(echo "$allpkgs" | wc -l) library packages, resource apk $target/resources.ap_"
