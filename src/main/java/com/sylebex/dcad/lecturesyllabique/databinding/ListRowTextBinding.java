/*
 * Binds the list_row_text layout, a ConstraintLayout root holding a WebView, so the caller reaches
 * that WebView as listRowVue. inflate builds the layout and hands the root to bind, which either
 * returns the binding or throws when the WebView id is missing.
 */
package com.sylebex.dcad.lecturesyllabique.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylebex.dcad.lecturesyllabique.R;

public final class ListRowTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView listRowVue;

  private ListRowTextBinding(@NonNull ConstraintLayout rootView, @NonNull WebView listRowVue) {
    this.rootView = rootView;
    this.listRowVue = listRowVue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the row layout params computed from that
    // parent without adding it. With true, the addView below adds it, and a null parent then
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.list_row_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With a single lookup, a failure always reports R.id.listRowVue.
    missingId: {
      id = R.id.listRowVue;
      WebView listRowVue = ViewBindings.findChildViewById(rootView, id);
      if (listRowVue == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new ListRowTextBinding((ConstraintLayout) rootView, listRowVue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
