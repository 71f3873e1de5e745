/*
 * Declares one no-argument callback, popupAchete, for implementers to supply.
 */
package com.sylebex.dcad.lecturesyllabique

interface TesteAchatListener {

    fun popupAchete()

}
