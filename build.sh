set -e
npm ci
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -retrieve 'build/lib/[artifact]-[revision].[ext]'
M=node_modules/@capacitor/android/capacitor/src/main
P=com.getcapacitor.android R=build/cap.zip
for a in build/lib/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  cp $d/classes.jar $d.jar
  P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
  [ -d $d/res ] && aapt2 compile --dir $d/res -o $d.zip && R="$R $d.zip"
done
aapt2 compile --dir $M/res -o build/cap.zip
aapt2 link -o build/app.apk -I build/lib/android-all* --manifest src/main/AndroidManifest.xml --auto-add-overlay --java build/gen --extra-packages $P -A $M/assets -A src/main/assets $R
rm build/gen/com/solleria/ers/R.java
javac -d build/out -cp 'build/lib/*' $(find src/*/java $M/java build/gen -name *.java)
java -cp 'build/out:src/test/resources:build/lib/*' org.junit.runner.JUnitCore com.solleria.ers.MainActivityTest
