/*
 * Holds a straight segment as its start and end PointFloat points.
 */
package com.sylebex.dcad.lecturesyllabique;

public class Ligne{
    PointFloat start;
    PointFloat end;
    public Ligne(PointFloat nStart, PointFloat nEnd){
        start=nStart;
        end=nEnd;
    }
}
