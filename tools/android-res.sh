#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin, generate-sources): lays out the sources to compile,
# puts the AARs' classes on the class paths and builds the app's resources with aapt2.
#   $1 = project dir, $2 = build dir; AAPT = aapt2 (Debian's package "aapt"); ANDROID_FRAMEWORK_RES
#   = the framework-res.apk to link against (Debian's package "android-framework-res").
set -euo pipefail
base=$1 out=$2
AAPT=${AAPT:-aapt2}
fw=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
app=com.prinelio.teaching

# 1. Sources: src/main/java less the hand-written R$*.java (aapt2 writes R) and the files that
#    build-excluded.txt still keeps out of the build.
rm -rf "$out/src-main"
mkdir -p "$out"
cp -al "$base/src/main/java" "$out/src-main" 2>/dev/null || cp -a "$base/src/main/java" "$out/src-main"
rm -f "$out/src-main/com/prinelio/teaching/"R\$*.java
{ grep -v -e "^#" -e "^$" "$base/build-excluded.txt" || true; } | while read -r f; do rm -f "$out/src-main/$f"; done

stamp="$out/android-res.stamp"
if [ -f "$stamp" ] && [ -z "$(find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" "$base/pom.xml" \
    "$base/tools" -newer "$stamp" -print -quit)" ]; then
  echo "android-res: resources up to date"; exit 0
fi

# 2. AARs: unpack each; its classes go to target/classes (main) or target/test-classes (test only).
unpack() { # list-file dest-classes kind
  tr ':' '\n' < "$1" | { cat; echo; } | while read -r aar; do
    [ -n "$aar" ] || continue
    case " $SKIP " in *" $aar "*) continue;; esac
    d="$out/aars/$3/$(basename "$aar" .aar)"
    rm -rf "$d"; mkdir -p "$d" "$2"
    unzip -qo "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      if unzip -p "$j" | grep -ac 'android/support/\(annotation\|v4/view\|v7\|design\)/' > /dev/null; then
        # built on the old support library: point it at AndroidX first
        rm -rf "$d/jetified"; unzip -qo "$j" -x 'META-INF/*' -d "$d/jetified" 2>/dev/null || [ $? -eq 11 ]
        python3 "$base/tools/jetify.py" "$d/jetified"; cp -r "$d/jetified/." "$2"
      else
        unzip -qo "$j" -x 'META-INF/*' -d "$2" 2>/dev/null || [ $? -eq 11 ]
      fi
      unzip -qo "$j" 'META-INF/*.kotlin_module' -d "$2" 2>/dev/null || [ $? -eq 11 ]
    done
    echo "$d" >> "$out/aars/$3.dirs"
  done
}
rm -rf "$out/aars"; mkdir -p "$out/aars"
SKIP="" unpack "$out/aars-main.txt" "$out/classes" main
SKIP="$(tr ':' ' ' < "$out/aars-main.txt")" unpack "$out/aars-test.txt" "$out/test-classes" test

# 3. Library resources: drop what the API 29 framework-res.apk can't link (-v30+ folders, <macro>,
#    framework attrs newer than API 29).
"$AAPT" dump resources "$fw" 2>/dev/null | perl -ne 'print "$1\n" if /resource 0x0101\w+ attr\/(\w+)/' \
  | sort -u > "$out/aars/fw-attrs.txt"
dirs=$(cat "$out/aars/main.dirs")
for d in $dirs; do
  [ -d "$d/res" ] || continue
  find "$d/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -exec rm -rf {} +
done
perl -0ne 'while (/<macro name="([^"]+)">\s*([^<]*?)\s*<\/macro>/g) { print "$1\t$2\n" }' \
  $(for d in $dirs; do [ -d "$d/res" ] && find "$d/res" -name '*.xml'; done) > "$out/aars/macros.txt" || true
export FWATTRS="$out/aars/fw-attrs.txt" MACROS="$out/aars/macros.txt"
for d in $dirs; do
  [ -d "$d/res" ] || continue
  find "$d/res" -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
    BEGIN { local $/ = "\n"; open F, $ENV{FWATTRS}; %fw = map { chomp; $_ => 1 } <F>;
            open M, $ENV{MACROS}; %m = map { chomp; (split /\t/, $_, 2)[0, 1] } <M>; }
    s/\@macro\/([\w.]+)/$m{$1}/g;
    s/\s*<macro name="[^"]+">[^<]*<\/macro>//g;
    s/<attr name="android:(\w+)"\s*\/>/$fw{$1} ? $& : "<attr name=\"android_$1\" format=\"reference|color|boolean|integer|float|dimension|fraction|string\"\/>"/ge;
    s/<attr (format="[^"]*" )?name="android:(\w+)"([^>]*)\/>/$fw{$2} ? $& : ""/ge;
    s/\s*<item name="android:(\w+)"[^>]*>[^<]*<\/item>/$fw{$1} ? $& : ""/ge;
    s/\s+android:(\w+)="[^"]*"/$fw{$1} || $1 eq "id" ? $& : ""/ge;'
done

# 4. Ids: every name and value of the hand-written R$*.java, and the library resources that the code
#    names by number, keep their values.
{
  for f in "$base/src/main/java/com/prinelio/teaching/"R\$*.java; do
    t=$(basename "$f" .java); t=${t#R\$}
    [ "$t" = styleable ] && continue
    # A theme's dot stands as an underscore in R: Theme_XinweiTeaching is Theme.XinweiTeaching.
    perl -ne '($n, $v) = ($1, $2) if /int (\w+) = (-?\d+);/ or next; $n =~ s/^(App)?Theme_/$1Theme./;
      printf "%s:%s/%s = 0x%08x\n", "'$app'", "'$t'", $n, $v' "$f"
  done
  grep -v -e '^#' -e '^$' "$base/tools/library-ids.txt" | sed "s/^/$app:/"
} > "$out/aars/stable-ids.txt"

# 5. Compile and link.
rm -rf "$out/aapt" "$out/generated-sources/r"; mkdir -p "$out/aapt" "$out/generated-sources/r"
n=0; links=(); pkgs=()
for d in $dirs; do
  pkgs+=("$(perl -ne 'if (/package="([^"]+)"/) { print $1; exit }' "$d/AndroidManifest.xml")")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  n=$((n+1)); z="$out/aapt/lib$(printf %03d $n).zip"
  "$AAPT" compile --dir "$d/res" -o "$z"
  links+=(-R "$z")
done
"$AAPT" compile --dir "$base/src/main/res" -o "$out/aapt/app.zip"
"$AAPT" link -o "$out/resources.ap_" -I "$fw" --manifest "$base/src/main/AndroidManifest.xml" \
  --java "$out/generated-sources/r" --auto-add-overlay --no-version-vectors \
  --stable-ids "$out/aars/stable-ids.txt" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  "${links[@]}" -R "$out/aapt/app.zip"

# 6. Each library's R becomes a shim whose classes extend the app's R (one copy of the values).
r="$out/generated-sources/r"
perl -pi -e 's/public static final class (\w+)/public static class $1/' "$r/${app//.//}/R.java"
find "$r" -name R.java ! -path "*/${app//.//}/R.java" | while read -r f; do
  p=$(perl -ne 'print $1 if /^package ([\w.]+);/' "$f")
  { echo "package $p;"; echo "public final class R {"
    perl -ne 'print "  public static class $1 extends '$app'.R.$1 {}\n" if /public static (?:final )?class (\w+)/' "$f"
    echo "}"; } > "$f.new"
  mv "$f.new" "$f"
done
touch "$stamp"
echo "android-res: linked $n library resource sets and the app's"
