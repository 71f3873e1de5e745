/*
 * Gives typed access to the menu_main_activity layout: three image buttons, a FrameLayout with id
 * fragment, a toolbar, a TableLayout and an AppBarLayout under a ConstraintLayout root. inflate
 * builds the layout and passes the root to bind, which looks up all seven children in a fixed
 * order. bind builds the binding only when every lookup succeeds, and otherwise throws naming the
 * first missing id. It has the same views as MenuMainActivity2Binding, minus viewPager and with a
 * different id for the FrameLayout.
 */
package com.sylebex.dcad.lecturesyllabique.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.sylebex.dcad.lecturesyllabique.R;

public final class MenuMainActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonContes;

  @NonNull
  public final ImageButton buttonEcriture;

  @NonNull
  public final ImageButton buttonLecture;

  /**
   * Found under the resource id fragment; MenuMainActivity2Binding looks for fragment_aide2
   * instead, so neither binding can take the other's layout.
   */
  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final TableLayout tableMenu;

  @NonNull
  public final AppBarLayout toolBarLayout;

  /**
   * Called only from bind, after all seven required views have been found; the references are
   * stored as given.
   */
  private MenuMainActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonContes, @NonNull ImageButton buttonEcriture,
      @NonNull ImageButton buttonLecture, @NonNull FrameLayout fragment,
      @NonNull Toolbar myToolbar, @NonNull TableLayout tableMenu,
      @NonNull AppBarLayout toolBarLayout) {
    this.rootView = rootView;
    this.buttonContes = buttonContes;
    this.buttonEcriture = buttonEcriture;
    this.buttonLecture = buttonLecture;
    this.fragment = fragment;
    this.myToolbar = myToolbar;
    this.tableMenu = tableMenu;
    this.toolBarLayout = toolBarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does so when requested, and it throws a
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.menu_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuMainActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if only the fragment view is absent, the first three buttons are found, id ends as
    // R.id.fragment, and the toolbar, table and app bar lookups are skipped.
    missingId: {
      id = R.id.buttonContes;
      ImageButton buttonContes = ViewBindings.findChildViewById(rootView, id);
      if (buttonContes == null) {
        break missingId;
      }

      id = R.id.buttonEcriture;
      ImageButton buttonEcriture = ViewBindings.findChildViewById(rootView, id);
      if (buttonEcriture == null) {
        break missingId;
      }

      id = R.id.buttonLecture;
      ImageButton buttonLecture = ViewBindings.findChildViewById(rootView, id);
      if (buttonLecture == null) {
        break missingId;
      }

      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.tableMenu;
      TableLayout tableMenu = ViewBindings.findChildViewById(rootView, id);
      if (tableMenu == null) {
        break missingId;
      }

      id = R.id.toolBarLayout;
      AppBarLayout toolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws a ClassCastException if the
      // root is of another type.
      return new MenuMainActivityBinding((ConstraintLayout) rootView, buttonContes, buttonEcriture,
          buttonLecture, fragment, myToolbar, tableMenu, toolBarLayout);
    }
    // Resolves the id to its resource name so the message names the missing view instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
