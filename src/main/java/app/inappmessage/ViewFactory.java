/*
 * Contract for building the Android view that shows a given in-app message inside an activity.
 */
package app.inappmessage;

import android.app.Activity;
import android.view.View;

import inapp.InAppMessage;

public interface ViewFactory {
    View createView(Activity activity, InAppMessage message);
}
