#!/usr/bin/env bash
# Maven puts no AAR on a class path. The build copies the AARs into target/aar; this unpacks their
# classes into target/classes, and builds the R classes that those classes refer to, which an app's
# build would make: from each AAR's R.txt, with one unique 0x7f id for each resource type and name.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target/generated-sources/aar-r
args=()
for file in target/aar/*.aar; do
    aar=${file%.aar}
    unzip -qo "$file" classes.jar R.txt AndroidManifest.xml -d "$aar" || [ $? = 11 ] # 11: one is missing
    unzip -qo "$aar/classes.jar" -d target/classes
    [ -s "$aar/R.txt" ] || continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml")
    # The project's own R classes are sources of its own: never replace them.
    [ -e "src/main/java/${pkg//.//}/R.java" ] && continue
    mkdir -p "$out/${pkg//.//}"
    args+=("pkg=$pkg" "file=$out/${pkg//.//}/R.java" "$aar/R.txt")
done
rm -f target/classes/META-INF/MANIFEST.MF
awk '
    FNR == 1 { files[file] = pkg }
    $1 == "int" && $2 != "styleable" {
        key = $2 "/" $3
        if (!($2 in types)) types[$2] = ++ntypes
        if (!(key in ids)) ids[key] = 2130706432 + types[$2] * 65536 + ++count[$2]
        $4 = sprintf("0x%08x", ids[key])
    }
    (file, $2, $3) in seen { next }
    {
        seen[file, $2, $3] = 1
        value = $4
        for (i = 5; i <= NF; i++) value = value " " $i
        if ($1 == "int[]") { gsub(/[{}]/, "", value); value = "new int[] {" value "}" }
        body[file, $2] = body[file, $2] "    public static " $1 " " $3 " = " value ";\n"
    }
    END {
        for (f in files) {
            printf "package %s;\n\npublic final class R {\n", files[f] > f
            for (k in body) {
                split(k, part, SUBSEP)
                if (part[1] == f) printf "  public static final class %s {\n%s  }\n", part[2], body[k] > f
            }
            print "}" > f
        }
    }
' "${args[@]}"
javac -nowarn --release 17 -d target/classes $(find "$out" -name R.java)
