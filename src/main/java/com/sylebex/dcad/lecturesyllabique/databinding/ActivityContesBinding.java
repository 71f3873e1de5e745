/*
 * Wraps the layout for the stories screen. inflate builds R.layout.activity_contes, and bind
 * resolves six required child views by id under a ConstraintLayout root, always in the same order.
 * The first view not found stops the search and is reported by name in a NullPointerException, so
 * ids after it are never checked. Callers reach the views through getRoot and the public final
 * fields, which the private constructor sets once.
 */
package com.sylebex.dcad.lecturesyllabique.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.sylebex.dcad.lecturesyllabique.R;

public final class ActivityContesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button boutonListeContes;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final AppBarLayout toolBarLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webVueContes;

  @NonNull
  public final WebView webVueMenuContes;

  private ActivityContesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button boutonListeContes, @NonNull FrameLayout fragment,
      @NonNull AppBarLayout toolBarLayout, @NonNull Toolbar toolbar, @NonNull WebView webVueContes,
      @NonNull WebView webVueMenuContes) {
    this.rootView = rootView;
    this.boutonListeContes = boutonListeContes;
    this.fragment = fragment;
    this.toolBarLayout = toolBarLayout;
    this.toolbar = toolbar;
    this.webVueContes = webVueContes;
    this.webVueMenuContes = webVueMenuContes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, and the root's layout attributes from the layout
    // file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so that a non-null parent only supplies layout parameters and
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_contes, parent, false);
    // Precondition: parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContesBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id left in 'id'.
    int id;
    missingId: {
      // Lookups search the root's descendants by id, and their order only decides which id is
      // reported. For example, if both toolbar and webVueContes are absent, the block breaks at
      // toolbar and the message names toolbar.
      id = R.id.boutonListeContes;
      Button boutonListeContes = ViewBindings.findChildViewById(rootView, id);
      if (boutonListeContes == null) {
        break missingId;
      }

      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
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

      id = R.id.webVueContes;
      WebView webVueContes = ViewBindings.findChildViewById(rootView, id);
      if (webVueContes == null) {
        break missingId;
      }

      id = R.id.webVueMenuContes;
      WebView webVueMenuContes = ViewBindings.findChildViewById(rootView, id);
      if (webVueMenuContes == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast assumes the layout's root is a
      // ConstraintLayout, and any other class throws ClassCastException.
      return new ActivityContesBinding((ConstraintLayout) rootView, boutonListeContes, fragment,
          toolBarLayout, toolbar, webVueContes, webVueMenuContes);
    }
    // id still holds the value assigned just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
