/*
 * Reads a letter's stored path text and turns it into one or two ordered lists of points.
 * chargePathLettre loads the file's lines through GestionFichiers and skips to the first line
 * containing "<path", then reads line by line. A line starting with "C " starts coordinate
 * reading, and a second such line after values were collected switches to a second stroke. Text
 * from "M" onward is cut, and a line containing "/>" ends the path. The floats are paired into
 * PointFloat points, back-to-back repeats are dropped, and the results replace the contents of
 * pointsLettreX and pointsLettreX2trait.
 */
package com.sylebex.dcad.lecturesyllabique;

import android.content.Context;

import java.util.ArrayList;

public class PathCharger {

    /**
     * Points of the first stroke; each chargePathLettre call empties and refills this list.
     */
    ArrayList<PointFloat> pointsLettreX = new ArrayList<>();
    /**
     * Points of the second stroke; the list stays empty when the path has only one stroke.
     */
    ArrayList<PointFloat> pointsLettreX2trait = new ArrayList<>();

    Context mContext;

    public PathCharger(Context context) {
        mContext = context;

    }

    public void chargePathLettre(String nomLettre) {

        //Chargement
        pointsLettreX.clear();
        pointsLettreX2trait.clear();

        // Raw values in reading order, later paired into x,y points; coordVraies2 holds the second
        // stroke's values.
        ArrayList<Float> coordVraies = new ArrayList<>();
        ArrayList<Float> coordVraies2 = new ArrayList<>();

        GestionFichiers gestionF = new GestionFichiers(this.mContext);

        ArrayList<String> pathCompletPourLettreX = gestionF.chargePath("lettres", "pathLettre" + nomLettre, "txt");

        int lid = 0;
        boolean ok = false;
        // Only a line containing "<path" ends this scan, so the file must contain one; every line
        // before it is skipped.
        while (!ok) {

            String enCoursLue = pathCompletPourLettreX.get(lid);
            if (enCoursLue.contains("<path")) {
                enCoursLue += "\n";
                lid++;
                // The body of this loop ends in return, so it runs once and only the first path in
                // the file is read.
                while (!enCoursLue.isEmpty()) {
                    String cible = "";
                    boolean lecture = false; //indique qu'on va decouper les valeurs
                    boolean doubleTrait = false; //indique qu'on lit les valeurs du second trait

                    // Reads the lines after "<path" until an empty line, the closing "/>" line, or
                    // the end of the list.
                    do {
                        enCoursLue = pathCompletPourLettreX.get(lid);


                        if (enCoursLue.isEmpty()) break;
                        else {
                            enCoursLue = enCoursLue.trim();

                            //TODO la chaine peut commencer par "C " trait commence
                            if (enCoursLue.substring(0, 2).equals("C ")) {
                                // The "C " test needs each trimmed nonempty line to have at least
                                // two characters. The prefix is cut off here so only numbers
                                // remain.
                                enCoursLue = enCoursLue.substring(2, enCoursLue.length());
                                lecture = true;
                                // A "C " line that comes after first-stroke values already exist
                                // sends all later values to coordVraies2.
                                if (coordVraies.size() > 0) doubleTrait = true;
                            }

                            // Text from the first "M" onward is dropped, so a move command on the
                            // same line never reaches number parsing.
                            if (enCoursLue.contains("M")) {
                                //si "M" sur la ligne, on coupe avant
                                int longue = enCoursLue.indexOf("M");
                                enCoursLue = enCoursLue.substring(0, longue);
                            }

                            //fin du path
                            if (enCoursLue.contains("/>")) {
                                // Drops the last four characters, so the closing marker must end
                                // the line; the rest is split on commas and spaces.
                                cible = enCoursLue.substring(0, enCoursLue.length() - 4);
                                enCoursLue = cible;

                                String[] tableauCoord = enCoursLue.replace(",", " ").split(" ");

                                // On the closing line the second stroke keeps every value, while
                                // the first stroke keeps only the first two.
                                if (doubleTrait) {
                                    for (String element : tableauCoord) {
                                        //TODO lecture 2 trait !!!!!
                                        coordVraies2.add(Float.valueOf(element));
                                    }
                                } //TODO tester que le premier d'après est un M -> Baattre trace
                                else {
                                    int i = 0;
                                    for (String element : tableauCoord) {
                                        if (i < 2) {
                                            coordVraies.add(Float.valueOf(element));
                                        } //Pour eviter les "C"
                                        i++;
                                    }
                                }
                                break; //On sort du DO - WHILE
                            } else {
                                // Lines before the first "C " line are skipped unless they close
                                // the path.
                                if (lecture) { //Si on doit lire les valeurs
                                    String[] tableauCoord = enCoursLue.replace(",", " ").split(" ");

                                    if (doubleTrait) { // SI C detecté et 2eme trait
                                        int i = 0;
                                        for (String element : tableauCoord) {
                                            if (i < 2) {
                                                coordVraies2.add(Float.valueOf(element));
                                            }
                                            i++;
                                        }

                                    } else {
                                        // Keeps only the first two tokens of a line, one x,y pair.
                                        // Example: "C 12.5,30 14,31" becomes "12.5,30 14,31" and
                                        // splits into 12.5, 30, 14, 31, so 12.5 and 30 are added.
                                        // A token that fails to parse leaves valAe at -1 and is
                                        // not added.
                                        int i = 0;
                                        for (String element : tableauCoord) {
                                            if (i < 2) { //Pour les premieres ligne, eviter les elements en plus
                                                if (!element.isEmpty()) {
                                                    Float valAe = -1f;
                                                    try {
                                                        valAe = Float.valueOf(element);
                                                    } catch (NumberFormatException e) {
                                                        //elem nestpas un nombre
                                                    }
                                                    if (valAe != -1f) coordVraies.add(Float.valueOf(element)); //evite le "C"
                                                }
                                            }
                                            i++;

                                        }


                                    }


                                }
                            }

                            lid++;

                        }

                    } while (lid < pathCompletPourLettreX.size()); //FIN de la lecture de la lettre

                    //Creation de l'ArrayList qui contient les points
                    ArrayList<PointFloat> tableauCoord1 = new ArrayList<>();
                    // Needs at least two values. Pairs start at index 0 and then take even indices
                    // while a partner exists, so an odd trailing value is ignored. For example,
                    // [10,20,30,40,30,40] gives (10,20),(30,40),(30,40).
                    tableauCoord1.add(new PointFloat(coordVraies.get(0), coordVraies.get(1)));
                    for (int i = 2; i < coordVraies.size() - 1; i += 2) {
                        tableauCoord1.add(new PointFloat(coordVraies.get(i), coordVraies.get(i + 1)));
                    }

                    ArrayList<PointFloat> tableauCoord1Sans2fois = new ArrayList<>();

                    tableauCoord1Sans2fois.add(tableauCoord1.get(0)); // ajoute le 1er point

                    // compt indexes the last kept point, and a point is kept only when its x or y
                    // differs from that point. Only back-to-back repeats are removed, so the
                    // example above becomes (10,20),(30,40); duplicates that are not adjacent
                    // stay.
                    int compt = 0; //compt des points - 1 initial dans la liste de destination
                    for (int i = 1; i < tableauCoord1.size(); i++) { //on parcourt la 2e liste
                        if (!tableauCoord1.get(i).x.equals(tableauCoord1Sans2fois.get(compt).x) || !tableauCoord1.get(i).y.equals(tableauCoord1Sans2fois.get(compt).y)) {
                            tableauCoord1Sans2fois.add(tableauCoord1.get(i));
                            compt++;
                        }
                    }
                    pointsLettreX.addAll(tableauCoord1Sans2fois);

                    // Gestion 2eme trait
                    if (doubleTrait) {
                        // Built and de-duplicated the same way as the first stroke, but from
                        // coordVraies2.
                        ArrayList<PointFloat> tableauCoord2 = new ArrayList<>();
                        tableauCoord2.add(new PointFloat(coordVraies2.get(0), coordVraies2.get(1)));
                        for (int i = 2; i < coordVraies2.size() - 1; i += 2) {
                            tableauCoord2.add(new PointFloat(coordVraies2.get(i), coordVraies2.get(i + 1)));
                        }

                        ArrayList<PointFloat> tableauCoord2Sans2fois = new ArrayList<>();

                        tableauCoord2Sans2fois.add(tableauCoord2.get(0)); // ajoute le 1er point

                        int compt2 = 0; //compt des points - 1 initial dans la liste de destination
                        for (int i = 1; i < tableauCoord2.size(); i++) { //on parcourt la 2e liste
                            if (!tableauCoord2.get(i).x.equals(tableauCoord2Sans2fois.get(compt2).x) || !tableauCoord2.get(i).y.equals(tableauCoord2Sans2fois.get(compt2).y)) {
                                tableauCoord2Sans2fois.add(tableauCoord2.get(i));
                                compt2++;
                            }
                        }
                        pointsLettreX2trait.addAll(tableauCoord2Sans2fois);


                    }


                    return;
                }
            } else lid++;
        }


        return;
    }
}
