#!/usr/bin/env bash
# Run by Maven (generate-sources). Unpacks the AARs that maven-dependency-plugin copied to
# target/aar-files, puts their classes on the class path, and links their resources with the app's
# into target/app.ap_ and the R classes of the app and of every library package. androidx.cardview
# keeps the R.java of src/main/java: build/stable-ids.txt pins its resources to those ids.
set -euo pipefail
framework_res="$1"
t=target
rm -rf "$t/aar" "$t/res-zips" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/res-zips" "$t/generated-sources/r" "$t/classes" "$t/test-classes/com/android/tools"

packages=()
links=()
for aar in "$t"/aar-files/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$t/aar/$name"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$t/classes" -x 'META-INF/*'
    done
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        aapt2 compile --dir "$dir/res" -o "$t/res-zips/$name.zip"
        links+=(-R "$t/res-zips/$name.zip")
    fi
    if [ -n "$package" ] && [ "$package" != "androidx.cardview" ]; then
        packages+=("$package")
    fi
done

aapt2 compile --dir src/main/res -o "$t/res-zips/app.zip"
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -o "$t/app.ap_" -I "$framework_res" --manifest src/main/AndroidManifest.xml \
    "${links[@]}" -R "$t/res-zips/app.zip" --auto-add-overlay \
    --stable-ids build/stable-ids.txt --java "$t/generated-sources/r" --extra-packages "$extra"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/app.ap_
android_custom_package=com.caldania.abidjan
PROPS
