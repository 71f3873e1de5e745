/*
 * Callback a host implements to learn that the writing dialog closed.
 */
package com.sylebex.dcad.lecturesyllabique;

interface FermePopupEcritListener {
    void fermePopupEcrit();
}
