/*
 * Callbacks through which MyAdapter passes page link taps to its host.
 */
package com.sylebex.dcad.lecturesyllabique;

interface MyAdapterListener {

    public void popUpEcrit( String message);
    public boolean onGoto(int pos) ;
    public void cause(String message);

    }
