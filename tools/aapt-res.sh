#!/usr/bin/env bash
# Run from Maven (generate-sources). Args: <basedir> <build dir> <app package> <extra own packages, ':'-sep> <packages NOT to generate, ':'-sep>
# 1. unzips target/aar-files/*.aar, puts every unpacked AAR's classes.jar (and libs/*.jar) into target/classes (=> on compile + test class path)
# 2. runs aapt1 over src/main/res + every AAR's res => R.java for app + AAR + extra packages, and target/resources.ap_
set -euo pipefail
BASE=$1; OUT=$2; APP_PKG=$3; OWN_EXTRA=${4:-}; SKIP=${5:-}
AARS=$OUT/aars
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install -y android-framework-res" >&2; exit 1; }
mkdir -p "$OUT/classes" "$OUT/generated-sources/r" "$AARS"
for f in "$OUT"/aar-files/*.aar; do          # unzip each AAR once to target/aars/<artifact>-<version>/
  d="$AARS/$(basename "$f" .aar)"
  [ -d "$d" ] || { mkdir -p "$d.tmp" && unzip -qo "$f" -d "$d.tmp" && mv "$d.tmp" "$d"; }
done
res_args=(-S "$BASE/src/main/res")
pkgs=()
[ -n "$OWN_EXTRA" ] && IFS=: read -ra pkgs <<<"$OWN_EXTRA"
for d in "$AARS"/*/; do [ -f "$d/AndroidManifest.xml" ] || continue
  d=${d%/}
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$OUT/classes"   # keep META-INF: *.kotlin_module (for -ktx AARs), services
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$p" ] && [[ ":$SKIP:" != *":$p:"* ]] && [ "$p" != "$APP_PKG" ]; then pkgs+=("$p"); fi
done
# AARs relocated from the support library to AndroidX (pom: relocate) replace their originals
for j in "$OUT"/jetify/*-jetified.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$OUT/classes"; done
extra=$(IFS=:; echo "${pkgs[*]}")
rm -rf "$OUT/generated-sources/r"; mkdir -p "$OUT/generated-sources/r"
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FW" \
  -A "$BASE/src/main/assets" \
  "${res_args[@]}" \
  --custom-package "$APP_PKG" --extra-packages "$extra" \
  -J "$OUT/generated-sources/r" \
  -F "$OUT/resources.ap_"
