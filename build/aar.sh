#!/bin/bash
# Called by Maven (generate-sources) from the project root, after copy-dependencies filled target/aar.
# Unzips each AAR (classes into target/classes, res and manifest into target/aar-x/<name>), makes the
# old libraries' res readable by Debian's aapt 1, then runs aapt for R.java and target/resources.ap_.
set -euo pipefail
T=target
X=$T/aar-x
FW=/usr/share/android-framework-res/framework-res.apk

# The compiled sources are a fresh copy each build (see copy-sources in pom.xml).
rm -rf $T/src

mkdir -p $X $T/classes $T/generated-sources/r
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar)
  d=$X/$name
  [ -f $d/.done ] && [ $d/.done -nt "$aar" ] && continue
  rm -rf $d && mkdir -p $d
  case $name in com.yalantis.ucrop)   # built on android.support.*: rewritten to AndroidX first
    java -cp "$T/jetifier/*" build/Jetify.java "$aar" $d/jetified.aar 2>/dev/null; aar=$d/jetified.aar;;
  esac
  unzip -q -o "$aar" 'classes.jar' 'res/*' 'AndroidManifest.xml' 'R.txt' -d $d 2>/dev/null || true
  [ -f $d/classes.jar ] && unzip -q -o $d/classes.jar -d $T/classes
  if [ -d $d/res ]; then
    # aapt 1 needs: "@+id/" where aapt 2 took "@id/"; <item type="id"> for <id>;
    # no format on android: attributes inside declare-styleable.
    find $d/res -name '*.xml' -print0 | xargs -0 -r perl -pi -e '
      s/"\@id\//"\@+id\//g;
      s/<id\s+name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
      s/<attr\s+format="[^"]*"\s+name="android:/<attr name="android:/g;
      s/(<attr\s+name="android:[^"]*")\s+format="[^"]*"/$1/g;'
  fi
  touch $d/.done
done

res=(-S src/main/res)
[ -d stubs/res ] && res+=(-S stubs/res)
pkgs=()
for d in $X/*/; do
  [ -d $d/res ] && [ -n "$(ls -A $d/res)" ] && res+=(-S $d/res)
  if [ -s $d/R.txt ] && [ -f $d/AndroidManifest.xml ]; then
    pkgs+=("$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | head -1 | cut -d'"' -f2)")
  fi
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${pkgs[*]}")

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  -I $FW -J $T/generated-sources/r --extra-packages "$extra" -F $T/resources.ap_
