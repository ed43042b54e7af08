/*
 * Bundles many unrelated callbacks behind one class: the byte kind set by a constructor decides
 * what target holds and which branch accept(Object) runs. The byte-only constructor fills target
 * with a fresh container chosen by kind, the kind-and-object constructor stores a given object,
 * and the typed constructors fix both kind and target. Apart from accept(Object), the methods
 * ignore kind and cast target straight to the type they need. An instance therefore only serves
 * the methods that match what it was built with, and any other pairing throws ClassCastException.
 */
package unnamed;

import android.app.AlarmManager;
import android.media.session.MediaController;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;
import android.widget.TextView;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult;
import com.dalnolix.geonosis.features.authentication.loginWithEmail.LoginWithEmailFragment;
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel;
import com.dalnolix.geonosis.features.post_exercise.feedbackEnabled.FeedbackEnabledFragment;
import com.dalnolix.geonosis.features.settings.push_notifications.ChangeReminderTimeFragment;

import java.io.File;
import java.io.FileInputStream;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.serialization.json.JsonElement;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public class ActionDispatcher implements sp1, qf1, xf, z7, d28, h78, v14, j65 {
    public static volatile ActionDispatcher instance;
    public final byte kind;
    /**
     * Object the instance acts on; methods cast it to their own expected type, and the
     * kind-and-flag constructor leaves it null.
     */
    public Object target;

    public ActionDispatcher(final byte kind) {
        this.kind = kind;
        // Kind 11 gets the ConcurrentHashMap that getOrCompute reads, kind 20 the LinkedHashMap
        // that putSetting writes, and kinds without a case a CopyOnWriteArrayList.
        switch(kind) {
            case 11:
                this.target = new ConcurrentHashMap(16);
                return;
            case 20:
                this.target = new LinkedHashMap();
                return;
            case 21:
                yo5 store = new yo5();
                this.target = store;
                // For kind 21, a store whose b flag is already set is kept as is; otherwise a set
                // c flag first reports the double-entry message, then a() runs and c is set.
                if (store.b) {
                    return;
                }

                if (store.c) {
                    gg7.a("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                }

                store.a();
                store.c = true;
                return;
            default:
                this.target = new CopyOnWriteArrayList();
        }
    }

    /**
     * Ignores the flag and leaves target null, so target must be assigned before any method that
     * casts it.
     */
    public ActionDispatcher(final byte kind, final boolean unused) {
        this.kind = kind;
    }

    public ActionDispatcher(final byte kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        // Only kinds 22 and 23 read value; the other branches act on target alone.
        byte kind = this.kind;
        switch (kind) {
            case 2:
                // Kind 2 logs, then stamps the holder's lastContentUpdate with the current time.
                q0a.a.e("backendSynchronizer updateContent");
                ((FlowHolder)this.target).lastContentUpdate = new Date();
                break;
            // Kind 3 ignores value and emits an empty Optional to the target's onNext.
            case 3:
                ((xl0)this.target).onNext(Optional.empty());
                break;
            case 5:
                ChangeReminderTimeFragment reminderFragment = (ChangeReminderTimeFragment)this.target;
                // Kind 5 gives the dialog controller a FragmentCallback of kind 4 bound to the
                // same fragment.
                reminderFragment.dialogController.execute(new FragmentCallback(reminderFragment, (byte)4));
                break;
            case 14:
                FeedbackEnabledFragment feedbackFragment = (FeedbackEnabledFragment)this.target;
                il6 feedbackNavController = fz.o(feedbackFragment);
                qj6 feedbackArgs = feedbackFragment.sharedViewModel;
                // Reads the ExerciseResultArgs from the shared view model twice, once for the
                // start model and once for the result, and navigates with both through the
                // controller from fz.o.
                ExerciseStartModel startModel = ((ExerciseResultArgs)feedbackArgs.getValue()).exerciseStartModel;
                ExerciseResult exerciseResult = ((ExerciseResultArgs)feedbackArgs.getValue()).exerciseResult;
                feedbackNavController.c(new ExerciseResultDirections(startModel, exerciseResult));
                break;
            case 22:
                String token = (String) value;
                q0a.a.a("[CREDENTIAL_DEBUG] google token recieved");
                ServiceHolder serviceHolder = (ServiceHolder) this.target;
                // The token-received signal goes out before login starts; a null experiments UUID
                // is sent as an empty string, and the third argument is always empty.
                serviceHolder.googleTokenReceived.onNext(Unit.INSTANCE);
                ApplicationController controller = serviceHolder.applicationController;
                String experimentsUuid = AppUtils.getExperimentsUuid(serviceHolder.preferences);
                controller.loginWithGoogle(token, experimentsUuid == null ? "" : experimentsUuid, "");
                break;
            case 23:
                LoginOptionsResult loginResult = (LoginOptionsResult) value;
                OnboardingDestination destination = loginResult.destination;
                LoginWithEmailFragment loginFragment = (LoginWithEmailFragment)this.target;
                boolean hasStoredCredentials;
                // True only when both email and password are stored in the shared view model.
                if(loginFragment.getSharedViewModel().email != null && loginFragment.getSharedViewModel().password != null) {
                    hasStoredCredentials = true;
                } else {
                    hasStoredCredentials = false;
                }

                boolean credentialsChanged;
                // False only when both typed fields equal the stored values; for example, the same
                // email with a different password gives true.
                if(Intrinsics.areEqual(loginFragment.getBinding6().emailInput.getText().toString(), loginFragment.getSharedViewModel().email) && Intrinsics.areEqual(loginFragment.getBinding6().passwordInput.getText().toString(), loginFragment.getSharedViewModel().password)) {
                    credentialsChanged = false;
                } else {
                    credentialsChanged = true;
                }

                // The background task runs when nothing was stored or the input differs, and then
                // only for the welcome-back variant; the navigation below does not depend on this
                // check.
                if(!hasStoredCredentials || credentialsChanged) {
                    String email = loginFragment.getBinding6().emailInput.getText().toString();
                    String password = loginFragment.getBinding6().passwordInput.getText().toString();
                    ExperimentVariantProvider experimentsManager = loginFragment.amplitudeExperimentsManager;
                    if(experimentsManager == null) {
                        // throwUninitializedPropertyAccessException always throws, so the throw
                        // null after it is never reached; the same applies to applicationScope.
                        Intrinsics.throwUninitializedPropertyAccessException("amplitudeExperimentsManager");
                        throw null;
                    }

                    if(experimentsManager.isWelcomeBackVariant()) {
                        IoScope applicationScope = loginFragment.applicationScope;
                        if(applicationScope == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("applicationScope");
                            throw null;
                        }

                        // Launches CoroutineBlock kind 29, carrying the fragment and the typed
                        // email and password, on the application scope.
                        u22.B(applicationScope, null, null, new CoroutineBlock(loginFragment, email, password, null, (byte)29), 3);
                    }
                }

                il6 navController = loginFragment.getNavController();
                // When the current entry's destination id is the loading dialog, e() is called on
                // the controller before any navigation; a null entry skips this.
                hk6 currentEntry = navController.b.g();
                if(currentEntry != null) {
                    if(currentEntry.b.e == R.id.loadingDialogFragment) {
                        navController.e();
                    }
                }

                // Picks the next screen by the destination's ordinal in its enum.
                switch(destination.ordinal()) {
                    case 0:
                    case 1:
                        // Ordinals 0 and 1 are passed to wz.h with a message, and no navigation
                        // call is made here.
                        wz.h("Invalid destination for login with email fragment: ", destination);
                        break;
                    case 2:
                        q0a.a.i("Navigating to home tab bar from login with email");
                        loginFragment.getNavController().c(new ActionLoginWithEmailToHomeTab());
                        break;
                    // Ordinals 3, 5 and 6 take the same onboarding action and differ only in
                    // flags: 3 sets all three false, 5 sets useMinimalOnboarding, and 6 sets
                    // existingUser.
                    case 3: {
                        q0a.a.i("Navigating to onboarding from login with email");
                        il6 onboardingNavController = loginFragment.getNavController();
                        Bundle onboardingArgs = new Bundle();
                        onboardingArgs.putBoolean("useMinimalOnboarding", false);
                        onboardingArgs.putBoolean("useOneTapLoginFlow", false);
                        onboardingArgs.putBoolean("existingUser", false);
                        onboardingNavController.a(R.id.action_loginWithEmailFragment_to_onboardingFragment, onboardingArgs, null);
                        break;
                    }
                    case 4:
                        q0a.a.i("Navigating to native welcome card from login with email");
                        // Ordinal 4 opens the native welcome card with the arguments ns4.m builds
                        // from an empty array.
                        loginFragment.getNavController().a(R.id.action_loginWithEmailFragment_to_nativeWelcomeCardFragment, ns4.m(new q27[0]), null);
                        break;
                    case 5: {
                        q0a.a.i("Navigating to onboarding from login with email");
                        il6 onboardingNavController = loginFragment.getNavController();
                        Bundle onboardingArgs = new Bundle();
                        onboardingArgs.putBoolean("useMinimalOnboarding", true);
                        onboardingArgs.putBoolean("useOneTapLoginFlow", false);
                        onboardingArgs.putBoolean("existingUser", false);
                        onboardingNavController.a(R.id.action_loginWithEmailFragment_to_onboardingFragment, onboardingArgs, null);
                        break;
                    }
                    case 6: {
                        q0a.a.i("Navigating to onboarding from login with email");
                        il6 onboardingNavController = loginFragment.getNavController();
                        Bundle onboardingArgs = new Bundle();
                        onboardingArgs.putBoolean("useMinimalOnboarding", false);
                        onboardingArgs.putBoolean("useOneTapLoginFlow", false);
                        onboardingArgs.putBoolean("existingUser", true);
                        onboardingNavController.a(R.id.action_loginWithEmailFragment_to_onboardingFragment, onboardingArgs, null);
                        break;
                    }
                    default:
                        l0b.k();
                }
                break;
            // Every kind without a case here refreshes the progresses of a DownloadManager target.
            default:
                ((DownloadManager)this.target).progresses.refresh();
        }
    }

    @Override
    public final Object apply(Object value) {
        // Ignores value and returns the result of load(false) on the target's repository.
        return ((ContentLoader)this.target).repository.load(false);
    }

    /**
     * b and onComplete pass straight through to the target, which must itself be a qf1.
     */
    @Override
    public final void b(yq2 disposable) {
        ((qf1) this.target).b(disposable);
    }

    @Override
    public final void onComplete() {
        ((qf1) this.target).onComplete();
    }

    @Override
    public final void onError(Throwable e) {
        ((qf1) this.target).onComplete();
    }

    @Override
    public final boolean a() {
        return false;
    }

    @Override
    public final int c(dm2 node, int value) {
        return 0;
    }

    @Override
    public final int d(dm2 node, int value) {
        // Ignores both arguments and returns the target's p field.
        return ((j27)this.target).p;
    }

    public ActionDispatcher(final AlarmManager alarmManager) {
        this.kind = 1;
        // getClass() throws NullPointerException on a null manager, so a null never reaches
        // target.
        alarmManager.getClass();
        this.target = alarmManager;
    }

    @Override
    public final void accept(Object client, Object completion) {
        // The request comes from target, while client and completion must be a w58 and a tp9.
        ia1 request = (ia1) this.target;
        w58 remoteClient = (w58)client;
        tp9 taskCompletion = (tp9)completion;
        pv4 callback = new pv4(taskCompletion, (byte)0);
        gh4 service = (gh4)remoteClient.m();
        w4b proxy = (eh4)service;
        Parcel parcel = proxy.a();
        // Writes the request and then the callback binder; a Parcel is read back in the order it
        // was written, so this order is fixed, and f sends it with code 4.
        elb.b(parcel, request);
        parcel.writeStrongBinder(callback);
        proxy.f(parcel, 4);
    }

    /**
     * Two-level cache: target maps each source to an inner map from key to value.
     */
    public final Object getOrCompute(SequenceNode source, Dispatcher key, Function0 retriever) {
        // Rejects a null source with NullPointerException.
        source.getClass();
        ConcurrentHashMap cache = (ConcurrentHashMap) target;
        Map entries = (Map) cache.get(source);
        Object value = null;
        if (entries != null) {
            value = entries.get(key);
        }
        // A cached non-null value is returned without calling retriever; for example, a second
        // call with the same source and key returns the first result.
        if (value != null) {
            return value;
        }
        value = retriever.invoke();
        // A null result throws NullPointerException, so null is never stored.
        value.getClass();
        // Looks the inner map up again because it may have been added after the first lookup; an
        // inner map with capacity 2 is created only when it is still absent.
        entries = (Map) cache.get(source);
        if (entries == null) {
            entries = new ConcurrentHashMap(2);
            cache.put(source, entries);
        }
        entries.put(key, value);
        return value;
    }

    public ActionDispatcher(final tm3 fileStore) {
        this.kind = 4;
        // Target is what fileStore.c returns for the settings file name; readCachedSettings casts
        // it to File.
        this.target = fileStore.c("com.crashlytics.settings.json");
    }

    public ActionDispatcher(final TextView view) {
        this.kind = 12;
        // Kind 12 wraps the view in a new u03.
        this.target = new u03(view);
    }

    public final JsonElement putSetting(JsonElement element, String key) {
        // Rejects a null key or element, then returns the element previously stored under key, or
        // null; a replaced key keeps its first position in iteration order.
        key.getClass();
        element.getClass();
        return (JsonElement) ((LinkedHashMap) target).put(key, element);
    }

    public final JSONObject readCachedSettings() {
        JSONObject settings = null;
        // Levels 3 and 2 are Log.DEBUG and Log.VERBOSE, so each message appears only when that
        // level is enabled for the tag.
        boolean debugLoggable = Log.isLoggable("FirebaseCrashlytics", 3);
        FileInputStream stream = null;
        if(debugLoggable) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", (Throwable)null);
        }

        try {
            File settingsFile = (File) this.target;
            // A missing file yields null without an error log.
            if(!settingsFile.exists()) {
                if(Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", (Throwable)null);
                }
            } else {
                stream = new FileInputStream(settingsFile);
                // Reads the whole file through bf1.l and parses it as one JSON object; any failure
                // here is logged and yields null.
                String content = bf1.l(stream);
                settings = new JSONObject(content);
            }
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
            settings = null;
        } finally {
            // Runs on every path, including when the file was missing and stream is still null.
            bf1.b(stream, "Error while closing settings cache file.");
        }

        return settings;
    }

    public ActionDispatcher(final ServiceFactory factory) {
        this.kind = 9;
        // Rejects a null factory before storing it.
        factory.getClass();
        this.target = factory;
    }

    public final void sendAction(String action, Bundle extras) {
        // Follow and unfollow actions need the media attribute extra
        if (action != null && (action.equals("android.support.v4.media.session.action.FOLLOW")
                || action.equals("android.support.v4.media.session.action.UNFOLLOW"))
                && (extras == null || !extras.containsKey("android.support.v4.media.session.ARGUMENT_MEDIA_ATTRIBUTE"))) {
            // A follow or unfollow without the extra is reported through l0b.p and is not sent;
            // every other call, even one with a null action, goes to sendCustomAction on the
            // target.
            l0b.p(nd7.q("An extra field android.support.v4.media.session.ARGUMENT_MEDIA_ATTRIBUTE is required for this action ",
                    action, "."));
            return;
        }
        ((MediaController.TransportControls)this.target).sendCustomAction(action, extras);
    }

    public void setPlaybackSpeed2(float speed) {
        // Zero is reported through l0b.p and nothing is sent; any other speed, negative included,
        // is sent as a custom action carrying it.
        if (speed != 0.0F) {
            Bundle extras = new Bundle();
            extras.putFloat("android.support.v4.media.session.action.ARGUMENT_PLAYBACK_SPEED", speed);
            // The follow and unfollow check in sendAction never matches this action, so it always
            // reaches sendCustomAction.
            this.sendAction("android.support.v4.media.session.action.SET_PLAYBACK_SPEED", extras);
        } else {
            l0b.p("speed must not be zero");
        }
    }

    /**
     * Passes the bundle to the target's a() with the fixed strings "clx" and "_ae".
     */
    @Override
    public final void j(Bundle bundle) {
        ((tf)((qf)this.target)).a("clx", "_ae", bundle);
    }

    @Override
    public final void onActivityResult(Object value) {
        y7 result = (y7) value;
        androidx.fragment.app.b0 fragmentManager = (androidx.fragment.app.b0)this.target;
        // pollLast takes the most recent launch record, or null when none is queued, so results
        // are matched to launches last-in first-out.
        yy3 launchedInfo = (yy3) fragmentManager.G.pollLast();
        if(launchedInfo == null) {
            StringBuilder message = new StringBuilder();
            message.append("No Activities were started for result for ");
            message.append(this);
            Log.w("FragmentManager", message.toString());
        } else {
            String who = launchedInfo.a;
            int requestCode = launchedInfo.b;
            // Finds the fragment by the record's who id; an unknown id only logs a warning.
            androidx.fragment.app.q fragment = fragmentManager.c.c(who);
            if(fragment == null) {
                StringBuilder message = new StringBuilder();
                message.append("Activity result delivered for unknown Fragment ");
                message.append(who);
                Log.w("FragmentManager", message.toString());
            } else {
                // Delivers the recorded request code, with the result's a and b as the result code
                // and data.
                fragment.onActivityResult(requestCode, result.a, result.b);
            }
        }
    }
}
