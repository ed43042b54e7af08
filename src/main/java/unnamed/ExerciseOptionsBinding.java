/*
 * Holds typed references to the views of the exercise_options layout: a ConstraintLayout root,
 * duration and voice option buttons, three skill image buttons, three labels and two separator
 * views. inflate builds the view tree and passes it to bind. bind looks up each child by resource
 * ID and constructs the binding only when all ten are found; otherwise it throws with the missing
 * view's resource name. getRoot returns the root so callers can place it in their hierarchy.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnolix.geonosis.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExerciseOptionsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Button durationOptionsButton;

  public final View separator1;

  public final View separator2;

  public final ImageButton skillOneButton;

  public final ImageButton skillThreeButton;

  public final ImageButton skillTwoButton;

  public final TextView skillsLabel;

  public final TextView timeLabel;

  public final TextView voiceLabel;

  public final Button voiceOptionsButton;

  public ExerciseOptionsBinding(@NonNull ConstraintLayout rootView, @NonNull Button durationOptionsButton,
      @NonNull View separator1, @NonNull View separator2, @NonNull ImageButton skillOneButton,
      @NonNull ImageButton skillThreeButton, @NonNull ImageButton skillTwoButton,
      @NonNull TextView skillsLabel, @NonNull TextView timeLabel, @NonNull TextView voiceLabel,
      @NonNull Button voiceOptionsButton) {
    this.rootView = rootView;
    this.durationOptionsButton = durationOptionsButton;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.skillOneButton = skillOneButton;
    this.skillThreeButton = skillThreeButton;
    this.skillTwoButton = skillTwoButton;
    this.skillsLabel = skillsLabel;
    this.timeLabel = timeLabel;
    this.voiceLabel = voiceLabel;
    this.voiceOptionsButton = voiceOptionsButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root directly; when attachToParent is true it is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.exercise_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ExerciseOptionsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break out of the labeled block it still holds the
    // ID of the view that was not found.
    int id;
    // Lookups run in a fixed order and the first missing view ends the search, so only that one ID
    // is reported even when several are absent.
    missingId: {
      id = R.id.duration_options_button;
      Button durationOptionsButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (durationOptionsButton == null) {
        break missingId;
      }

      id = R.id.separator_1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator_2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.skill_one_button;
      ImageButton skillOneButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (skillOneButton == null) {
        break missingId;
      }

      id = R.id.skill_three_button;
      ImageButton skillThreeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (skillThreeButton == null) {
        break missingId;
      }

      id = R.id.skill_two_button;
      ImageButton skillTwoButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (skillTwoButton == null) {
        break missingId;
      }

      id = R.id.skills_label;
      TextView skillsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (skillsLabel == null) {
        break missingId;
      }

      id = R.id.time_label;
      TextView timeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.voice_label;
      TextView voiceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (voiceLabel == null) {
        break missingId;
      }

      id = R.id.voice_options_button;
      Button voiceOptionsButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (voiceOptionsButton == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout; a root of any other view type makes this cast
      // throw instead of reporting a missing ID.
      return new ExerciseOptionsBinding((ConstraintLayout) rootView, durationOptionsButton,
          separator1, separator2, skillOneButton, skillThreeButton, skillTwoButton, skillsLabel,
          timeLabel, voiceLabel, voiceOptionsButton);
    }
    // getResourceName turns the numeric ID into its full name, such as
    // com.dalnolix.geonosis:id/voice_label, so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
