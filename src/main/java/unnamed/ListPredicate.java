/*
 * Handles text-field events for one Presenter, with the kind byte choosing the action: kind 0
 * applies an autofilled value, kind 1 appends the current layout input to a list, kind 2 writes a
 * target's text, and any other kind inserts a target's text at the selection. Each branch reports
 * its outcome as a Boolean, giving FALSE when there is no layout yet or the field is not editable.
 * Inserts without an input session go straight to onValueChange; with a session they pass through
 * the edit processor first.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ListPredicate implements Function1 {
    public final byte kind;
    public final Presenter inpName;

    /**
     * Fixes the kind at 3, so instances built here always take the insert branch; the second
     * argument is not stored.
     */
    public ListPredicate(Presenter rt, ResultConsumer2 transformer) {
        this.kind = (byte) 3;
        this.inpName = rt;
    }

    public ListPredicate(Presenter rt, byte b5) {
        this.kind = b5;
        this.inpName = rt;
    }

    @Override
    public final Object invoke(Object obj) {

        switch (this.kind) {
            case 0:
                AutofillEvent autofillEvent = (AutofillEvent) obj;
                ParcelableMutableState parcelableMutableState = this.inpName.fieldState.autofillActive;
                Boolean boolTrue = Boolean.TRUE;
                // Both autofill flags are set to TRUE before the text is applied.
                parcelableMutableState.setValue(boolTrue);
                this.inpName.fieldState.autofillApplied.setValue(boolTrue);
                TextFieldState textFieldState = this.inpName.fieldState;
                AutofillValue autofillValue = autofillEvent.value;
                CharSequence charSequence = null;
                if (autofillValue.isText()) {
                    charSequence = autofillValue.getTextValue();
                }
                // getClass acts as a null check: a non-text autofill value leaves charSequence
                // null and ends in a NullPointerException.
                charSequence.getClass();
                Presenter.applyText(textFieldState, (String) charSequence, this.inpName.editable);
                return boolTrue;
            case 1:
                List list = (List) obj;
                // With no layout yet, the list is left untouched and FALSE is returned.
                if (this.inpName.fieldState.layoutResult() == null) {
                    return Boolean.FALSE;
                }
                TextLayoutResult textLayoutResultE = this.inpName.fieldState.layoutResult();
                list.add(textLayoutResultE.input);
                return Boolean.TRUE;
            case 2:
                StateTarget stateTarget = (StateTarget) obj;
                Presenter.applyText(this.inpName.fieldState, stateTarget.text, this.inpName.editable);
                return Boolean.TRUE;
            default:
                StateTarget stateTarget2 = (StateTarget) obj;
                if (!this.inpName.editable) {
                    return Boolean.FALSE;
                }
                TextInputSession inputSession = this.inpName.fieldState.inputSession;
                if (inputSession == null) {
                    StateValue stateValue = this.inpName.currentValue;
                    String str = stateValue.content.text;
                    // The selection packs its start in the high 32 bits and its end in the low 32
                    // bits, and both halves are unpacked for replaceRange.
                    long j5 = stateValue.selection;
                    int i5 = TextRange.stability;
                    String string = BooleanParser.replaceRange(str, (int) (j5 >> 32), (int) (j5 & 0xffffffffL), stateTarget2).toString();
                    int i6 = (int) (this.inpName.currentValue.selection >> 32);
                    // The new range is collapsed just after the inserted text: a selection start
                    // of 5 and inserted text "abc" give 8..8.
                    int length = stateTarget2.text.length() + i6;
                    long jF = TextRangeUtils.packRange(length, length);
                    this.inpName.fieldState.onValueChange.invoke(new StateValue(string, jF, 4));
                    return Boolean.TRUE;
                }
                // A reset followed by an insert is run through the processor, and the result goes
                // to the input session before onValueChange, so both see the same value.
                List listW = FragmentViewBindingKt.listOf(new EditCommand[]{new ResetCommand(), new InsertCommand(stateTarget2, 1)});
                TextFieldState textFieldState2 = this.inpName.fieldState;
                Experiment2 processor = textFieldState2.processor;
                ValueCallback valueCallback = textFieldState2.onValueChange;
                StateValue stateValueZ = processor.apply(listW);
                inputSession.update(null, stateValueZ);
                valueCallback.invoke(stateValueZ);
                return Boolean.TRUE;
        }
    }
}
