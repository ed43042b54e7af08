/*
 * Implements several callback interfaces in one class; the kind byte selects which behaviour
 * applies, and payload holds the object it acts on. Constructors set kind and payload together,
 * and the byte-only one also creates a default payload. accept and apply switch on kind, while
 * each other method assumes a single payload type, such as a Parcel, a ValueCell, a MenuCascade or
 * a ResumableCall. Calling a method whose payload type does not match the stored payload fails
 * with ClassCastException.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.SystemClock;
import android.provider.Telephony;
import android.util.Base64;
import android.util.Log;
import android.view.Window;
import android.view.inputmethod.EditorInfo;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.credentials.exceptions.ClearCredentialException;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult;
import com.dalnolix.geonosis.djinni_interfaces.SharingMethods;
import com.dalnolix.geonosis.djinni_interfaces.SharingSources;
import com.dalnolix.geonosis.djinni_interfaces.SignUpOrLoginSources;
import com.dalnolix.geonosis.djinni_interfaces.UpdateManualProgressOperationResult;
import com.dalnolix.geonosis.features.achievementDetail.AchievementDetailDialogFragment;
import com.dalnolix.geonosis.features.authentication.forgotPassword.ForgotPasswordFragment;
import com.dalnolix.geonosis.features.authentication.loginOptions.LoginOptionsFragment;
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel;
import com.dalnolix.geonosis.features.inviteFriends.InviteFriendsBroadcastReceiver;
import com.dalnolix.geonosis.features.inviteFriends.InviteFriendsFragment;
import com.dalnolix.geonosis.features.post_exercise.feedback.FeedbackFragment;
import com.dalnolix.geonosis.networking.updaters.IDefinitionsUpdater$DefinitionsConnectionException;
import com.google.android.gms.tasks.Task;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Pair;
import io.reactivex.rxjava3.functions.Consumer;

public final class MultiTypeHandler2 implements Consumer, MenuStateListener, ResultCallback, ResultHandler, LifecycleHook, ActivityCallback, ResultListener {
    public static final Object sLock = new Object();
    /**
     * Chooses the branch in accept and apply; the other methods never read it.
     */
    public final byte kind;
    public Object payload;
    public static volatile CachedValue sCachedValue;

    public MultiTypeHandler2(byte b) {
        this.kind = b;
        // Kind 8 gets an empty HashMap and kind 11 a value cell starting at IdleState. Kind 13
        // leaves payload null, and every other kind gets an AtomicReference holding null.
        switch (this.kind) {
            case 8:
                this.payload = new HashMap();
                return;
            case 11:
                this.payload = ValueCells.of(IdleState.INSTANCE);
                return;
            case 13:
                return;
            default:
                this.payload = new AtomicReference(null);
                return;
        }
    }

    @Override
    public final void handleMenuState(MenuModel menu, boolean closing) {
        ((WindowDelegate) this.payload).closeMenu(menu);
    }

    @Override
    public final void accept(Object obj) {
        // Kinds without their own case fall to default, which expects an
        // UpdateManualProgressOperationResult argument and a MultiTypeHolder payload.
        switch (this.kind) {
            case 2:
                ((Done) obj).getClass();
                FragmentNav.navController((AchievementDetailDialogFragment) this.payload).popBack();
                return;
            case 15:
                List list = (List) obj;
                // The getClass calls on arguments here serve as null checks and throw
                // NullPointerException for a null emission.
                list.getClass();
                ((DownloadsViewModel) this.payload).itemsState.emit(list);
                return;
            case 17:
                ((Subscription2) obj).getClass();
                DeferredRunner runner = (DeferredRunner) this.payload;
                // Posting to the runner's handler defers the task to that handler's thread instead
                // of running it inside this callback.
                runner.handler.post(new DeferredTask((byte) 0, runner));
                return;
            case 18:
                Integer num = (Integer) obj;
                num.getClass();
                FeedbackFragment feedbackFragment = (FeedbackFragment) this.payload;
                int selectedValue = num.intValue();
                PropertyRef[] feedbackProperties = FeedbackFragment.bindingProperties;
                NavHandle feedbackNav = FragmentNav.navController(feedbackFragment);
                ExerciseStartModel exerciseStartModel = feedbackFragment.getExerciseViewModel().exerciseStartModel;
                ExerciseResult exerciseResult = feedbackFragment.getExerciseViewModel().exerciseResult;
                // The emitted integer is passed to the survey action together with the exercise
                // start model and result taken from the view model.
                feedbackNav.navigateTo(new FeedbackToSurveyAction(exerciseStartModel, exerciseResult, selectedValue));
                return;
            case 19:
                ((Done) obj).getClass();
                ForgotPasswordFragment forgotPasswordFragment = (ForgotPasswordFragment) this.payload;
                PropertyRef[] forgotPasswordProperties = ForgotPasswordFragment.bindingProperties;
                ConstraintLayout constraintLayout = forgotPasswordFragment.getBinding4().root;
                constraintLayout.getClass();
                NavHandle forgotPasswordNav = androidx.navigation.c.a(constraintLayout);
                NavEntry currentEntry = forgotPasswordNav.backStack.current();
                // Pops only when the top of the back stack is the loading dialog; otherwise the
                // stack is left unchanged, so no other screen gets popped.
                if (currentEntry != null && currentEntry.destination.id == R.id.loadingDialogFragment) {
                    forgotPasswordNav.popBack();
                }
                return;
            case 23:
                SharingMethods sharingMethods = (SharingMethods) obj;
                sharingMethods.getClass();
                InviteFriendsFragment inviteFriendsFragment = (InviteFriendsFragment) this.payload;
                PropertyRef[] inviteProperties = InviteFriendsFragment.propertyDelegates;
                Intent intent;
                // The ordinal is mapped through a lookup table. Entries 1 to 3 build a share
                // intent, while -1 and any other value return without sharing.
                switch (SharingMethodsMapping.$SwitchMap$com$dalnolix$geonosis$djinni_interfaces$SharingMethods[sharingMethods.ordinal()]) {
                    case -1:
                        Errors.nullValue("unexpected null value for sharing method");
                        return;
                    case 1:
                        intent = new Intent("android.intent.action.SENDTO");
                        Uri mailtoUri = Uri.parse("mailto:");
                        mailtoUri.getClass();
                        intent.setData(mailtoUri);
                        intent.putExtra("android.intent.extra.SUBJECT", inviteFriendsFragment.getString(R.string.invite_friends_email_subject));
                        intent.putExtra("android.intent.extra.TEXT", inviteFriendsFragment.getString(R.string.invite_friends_share_message_email));
                        break;
                    case 2:
                        // A null default SMS package leaves the intent without a package, so the
                        // chooser lists every app that accepts plain text.
                        String defaultSmsPackage = Telephony.Sms.getDefaultSmsPackage(inviteFriendsFragment.requireContext());
                        intent = new Intent();
                        intent.setAction("android.intent.action.SEND");
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.TEXT", inviteFriendsFragment.getString(R.string.invite_friends_share_message_text));
                        if (defaultSmsPackage != null) {
                            intent.setPackage(defaultSmsPackage);
                            break;
                        }
                        break;
                    case 3:
                        intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.TEXT", inviteFriendsFragment.getString(R.string.invite_friends_share_message_social));
                        break;
                    default:
                        Errors.noWhenBranch();
                        return;
                }
                Context chooserContext = inviteFriendsFragment.requireContext();
                // Using the enum constant's hashCode as the request code keys the PendingIntent by
                // sharing method.
                int requestCode = sharingMethods.hashCode();
                int receiverCode = InviteFriendsBroadcastReceiver.receiverCode;
                Context receiverContext = inviteFriendsFragment.requireContext();
                receiverContext.getClass();
                SharingSources sharingSources = ((InviteFriendsState) inviteFriendsFragment.viewModel.getValue()).sharingSource;
                Intent receiverIntent = new Intent(receiverContext, (Class<?>) InviteFriendsBroadcastReceiver.class);
                receiverIntent.putExtra("SHARING_METHOD", sharingMethods);
                receiverIntent.putExtra("SHARING_SOURCE", sharingSources);
                // These are PendingIntent.FLAG_UPDATE_CURRENT and FLAG_IMMUTABLE. An existing
                // PendingIntent with the same request code has its extras replaced with these, and
                // the result cannot be altered by whoever fires it.
                PendingIntent broadcast = PendingIntent.getBroadcast(chooserContext, requestCode, receiverIntent, 134217728 | 67108864);
                broadcast.getClass();
                // Passing an IntentSender to createChooser makes the system fire the broadcast
                // when the user picks a target, so the receiver gets the method and source extras.
                Intent chooserIntent = Intent.createChooser(intent, null, broadcast.getIntentSender());
                chooserIntent.getClass();
                inviteFriendsFragment.startActivity(chooserIntent);
                return;
            case 25:
                ((Done) obj).getClass();
                LoginOptionsFragment loginOptionsFragment = (LoginOptionsFragment) this.payload;
                PropertyRef[] loginProperties = LoginOptionsFragment.bindingProperties;
                NavHandle loginNav = FragmentNav.navController(loginOptionsFragment);
                int action_loginOptionsFragment_to_loginWithEmailFragment = R.id.action_loginOptionsFragment_to_loginWithEmailFragment;
                loginNav.getClass();
                Bundle bundle = new Bundle();
                // Email and password are put as explicit null values, so the login screen receives
                // empty fields.
                bundle.putString("email", null);
                bundle.putString("password", null);
                loginNav.navigate(action_loginOptionsFragment_to_loginWithEmailFragment, bundle, null);
                return;
            default:
                ((UpdateManualProgressOperationResult) obj).getClass();
                ((CompletionListener) ((MultiTypeHolder) this.payload).target).complete();
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 14:
                ((Done) obj).getClass();
                ((DefinitionsSync) this.payload).updates.onNext(Done.INSTANCE);
                throw sneakyThrow(new IDefinitionsUpdater$DefinitionsConnectionException());
            case 20:
                Object[] args = (Object[]) obj;
                // Only two-element arrays are combined, for example [a, b] becomes apply(a, b).
                // Any other length goes to Errors.illegalArgument with that length, and null is
                // returned if that call returns.
                if (args.length == 2) {
                    return ((PairFunction) this.payload).apply(args[0], args[1]);
                }
                Errors.illegalArgument(args.length, "Array of size 2 expected but got ");
                return null;
            case 26:
                Pair pair = (Pair) obj;
                pair.getClass();
                AuthTracker tracker = ((ServiceHolder) this.payload).tracker;
                Object first = pair.getFirst();
                // The first element must be a non-null Boolean. The same Boolean is recorded with
                // the login source and then returned, so the result of the stream is unchanged.
                first.getClass();
                Boolean result = (Boolean) first;
                tracker.onLogin(result, (SignUpOrLoginSources) pair.getSecond());
                return result;
            default:
                ((Done) obj).getClass();
                ((LoginFlow) this.payload).authTracker.onLogin(false, SignUpOrLoginSources.EMAIL);
                return Done.INSTANCE;
        }
    }

    @Override
    public final void onClearCredentialError(Object obj) {
        ClearCredentialException clearCredentialException = (ClearCredentialException) obj;
        clearCredentialException.getClass();
        ResumableCall call = (ResumableCall) this.payload;
        // Resumes only while the call is still active, so an error arriving after the call already
        // completed is ignored.
        if (call.state() instanceof ActiveState) {
            call.resumeWith(new ErrorOutcome(clearCredentialException));
        }
    }

    // The low six bits are shifted up by one once they reach 16.
    public final long readLongAligned() {
        long raw = ((Parcel) this.payload).readLong();
        long low = raw & 63;
        // Worked values: raw 80 has low bits 16, giving 64 | 17 = 81; raw 79 has low bits 15 and
        // is returned unchanged; raw 63 gives 0 | 64 = 64.
        return low >= 16 ? (raw & (-64)) | (low + 1) : raw;
    }

    @Override
    public final void onCompleted(MenuModel menu, MenuEntry item) {
        ((MenuCascade) this.payload).handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public final Object obtainProvider() throws GeneralSecurityException {
        // Providers are tried in this fixed order, and names not installed on the device are
        // skipped.
        String[] providerNames = {"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < 3; i++) {
            Provider provider = Security.getProvider(providerNames[i]);
            if (provider != null) {
                arrayList.add(provider);
            }
        }
        Exception firstError = null;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Provider candidate = (Provider) it.next();
            try {
                // The first provider the factory accepts is returned at once, and later ones are
                // not tried.
                return ((ProviderFactory) this.payload).create(candidate);
            } catch (Exception e) {
                // Keeps only the first failure as the cause, and later failures are discarded.
                if (firstError == null) {
                    firstError = e;
                }
            }
        }
        // Reached when none of the named providers is installed, in which case the cause is null,
        // or when every create call threw.
        throw new GeneralSecurityException("No good Provider found.", firstError);
    }

    // A type tag of 1 or 2 selects the unit; the value follows only for a set unit.
    public final long readTextUnit() {
        Parcel parcel = (Parcel) this.payload;
        byte typeTag = parcel.readByte();
        // 4294967296 is 1L << 32 and 8589934592 is 2L << 32. For example, tag 2 reads a float
        // next, while tag 0 or any other tag consumes only the one byte and packs NaN.
        long type = typeTag == 1 ? 4294967296L : typeTag == 2 ? 8589934592L : 0L;
        if (UnitType.equalsType(type, 0L)) {
            return TextUnits.pack(0L, Float.NaN);
        }
        return TextUnits.pack(type, parcel.readFloat());
    }

    public final TaggedValue3 getState() {
        // Reads the cell created for kind 11, which starts at IdleState.
        return (TaggedValue3) ((ValueCell) this.payload).getValue();
    }

    public final StateReader checkEmojiSupport() {
        EmojiLoader loader = EmojiLoader.get();
        int loadState = loader.loadState();
        // With load state 1 the answer is settled at once from the editor extras: the emojiCompat
        // metadata version key must be present. Any other state returns a flag that starts false,
        // and the registered controller receives this handler, the loader and that flag.
        if (loadState == 1) {
            EditorInfo editorInfo = new EditorInfo();
            loader.updateEditorInfo(editorInfo);
            BaseBundle extras = editorInfo.extras;
            if (!(extras != null && extras.containsKey("android.support.text.emoji.emojiCompat_metadataVersion"))) {
                return EmojiStates.UNSUPPORTED;
            }
            return new ConstantState(true);
        }
        MutableFlag flag = States.mutableOf(Boolean.FALSE);
        loader.registerCallback(new EmojiSupportController(this, loader, flag));
        return flag;
    }

    public final void handleUncaughtException(PlayerHolder playerHolder, Thread thread, Throwable th) {
        ProfilingHandler profilingHandler = (ProfilingHandler) this.payload;
        // Synchronizing on the profiling handler means uncaught exceptions from different threads
        // are handled one at a time.
        synchronized (profilingHandler) {
            StringBuilder sb = new StringBuilder("Handling uncaught exception \"");
            sb.append(th);
            sb.append("\" from thread ");
            sb.append(thread.getName());
            String string = sb.toString();
            // The debug line is written only when the tag is loggable at level 3 (Log.DEBUG).
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", string, null);
            }
            CrashlyticsThreads.check();
            // The timestamp is taken before the task is queued, so it reflects when the exception
            // was handled, not when the worker runs.
            long currentTimeMillis = System.currentTimeMillis();
            Task task = ((CrashTaskQueue) profilingHandler.workers.commonWorker).submit(new UncaughtExceptionTask(profilingHandler, currentTimeMillis, th, thread, playerHolder));
            try {
                // Blocks until the queued task finishes. A timeout is logged as a settings fetch
                // failure and any other exception as a general error, and neither is rethrown.
                TaskWaiter.await(task);
            } catch (TimeoutException unused) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    // Replaces failed or idle states, and older reminder states; locked states are kept.
    public final void updateState(TaggedValue3 taggedValue3) {
        taggedValue3.getClass();
        ValueCell stateCell = (ValueCell) this.payload;
        boolean updated = false;
        // Compare-and-set loop: if another thread changed the cell between the read and the write,
        // compareAndSet fails and the rules are applied again to the new value. When next equals
        // current, the write still confirms that nothing changed in between.
        while (!updated) {
            Object value = stateCell.getValue();
            TaggedValue3 current = (TaggedValue3) value;
            TaggedValue3 next = current;
            if (current instanceof FailureResult || Equality.same(current, IdleState.INSTANCE)) {
                next = taggedValue3;
            } else if (current instanceof ReminderResult2) {
                // Only a strictly higher index replaces a reminder. For example, current index 3
                // is replaced by 5 but kept against 3 or 2.
                if (taggedValue3.index > current.index) {
                    next = taggedValue3;
                }
            } else if (!(current instanceof LockedState)) {
                // A state of any other type goes to noWhenBranch and returns without writing.
                Errors.noWhenBranch();
                return;
            }
            updated = stateCell.compareAndSet(value, next);
        }
    }

    public MultiTypeHandler2(byte b, Object obj) {
        this.kind = b;
        this.payload = obj;
    }

    @Override
    public final void onFailed(MenuModel menu, MenuEntry item) {
        MenuCascade cascade = (MenuCascade) this.payload;
        Handler handler = cascade.handler;
        // A null token clears every pending callback on this handler, including tasks queued for
        // other menus.
        handler.removeCallbacksAndMessages(null);
        ArrayList levels = cascade.menus;
        int i = 0;
        while (true) {
            // Finds the level holding this menu by identity; a menu not in the cascade ends the
            // call with nothing queued.
            if (i >= levels.size()) {
                i = -1;
                break;
            } else if (menu == ((MenuLevel) levels.get(i)).menu) {
                break;
            } else {
                i++;
            }
        }
        if (i == -1) {
            return;
        }
        int next = i + 1;
        // The next level is the one after the menu, or null when the menu is the last. For
        // example, with levels [A, B], A gives B and B gives null.
        MenuLevel nextLevel = next < levels.size() ? (MenuLevel) levels.get(next) : null;
        // The task runs 200 ms after now in uptime and is tokened with the menu, so onCompleted
        // for that menu can cancel it first.
        handler.postAtTime(new HoverTask(this, nextLevel, item, menu, (byte) 0), menu, SystemClock.uptimeMillis() + 200);
    }

    @Override
    public final boolean openMenu(MenuModel menu) {
        Window.Callback callback = ((WindowDelegate) this.payload).window.getCallback();
        if (callback == null) {
            // Returns true whether or not the window has a callback to notify.
            return true;
        }
        callback.onMenuOpened(108, menu);
        return true;
    }

    @Override
    public final void onResult(Object obj) {
        Void ignored = (Void) obj;
        ResumableCall call = (ResumableCall) this.payload;
        // Resumes with Done only while the call is still active, ignoring a result that arrives
        // after completion.
        if (call.state() instanceof ActiveState) {
            call.resumeWith(Done.INSTANCE);
        }
    }

    public MultiTypeHandler2(Context context, ContextConfig config) {
        this.kind = (byte) 1;
        // The context is wrapped only when the config asks for it; otherwise the config's target
        // is stored directly.
        this.payload = config.needsWrapping() ? ContextWrappers.wrap(context, config.target()) : config.target();
    }

    public MultiTypeHandler2(Context context) {
        this.kind = (byte) 3;
        this.payload = context.getApplicationContext();
    }

    public MultiTypeHandler2(Context context, ComponentName componentName, StateHolder holder, Bundle bundle) {
        this.kind = (byte) 0;
        this.payload = new BrowserConnection(context, componentName, holder, bundle);
    }

    public MultiTypeHandler2(String str) {
        this.kind = (byte) 12;
        Parcel parcel = Parcel.obtain();
        this.payload = parcel;
        byte[] bytes = Base64.decode(str, 0);
        // Base64 flag 0 is the default decoding. Resetting the position to 0 makes readLongAligned
        // and readTextUnit start reading from the first byte and then advance in call order.
        parcel.unmarshall(bytes, 0, bytes.length);
        parcel.setDataPosition(0);
    }

    // Throws a checked exception from a method that does not declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) where a value or
        // throw is required.
        throw (T) thrown;
    }
}
