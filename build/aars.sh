#!/usr/bin/env bash
# Build step called by pom.xml (maven-antrun-plugin).
#   aars.sh unpack <target>                          each target/aar-files/*.aar into target/aars/<name>/
#   aars.sh link <target> <aapt> <framework-res.apk> <res.apk>
#       links src/main/res with every AAR's res into <res.apk> and writes R.java for the app, its
#       modules and each library package into target/generated-sources/r
set -euo pipefail
cd "$(dirname "$0")/.."
mode=$1 target=$2

if [ "$mode" = unpack ]; then
  for aar in "$target"/aar-files/*.aar; do
    dir="$target/aars/$(basename "$aar" .aar)"
    [ "$dir" -nt "$aar" ] && continue
    rm -rf "$dir" && mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
  done
  for dir in "$target"/aars/*/; do
    [ -f "$target/aar-files/$(basename "$dir").aar" ] || rm -rf "$dir"
  done
  exit 0
fi

aapt=$3 framework=$4 apk=$5
# module R classes that the code imports, then each library package with resources
packages=com.bz365.bzbase:com.bz365.bzdialog:com.bz365.bzshare:com.bz365.bzaudio:com.bz365.bzcommonui
res=()
for dir in "$target"/aars/*/; do
  case "$(basename "$dir")" in androidx.test.*) continue ;; esac
  [ -d "$dir/res" ] || continue
  res+=(-S "$dir/res")
  packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
done
out="$target/generated-sources/r"
rm -rf "$out" && mkdir -p "$out"
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
"$aapt" package -f -m -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" --auto-add-overlay \
  "${assets[@]}" -I "$framework" -J "$out" --extra-packages "$packages" -F "$apk"
