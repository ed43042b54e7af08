/*
 * Writes the origin-associated product id of a ProductContext into an EncoderContext as one object
 * field, using a field descriptor shared by all calls.
 */
package unnamed;

import java.io.IOException;

public final class OriginAssociatedProductIdEncoder implements DataMarker {
    public static final OriginAssociatedProductIdEncoder INSTANCE = new OriginAssociatedProductIdEncoder();
    public static final EncoderField originAssociatedProductIdKey = EncoderField.of("originAssociatedProductId");

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        ProductContext productContext = (ProductContext) object;
        EncoderContext encoderContext = (EncoderContext) object2;
        // The context is cast to ProductContextImpl, so any other implementation throws
        // ClassCastException.
        Integer productId = ((ProductContextImpl) productContext).originAssociatedProductId;
        encoderContext.addObject(originAssociatedProductIdKey, productId);
    }
}
