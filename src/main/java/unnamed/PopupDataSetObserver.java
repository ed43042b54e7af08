package unnamed;

import android.database.DataSetObserver;

/** A DataSetObserver that refreshes or dismisses a popup when its data changes. */
public final class PopupDataSetObserver extends DataSetObserver {
  public final PopupController popup;

  public PopupDataSetObserver(PopupController popup) {
    this.popup = popup;
  }

  @Override
  public final void onChanged() {
    // Changes that arrive while the popup is hidden are ignored.
    if (popup.popupWindow.isShowing()) {
      popup.refresh();
    }
  }

  @Override
  public final void onInvalidated() {
    // This dismisses whether or not the popup is showing.
    popup.dismiss();
  }
}
