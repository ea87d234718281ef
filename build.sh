#!/bin/bash -e
# Builds Capacitor (npm), the AARs (Maven) and the resources (aapt), then runs the test.
npm i --no-save @capacitor/android@3.9.0
c=node_modules/@capacitor/android/capacitor/src/main t=target
mvn -q dependency:copy-dependencies
for a in $t/dependency/*.aar; do
  d=$t/$(basename $a); unzip -qo $a -d $d; unzip -qo $d/classes.jar -d $t/classes
  [ -d $d/res ] && r="$r -S $d/res"
  p=$p:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
mkdir -p $t/gen
sed -i 's/<id name=/<item type="id" name=/' $t/*.aar/res/values/values.xml
aapt package -f -m --auto-add-overlay -I $t/dependency/android-all-*.jar -M src/main/AndroidManifest.xml -S $c/res $r \
  -A src/main/assets -A $c/assets -F $t/app.ap_ -J $t/gen --custom-package com.getcapacitor.android --extra-packages ${p:1}
javac -nowarn -d $t/classes -cp "$t/classes:$t/dependency/*" $(find $c/java $t/gen -name '*.java')
mvn test
