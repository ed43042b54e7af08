/*
 * Passes its byte tag and value unchanged to AnimationTarget.
 */
package unnamed;

public final class TypedValueWrapper extends AnimationTarget {
    public TypedValueWrapper(byte b, Object obj) {
        super(b, obj);
    }
}
