package unnamed;

import java.io.Serializable;
import kotlin.Lazy;

/**
 * Wraps a value that is already known. getValue returns it unchanged, and toString gives "null"
 * for null.
 */
public final class ValueHolder implements Lazy, Serializable {
	public final Object value;

	public ValueHolder(Object value) {
		this.value = value;
	}

	@Override
	public Object getValue() {
		return this.value;
	}

	@Override
	public boolean isInitialized() {
		return true;
	}

	@Override
	public String toString() {
		return String.valueOf(this.value);
	}
}
