/*
 * Returns one value from a RawStoreProduct, chosen by a variant byte fixed at construction; each
 * variant calls a different static accessor on RawStoreProduct with the held product. One class
 * thus serves as a lazy getter for any of those accessors.
 */
package unnamed;

import com.dornetia.sdk.store.abstractions.product.RawStoreProduct;
import kotlin.jvm.functions.Function0;

public final class RawStoreProductGetter implements Function0 {
    public final byte variant;
    public final RawStoreProduct product;

    @Override
    public final Object invoke() {
        Object result;
        // Variants 0 to 10 map to fixed accessors; any other value, including negatives, falls
        // through to the default.
        switch (variant) {
            case 0:
                result = RawStoreProduct.R(product);
                break;
            case 1:
                result = RawStoreProduct.J(product);
                break;
            case 2:
                result = RawStoreProduct.O(product);
                break;
            case 3:
                result = RawStoreProduct.t(product);
                break;
            case 4:
                result = RawStoreProduct.C(product);
                break;
            case 5:
                result = RawStoreProduct.H(product);
                break;
            case 6:
                result = RawStoreProduct.P(product);
                break;
            case 7:
                result = RawStoreProduct.Q(product);
                break;
            case 8:
                result = RawStoreProduct.I(product);
                break;
            case 9:
                result = RawStoreProduct.s(product);
                break;
            case 10:
                result = RawStoreProduct.E(product);
                break;
            default:
                // e.g. variant 11 and variant -1 both end here.
                result = RawStoreProduct.m(product);
        }

        return result;
    }

    public RawStoreProductGetter(RawStoreProduct product, byte variant) {
        this.variant = variant;
        this.product = product;
    }
}
