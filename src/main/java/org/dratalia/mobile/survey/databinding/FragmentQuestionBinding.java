/*
 * Binds the fragment_question layout to typed fields: question text views, a free-text EditText
 * and a RecyclerView of responses. inflate() builds the tree, and bind() resolves each required
 * child under the root in a fixed order. If a child is not found, it throws a NullPointerException
 * naming the first one. The root is bound twice, as rootView and as clCalendarComponent.
 */
package org.dratalia.mobile.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dratalia.mobile.survey.R;

public final class FragmentQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root; bind() assigns it from the cast root, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout clCalendarComponent;

  @NonNull
  public final EditText etResponse;

  @NonNull
  public final RecyclerView rvResponses;

  @NonNull
  public final TextView tvQuestionEncunciate;

  @NonNull
  public final TextView tvQuestionLink;

  @NonNull
  public final TextView tvQuestionProgress;

  @NonNull
  public final TextView tvQuestionRequired;

  private FragmentQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCalendarComponent, @NonNull EditText etResponse,
      @NonNull RecyclerView rvResponses, @NonNull TextView tvQuestionEncunciate,
      @NonNull TextView tvQuestionLink, @NonNull TextView tvQuestionProgress,
      @NonNull TextView tvQuestionRequired) {
    this.rootView = rootView;
    this.clCalendarComponent = clCalendarComponent;
    this.etResponse = etResponse;
    this.rvResponses = rvResponses;
    this.tvQuestionEncunciate = tvQuestionEncunciate;
    this.tvQuestionLink = tvQuestionLink;
    this.tvQuestionProgress = tvQuestionProgress;
    this.tvQuestionRequired = tvQuestionRequired;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The addView below does the attaching, so
    // a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id in "id".
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing view can be reported.
      ConstraintLayout clCalendarComponent = (ConstraintLayout) rootView;

      // Six lookups follow in field order. For example, if et_response exists but rv_responses
      // does not, id holds rv_responses when the block is left.
      id = R.id.et_response;
      EditText etResponse = ViewBindings.findChildViewById(rootView, id);
      if (etResponse == null) {
        break missingId;
      }

      id = R.id.rv_responses;
      RecyclerView rvResponses = ViewBindings.findChildViewById(rootView, id);
      if (rvResponses == null) {
        break missingId;
      }

      id = R.id.tv_question_encunciate;
      TextView tvQuestionEncunciate = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionEncunciate == null) {
        break missingId;
      }

      id = R.id.tv_question_link;
      TextView tvQuestionLink = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionLink == null) {
        break missingId;
      }

      id = R.id.tv_question_progress;
      TextView tvQuestionProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionProgress == null) {
        break missingId;
      }

      id = R.id.tv_question_required;
      TextView tvQuestionRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionRequired == null) {
        break missingId;
      }

      // Reached only when all six children were found, so every public field of the result is
      // non-null.
      return new FragmentQuestionBinding((ConstraintLayout) rootView, clCalendarComponent,
          etResponse, rvResponses, tvQuestionEncunciate, tvQuestionLink, tvQuestionProgress,
          tvQuestionRequired);
    }
    // id here is always the first absent child; the children after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
