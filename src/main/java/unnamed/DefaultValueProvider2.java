/*
 * Supplies one value per call, picked by the kind byte fixed at construction, across 29 numbered
 * cases plus a default branch. Most branches return the result of a static accessor on imported
 * SDK or library classes. Others return null, the boxed integer 3, a migration-start message built
 * around a storage key, or a fixed migration-failure message. The last two branches sort a list
 * and build a list result from it. Nothing is cached, so each invoke recomputes its branch.
 */
package unnamed;

import com.revenuecat.purchases.PostReceiptInitiationSource;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesFactory;
import com.revenuecat.purchases.PurchasesOrchestrator;
import com.revenuecat.purchases.ads.rewardverification.Poller;
import com.revenuecat.purchases.common.workflows.PublishedWorkflow;
import com.revenuecat.purchases.paywalls.components.PurchaseButtonComponent;
import com.revenuecat.purchases.paywalls.components.PurchaseButtonMethodDeserializer;
import com.dornetia.sdk.models.product.ProductItem;
import com.dornetia.sdk.models.product.ProductType;
import com.dornetia.sdk.models.triggers.RawInterval;
import com.dornetia.sdk.store.abstractions.product.RawStoreProduct;
import com.dornetia.sdk.store.transactions.PurchaseFlow;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

public final class DefaultValueProvider2 implements Function0 {

    /**
     * Selects the branch in invoke. Values 29 and above, and all negative bytes, fall to the
     * default branch.
     */
    public final byte kind;

    public DefaultValueProvider2(byte kind) {
        this.kind = kind;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        byte kind = this.kind;
        ArrayList result = null;
        switch (kind) {
            case 0:
                Clock3 clock = SystemHolder.clock;
                return Encryptor.DEFAULT;
            case 1:
                return null;
            case 2:
                return Poller.a();
            case 3:
                return PostReceiptInitiationSource.a();
            case 4:
                return ProductItem.StoreProductType.a();
            case 5:
                return ProductType.a();
            case 6:
                // The int is autoboxed to Integer because invoke returns Object.
                return 3;
            case 7:
                return PublishedWorkflow.b();
            case 8:
                return PublishedWorkflow.a();
            case 9:
                return PurchaseButtonComponent.Method.InAppCheckout.a();
            case 10:
                return PurchaseButtonComponent.Method.Unknown.a();
            case 11:
                return PurchaseButtonMethodDeserializer.c();
            case 12:
                return PurchaseButtonMethodDeserializer.b();
            case 13:
                return PurchaseButtonMethodDeserializer.a();
            case 14:
                return PurchaseButtonMethodDeserializer.e();
            case 15:
                return PurchaseFlow.b();
            case 16:
                return ((Purchases.Companion) null).a();
            case 17:
                return PurchasesFactory.c();
            case 18:
                return PurchasesOrchestrator.y0();
            case 19:
                return PurchasesOrchestrator.m();
            case 20:
                // The prefix builder and the PUSH_DELIVERY_EVENTS key go to a helper, whose result
                // becomes this branch's value.
                StringBuilder deliveryMessage = new StringBuilder("Starting migration for key: ");
                StorageKey key = StorageKey.PUSH_DELIVERY_EVENTS;
                return bo.app.a0.a(key, deliveryMessage);
            case 21:
                return "Failed to migrate push delivery events to DataStore.";
            case 22:
                StringBuilder campaignsMessage = new StringBuilder("Starting migration for key: ");
                // Same as case 20 but for PUSH_MAX_CAMPAIGNS. It reuses the local key declared in
                // case 20, which is legal because all cases share one switch scope.
                key = StorageKey.PUSH_MAX_CAMPAIGNS;
                return bo.app.a0.a(key, campaignsMessage);
            case 23:
                return "Failed to migrate push max storage to DataStore.";
            case 24:
                return RawInterval.IntervalType.a();
            case 25:
                return RawStoreProduct.G();
            case 26:
                return RawStoreProduct.y();
            case 27:
                return RawStoreProduct.l();
            case 28:
                List primaryItems = (List) LazyLists.primary.getValue();
                // Sorted with comparator variant 27. sortedWith returns a new list and leaves the
                // source untouched.
                List sortedPrimary = CollectionsKt.sortedWith(primaryItems, new ComparatorLambda((byte) 27));
                ArrayList primaryResult = new ArrayList();
                // Only an empty sorted list gives a non-null result, a fresh empty ArrayList. For
                // a non-empty list, the first element is null-checked and Preconditions.fail()
                // runs, while result stays null.
                if (sortedPrimary.size() <= 0) {
                    result = primaryResult;
                } else {
                    sortedPrimary.get(0).getClass();
                    Preconditions.fail();
                }

                return result;
            default:
                // Mirrors case 28 over the secondary list, using comparator variant 28.
                List secondaryItems = (List) LazyLists.secondary.getValue();
                List sortedSecondary = CollectionsKt.sortedWith(secondaryItems, new ComparatorLambda((byte) 28));
                ArrayList secondaryResult = new ArrayList();
                if (sortedSecondary.size() <= 0) {
                    result = secondaryResult;
                } else {
                    sortedSecondary.get(0).getClass();
                    Preconditions.fail();
                }

                return result;
        }
    }
}
