/*
 * Wraps a CoordinatorLayout-rooted layout holding a floating action button and a toolbar. inflate
 * builds R.layout.activity_gen and passes it to bind. bind requires both views and reports the
 * first one it cannot find through a NullPointerException that names its id.
 */
package com.sylebex.dcad.lecturesyllabique.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sylebex.dcad.lecturesyllabique.R;

public final class ActivityGenBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final Toolbar toolbar;

  private ActivityGenBinding(@NonNull CoordinatorLayout rootView, @NonNull FloatingActionButton fab,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.fab = fab;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and drops the root's layout attributes from the
    // layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so that a non-null parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_gen, parent, false);
    if (attachToParent) {
      // Precondition: parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id left in 'id'.
    int id;
    missingId: {
      // The fab is checked before the toolbar, so if both are absent the message names fab.
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout, and any other class throws
      // ClassCastException.
      return new ActivityGenBinding((CoordinatorLayout) rootView, fab, toolbar);
    }
    // id keeps the value of the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
