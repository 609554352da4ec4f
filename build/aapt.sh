#!/bin/bash
# Links the app's res with each unpacked AAR's res (Debian's aapt 1), writes the R classes of the
# libraries, the resource APK for Robolectric and its test_config.properties; puts each AAR's
# classes.jar on the class path by unpacking it into target/classes.
set -e
T=target
rm -rf $T/res-fix $T/generated-sources/r
mkdir -p $T/res-fix $T/generated-sources/r $T/classes $T/test-classes
RES=()
for a in $T/aar-files/*.aar; do n=$(basename $a .aar); [ -d $T/aar/$n ] || { mkdir -p $T/aar/$n; unzip -qo $a -d $T/aar/$n; }; done
PKGS=""
for d in $T/aar/*/; do
  n=$(basename $d)
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $T/classes -x 'META-INF/MANIFEST.MF'
  for j in $d/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes -x 'META-INF/MANIFEST.MF'; done
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
  PKGS="$PKGS:$p"
  if [ -d $d/res ] && [ -n "$(ls $d/res)" ]; then
    cp -r $d/res $T/res-fix/$n
    RES+=(-S $T/res-fix/$n)
  fi
done
# aapt 1 reads API 29 framework res: drop newer attributes and what it can't parse
find $T/res-fix -name '*.xml' -print0 | xargs -0 sed -i -E \
  -e 's/ android:lStar="[^"]*"//g' \
  -e '/<item name="android:lStar"/d' -e '/<attr name="android:lStar"/d' \
  -e 's/(<attr name="android:[A-Za-z]+") format="[^"]*"/\1/g' \
  -e 's/<attr format="[^"]*" (name="android:[A-Za-z]+")/<attr \1/g' \
  -e 's/<id name=/<item type="id" name=/g' \
  -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
# material's <macro> values are put where they are named
for f in $(grep -rl '<macro' $T/res-fix); do
  sed -n -E 's#.*<macro name="([^"]+)">([^<]*)</macro>.*#s|@macro/\1"|\2"|g;s|@macro/\1<|\2<|g#p' $f > $T/macros.sed
  find $T/res-fix -name '*.xml' -print0 | xargs -0 sed -i -f $T/macros.sed
  sed -i '/<macro /d' $f
done
# ids named before the view that declares them
find $T/res-fix -path '*/layout*/*.xml' -print0 | xargs -0 sed -i 's#"@id/#"@+id/#g'
rm -rf $T/res-fix/*/values-v3[1-9] $T/res-fix/*/*-v3[1-9]
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${RES[@]}" --extra-packages "${PKGS#:}" \
  -J $T/generated-sources/r -F $T/resources.ap_
# the app's own R.java stays the one in src/main/java
rm -f $T/generated-sources/r/com/garvebex/videodeduplication/R.java
# androidx.core reads android:lStar, which API 29 lacks: it reads the library's own lStar slot instead
find $T/generated-sources/r -name R.java -print0 | xargs -0 sed -i -E \
  's/^( *)public static final int ColorStateListItem_lStar = ([0-9]+);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/'
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.garvebex.videodeduplication
P
