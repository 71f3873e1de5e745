/*
 * Shows two seek bars that set a rate and a pitch, with this fragment as the shared listener and
 * each bar told apart by its tag. Each change is stored in public static fields, both as raw
 * progress and as a factor where progress 50 gives 1.0, so other classes can read the current
 * values without a reference to the fragment.
 */
package com.sylebex.dcad.lecturesyllabique;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

public class FragmentSettings  extends Fragment implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {

    Button boutonRevient;
    RelativeLayout relLay_settings;
    private boolean mTwoPanes;
    TextView titreToolBar;
    long dureeAnimations=600;
    SeekBar sbRate,sbPitch;
    /**
     * These are static, so a new instance of the fragment starts its bars at the last values
     * chosen in this process; the default of 50 matches a factor of 1.
     */
    public static int rate=50,pitch=50;
    public static float rateF=1f,pitchF=1f;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.fragment_settings, container, false);
        Toolbar toolbar = rootView.findViewById(R.id.toolbar_fragment_settings);

        relLay_settings=rootView.findViewById(R.id.relLay_settings);

        sbRate=rootView.findViewById(R.id.barreRate);
        sbRate.setOnSeekBarChangeListener(this);
        // onProgressChanged compares against this tag to know which pair of fields to update.
        sbRate.setTag("r");
        sbRate.setProgress(rate);

        sbPitch=rootView.findViewById(R.id.barrePitch);
        sbPitch.setOnSeekBarChangeListener(this);
        sbPitch.setTag("p");
        sbPitch.setProgress(pitch);


        mTwoPanes=StyleHtml.verifieEcran(getActivity());

        // the back button is never bound from the layout
        if (mTwoPanes && boutonRevient != null){
            boutonRevient.setVisibility(View.GONE);

        }

        return rootView;
    }
    @Override
    public void onClick(View v) {
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        if (seekBar.getTag().toString().equals("r")){
            rate=progress;
            Log.d("Settings", "setting rate to : "+rate);
            // The factor is progress divided by 50, so 25 gives 0.5 and 75 gives 1.5; fromUser is
            // ignored, so changes made in code count too.
            rateF=rate/50f;
        }
        if (seekBar.getTag().toString().equals("p")){
            pitch=progress;
            pitchF=pitch/50f;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }



}
