set -e
mvn -q test-compile
awk '/class/{t=$5} /static int/{printf "com.lorbelix.geography23446:%s/%s = 0x%x\n", t, $4, $6}' src/main/java/com/lorbelix/geography23446/R.java > target/ids.txt
aapt2 compile --dir res -o target/res.zip
aapt2 link -I ~/.m2/repository/org/robolectric/android-all/14*/*.jar --manifest AndroidManifest.xml --stable-ids target/ids.txt -o target/app.ap_ target/res.zip
unzip -oq ~/.m2/repository/androidx/test/monitor/*/*.aar classes.jar -d target
unzip -oq target/classes.jar -d target/test-classes
mvn test
