/*
 * Navigation action from the feedback screen that carries an exercise start model, an exercise
 * result and a feedback rating. toBundle stores the three values under fixed keys. For each class
 * it checks at runtime whether to store the value as Parcelable or Serializable. Equality, hashing
 * and the readable form use the same three values, and every instance has the same action id.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult;
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel;

import java.io.Serializable;

public final class FeedbackToSurveyAction implements NavAction {
   public final int actionId;
   public final ExerciseResult exerciseResult;
   public final int feedbackRating;
   public final ExerciseStartModel exerciseStartModel;

   public FeedbackToSurveyAction(ExerciseStartModel exerciseStartModel, ExerciseResult exerciseResult, int feedbackRating) {
      this.exerciseStartModel = exerciseStartModel;
      this.exerciseResult = exerciseResult;
      this.feedbackRating = feedbackRating;
      this.actionId = R.id.action_feedbackFragment_to_fenviVoFragment;
   }

   @Override
   public final int getActionId() {
      return this.actionId;
   }

   @Override
   public final Bundle toBundle() {
      Bundle bundle = new Bundle();
      ExerciseStartModel startModel;
      // The check is on the declared class, not the instance, so every call takes the same branch.
      // If a class implements both interfaces, Parcelable is chosen.
      if (Parcelable.class.isAssignableFrom(ExerciseStartModel.class)) {
         startModel = this.exerciseStartModel;
         bundle.putParcelable("exerciseStartModel", startModel);
      } else {
         if (!Serializable.class.isAssignableFrom(ExerciseStartModel.class)) {
            StringBuilder message = new StringBuilder();
            message.append(ExerciseStartModel.class.getName());
            message.append(" must implement Parcelable or Serializable or must be an Enum.");
            // When a class implements neither interface, the error is reported and the method
            // returns null instead of a bundle.
            ErrorReporter.report(message.toString());
            return null;
         }

         startModel = this.exerciseStartModel;
         bundle.putSerializable("exerciseStartModel", (Serializable)(Object)startModel);
      }

      ExerciseResult result;
      if (Parcelable.class.isAssignableFrom(ExerciseResult.class)) {
         result = this.exerciseResult;
         bundle.putParcelable("exerciseResult", result);
      } else {
         if (!Serializable.class.isAssignableFrom(ExerciseResult.class)) {
            StringBuilder message = new StringBuilder();
            message.append(ExerciseResult.class.getName());
            message.append(" must implement Parcelable or Serializable or must be an Enum.");
            ErrorReporter.report(message.toString());
            return null;
         }

         result = this.exerciseResult;
         bundle.putSerializable("exerciseResult", (Serializable)(Object)result);
      }

      // The rating is stored as a plain int, with no range check.
      bundle.putInt("feedbackRating", this.feedbackRating);
      return bundle;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof FeedbackToSurveyAction) {
            FeedbackToSurveyAction action = (FeedbackToSurveyAction)other;
            // The start model and the result are compared with equals, and the rating by value.
            if (this.exerciseStartModel.equals(action.exerciseStartModel) && this.exerciseResult.equals(action.exerciseResult) && this.feedbackRating == action.feedbackRating) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Combines the fields with the 31 pattern: (startModel * 31 + result) * 31 + rating.
      int hash = this.exerciseStartModel.hashCode() * 31;
      hash = (this.exerciseResult.hashCode() + hash) * 31;
      return Integer.hashCode(this.feedbackRating) + hash;
   }

   @Override
   public final String toString() {
      // The printed label differs from the class name.
      StringBuilder builder = new StringBuilder("ActionFeedbackFragmentToFenviVoFragment(exerciseStartModel=");
      builder.append(this.exerciseStartModel);
      builder.append(", exerciseResult=");
      builder.append(this.exerciseResult);
      builder.append(", feedbackRating=");
      // Appending the rating and the closing text is left to the helper, which returns the
      // finished string.
      return HashCodeUtils.finish(this.feedbackRating, ")", builder);
   }
}
