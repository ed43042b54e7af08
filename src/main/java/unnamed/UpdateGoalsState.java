/*
 * Immutable snapshot of goal editing, holding the display order, the selected and original goal
 * lists, and a saving flag. copy$default builds a changed copy in which each mask bit keeps an old
 * field, and equals, hashCode and toString all use the same four fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class UpdateGoalsState {
   public final List displayOrder;
   public final List selectedGoals;
   public final List originalGoals;
   public final boolean isSaving;

   public UpdateGoalsState(List displayOrder, List selectedGoals, List originalGoals, boolean isSaving) {
      this.displayOrder = displayOrder;
      this.selectedGoals = selectedGoals;
      this.originalGoals = originalGoals;
      this.isSaving = isSaving;
   }

   /**
    * Bits 1, 2, 4 and 8 keep displayOrder, selectedGoals, originalGoals and isSaving from state,
    * and a clear bit takes the argument instead. There is no isSaving argument, so a clear bit 8
    * sets it to true. Example: mask 7 keeps all three lists and yields isSaving true.
    */
   public static UpdateGoalsState copy$default(UpdateGoalsState state, ArrayList displayOrder, List selectedGoals, ArrayList originalGoals, int mask) {
      List order = displayOrder;
      if ((mask & 1) != 0) {
         order = state.displayOrder;
      }

      List selected = selectedGoals;
      if ((mask & 2) != 0) {
         selected = state.selectedGoals;
      }

      List original = originalGoals;
      if ((mask & 4) != 0) {
         original = state.originalGoals;
      }

      boolean saving = true;
      if ((mask & 8) != 0) {
         saving = state.isSaving;
      }

      // Reading state's fields already throws on a null state whenever any bit is set; getClass
      // makes mask 0 throw as well.
      state.getClass();
      return new UpdateGoalsState(order, selected, original, saving);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof UpdateGoalsState) {
            UpdateGoalsState state = (UpdateGoalsState)other;
            return this.displayOrder.equals(state.displayOrder) && this.selectedGoals.equals(state.selectedGoals) && this.originalGoals.equals(state.originalGoals) && this.isSaving == state.isSaving;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.isSaving) + HashCodeUtils.combine(HashCodeUtils.combine(this.displayOrder.hashCode() * 31, 31, this.selectedGoals), 31, this.originalGoals);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("UpdateGoalsState(displayOrder=");
      builder.append(this.displayOrder);
      builder.append(", selectedGoals=");
      builder.append(this.selectedGoals);
      builder.append(", originalGoals=");
      builder.append(this.originalGoals);
      builder.append(", isSaving=");
      builder.append(this.isSaving);
      builder.append(")");
      return builder.toString();
   }
}
