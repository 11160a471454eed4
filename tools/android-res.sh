#!/usr/bin/env bash
# Explodes the AARs listed by maven-dependency-plugin:build-classpath, puts their
# classes on the class paths (target/classes for compile/runtime AARs,
# target/test-classes for test-only AARs) and links all resources with aapt v1
# into target/<name>.ap_ plus R.java for the manifest package and for every AAR
# package that has an R (non-empty R.txt).
# usage: android-res.sh BASEDIR BUILDDIR APNAME
set -euo pipefail
base=$1; out=$2; apname=${3:-app}
fw=/usr/share/android-framework-res/framework-res.apk
ex=$out/aar-exploded
gen=$out/generated-sources/aapt
rm -rf "$ex" "$gen"
mkdir -p "$ex" "$gen" "$out/classes" "$out/test-classes"

list() { tr ':' '\n' < "$1" | grep -v '^$' || true; }
name_of() {  # .../androidx/core/core/1.6.0/core-1.6.0.aar -> core.core-1.6.0
  echo "$(basename "$(dirname "$(dirname "$(dirname "$1")")")").$(basename "$1" .aar)"
}

# class files of the AARs: staged, then copied into the output dir; the files
# copied last time are removed first, so a version change leaves nothing stale
stage_classes() {  # $1 = list of aar files, $2 = output dir, $3 = record file
  local stage=$out/$(basename "$3" .lst) aar d j
  rm -rf "$stage"; mkdir -p "$stage"
  while read -r aar; do
    d=$ex/$(name_of "$aar")
    [ -d "$d" ] || { mkdir -p "$d"; unzip -q -o "$aar" -d "$d"; }
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$stage"
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$stage"; done
  done < "$1"
  rm -rf "$stage/META-INF/MANIFEST.MF" "$stage/module-info.class" "$stage/META-INF/versions"
  if [ -f "$3" ]; then (cd "$2" && xargs -r -d '\n' rm -f < "$3"); fi
  (cd "$stage" && find . -type f) > "$3"
  cp -a "$stage/." "$2/"
}

shopt -s nullglob
list "$out/aars-main.txt" > "$out/aars-main.lst.in"
list "$out/aars-all.txt" | grep -vxF -f "$out/aars-main.lst.in" > "$out/aars-testonly.lst.in" || true
stage_classes "$out/aars-main.lst.in" "$out/classes" "$out/aar-classes.lst"
stage_classes "$out/aars-testonly.lst.in" "$out/test-classes" "$out/aar-test-classes.lst"

res_args=()
pkgs=()
while read -r aar; do
  d=$ex/$(name_of "$aar")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # AARs are built for aapt2; rewrite the aapt2-only forms aapt v1 rejects:
    #  <id name="x"/>  ->  <item type="id" name="x"/>
    #  <attr name="android:x" format="..."/> inside declare-styleable -> no format
    find "$d/res" -path '*/values*/*.xml' -exec sed -i \
      -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e 's#\(<attr name="android:[^"]*"\) format="[^"]*"#\1#g' {} +
    #  forward references "@id/x" in layouts etc. (aapt v1 wants "@+id/x")
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$d/res")
  fi
  # a library whose R.txt is non-empty has code that may use its R class
  # (an AAR with res/ but no R.txt gets an unfiltered R)
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$pkg")
    cat "$d/R.txt" >> "$ex/$pkg.R.txt"
  elif [ ! -f "$d/R.txt" ] && [ -d "$d/res" ]; then
    pkgs+=("$pkg")
  fi
done < "$out/aars-main.lst.in"

# com.data.plus.statistic: the statistics SDK screen in the tree uses an R of that package
pkgs+=(com.data.plus.statistic)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")

# aapt v1 insists that attr is type 0x01 ("First type is not attr!"). If public.xml
# pins attr to another type T (aapt2 apps: 0x03), link with 0x01 and T swapped in
# public.xml, then swap them back in the linked package and in the R.java files.
# the app's res/ plus public.xml and ids.xml made from the hand-written R classes
rm -rf "$out/app-res"; cp -r "$base/src/main/res" "$out/app-res"; appres=$out/app-res
python3 "$base/tools/res-ids.py" "$base/src/main/java" "$appres"
attr_t=$(grep -ho '<public[^>]*type="attr"[^>]*>' "$appres"/values/public.xml 2>/dev/null \
         | grep -o 'id="0x7f[0-9a-fA-F][0-9a-fA-F]' | head -1 | cut -c9-10 | tr 'A-F' 'a-f' || true)
if [ -n "$attr_t" ] && [ "$attr_t" != 01 ]; then
  sed -i -e "s/\"0x7f01\([0-9a-fA-F]\{4\}\)\"/\"0x7fSWAP\1\"/g" \
         -e "s/\"0x7f$attr_t\([0-9a-fA-F]\{4\}\)\"/\"0x7f01\1\"/g" \
         -e "s/\"0x7fSWAP/\"0x7f$attr_t/g" "$appres/values/public.xml"
fi

aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -I "$fw" \
  -S "$appres" "${res_args[@]}" "${assets[@]}" \
  --extra-packages "$extra" \
  -J "$gen" \
  -F "$out/$apname.ap_"

# aapt puts every resource into every R class (70 MB of Java here): keep in each
# library's R only the fields its R.txt names; drop the javadoc from all R classes
filter_r() {  # $1 = R.txt (empty: keep all fields), $2 = R.java
  awk -v rtxt="$1" '
    BEGIN { all = (rtxt == ""); if (!all) while ((getline line < rtxt) > 0) { split(line, f, " "); keep[f[2] " " f[3]] = 1 } }
    /^ *\/\*\*/ { inc = 1 }
    inc { if ($0 ~ /\*\//) inc = 0; next }
    /^ *@Deprecated *$/ { pend = $0; next }
    /public static final class [A-Za-z_]+ *\{/ { match($0, /class [A-Za-z_]+/); cls = substr($0, RSTART + 6, RLENGTH - 6); print; next }
    /public static final int\[\] / { n = $0; sub(/.*public static final int\[\] +/, "", n); sub(/[ =].*/, "", n)
      karr = (all || (cls " " n) in keep); if (karr) { if (pend != "") print pend; print }
      pend = ""; arr = ($0 !~ /};/); next }
    arr { if (karr) print; if ($0 ~ /};/) arr = 0; next }
    /public static final int / { n = $0; sub(/.*public static final int +/, "", n); sub(/[ =].*/, "", n)
      if (all || (cls " " n) in keep) { if (pend != "") print pend; print }
      pend = ""; next }
    { print }
  ' "$2" > "$2.tmp" && mv "$2.tmp" "$2"
}
for rtxt in "$ex"/*.R.txt; do
  pkg=$(basename "$rtxt" .R.txt)
  filter_r "$rtxt" "$gen/${pkg//.//}/R.java"
done
manifest_pkg=$(grep -o 'package="[^"]*"' "$base/src/main/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
filter_r "" "$gen/${manifest_pkg//.//}/R.java"

if [ -n "$attr_t" ] && [ "$attr_t" != 01 ]; then
  java "$base/tools/ResTypeSwap.java" "$out/$apname.ap_" "$out/$apname.ap_" 01 "$attr_t" "$gen"
fi
echo "aapt: $(( ${#res_args[@]} / 2 )) AAR res dirs; R for manifest package and $extra" > "$out/aapt-summary.txt"
