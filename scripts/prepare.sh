#!/usr/bin/env bash
# Run by Maven (initialize): copies the sources to compile into target/src, leaving out the files
# named in $1; fetches the Android libraries of scripts/deps.txt, unpacks their classes onto the
# class paths and packages the resources with Debian's aapt for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf $t/src && mkdir -p $t && cp -r src/main/java $t/src
for f in ${1:-}; do rm -rf "$t/src/com/melnodex/airnote/$f"; done

stamp=$t/deps/stamp
if [ ! -f $stamp ] || [ scripts/deps.txt -nt $stamp ] || [ -n "$(find src/main/res src/main/AndroidManifest.xml -newer $stamp 2>/dev/null)" ]; then
  rm -rf $t/deps && mkdir -p $t/deps/lib $t/deps/res $t/classes $t/test-classes $t/generated-sources/r
  {
    echo '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
    echo '<groupId>x</groupId><artifactId>deps</artifactId><version>1</version><dependencies>'
    while read -r coords _; do
      IFS=: read -r g a v type <<< "$coords"
      echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>$type</type>"
      echo "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
    done < scripts/deps.txt
    echo '</dependencies></project>'
  } > $t/deps/pom.xml
  mvn -q -B -f $t/deps/pom.xml dependency:copy-dependencies -Dmdep.prependGroupId=true -DoutputDirectory=lib
  packages=() ; resdirs=()
  while read -r coords scope; do
    IFS=: read -r g a v type <<< "$coords"
    file=$t/deps/lib/$g.$a-$v.$type
    out=$t/classes; [ "$scope" = test ] && out=$t/test-classes
    work=$t/deps/x/$g.$a && mkdir -p "$work"
    if [ "$type" = aar ]; then
      unzip -q -o "$file" -d "$work"
      jars=("$work"/classes.jar "$work"/libs/*.jar)
      packages+=("$(grep -o 'package="[^"]*"' "$work/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
      if [ -d "$work/res" ]; then
        # aapt 1 rejects <id name=".."/> and the API 29 framework lacks android:lStar
        find "$work/res" -name '*.xml' -exec sed -i -e 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' -e '/android:lStar/d' {} +
        resdirs+=(-S "$work/res")
      fi
    else
      jars=("$file")
    fi
    for j in "${jars[@]}"; do
      [ -f "$j" ] || continue
      rm -rf "$work/u" && unzip -q -o "$j" -d "$work/u"; find "$work/u" -name module-info.class -delete
      for m in "$work"/u/META-INF/*.kotlin_module; do [ -f "$m" ] && mv "$m" "$work/u/META-INF/$g.$a-$(basename "$m")"; done
      cp -r "$work"/u/. "$out"/
    done
  done < scripts/deps.txt
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -J $t/generated-sources/r -F $t/resources.ap_
  # The app's own R.java is in the source tree.
  rm -f $t/generated-sources/r/com/melnodex/airnote/R.java
  rm -rf $t/deps/x
  touch $stamp
fi
mkdir -p $t/test-classes/com/android/tools
cat > $t/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.melnodex.airnote
EOF
