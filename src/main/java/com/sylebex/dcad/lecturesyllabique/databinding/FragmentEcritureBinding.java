/*
 * Wraps the views of the fragment_ecriture layout in typed final fields, so callers reach each
 * button, the toolbar, the button row and the four custom drawing views without looking them up by
 * id. An instance is made either by inflate, which inflates the layout and passes its root to
 * bind, or by calling bind on an existing view tree. bind finds every child by id, and the private
 * constructor only stores what bind found. The object holds no other state; its fields point into
 * the view tree it was bound to.
 */
package com.sylebex.dcad.lecturesyllabique.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylebex.dcad.lecturesyllabique.R;
import com.sylebex.dcad.lecturesyllabique.VueDessin;
import com.sylebex.dcad.lecturesyllabique.VueDessinModele;
import com.sylebex.dcad.lecturesyllabique.VueLettreModele;
import com.sylebex.dcad.lecturesyllabique.VueLignes;

public final class FragmentEcritureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonCanevasSeyes;

  @NonNull
  public final ImageView buttonCanevasVide;

  @NonNull
  public final ImageView buttonDessine;

  @NonNull
  public final ImageView buttonEfface;

  @NonNull
  public final ImageView buttonFermer;

  @NonNull
  public final LinearLayout layoutBoutonsDessin;

  @NonNull
  public final Toolbar toolbarBoutonsDessin;

  /**
   * The only nullable field: bind looks this view up but never checks the result, so a layout
   * without this id still binds and leaves the field null.
   */
  @Nullable
  public final View view;

  @NonNull
  public final VueDessin vueDessin;

  @NonNull
  public final VueDessinModele vueDessinModele;

  @NonNull
  public final VueLettreModele vueLettreModele;

  @NonNull
  public final VueLignes vueLignes;

  /**
   * Called only from bind, after every required lookup has passed; it stores each reference as
   * given and performs no lookup or check of its own.
   */
  private FragmentEcritureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonCanevasSeyes, @NonNull ImageView buttonCanevasVide,
      @NonNull ImageView buttonDessine, @NonNull ImageView buttonEfface,
      @NonNull ImageView buttonFermer, @NonNull LinearLayout layoutBoutonsDessin,
      @NonNull Toolbar toolbarBoutonsDessin, @Nullable View view, @NonNull VueDessin vueDessin,
      @NonNull VueDessinModele vueDessinModele, @NonNull VueLettreModele vueLettreModele,
      @NonNull VueLignes vueLignes) {
    this.rootView = rootView;
    this.buttonCanevasSeyes = buttonCanevasSeyes;
    this.buttonCanevasVide = buttonCanevasVide;
    this.buttonDessine = buttonDessine;
    this.buttonEfface = buttonEfface;
    this.buttonFermer = buttonFermer;
    this.layoutBoutonsDessin = layoutBoutonsDessin;
    this.toolbarBoutonsDessin = toolbarBoutonsDessin;
    this.view = view;
    this.vueDessin = vueDessin;
    this.vueDessinModele = vueDessinModele;
    this.vueLettreModele = vueLettreModele;
    this.vueLignes = vueLignes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEcritureBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a parent ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEcritureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent is used only to compute layout params;
    // the explicit addView below does the attaching. With attachToParent true and a null parent,
    // that addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_ecriture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing required view is reported only after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentEcritureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if the first two buttons are found but buttonDessine is not, the block ends at the
    // third check, id still equals R.id.buttonDessine, and none of the later views is searched.
    missingId: {
      id = R.id.buttonCanevasSeyes;
      // findChildViewById searches below rootView and returns null when no descendant has the id,
      // which is what the null checks rely on.
      ImageView buttonCanevasSeyes = ViewBindings.findChildViewById(rootView, id);
      if (buttonCanevasSeyes == null) {
        break missingId;
      }

      id = R.id.buttonCanevasVide;
      ImageView buttonCanevasVide = ViewBindings.findChildViewById(rootView, id);
      if (buttonCanevasVide == null) {
        break missingId;
      }

      id = R.id.buttonDessine;
      ImageView buttonDessine = ViewBindings.findChildViewById(rootView, id);
      if (buttonDessine == null) {
        break missingId;
      }

      id = R.id.buttonEfface;
      ImageView buttonEfface = ViewBindings.findChildViewById(rootView, id);
      if (buttonEfface == null) {
        break missingId;
      }

      id = R.id.buttonFermer;
      ImageView buttonFermer = ViewBindings.findChildViewById(rootView, id);
      if (buttonFermer == null) {
        break missingId;
      }

      id = R.id.layoutBoutonsDessin;
      LinearLayout layoutBoutonsDessin = ViewBindings.findChildViewById(rootView, id);
      if (layoutBoutonsDessin == null) {
        break missingId;
      }

      id = R.id.toolbarBoutonsDessin;
      Toolbar toolbarBoutonsDessin = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBoutonsDessin == null) {
        break missingId;
      }

      id = R.id.view;
      // No null check: this view is optional, and id is reassigned by the next lookup, so its
      // absence never shows up in the error message.
      View view = ViewBindings.findChildViewById(rootView, id);

      id = R.id.vueDessin;
      VueDessin vueDessin = ViewBindings.findChildViewById(rootView, id);
      if (vueDessin == null) {
        break missingId;
      }

      id = R.id.vueDessinModele;
      VueDessinModele vueDessinModele = ViewBindings.findChildViewById(rootView, id);
      if (vueDessinModele == null) {
        break missingId;
      }

      id = R.id.vueLettreModele;
      VueLettreModele vueLettreModele = ViewBindings.findChildViewById(rootView, id);
      if (vueLettreModele == null) {
        break missingId;
      }

      id = R.id.vueLignes;
      VueLignes vueLignes = ViewBindings.findChildViewById(rootView, id);
      if (vueLignes == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded.
      return new FragmentEcritureBinding((ConstraintLayout) rootView, buttonCanevasSeyes,
          buttonCanevasVide, buttonDessine, buttonEfface, buttonFermer, layoutBoutonsDessin,
          toolbarBoutonsDessin, view, vueDessin, vueDessinModele, vueLettreModele, vueLignes);
    }
    // Turns the numeric id into its resource name for the message, so the error names the entry,
    // ending in something like id/buttonEfface, rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; unless caught, it ends the inflate or
    // bind call that triggered it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
