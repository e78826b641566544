#!/bin/bash
# Build step run by Maven (generate-sources): unpacks the AARs that the dependency plugin copied
# into target/aar, puts their classes on the class paths, makes the R classes and the resource
# package with Debian's aapt, and tells Robolectric where that package and the manifest are.
# Usage: scripts/android-resources.sh <framework-res.apk> [<build directory>]
set -e
framework=$1
base=$(pwd)
target=${2:-$base/target}
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

# AARs are unpacked again only when one of them is newer than the last unpacking.
if [ ! -f "$target/aar-x/.done" ] || [ -n "$(find "$target/aar" -name '*.aar' -newer "$target/aar-x/.done")" ]; then
  rm -rf "$target/aar-x"
  for aar in "$target"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$target/aar-x/$name
    mkdir -p "$dir"
    (cd "$dir" && unzip -qo "$aar")
    # androidx.test comes with Robolectric: its classes belong on the test class path only.
    case $name in androidx.test*) out=$target/test-classes ;; *) out=$target/classes ;; esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && (cd "$out" && unzip -qo "$jar")
    done
  done
  touch "$target/aar-x/.done"
fi

resources=()
packages=()
for dir in "$target"/aar-x/*/; do
  case $(basename "$dir") in androidx.test*) continue ;; esac
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && resources+=(-S "$dir/res")
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  # The barcode scanner's R classes ship with the sources, with ids pinned in public.xml.
  case $package in me.dm7.barcodescanner.*|"") ;; *) packages+=("$package") ;; esac
done
packages+=(com.peldevan.android.frame)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
  -S src/main/res "${resources[@]}" --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.altenix.jiazhou
PROPS
