/*
 * Long-press listener that makes the MainActivity's view model reload its state.
 */
package app.core;

import android.view.View;

import com.dalnolix.geonosis.MainActivity;

public final class ActivityLongClickListener implements View.OnLongClickListener {
    public final MainActivity activity;

    public ActivityLongClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        int state = MainActivity.DEFAULT_VALUE;
        this.activity.getViewModel().reloadState();
        // Returning true tells Android the long click was consumed.
        return true;
    }
}
