/*
 * Dialog fragment with two panes switched by two buttons: a zoomable WebView showing help HTML
 * read from the app assets, and a settings pane whose seek bar sets the shared speech rate.
 * onCreateView wires the views and listeners, starts the seek bar at FragmentSettings.rate, scales
 * the text size to the window width, shows the help pane and loads its HTML. Each seek bar move
 * writes both FragmentSettings.rate and FragmentSettings.rateF directly, so other code reading
 * those static fields sees the new speed at once.
 */
package com.sylebex.dcad.lecturesyllabique;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

public class DialogFragmentAide extends DialogFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

	String TAG = "FragmentAide";
	Button boutonAide;
	Button boutonReglages;
	SeekBar seekBarVitesse;
	ConstraintLayout layoutReglages;
	TextView tvSeekBarValue;
	TextView tvTexteVitesse;
	TextView tvTitreVitesse;
	WebView webVueAide;
	/**
	 * Starts at 16 and is raised in onCreateView on wide windows; it sizes the three speed labels
	 * and is passed into the help page style.
	 */
	int taillePolice = 16;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		return super.onCreateDialog(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_aide, container, false);
		webVueAide = v.findViewById(R.id.webVueAide);
		webVueAide.getSettings().setBuiltInZoomControls(true);
		webVueAide.getSettings().setDisplayZoomControls(false);

		boutonAide = v.findViewById(R.id.boutonAide);
		boutonReglages = v.findViewById(R.id.boutonReglages);
		seekBarVitesse = v.findViewById(R.id.seekBarVitesse);
		layoutReglages = v.findViewById(R.id.layoutReglages);
		tvTexteVitesse = v.findViewById(R.id.labelTexteVitesse);
		tvTitreVitesse = v.findViewById(R.id.labelTitreVitesse);
		tvSeekBarValue = v.findViewById(R.id.labelSeekBarValue);

		boutonAide.setOnClickListener(this);
		boutonReglages.setOnClickListener(this);
		seekBarVitesse.setOnSeekBarChangeListener(this);
		// le curseur s'ouvre sur la vitesse de lecture en cours
		seekBarVitesse.setProgress(FragmentSettings.rate);

		// The thresholds are tested in rising order and each match overwrites the last, so the
		// largest one passed wins: a width of 750 sets 22, then 24, and ends at 24; 600 or less
		// keeps 16.
		float largeurFenetre = StyleHtml.largeurFenetre(getActivity());

		if (largeurFenetre > 600) {
			taillePolice = 22;
		}
		if (largeurFenetre > 700) {
			taillePolice = 24;
		}
		if (largeurFenetre > 800) {
			taillePolice = 26;
		}
		tvTitreVitesse.setTextSize(taillePolice);
		tvTexteVitesse.setTextSize(taillePolice);
		tvSeekBarValue.setTextSize(taillePolice);

		//------------------- LES TEXTES ------------------------//

		tvTexteVitesse.setText("Déplacez le curseur pour régler la vitesse de lecture");
		tvTexteVitesse.setMaxLines(2);
		tvSeekBarValue.setText("1");

		// The dialog always opens on the help pane, whatever pane was shown before.
		changeVue(0);


		chargeVueAide();

		return v;
	}
	@Override
	public void onClick(View v) {
		if(v == boutonAide) {
			changeVue(0);
		}
		if(v == boutonReglages) {
			changeVue(1);
		}
	}

	/**
	 * 0 shows the help pane and 1 the settings pane, and the active tab's button gets a blue
	 * background with white text; any other value changes nothing.
	 */
	void changeVue(int nombre) {
		if(nombre == 0) {
			webVueAide.setVisibility(View.VISIBLE);
			layoutReglages.setVisibility(View.INVISIBLE);
			boutonAide.setBackgroundColor(getResources().getColor(R.color.bleu));
			boutonAide.setTextColor(getResources().getColor(R.color.blanc));
			boutonReglages.setBackgroundColor(getResources().getColor(R.color.blanc));
			boutonReglages.setTextColor(getResources().getColor(R.color.bleu));

		}
		if(nombre == 1) {
			webVueAide.setVisibility(View.INVISIBLE);
			layoutReglages.setVisibility(View.VISIBLE);
			boutonAide.setBackgroundColor(getResources().getColor(R.color.blanc));
			boutonAide.setTextColor(getResources().getColor(R.color.bleu));
			boutonReglages.setBackgroundColor(getResources().getColor(R.color.bleu));
			boutonReglages.setTextColor(getResources().getColor(R.color.blanc));

		}
	}

	void chargeVueAide() {
		// The page is built as the style header, then an opening body tag, then the help file's
		// contents.
		String contenuHtml = new StyleHtml().styleHtmlAide(webVueAide.getWidth(), taillePolice)
				+ "<body>";
		GestionFichiers gesFichiers = new GestionFichiers(getActivity());
		contenuHtml += gesFichiers.chargeFichiersAssets("aide", "PageAide", "html");
		// Every relative image source gets the asset folder path as a prefix, because the page is
		// loaded with a null base URL and relative paths would not find the asset images.
		String imgAided =contenuHtml.replace("<img src=\"", "<img src=\"file:///android_asset/imagesPages/");
		webVueAide.loadDataWithBaseURL(null, imgAided,"text/html", "utf-8",  null);
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		Log.d(GenActivity.TAG, TAG + "yo progress : " + progress);
		String valeurString = String.valueOf(progress);
		tvSeekBarValue.setText(valeurString);
		// règle la vitesse de lecture que Parlos1 donne à la synthèse vocale (50 donne 1.0)
		FragmentSettings.rate = progress;
		// Dividing by 50f maps the slider to a rate factor: 25 gives 0.5, 50 gives 1.0 and 100
		// gives 2.0; float division keeps 25 from becoming 0.
		FragmentSettings.rateF = progress / 50f;
	}

	/**
	 * Left empty because the rate is already applied on every progress change, so nothing remains
	 * to do when a drag starts or ends.
	 */
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
