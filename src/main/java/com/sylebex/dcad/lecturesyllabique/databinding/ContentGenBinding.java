/*
 * Wraps a layout whose only exposed view is its ConstraintLayout root. Because there are no child
 * fields, bind only checks for null and casts, and inflate just builds R.layout.content_gen and
 * passes it on.
 */
package com.sylebex.dcad.lecturesyllabique.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sylebex.dcad.lecturesyllabique.R;

public final class ContentGenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentGenBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentGenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent-supplied layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentGenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.content_gen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentGenBinding bind(@NonNull View rootView) {
    // With no child views to look up, the only failure bind can report is a null root. The message
    // is the literal "rootView" rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout, or the cast throws ClassCastException.
    return new ContentGenBinding((ConstraintLayout) rootView);
  }
}
