/*
 * Single click listener class for several DebugView actions: the kind byte, fixed at construction,
 * selects which static DebugView method receives the stored DebugView and the clicked view.
 */
package unnamed;

import android.view.View;

import com.dornetia.sdk.debug.DebugView;

public final class DebugViewClickListener implements View.OnClickListener {
    public final byte kind;
    public final DebugView debugView;

    public DebugViewClickListener(DebugView debugView, byte b) {
        this.kind = b;
        this.debugView = debugView;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.kind;
        DebugView arg0 = this.debugView;
        switch (b) {
            case 0:
                DebugView.i(arg0, view);
                return;
            case 1:
                DebugView.m(arg0, view);
                return;
            case 2:
                DebugView.r(arg0, view);
                return;
            case 3:
                DebugView.t(arg0, view);
                return;
            // Any kind other than 0 to 3 calls DebugView.v.
            default:
                DebugView.v(arg0, view);
                return;
        }
    }
}
