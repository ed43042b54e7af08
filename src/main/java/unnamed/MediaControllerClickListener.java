/*
 * Handles clicks in a media route controller dialog. The two system buttons dismiss the dialog,
 * first releasing the route when the dialog's route check passes. The playback control button
 * toggles playback through the dialog's media controller, based on the last playback state and the
 * actions it allows. The close button only dismisses. When a playback command is sent and
 * accessibility is on, an announcement naming the action follows.
 */
package unnamed;

import android.content.Context;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.mediarouter.R;

public final class MediaControllerClickListener implements View.OnClickListener {

    public final androidx.mediarouter.app.d dialog;

    public MediaControllerClickListener(androidx.mediarouter.app.d dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        final androidx.mediarouter.app.d dialog = this.dialog;
        final Context context = dialog.k;
        final AccessibilityManager accessibilityManager = dialog.M0;
        final int id = view.getId();
        // For example, button1 gives 2 and button2 gives 1. Any other id gives 0, but such ids
        // never reach releaseRoute.
        final int i = id != android.R.id.button1 && id != android.R.id.button2 ? 0 : id == android.R.id.button1 ? 2 : 1;
        if (id == android.R.id.button1 || id == android.R.id.button2) {
            // If this check fails, the route release is skipped, but the dialog is dismissed
            // either way.
            if (dialog.j.g()) {
                final RouteManager router = dialog.h;
                router.getClass();
                RouteManager.releaseRoute(i);
            }
            dialog.dismiss();
        } else if (id == R.id.mr_control_playback_ctrl) {
            final PlaybackController controller = dialog.r0;
            if (controller != null) {
                final PlaybackStateCompat playbackState = dialog.t0;
                // With no controller or no known playback state, the click does nothing.
                if (playbackState != null) {
                    final int stateCode = playbackState.a;
                    final int mr_controller_stop;
                    // state 3 is "playing": pause or stop; otherwise try to play
                    if (stateCode == 3) {
                        final long e = playbackState.e;
                        // While playing, pause is tried first and stop only as a fallback. For
                        // example, an action mask holding just bit 1 leads to stop.
                        if ((0x202L & e) != 0L) {
                            controller.transportControls().controls.pause();
                            mr_controller_stop = R.string.mr_controller_pause;
                        } else if ((e & 1L) != 0L) {
                            controller.transportControls().controls.stop();
                            mr_controller_stop = R.string.mr_controller_stop;
                        } else {
                            // With neither bit set, no command is sent, and the zero string id
                            // later suppresses the announcement.
                            mr_controller_stop = 0;
                        }
                    } else if ((playbackState.e & 0x204L) != 0L) {
                        controller.transportControls().controls.play();
                        mr_controller_stop = R.string.mr_controller_play;
                    } else {
                        mr_controller_stop = 0;
                    }
                    if (accessibilityManager != null && accessibilityManager.isEnabled() && mr_controller_stop != 0) {
                        final AccessibilityEvent obtain = AccessibilityEvent.obtain(16384);
                        // The event carries the package name, this listener's class name and the
                        // chosen action string, so an accessibility service can speak it.
                        obtain.setPackageName(context.getPackageName());
                        obtain.setClassName(MediaControllerClickListener.class.getName());
                        obtain.getText().add(context.getString(mr_controller_stop));
                        accessibilityManager.sendAccessibilityEvent(obtain);
                    }
                }
            }
        } else if (id == R.id.mr_close) {
            dialog.dismiss();
        }
    }
}
