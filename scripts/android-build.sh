#!/bin/bash
# Unpacks the AAR libraries (their classes go to target/classes, their res/ to aapt) and runs
# Debian's aapt over src/main/res, writing R for the app and each library, and the resource
# package that Robolectric reads (target/resources.ap_).
set -e
T="$1"; FRAMEWORK="$2"; APP_ID="$3"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r"
RES=(); PKGS=()
for a in "$T"/aars/*.aar; do
  d="$T/aar/$(basename "$a" .aar)"
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
    [ -f "$d/classes.jar" ] && { unzip -qo "$d/classes.jar" -d "$T/classes" -x 'META-INF/*' || [ $? -eq 11 ]; }
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && { unzip -qo "$j" -d "$T/classes" -x 'META-INF/*' || [ $? -eq 11 ]; }; done
    touch "$d/.done"
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES+=(-S "$d/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
EXTRA=$(IFS=:; echo "${PKGS[*]}")
# The manifest as Android sees it: the app id APP_ID (WeChat opens APP_ID.wxapi.*), class names made
# whole against com.ralladex.wanda, which the classes and R keep (Robolectric reads it from here too).
sed -e "s/package=\"com.ralladex.wanda\"/package=\"$APP_ID\"/" -e 's/android:name="\./android:name="com.ralladex.wanda./' \
  -e "s/\${applicationId}/$APP_ID/g" src/main/AndroidManifest.xml > "$T/AndroidManifest.xml"
aapt package -f -m --auto-add-overlay -M "$T/AndroidManifest.xml" --custom-package com.ralladex.wanda -S src/main/res "${RES[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" ${EXTRA:+--extra-packages "$EXTRA"}
