/*
 * Two distinct shared instances, first and second, of an AdminMenuState subclass.
 */
package app.ui3;

public final class DownloadPlaceholder extends AdminMenuState {
	public static final DownloadPlaceholder first = new DownloadPlaceholder();
	public static final DownloadPlaceholder second = new DownloadPlaceholder();
}
