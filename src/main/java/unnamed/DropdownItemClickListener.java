/*
 * Handles a click on a dropdown list row for one of two owners: a spinner popup or a dropdown text
 * view. For the spinner, it selects the row, forwards the click to the spinner's own listener if
 * one is set, and closes the popup. For the dropdown view, it writes the chosen item into the
 * text, forwards the click to the view's listener if there is one, and dismisses the popup on
 * every path.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {
    public final byte type;
    public final Object target;

    public DropdownItemClickListener(byte b, Object obj) {
        this.type = b;
        this.target = obj;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        byte type = this.type;
        Object obj = this.target;
        switch (type) {
            case 0:
                SpinnerPopup spinnerPopup = (SpinnerPopup) obj;
                AdapterView adapterView2 = spinnerPopup.spinner;
                // The selection is set before performItemClick, so a listener that reads the
                // spinner's selected position sees the clicked row.
                adapterView2.setSelection(i);
                if (adapterView2.getOnItemClickListener() != null) {
                    adapterView2.performItemClick(view, i, spinnerPopup.adapter.getItemId(i));
                }
                spinnerPopup.dismiss();
                return;
            default:
                DropdownView dropdownView = (DropdownView) obj;
                DropdownListPopup listPopup = dropdownView.popup;
                // A negative position falls back to the popup list's selected item while the popup
                // is showing, and to null otherwise. A valid position reads the item straight from
                // the adapter.
                dropdownView.setText(DropdownView.convertSelection(dropdownView, (i < 0 ? !listPopup.popupWindow.isShowing() ? null : listPopup.listView.getSelectedItem() : dropdownView.getAdapter().getItem(i))), false);
                AdapterView.OnItemClickListener onItemClickListener = dropdownView.getOnItemClickListener();
                if (onItemClickListener != null) {
                    if (view != null && i >= 0) {
                        onItemClickListener.onItemClick(listPopup.listView, view, i, j);
                        listPopup.dismiss();
                        return;
                    }
                    // Without a clicked view or position, report the popup's current selection instead
                    onItemClickListener.onItemClick(listPopup.listView, !listPopup.popupWindow.isShowing() ? null : listPopup.listView.getSelectedView(), !listPopup.popupWindow.isShowing() ? -1 : listPopup.listView.getSelectedItemPosition(), !listPopup.popupWindow.isShowing() ? Long.MIN_VALUE : listPopup.listView.getSelectedItemId());
                    listPopup.dismiss();
                    return;
                }
                listPopup.dismiss();
                return;
        }
    }
}
