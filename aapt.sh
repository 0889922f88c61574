# Unpacks the AARs given into target/, makes R and target/app.ap_ with aapt.
set -e
mkdir -p target/classes target/r target/aar
for aar in "$@"; do
  dir=target/aar/$(basename "$aar")
  unzip -qo "$aar" -d "$dir"
  unzip -qo "$dir/classes.jar" -d target/classes
  [ ! -d "$dir/res" ] || res="$res -S $dir/res" pkgs="$pkgs:$(grep -o 'package="[^"]*' "$dir/AndroidManifest.xml" | cut -c10-)"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${pkgs#:}" -J target/r -F target/app.ap_
javac -nowarn -d target/classes $(find target/r -name '*.java')
