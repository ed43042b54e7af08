/*
 * Base ViewModel that holds what a subclass needs to run a launcher: UI and background handlers, a
 * frame-rate source, the application interface, a launcher factory and a refresh-rate listener. It
 * also holds ten lazily built state holders and ten sets of disposables. Subclasses supply the
 * launcher and the script loading. startMoai applies the frame rate and graphics context on every
 * call, but it initializes the Lua environment and starts the launcher only on the first call or
 * when forced. Reminder results are handed to the background handler instead of being handled on
 * the calling thread.
 */
package unnamed;

import android.os.Handler;

import com.dalnolix.geonosis.djinni_interfaces.IApplication;
import com.dalnolix.geonosis.djinni_interfaces.MoaiLauncher;
import com.dalnolix.geonosis.djinni_interfaces.ReminderResult;
import com.dalnolix.geonosis.features.daldaZo.SingleOrSession;
import androidx.lifecycle.ViewModel;

public abstract class BaseMoaiViewModel extends ViewModel {
    public final int sessionId;
    /**
     * Set once startMoai has initialized and started the launcher. Nothing here clears it, so
     * later calls skip that work unless isCurrentFragment is true.
     */
    public boolean started;

    public final Handler uiHandler;
    public final Handler backgroundHandler;
    public final ServiceFactory fpsProvider;
    public final IApplication application;
    public final SessionHub launcherFactory;
    public final DisplayRefreshRateListener settings;

    /**
     * Each LazyValue builds its value on first access through a MoaiLazyInitializer that is given
     * this view model and a distinct byte from 0 to 9.
     */
    public final LazyValue welcomeState = new LazyValue(new MoaiLazyInitializer(this, (byte) 0));
    public final LazyValue sessionState = new LazyValue(new MoaiLazyInitializer(this, (byte) 1));
    public final LazyValue coachState = new LazyValue(new MoaiLazyInitializer(this, (byte) 2));
    public final LazyValue progressState = new LazyValue(new MoaiLazyInitializer(this, (byte) 3));
    public final LazyValue reminderState = new LazyValue(new MoaiLazyInitializer(this, (byte) 4));
    public final LazyValue loadingState = new LazyValue(new MoaiLazyInitializer(this, (byte) 5));
    public final LazyValue errorState = new LazyValue(new MoaiLazyInitializer(this, (byte) 6));
    public final LazyValue contentState = new LazyValue(new MoaiLazyInitializer(this, (byte) 7));
    public final LazyValue navigationState = new LazyValue(new MoaiLazyInitializer(this, (byte) 8));
    public final LazyValue eventState = new LazyValue(new MoaiLazyInitializer(this, (byte) 9));

    public final DisposableSet onStartSignal = new DisposableSet();
    public final DisposableSet onStopSignal = new DisposableSet();
    public final DisposableSet onResumeSignal = new DisposableSet();
    public final DisposableSet onPauseSignal = new DisposableSet();
    public final DisposableSet onDestroySignal = new DisposableSet();
    public final DisposableSet onBackSignal = new DisposableSet();
    public final DisposableSet onRefreshSignal = new DisposableSet();
    public final DisposableSet onErrorSignal = new DisposableSet();
    public final DisposableSet onCompleteSignal = new DisposableSet();
    public final DisposableSet onCloseSignal = new DisposableSet();


    public BaseMoaiViewModel(
            int sessionId,
            Handler mainHandler,
            Handler backgroundHandler,
            ServiceFactory fpsProvider,
            IApplication application,
            SessionHub launcherFactory,
            DisplayRefreshRateListener settings
    ) {
        this.sessionId = sessionId;
        this.uiHandler = mainHandler;
        this.backgroundHandler = backgroundHandler;
        this.fpsProvider = fpsProvider;
        this.application = application;
        this.launcherFactory = launcherFactory;
        this.settings = settings;
    }

    public abstract void loadLuaScript(String script);

    public abstract MoaiLauncher getLauncher();

    public SingleOrSession currentSession() {
        // Any subclass that has a session must override this, because the base version throws
        // IllegalStateException for every caller.
        throw new IllegalStateException();
    }

    public void postReminderResult(final ReminderResult reminderResult) {
        // Wraps the result in a DeferredTask with tag 8 and posts it, so the work runs later on
        // the background handler's thread rather than here.
        backgroundHandler.post(new DeferredTask(this, reminderResult, (byte) 8));
    }

    public final void startMoai(boolean isCurrentFragment) {
        Logger2.INSTANCE.e("Starting BaseMoaiViewModel");
        // fpsProvider.get() must return a Number, or the cast throws ClassCastException. The frame
        // rate and graphics context are applied again on every call, even when the launcher is not
        // restarted.
        getLauncher().setFramesPerSecond(((Number) fpsProvider.get()).floatValue());
        getLauncher().detectGraphicsContext();
        // Example: a first call with false initializes and starts the launcher. A second call with
        // false only reapplies the frame rate and context. A call with true initializes and starts
        // it again.
        if (!this.started || isCurrentFragment) {
            this.started = true;
            getLauncher().initializeLuaEnvironment();
            getLauncher().start();
        }
    }


}
