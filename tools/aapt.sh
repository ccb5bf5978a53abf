#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources) in the project folder, after copy-dependencies:
# unpacks each AAR's classes into target/classes and builds R.java + target/resources.ap_ with Debian's aapt.
set -euo pipefail
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAR_DIR=target/aar
CLASSES=target/classes
GEN=target/generated-sources/r
APK=target/resources.ap_

command -v "$AAPT" >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

mkdir -p "$CLASSES" "$GEN"
res_args=()
packages=()
shopt -s nullglob
for aar in "$AAR_DIR"/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir"
  unzip -q "$aar" -d "$dir" || [ $? -eq 1 ]        # unzip exits 1 on mere warnings (e.g. an empty zip)
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -qo "$jar" -d "$CLASSES" || [ $? -eq 1 ]
  done
  if [ -d "$dir/res" ] && [ -n "$(find "$dir/res" -type f -print -quit)" ]; then
    res_args+=(-S "$dir/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
  # an R class is needed for a library package only if that library's code reads it
  if [ -n "$pkg" ] && [ -f "$dir/classes.jar" ] \
     && [ "$(unzip -p "$dir/classes.jar" | grep -acF "${pkg//.//}/R\$" || true)" != 0 ]; then
    packages+=("$pkg")
  fi
done

assets_args=()
[ -d src/main/assets ] && assets_args=(-A src/main/assets)
extra_args=()
[ ${#packages[@]} -gt 0 ] && extra_args=(--extra-packages "$(IFS=:; echo "${packages[*]}")")

rm -f "$APK"
"$AAPT" package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -I "$FRAMEWORK_RES" \
  -S src/main/res "${res_args[@]}" \
  "${assets_args[@]}" \
  "${extra_args[@]}" \
  -J "$GEN" \
  -F "$APK"
echo "aapt: R.java for the app and for ${packages[*]:-no library}; $APK"
