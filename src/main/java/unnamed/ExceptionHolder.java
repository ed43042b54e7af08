/*
 * Wraps a throwable with a handled flag kept as a volatile int, 1 or 0. The flag's field offset is
 * computed once for Unsafe-based access.
 */
package unnamed;

public class ExceptionHolder {
	public final Throwable cause;

	private volatile int _handled$volatile;

	static {
		try {
			// Looks the field up by its literal name, so renaming _handled$volatile makes class
			// initialization fail.
			HANDLED_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(ExceptionHolder.class.getDeclaredField("_handled$volatile"));
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	public ExceptionHolder(final Throwable throwable, final boolean handled) {
		super();
		this.cause = throwable;
		this._handled$volatile = handled ? 1 : 0;
	}

	@Override
	public final String toString() {
		return this.getClass().getSimpleName() + '[' + this.cause + ']';
	}

	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}

	public static final long HANDLED_OFFSET;
}
