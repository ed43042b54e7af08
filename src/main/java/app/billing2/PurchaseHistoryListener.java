/*
 * Callback receiving a PurchaseCallbackHolder and a raw list of purchase history records.
 */
package app.billing2;

import java.util.List;

public interface PurchaseHistoryListener
{
	void onPurchaseHistory( PurchaseCallbackHolder responseTomatoHolder, List purchaseHistoryRecords );
}
