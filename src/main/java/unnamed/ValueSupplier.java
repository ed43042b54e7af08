/*
 * Reads a float from the owner's valueState, with the result chosen by kind. Kinds 0 to 2 return
 * the value itself; every other kind returns whether it is above zero. With no owner, kind 0 gives
 * 1.0, kinds 1 and 2 give 0.0, and the rest give false.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {
	public final byte kind;

	public final StateHolder3 owner;

	public ValueSupplier(StateHolder3 owner, byte kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final Object invoke() {
		byte kind = this.kind;
		StateHolder3 owner = this.owner;
		switch (kind) {
			case 0:
				return owner != null ? ((Number) owner.valueState.getValue()).floatValue() : 1.0F;
			case 1:
				return owner != null ? ((Number) owner.valueState.getValue()).floatValue() : 0.0F;
			case 2:
				return owner != null ? ((Number) owner.valueState.getValue()).floatValue() : 0.0F;
			case 3:
				return (owner != null ? (Boolean) (((Number) owner.valueState.getValue()).floatValue() > (float) 0 ) : false);
			default:
				return (owner != null ? (Boolean) (((Number) owner.valueState.getValue()).floatValue() > (float) 0 ) : false);
		}
	}
}
