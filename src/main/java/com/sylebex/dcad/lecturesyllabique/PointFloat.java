/*
 * Holds a mutable pair of boxed float coordinates, defaulting to the origin.
 */
package com.sylebex.dcad.lecturesyllabique;

public class PointFloat {
    Float x, y;

    public PointFloat(){
        x = 0f;
        y = 0f;
    }

    public PointFloat(Float valX, Float valY){
        x = valX;
        y = valY;
    }
}
