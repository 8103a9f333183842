#!/bin/sh -e
npm i
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
c=node_modules/@capacitor/android/capacitor/src/main
aapt2 compile --dir $c/res -o target/c.zip
r="-R target/c.zip"; p=
for a in target/lib/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d; mv $d/classes.jar $d.jar
  [ -d $d/res ] || continue
  aapt2 compile --dir $d/res -o $d.zip; r="$r -R $d.zip"
  p=$p:$(sed -n 's/.*package="\([^"]*\).*/\1/p' $d/AndroidManifest.xml)
done
aapt2 link -I target/lib/android-all-*.jar --manifest src/main/AndroidManifest.xml $r --auto-add-overlay \
  -A src/main/assets -A $c/assets --java target/gen -o target/app.ap_ \
  --custom-package com.getcapacitor.android --extra-packages ${p#:}
javac -d target/classes -cp 'target/lib/*' $(find src $c/java target/gen -name '*.java')
java -cp 'src/test/resources:target/classes:target/lib/*' org.junit.runner.JUnitCore com.eltalio.app.MainActivityTest
