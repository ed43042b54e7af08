package unnamed;

import java.util.Map;

public interface PlayerHost {

	int getWidth();

	int getHeight();

	Map getTracks();

	void release();

	/**
	 * All three default to null, so implementers override only what they provide.
	 */
	default UnaryFunction getPrimary() {
		return null;
	}

	default SuspendFunction2 getSecondary() {
		return null;
	}

	default UnaryFunction getTertiary() {
		return null;
	}
}
