/*
 * Swipe-detector subclass whose applySemantics records the toggle state and the TOGGLE content
 * type in the given store, adds a matching autofill value for On or Off, and installs a fill
 * action bound to this instance.
 */
package unnamed;

import android.view.autofill.AutofillValue;
import kotlin.jvm.functions.Function0;

public final class ToggleAction extends SwipeStateDetector {

   public ToggleValue value;

   @Override
   public final void applySemantics(ResultConsumer2 store) {
      store.consume(ContentKey.TOGGLE_STATE, this.value);
      Actions.setContentType(store, OccurrenceType.TOGGLE);
      // AutofillValue.forToggle only takes true or false, so Indeterminate gets no content value.
      if (this.value != ToggleValue.Indeterminate) {
         final AutofillData event;
         if (this.value == ToggleValue.On) {
            // Each AutofillData is created once on first use and is then reused from the static
            // ToggleAutofillValues fields.
            if (ToggleAutofillValues.checked == null) {
               ToggleAutofillValues.checked = new AutofillData(AutofillValue.forToggle(true));
            }
            event = ToggleAutofillValues.checked;
         } else {
            if (ToggleAutofillValues.unchecked == null) {
               ToggleAutofillValues.unchecked = new AutofillData(AutofillValue.forToggle(false));
            }
            event = ToggleAutofillValues.unchecked;
         }
         Actions.setContentValue(store, event);
      }
      // The fill action is added whatever the state, including Indeterminate.
      Actions.setFillAction(store, new SwitchingLambda((byte) 10, this));
   }

   public ToggleAction(
      SharedFlowEmitter events,
      IndicationFactory context,
      boolean analytics,
      boolean heading,
      String description,
      ElementRole title,
      Function0 onClick
   ) {
      super(events, context, analytics, heading, description, title, onClick);
   }
}
