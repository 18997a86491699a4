#!/usr/bin/env bash
# Compiles the app's resources with Debian's aapt (v1), together with the libraries' res folders
# (unpacked by android-libs), into target/resources.ap_ and the R classes. Argument: android-all jar.
set -euo pipefail
app=$(cd "$(dirname "$0")" && pwd)
root=$(dirname "$app")
t=$app/target
libs=$root/android-libs/target/exploded
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/generated-sources/r" "$t/test-classes/com/android/tools" "$t/assets"

# The framework of API 29 lacks attributes and colours that current libraries name (android:lStar,
# @android:color/system_*): a shim framework declares them with android-all's own ids.
if [ ! -f "$t/fw-shim.apk" ]; then
  shim=$t/fw-shim
  rm -rf "$shim"; mkdir -p "$shim/res/values"
  aapt dump resources "$fw" | sed -n 's/.*spec resource 0x[0-9a-f]* android:\(attr\|color\)\/\([^:]*\):.*/\1 \2/p' \
    | sort -u > "$shim/have"
  javap -cp "$1" -constants 'android.R$attr' 'android.R$color' \
    | awk '/^public final class/ { type = ($0 ~ /attr/) ? "attr" : "color" }
           /public static final int .* = / { gsub(/;/, ""); print type, $5, $7 }' \
    | sort -k1,2 > "$shim/all"
  {
    echo '<resources>'
    join -v 1 <(awk '{ print $1 "/" $2, $3 }' "$shim/all" | sort) \
              <(awk '{ print $1 "/" $2 }' "$shim/have" | sort) \
      | while read -r key id; do
          type=${key%%/*}; name=${key#*/}
          if [ "$type" = attr ]; then
            echo "<attr name=\"$name\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>"
          else
            echo "<color name=\"$name\">#ff808080</color>"
          fi
          printf '<public type="%s" name="%s" id="0x%08x"/>\n' "$type" "$name" "$id"
        done
    echo '</resources>'
  } > "$shim/res/values/shim.xml"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' \
    > "$shim/AndroidManifest.xml"
  aapt package -f -x -M "$shim/AndroidManifest.xml" -S "$shim/res" -F "$t/fw-shim.apk"
fi

# aapt v1 has no navigation type: the graph is compiled as xml, and R.navigation is added below.
rm -rf "$t/res"
cp -r "$root/src/main/res" "$t/res"
mkdir -p "$t/res/xml"
mv "$t/res/navigation/"*.xml "$t/res/xml/"
rmdir "$t/res/navigation"
grep -rl '@navigation/' "$t/res" | xargs -r sed -i 's#@navigation/#@xml/#g'

args=() packages=()
for dir in "$libs"/*/; do
  [ -d "$dir/res" ] && args+=(-S "$dir/res") && packages+=("$(cat "$dir/package")")
done
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" -S "$t/res" "${args[@]}" \
  -I "$fw" -I "$t/fw-shim.apk" -J "$t/generated-sources/r" -F "$t/resources.ap_" \
  --extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)"

r=$t/generated-sources/r/com/selvato/copytranslator/R.java
id=$(awk '/public static final class xml /{ x = 1 } x && /int navigation=/ { sub(/.*=/, ""); sub(/;.*/, ""); print; exit }' "$r")
sed -i '$d' "$r"
printf '    public static final class navigation {\n        public static final int navigation=%s;\n    }\n}\n' "$id" >> "$r"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_merged_assets=$t/assets
android_custom_package=com.selvato.copytranslator
PROPS
