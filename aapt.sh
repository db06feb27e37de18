# Unpacks the AARs; aapt 1 (no <id> tag nor android:lStar) makes R and app.apk.
set -e
cd target
for a in aar/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d classes
  if [ -f $d/res/values/values.xml ]; then
    sed -i 's/<id name=/<item type="id" name=/g; /android:lStar/d' $d/res/values/values.xml
    res="$res -S $d/res"
    pk="$pk:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
  fi
done
mkdir -p r
aapt package -f -m -J r -F app.apk -M ../src/main/AndroidManifest.xml -S ../src/main/res $res --auto-add-overlay \
  --extra-packages ${pk#:} -I /usr/share/android-framework-res/framework-res.apk
javac -d classes $(find r -name R.java)
