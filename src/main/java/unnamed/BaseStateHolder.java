/*
 * Abstract holder base whose constructor passes null up to HolderBase and exposes a zero default
 * constant.
 */
package unnamed;

public abstract class BaseStateHolder extends HolderBase implements HolderContract {

	public static final int defaultValue = 0;

	protected BaseStateHolder() {
		super(null);
	}
}
