package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewConfiguration;

import androidx.navigation.NavOptions;

import com.dalnolix.geonosis.MainActivity;
import com.dalnolix.geonosis.R;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * The admin menu's two-finger hold on MainActivity: when two pointers stay within the touch slop
 * for the delay MainActivity schedules, the admin menu opens and the rest of that touch stream is
 * swallowed.
 */
public final class TouchDispatcher {
    public final MainActivity activity;
    public final float slop;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Pointer positions when tracking started; null while no gesture is tracked. */
    public List startPoints;
    public boolean swallowing;
    public final Runnable delayArg = this::onHold;
    public final Function2<Runnable, Long, Boolean> delayedAction = (action, delay) -> handler.postDelayed(action, delay);

    public TouchDispatcher(MainActivity activity) {
        this.activity = activity;
        this.slop = ViewConfiguration.get(activity).getScaledTouchSlop();
    }

    /** Stops tracking and drops a pending hold. */
    public final void reset() {
        handler.removeCallbacks(delayArg);
        startPoints = null;
    }

    private void onHold() {
        startPoints = null;
        swallowing = true;
        activity.getNavController().navigate(R.id.adminMenuFragment, null, new NavOptions.Builder().setLaunchSingleTop(true).build());
    }
}
