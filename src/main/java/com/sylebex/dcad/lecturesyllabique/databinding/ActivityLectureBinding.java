/*
 * Wraps the layout for the reading screen. inflate builds R.layout.activity_lecture, and bind
 * resolves eleven required child views under a ConstraintLayout root: a page cursor button, two
 * frame containers, two labels, the app bar and toolbar, a ViewPager2, its dot and indicator
 * layouts, and a plain view. Lookups run in declaration order and stop at the first absent view,
 * which is named in a NullPointerException. The private constructor sets every field once, and
 * callers reach them through the public fields and getRoot.
 */
package com.sylebex.dcad.lecturesyllabique.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.sylebex.dcad.lecturesyllabique.R;

public final class ActivityLectureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button curseurPage;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final FrameLayout fragmentAide;

  @NonNull
  public final TextView labelMontrePages;

  @NonNull
  public final TextView labelNumPage;

  @NonNull
  public final AppBarLayout toolBarLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final LinearLayout viewPagerCountDots;

  @NonNull
  public final RelativeLayout viewPagerIndicator;

  /**
   * Typed as plain View, so any view class carrying the viewRecupereTouches id satisfies the
   * lookup.
   */
  @NonNull
  public final View viewRecupereTouches;

  private ActivityLectureBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button curseurPage, @NonNull FrameLayout fragment,
      @NonNull FrameLayout fragmentAide, @NonNull TextView labelMontrePages,
      @NonNull TextView labelNumPage, @NonNull AppBarLayout toolBarLayout,
      @NonNull Toolbar toolbar, @NonNull ViewPager2 viewPager,
      @NonNull LinearLayout viewPagerCountDots, @NonNull RelativeLayout viewPagerIndicator,
      @NonNull View viewRecupereTouches) {
    this.rootView = rootView;
    this.curseurPage = curseurPage;
    this.fragment = fragment;
    this.fragmentAide = fragmentAide;
    this.labelMontrePages = labelMontrePages;
    this.labelNumPage = labelNumPage;
    this.toolBarLayout = toolBarLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.viewPagerCountDots = viewPagerCountDots;
    this.viewPagerIndicator = viewPagerIndicator;
    this.viewRecupereTouches = viewRecupereTouches;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLectureBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent returns a detached root whose layout attributes from the layout file are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. A non-null parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.activity_lecture, parent, false);
    // Precondition: parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLectureBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id left in 'id'.
    int id;
    missingId: {
      // Eleven lookups follow in a fixed order, and only the first missing id is reported. For
      // example, if both labelNumPage and viewPager are absent, the block breaks at labelNumPage
      // and viewPager is never searched.
      id = R.id.curseurPage;
      Button curseurPage = ViewBindings.findChildViewById(rootView, id);
      if (curseurPage == null) {
        break missingId;
      }

      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.fragment_aide;
      FrameLayout fragmentAide = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAide == null) {
        break missingId;
      }

      id = R.id.labelMontrePages;
      TextView labelMontrePages = ViewBindings.findChildViewById(rootView, id);
      if (labelMontrePages == null) {
        break missingId;
      }

      id = R.id.labelNumPage;
      TextView labelNumPage = ViewBindings.findChildViewById(rootView, id);
      if (labelNumPage == null) {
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

      // The layout id view_pager fills the field viewPager, and fragment_aide above fills
      // fragmentAide.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewPagerCountDots;
      LinearLayout viewPagerCountDots = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerCountDots == null) {
        break missingId;
      }

      id = R.id.viewPagerIndicator;
      RelativeLayout viewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      id = R.id.viewRecupereTouches;
      // This is the last check, so reaching the constructor call means all eleven views were
      // found.
      View viewRecupereTouches = ViewBindings.findChildViewById(rootView, id);
      if (viewRecupereTouches == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout, and any other class throws
      // ClassCastException.
      return new ActivityLectureBinding((ConstraintLayout) rootView, curseurPage, fragment,
          fragmentAide, labelMontrePages, labelNumPage, toolBarLayout, toolbar, viewPager,
          viewPagerCountDots, viewPagerIndicator, viewRecupereTouches);
    }
    // id holds the value set just before the failed lookup, and getResourceName turns it into a
    // package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
