#!/usr/bin/env bash
# Étape de build (generate-sources) : Maven ne sait pas se servir des AAR.
# - déballe chaque AAR listé dans cible/aars.txt, met ses classes dans cible/classes
#   (avec META-INF/*.kotlin_module, pour que Kotlin voie viewModels) ;
# - aapt (Debian) compile src/main/res et les res des bibliothèques, fait R et le paquet
#   de ressources (manifeste, ressources, assets) que Robolectric lit ;
# - un petit R par bibliothèque, dont les classes héritent de celles du R de l'appli.
# Usage : ressources-android.sh <dossier target> <framework-res.apk>
set -euo pipefail

projet=$(cd "$(dirname "$0")/.." && pwd)
cible=$1
framework=$2
classes=$cible/classes
aars=$cible/aars
sourcesR=$cible/generated-sources/r
paquetApp=com.sylebex.dcad.lecturesyllabique

rm -rf "$aars" "$sourcesR"
mkdir -p "$aars" "$classes" "$sourcesR"

optionsRes=(-S "$projet/src/main/res")
paquets=()
IFS=: read -r -a listeAar < "$cible/aars.txt" || true
for aar in "${listeAar[@]}"; do
    dossier=$aars/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dossier"
    if [ -f "$dossier/classes.jar" ]; then
        unzip -qo "$dossier/classes.jar" -d "$classes"
    fi
    for jar in "$dossier"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
    done
    if [ -d "$dossier/res" ]; then
        # aapt v1 refuse trois formes de ces bibliothèques : on les réécrit dans la copie
        find "$dossier/res" -name '*.xml' -path '*/values*' -exec \
            perl -pi -e 's/<id name=/<item type="id" name=/g; s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g; s/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
        find "$dossier/res" -name '*.xml' -path '*/layout*' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
        optionsRes+=(-S "$dossier/res")
    fi
    if [ -s "$dossier/R.txt" ]; then
        paquets+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dossier/AndroidManifest.xml" | head -n 1)")
    fi
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$projet/src/main/AndroidManifest.xml" "${optionsRes[@]}" \
    -I "$framework" -A "$projet/src/main/assets" \
    -J "$sourcesR" -F "$cible/ressources.ap_"

# le R de l'appli : classes internes non finales, pour que celles des bibliothèques en héritent
fichierR=$sourcesR/${paquetApp//.//}/R.java
sed -i 's/public static final class/public static class/' "$fichierR"
types=$(sed -n 's/^    public static class \([a-z]*\) {/\1/p' "$fichierR")
for paquet in "${paquets[@]}"; do
    dossierR=$sourcesR/${paquet//.//}
    mkdir -p "$dossierR"
    {
        echo "package $paquet;"
        echo "public final class R {"
        for type in $types; do
            echo "    public static final class $type extends $paquetApp.R.$type {}"
        done
        echo "}"
    } > "$dossierR/R.java"
done
