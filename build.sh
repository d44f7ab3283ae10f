set -e
mvn -q test-compile
m=~/.m2/repository
awk '/class [a-z]+ /{t=$5}/int/{sub(";","");printf "com.sytenia.development2867:%s/%s = 0x%x\n",t,$4,$6}' src/main/java/com/sytenia/development2867/R.java >target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link target/res.zip -I $m/org/robolectric/android-all/14-robolectric-10818077/*.jar --manifest src/main/AndroidManifest.xml -A src/main/assets --stable-ids target/ids.txt -o target/app.ap_
unzip -oq $m/androidx/test/monitor/1.8.0/*.aar classes.jar -d target
unzip -oq target/classes.jar -d target/test-classes
mvn test
