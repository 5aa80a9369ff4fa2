#!/bin/sh -e
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/deps
CAPACITOR=node_modules/@capacitor/android/capacitor/src/main
for AAR in target/deps/*.aar; do
  unzip -qo $AAR -d ${AAR%.aar}
  unzip -qo ${AAR%.aar}/classes.jar -d target/classes
done
sed -i 's/<id name=/<item type="id" name=/' target/deps/*/res/values/values.xml
PACKAGES=$(grep -oh 'package="[^"]*' target/deps/*/AndroidManifest.xml | cut -c10- | paste -sd:)
mkdir -p target/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S $CAPACITOR/res $(printf ' -S %s' target/deps/*/res) \
  -A src/main/assets -A $CAPACITOR/assets -I target/deps/android-all-*.jar --custom-package com.getcapacitor.android \
  --extra-packages $PACKAGES -J target/r -F target/app.ap_
javac -d target/classes -cp "target/classes:target/deps/*" $(find $CAPACITOR/java target/r -name '*.java')
mvn -q test -Dmaven.compiler.source=17 -Dmaven.compiler.target=17
