/*
 * Base for in-app message display that owns one view factory per message type and the listener
 * factories used around them. The constructor builds every factory, gives the top and center sheet
 * dispatchers one shared TaskScheduler, and sets the animation duration from the platform's short
 * animation time. viewFactoryFor maps a message's type to its factory by enum ordinal, and
 * getFactory picks the listener factory, preferring an override when one is set.
 */
package app.inappmessage;

import animation.AnimationConfig;

import listeners.InAppMessageListenerBase;

import scheduling.TaskScheduler;

import routing.MessageRouter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import app.dispatch2.PrimaryDispatcher;
import app.dispatch2.SecondaryDispatcher;
import app.platform.ErrorReporter;

import hooks.HookRegistry;

import inapp.InAppMessage;

public abstract class InAppMessageController {
    public Activity activity;
    public final HookRegistry bottomFactory = new HookRegistry(19);
    public final HookRegistry centerFactory = new HookRegistry(18);
    public Context context;
    public final InAppMessageListenerBase defaultFactory;
    public final InAppMessageListenerBase fallbackFactory;
    public InAppMessageListenerBase overrideFactory;
    public static final String TAG = ErrorReporter.tagFor(InAppMessageController.class);
    public final AnimationConfig animationConfig;

    public final MessageRouter viewFactory;
    public final InAppMessageListenerBase bottomSheetFactory;
    public final PrimaryDispatcher topSheetFactory;
    public final SecondaryDispatcher centerSheetFactory;

    public InAppMessageController() {
        // One scheduler instance is passed to both dispatchers created below, so they share it.
        TaskScheduler taskRunner = new TaskScheduler();
        MessageRouter modalFactory = new MessageRouter();
        InAppMessageListenerBase slideUpFactory = new InAppMessageListenerBase(18);
        this.viewFactory = modalFactory;
        this.bottomSheetFactory = slideUpFactory;
        this.topSheetFactory = new PrimaryDispatcher(1, taskRunner);
        this.centerSheetFactory = new SecondaryDispatcher(1, taskRunner);
        AnimationConfig animationSettings = new AnimationConfig();
        // Resources.getSystem() reads the platform's resources, not the app's, so the duration
        // follows the system setting.
        animationSettings.duration = Resources.getSystem().getInteger(android.R.integer.config_shortAnimTime);
        this.animationConfig = animationSettings;
        this.defaultFactory = new InAppMessageListenerBase(20);
        this.fallbackFactory = new InAppMessageListenerBase(19);
    }

    public final InAppMessageListenerBase getFactory() {
        // overrideFactory is the only non-final listener factory; while it is null, defaultFactory
        // is returned.
        InAppMessageListenerBase factory = overrideFactory;
        if (factory != null) {
            return factory;
        }
        return defaultFactory;
    }

    public final ViewFactory viewFactoryFor(InAppMessage message) {
        // Mapping is by ordinal, so reordering the message type enum changes which factory each
        // type gets; for example, ordinal 2 returns bottomSheetFactory.
        switch (message.getMessageType().ordinal()) {
            case 0:
                return centerFactory;
            case 1:
                return viewFactory;
            case 2:
                return bottomSheetFactory;
            case 3:
                return topSheetFactory;
            case 4:
                return centerSheetFactory;
            default:
                // Unknown types log a warning and yield null, which callers must check before
                // creating a view.
                String msg = "Failed to find view factory for in-app message with type: " + message.getMessageType();
                ErrorReporter.warn(TAG, msg);
                return null;
        }
    }
}
