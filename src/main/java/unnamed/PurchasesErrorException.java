/*
 * Checked exception that carries a PurchasesError. Its message is the error message and the
 * underlying error message after Sets.listOfNotNull, joined by ": ". For example, "Store failed"
 * and "timeout" give "Store failed: timeout".
 */
package unnamed;

import com.revenuecat.purchases.PurchasesError;
import kotlin.collections.CollectionsKt;

public final class PurchasesErrorException extends Exception {

    public final PurchasesError error;

    public PurchasesErrorException(PurchasesError purchasesError) {
        super(CollectionsKt.joinToString(Sets.listOfNotNull(new String[]{purchasesError.getMessage(), purchasesError.getUnderlyingErrorMessage()}), ": ", null, null, null, 62));
        this.error = purchasesError;
    }
}
