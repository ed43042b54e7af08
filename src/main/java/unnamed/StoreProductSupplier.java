/*
 * Defers one of five static ApiStoreProduct calls on a stored product, and kind chooses which.
 * Kinds 0 to 3 pick H, d, n and F, and any other byte, including negatives, picks B. The result is
 * returned uncast as Object.
 */
package unnamed;

import com.dornetia.sdk.store.abstractions.product.ApiStoreProduct;
import kotlin.jvm.functions.Function0;

public final class StoreProductSupplier implements Function0 {

    public final byte kind;
    public final ApiStoreProduct product;

    public StoreProductSupplier(ApiStoreProduct product, byte kind) {
        this.kind = kind;
        this.product = product;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        ApiStoreProduct product = this.product;
        switch (kind) {
            case 0:
                return ApiStoreProduct.H(product);
            case 1:
                return ApiStoreProduct.d(product);
            case 2:
                return ApiStoreProduct.n(product);
            case 3:
                return ApiStoreProduct.F(product);
            default:
                return ApiStoreProduct.B(product);
        }
    }
}
