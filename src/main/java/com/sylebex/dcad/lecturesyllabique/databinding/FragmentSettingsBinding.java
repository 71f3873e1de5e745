/*
 * Holds typed references to the views of the fragment_settings layout: two seek bars with their
 * text views, a switch, another text view, a toolbar and two RelativeLayouts. inflate builds the
 * layout and passes its root to bind. bind finds each view by id and then either builds the
 * binding or throws, naming the first missing id. relLaySettings is not searched for like the
 * others: it is the root itself, so getRoot() and relLaySettings return the same object.
 */
package com.sylebex.dcad.lecturesyllabique.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylebex.dcad.lecturesyllabique.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SeekBar barrePitch;

  @NonNull
  public final SeekBar barreRate;

  @NonNull
  public final RelativeLayout lay1;

  @NonNull
  public final RelativeLayout relLaySettings;

  @NonNull
  public final Switch switchInitEngin;

  @NonNull
  public final TextView textInit;

  @NonNull
  public final Toolbar toolbarFragmentSettings;

  @NonNull
  public final TextView txtBarrePitch;

  @NonNull
  public final TextView txtBarreRate;

  /**
   * Called only from bind; rootView and relLaySettings arrive as the same object, and every
   * reference is stored as given.
   */
  private FragmentSettingsBinding(@NonNull RelativeLayout rootView, @NonNull SeekBar barrePitch,
      @NonNull SeekBar barreRate, @NonNull RelativeLayout lay1,
      @NonNull RelativeLayout relLaySettings, @NonNull Switch switchInitEngin,
      @NonNull TextView textInit, @NonNull Toolbar toolbarFragmentSettings,
      @NonNull TextView txtBarrePitch, @NonNull TextView txtBarreRate) {
    this.rootView = rootView;
    this.barrePitch = barrePitch;
    this.barreRate = barreRate;
    this.lay1 = lay1;
    this.relLaySettings = relLaySettings;
    this.switchInitEngin = switchInitEngin;
    this.textInit = textInit;
    this.toolbarFragmentSettings = toolbarFragmentSettings;
    this.txtBarrePitch = txtBarrePitch;
    this.txtBarreRate = txtBarreRate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; with attachToParent true the addView below does it,
    // and a null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order, so when several views are missing, only the first of them in
    // this order is reported.
    missingId: {
      id = R.id.barrePitch;
      SeekBar barrePitch = ViewBindings.findChildViewById(rootView, id);
      if (barrePitch == null) {
        break missingId;
      }

      id = R.id.barreRate;
      SeekBar barreRate = ViewBindings.findChildViewById(rootView, id);
      if (barreRate == null) {
        break missingId;
      }

      id = R.id.lay1;
      RelativeLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root is taken by a cast instead of
      // a lookup; this step cannot fail and does not change id.
      RelativeLayout relLaySettings = (RelativeLayout) rootView;

      id = R.id.switchInitEngin;
      Switch switchInitEngin = ViewBindings.findChildViewById(rootView, id);
      if (switchInitEngin == null) {
        break missingId;
      }

      id = R.id.textInit;
      TextView textInit = ViewBindings.findChildViewById(rootView, id);
      if (textInit == null) {
        break missingId;
      }

      // The resource id uses underscores while the field is in camel case, so an error here names
      // toolbar_fragment_settings.
      id = R.id.toolbar_fragment_settings;
      Toolbar toolbarFragmentSettings = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFragmentSettings == null) {
        break missingId;
      }

      id = R.id.txtBarrePitch;
      TextView txtBarrePitch = ViewBindings.findChildViewById(rootView, id);
      if (txtBarrePitch == null) {
        break missingId;
      }

      id = R.id.txtBarreRate;
      TextView txtBarreRate = ViewBindings.findChildViewById(rootView, id);
      if (txtBarreRate == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, once as rootView and
      // once as relLaySettings.
      return new FragmentSettingsBinding((RelativeLayout) rootView, barrePitch, barreRate, lay1,
          relLaySettings, switchInitEngin, textInit, toolbarFragmentSettings, txtBarrePitch,
          txtBarreRate);
    }
    // Resolves the numeric id to its resource name so the exception text names the missing entry;
    // getResourceName throws its own NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
