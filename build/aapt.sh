#!/usr/bin/env bash
# Unpacks the aars that copy-dependencies put in <target>/aars: their classes go into the build
# (Robolectric's androidx.test aars into the test classes), their res into Debian's aapt, which
# writes R for the app and each library package and the resource apk that Robolectric reads.
set -euo pipefail
target=$1 framework=$2
base=$(cd "$target/.." && pwd)
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r"
for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$target/aar/$name"
    out="$target/classes"
    case $name in monitor|espresso-idling-resource) out="$target/test-classes" ;; esac
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir" && mkdir -p "$dir" && (cd "$dir" && jar xf "$aar")
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && (cd "$out" && jar xf "$jar")
        done
        rm -rf "$out/META-INF"
    fi
done
# Resource dirs: consumers before their dependencies.
res=()
for name in design recyclerview-v7 transition appcompat-v7 animated-vector-drawable support-vector-drawable \
        support-v4 support-fragment support-media-compat support-core-ui support-core-utils support-compat \
        adapters library; do
    [ -d "$target/aar/$name/res" ] && res+=(-S "$target/aar/$name/res")
done
packages=$(for r in "$target"/aar/*/R.txt; do
    [ -s "$r" ] && sed -n 's/.*package="\([^"]*\)".*/\1/p' "$(dirname "$r")/AndroidManifest.xml"
done | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" \
    -I "$framework" -S "$base/src/main/res" "${res[@]}" -J "$target/generated-sources/r" \
    -F "$target/resources.ap_" --extra-packages "$packages"
