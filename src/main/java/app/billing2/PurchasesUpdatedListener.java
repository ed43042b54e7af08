/*
 * Callback receiving a PurchaseCallbackHolder and a raw list of updated purchases.
 */
package app.billing2;

import java.util.List;

public interface PurchasesUpdatedListener
{

	public void onPurchasesUpdated( PurchaseCallbackHolder billingResultHolder, List purchases );
}
