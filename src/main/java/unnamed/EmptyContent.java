/*
 * Single shared BaseContent instance with no state, exposed as INSTANCE.
 */
package unnamed;

public final class EmptyContent extends BaseContent {

	public static final EmptyContent INSTANCE;

	static {
		EmptyContent instance = new EmptyContent();
		INSTANCE = instance;
	}
}
