/*
 * Binds an owner view to autofill entries. Construction marks the view important for autofill and
 * keeps its autofill id, which must not be null.
 */
package unnamed;

import android.view.autofill.AutofillId;

public final class AutofillBinding implements AutofillHandler {
   public final AutofillId autofillId;
   public final AutofillEntries entries;
   public final OwnerView view;

   public AutofillBinding(OwnerView view, AutofillEntries entries) {
      this.view = view;
      this.entries = entries;
      view.setImportantForAutofill(1);
      AutofillId autofillId = view.getAutofillId();
      if (autofillId != null) {
         this.autofillId = autofillId;
      } else {
         // A view without an autofill id cannot be bound, so construction fails with an
         // illegal-state error instead.
         throw BundleUtils.illegalState("Required value was null.");
      }
   }
}
