/*
 * Wraps the toolbar-rooted action bar layout in typed fields. inflate builds
 * R.layout.action_bar_aide and passes the result to bind. bind finds the button and the title text
 * by id and stores them with the root. The root Toolbar fills both rootView and customToolbarAide,
 * so those two fields point to the same object. If a required child is absent, a
 * NullPointerException names its resource id.
 */
package com.sylebex.dcad.lecturesyllabique.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylebex.dcad.lecturesyllabique.R;

public final class ActionBarAideBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Button actionRevient;

  /**
   * Holds the same Toolbar as rootView, because bind takes it by casting the root rather than by
   * looking it up.
   */
  @NonNull
  public final Toolbar customToolbarAide;

  @NonNull
  public final TextView titreTexteToolbar;

  private ActionBarAideBinding(@NonNull Toolbar rootView, @NonNull Button actionRevient,
      @NonNull Toolbar customToolbarAide, @NonNull TextView titreTexteToolbar) {
    this.rootView = rootView;
    this.actionRevient = actionRevient;
    this.customToolbarAide = customToolbarAide;
    this.titreTexteToolbar = titreTexteToolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarAideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarAideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that this method decides whether to attach it. A non-null
    // parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.action_bar_aide, parent, false);
    if (attachToParent) {
      // Precondition: parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarAideBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id left in 'id'.
    int id;
    missingId: {
      id = R.id.action_revient;
      Button actionRevient = ViewBindings.findChildViewById(rootView, id);
      if (actionRevient == null) {
        break missingId;
      }

      // The toolbar is the root itself, so it is cast rather than searched for. If the root is
      // some other class, this throws ClassCastException.
      Toolbar customToolbarAide = (Toolbar) rootView;

      id = R.id.titreTexteToolbar;
      TextView titreTexteToolbar = ViewBindings.findChildViewById(rootView, id);
      if (titreTexteToolbar == null) {
        break missingId;
      }

      return new ActionBarAideBinding((Toolbar) rootView, actionRevient, customToolbarAide,
          titreTexteToolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:id/name
    // string for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
