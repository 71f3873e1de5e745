/*
 * Reads and writes one boolean preference, "versionComplete", in the app's default
 * SharedPreferences; it reads as false until setVersionComplete stores true.
 */
package com.sylebex.dcad.lecturesyllabique;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

public class GestionSettings {

    Context mContext;
    public GestionSettings(Context context) {
        // Keeping the application context means no Activity passed in is held by this object.
        mContext=context.getApplicationContext();
    }



    boolean isVersionComplete(){

        boolean vc=false;
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(mContext);
        vc= sharedPref.getBoolean("versionComplete", false);
        Log.d(GenActivity.TAG, " is VC ? "+vc);
        return vc;

    }

    void setVersionComplete(){
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(mContext);
        SharedPreferences.Editor editor= sharedPref.edit();
        editor.putBoolean("versionComplete", true);
        // apply writes to disk in the background, but later reads in this process already see the
        // new value.
        editor.apply();

    }
    void setVersionIncomplete(){
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(mContext);
        SharedPreferences.Editor editor= sharedPref.edit();
        editor.putBoolean("versionComplete", false);
        editor.apply();

    }
}
