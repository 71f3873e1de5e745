/*
 * Wraps the layout for the writing screen. inflate builds R.layout.activity_ecriture and hands it
 * to bind, which resolves five required views (two frame containers, the app bar, the toolbar and
 * a web view) under a ConstraintLayout root. Lookups run in a fixed order, and the first one that
 * fails ends in a NullPointerException naming that id. The fields are set once in the private
 * constructor.
 */
package com.sylebex.dcad.lecturesyllabique.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.sylebex.dcad.lecturesyllabique.R;

public final class ActivityEcritureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final FrameLayout fragmentAide;

  @NonNull
  public final AppBarLayout toolBarLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webVueMenuEcrit;

  private ActivityEcritureBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragment, @NonNull FrameLayout fragmentAide,
      @NonNull AppBarLayout toolBarLayout, @NonNull Toolbar toolbar,
      @NonNull WebView webVueMenuEcrit) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.fragmentAide = fragmentAide;
    this.toolBarLayout = toolBarLayout;
    this.toolbar = toolbar;
    this.webVueMenuEcrit = webVueMenuEcrit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcritureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent returns a detached root without the layout parameters a parent would
    // supply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcritureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. When attachToParent is set, the next step attaches the view, and
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_ecriture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcritureBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id left in 'id'.
    int id;
    missingId: {
      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      // The layout id fragment_aide fills the field fragmentAide. Renaming the id in the layout
      // changes this lookup.
      id = R.id.fragment_aide;
      FrameLayout fragmentAide = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAide == null) {
        break missingId;
      }

      id = R.id.toolBarLayout;
      AppBarLayout toolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webVueMenuEcrit;
      WebView webVueMenuEcrit = ViewBindings.findChildViewById(rootView, id);
      if (webVueMenuEcrit == null) {
        break missingId;
      }

      // Reached only after all five views are found. The root must be a ConstraintLayout or the
      // cast throws.
      return new ActivityEcritureBinding((ConstraintLayout) rootView, fragment, fragmentAide,
          toolBarLayout, toolbar, webVueMenuEcrit);
    }
    // Uses the id of the first view that was not found. For example, if fragment and toolbar are
    // both absent, this reports fragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
