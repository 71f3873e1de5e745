/*
 * Gives typed access to the menu_main_activity2 layout: three image buttons, a FrameLayout with id
 * fragment_aide2, a toolbar, a TableLayout, an AppBarLayout and a ViewPager2. inflate builds the
 * layout and calls bind, which looks up all eight children in a fixed order and throws on the
 * first one missing. No field is optional, so a binding that was built never holds null. It
 * matches MenuMainActivityBinding except for the added viewPager and a different id for the
 * FrameLayout.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.sylebex.dcad.lecturesyllabique.R;

public final class MenuMainActivity2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonContes;

  @NonNull
  public final ImageButton buttonEcriture;

  @NonNull
  public final ImageButton buttonLecture;

  /**
   * Found under the resource id fragment_aide2, not fragment, so this binding fails on a layout
   * that only has the id used by MenuMainActivityBinding.
   */
  @NonNull
  public final FrameLayout fragmentAide2;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final TableLayout tableMenu;

  @NonNull
  public final AppBarLayout toolBarLayout;

  /**
   * The only view this binding has and MenuMainActivityBinding lacks; it is required like every
   * other field.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Called only from bind, once all eight lookups have returned non-null views; each reference is
   * stored as given.
   */
  private MenuMainActivity2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonContes, @NonNull ImageButton buttonEcriture,
      @NonNull ImageButton buttonLecture, @NonNull FrameLayout fragmentAide2,
      @NonNull Toolbar myToolbar, @NonNull TableLayout tableMenu, @NonNull AppBarLayout toolBarLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.buttonContes = buttonContes;
    this.buttonEcriture = buttonEcriture;
    this.buttonLecture = buttonLecture;
    this.fragmentAide2 = fragmentAide2;
    this.myToolbar = myToolbar;
    this.tableMenu = tableMenu;
    this.toolBarLayout = toolBarLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuMainActivity2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuMainActivity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does so when asked, and it throws a
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.menu_main_activity2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuMainActivity2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if tableMenu is missing, the first five lookups pass, id equals R.id.tableMenu when
    // the block is left, and toolBarLayout and viewPager are never searched.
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

      id = R.id.fragment_aide2;
      FrameLayout fragmentAide2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAide2 == null) {
        break missingId;
      }

      // Looked up under my_toolbar, with an underscore, so an error here names that entry rather
      // than the field name.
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

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws a ClassCastException if the
      // root is not a ConstraintLayout.
      return new MenuMainActivity2Binding((ConstraintLayout) rootView, buttonContes, buttonEcriture,
          buttonLecture, fragmentAide2, myToolbar, tableMenu, toolBarLayout, viewPager);
    }
    // Resolves the id to its resource name so the message names the missing view instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
