/*
 * Callback receiving a PurchaseCallbackHolder and a raw list of SKU details.
 */
package app.billing2;

import java.util.List;

public interface SkuDetailsListener
{
	void onSkuDetailsResponse( PurchaseCallbackHolder responseTomatoHolder, List skuDetailsList );
}
