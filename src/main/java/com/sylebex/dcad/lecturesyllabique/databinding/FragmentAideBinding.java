/*
 * Wraps the help panel layout. inflate builds R.layout.fragment_aide and passes it to bind. bind
 * resolves nine required views under a ConstraintLayout root: two buttons, three labels, a nested
 * settings ConstraintLayout, a LinearLayout, a SeekBar and a web view. Lookups run in declaration
 * order and stop at the first absent view, which a NullPointerException names by resource id. The
 * fields are set once in the private constructor and reached through the public fields and
 * getRoot.
 */
package com.sylebex.dcad.lecturesyllabique.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylebex.dcad.lecturesyllabique.R;

public final class FragmentAideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button boutonAide;

  @NonNull
  public final Button boutonReglages;

  @NonNull
  public final TextView labelSeekBarValue;

  @NonNull
  public final TextView labelTexteVitesse;

  @NonNull
  public final TextView labelTitreVitesse;

  /**
   * A second ConstraintLayout nested under the root. It is found by id because the lookups search
   * descendants, unlike rootView, which is the layout's root.
   */
  @NonNull
  public final ConstraintLayout layoutReglages;

  @NonNull
  public final LinearLayout layoutSegmentcontrol;

  /**
   * Typed as SeekBar, so the view with this id must be a SeekBar or a subclass of it.
   */
  @NonNull
  public final SeekBar seekBarVitesse;

  @NonNull
  public final WebView webVueAide;

  private FragmentAideBinding(@NonNull ConstraintLayout rootView, @NonNull Button boutonAide,
      @NonNull Button boutonReglages, @NonNull TextView labelSeekBarValue,
      @NonNull TextView labelTexteVitesse, @NonNull TextView labelTitreVitesse,
      @NonNull ConstraintLayout layoutReglages, @NonNull LinearLayout layoutSegmentcontrol,
      @NonNull SeekBar seekBarVitesse, @NonNull WebView webVueAide) {
    this.rootView = rootView;
    this.boutonAide = boutonAide;
    this.boutonReglages = boutonReglages;
    this.labelSeekBarValue = labelSeekBarValue;
    this.labelTexteVitesse = labelTexteVitesse;
    this.labelTitreVitesse = labelTitreVitesse;
    this.layoutReglages = layoutReglages;
    this.layoutSegmentcontrol = layoutSegmentcontrol;
    this.seekBarVitesse = seekBarVitesse;
    this.webVueAide = webVueAide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAideBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, and its layout attributes from the layout file are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. A non-null parent only provides layout parameters.
    View root = inflater.inflate(R.layout.fragment_aide, parent, false);
    // Precondition: parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAideBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id left in 'id'.
    int id;
    missingId: {
      // Nine lookups follow in a fixed order, and only the first failure is reported. For example,
      // if labelTexteVitesse and webVueAide are both absent, the message names labelTexteVitesse
      // and webVueAide is never searched.
      id = R.id.boutonAide;
      Button boutonAide = ViewBindings.findChildViewById(rootView, id);
      if (boutonAide == null) {
        break missingId;
      }

      id = R.id.boutonReglages;
      Button boutonReglages = ViewBindings.findChildViewById(rootView, id);
      if (boutonReglages == null) {
        break missingId;
      }

      id = R.id.labelSeekBarValue;
      TextView labelSeekBarValue = ViewBindings.findChildViewById(rootView, id);
      if (labelSeekBarValue == null) {
        break missingId;
      }

      id = R.id.labelTexteVitesse;
      TextView labelTexteVitesse = ViewBindings.findChildViewById(rootView, id);
      if (labelTexteVitesse == null) {
        break missingId;
      }

      id = R.id.labelTitreVitesse;
      TextView labelTitreVitesse = ViewBindings.findChildViewById(rootView, id);
      if (labelTitreVitesse == null) {
        break missingId;
      }

      id = R.id.layoutReglages;
      ConstraintLayout layoutReglages = ViewBindings.findChildViewById(rootView, id);
      if (layoutReglages == null) {
        break missingId;
      }

      // The layout id layout_segmentcontrol fills the field layoutSegmentcontrol.
      id = R.id.layout_segmentcontrol;
      LinearLayout layoutSegmentcontrol = ViewBindings.findChildViewById(rootView, id);
      if (layoutSegmentcontrol == null) {
        break missingId;
      }

      id = R.id.seekBarVitesse;
      SeekBar seekBarVitesse = ViewBindings.findChildViewById(rootView, id);
      if (seekBarVitesse == null) {
        break missingId;
      }

      id = R.id.webVueAide;
      WebView webVueAide = ViewBindings.findChildViewById(rootView, id);
      if (webVueAide == null) {
        break missingId;
      }

      // Reached only when all nine views are found. The root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new FragmentAideBinding((ConstraintLayout) rootView, boutonAide, boutonReglages,
          labelSeekBarValue, labelTexteVitesse, labelTitreVitesse, layoutReglages,
          layoutSegmentcontrol, seekBarVitesse, webVueAide);
    }
    // id holds the value assigned just before the failed lookup, and getResourceName expands it to
    // package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
