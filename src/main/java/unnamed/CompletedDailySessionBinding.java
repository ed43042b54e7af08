/*
 * Wraps an inflated completed-daily-session layout and holds typed references to its four required
 * child views, so callers reach them without looking up ids themselves. inflate() builds the view
 * tree and passes it to bind(). bind() resolves every child, and it fails at the first one that is
 * missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.features.post_exercise.completed_daily_session.CompletedWeekView;

/**
 * Instances come only from bind(); the constructor does no lookups and trusts that every view it
 * receives is non-null.
 */
public final class CompletedDailySessionBinding implements ViewBinding {
    public final TextView comeBackTomorrowText;
    public final Button exploreButton;
    public final TextView niceJobText;
    public final ConstraintLayout rootView;
    public final CompletedWeekView weekView;

    public CompletedDailySessionBinding(ConstraintLayout rootView, TextView comeBackTomorrowText, Button exploreButton, TextView niceJobText, CompletedWeekView weekView) {
        this.rootView = rootView;
        this.comeBackTomorrowText = comeBackTomorrowText;
        this.exploreButton = exploreButton;
        this.niceJobText = niceJobText;
        this.weekView = weekView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the children in a fixed order: come_back_tomorrow, explore_button,
     * nice_job_text_view, week_view. id is reassigned before each lookup, so when one returns null
     * the exception names that id. rootView must be a ConstraintLayout, or the cast on success
     * throws ClassCastException.
     */
    public static CompletedDailySessionBinding bind(View rootView) {
        int id = R.id.come_back_tomorrow;
        TextView comeBackTomorrowText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (comeBackTomorrowText != null) {
            id = R.id.explore_button;
            Button exploreButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (exploreButton != null) {
                id = R.id.nice_job_text_view;
                TextView niceJobText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (niceJobText != null) {
                    id = R.id.week_view;
                    CompletedWeekView weekView = (CompletedWeekView) ViewBindings.findChildViewById(rootView, id);
                    if (weekView != null) {
                        return new CompletedDailySessionBinding((ConstraintLayout) rootView, comeBackTomorrowText, exploreButton, niceJobText, weekView);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if the explore button is missing,
        // id still holds R.id.explore_button, and its resource name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates with attachToParent false and then adds the view by hand, so the returned root is
     * always the inflated view and not the parent. parent must be non-null when attachToParent is
     * true.
     */
    public static CompletedDailySessionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.completed_daily_session_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
