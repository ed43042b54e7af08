package app.holder2;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import com.dalnolix.geonosis.djinni_interfaces.IApplication;
import com.dalnolix.geonosis.djinni_interfaces.IDbUploadCredentialsOperationResult;
import com.dalnolix.geonosis.djinni_interfaces.Plan;
import com.dalnolix.geonosis.features.favorites.FavoritesFragment;
import com.dalnolix.geonosis.networking.downloads.BundleValidator.BundleValidationException;
import favorites.DelegatingLambda;
import favorites.ui.FavoritesViewModel;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeoutException;
import org.json.JSONObject;
import app.session2.AppDependencies;
import storage.NavStore;
import app.holder2.P_2;
import app.holder2.W_2;
import app.holder2.Y_2;
import app.holder2.f0;
import app.holder2.j1_2;
import app.holder2.o0_2;
import app.holder2.p1_2;
import app.holder2.q0_2;
import app.holder2.w0_2;
import androidx.compose.ui.unit.Density;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

/**
 * One class backing several unrelated callbacks. The constructor used sets kind and the type of
 * target, and each method casts target to the type it expects. Calling a method meant for another
 * kind fails with ClassCastException.
 */
public final class DelegatingHandler implements p1_2, P_2, Function, y.r_2, Consumer {
    // Selects which of the wrapped behaviours this instance carries out.
    public final int kind;
    public final Object target;

    public DelegatingHandler() {
        kind = 10;
        target = Y9.P_2.u();
    }

    /**
     * Kind 11. get returns this same object for every index.
     */
    public DelegatingHandler(float dampingRatio, float stiffness) {
        kind = 11;
        target = new y.F_2(dampingRatio, stiffness, 0.01F);
    }

    public DelegatingHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public DelegatingHandler(IApplication application) {
        kind = 8;
        target = application;
    }

    public DelegatingHandler(Density density) {
        kind = 9;
        target = new x.J_2(x.P_2.a, density);
    }

    /**
     * Only a code of exactly one character is mapped. Null, empty or longer codes give
     * UNINITIALIZED: "A" becomes q0_2.c('A'), and "AB" becomes UNINITIALIZED.
     */
    public static DelegatingHandler fromCode(String code) {
        o0_2 status = !TextUtils.isEmpty(code) && code.length() <= 1 ? q0_2.c(code.charAt(0)) : o0_2.UNINITIALIZED;
        return new DelegatingHandler(0, status);
    }

    @Override
    public void a(String str, int i, Throwable th, byte[] bArr, Map map) {
        ((j1_2) this.target).r(str, i, th, bArr, map);
    }

    @Override
    public final Object apply(Object obj) {
        IDbUploadCredentialsOperationResult result = (IDbUploadCredentialsOperationResult) obj;
        AppDependencies appDependencies = (AppDependencies) this.target;
        // getClass() makes a missing target fail here with NullPointerException.
        appDependencies.getClass();
        s3.a0_2 action = new s3.a0_2(appDependencies, 13, result);
        int i = 4 << 0;
        return new nc.f_2(0, action);
    }

    /**
     * Kind 13 launches work for the plan in the fragment's lifecycle scope. Every other kind
     * treats obj as the plan list for the view model.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 13: {
                Plan plan = (Plan) obj;
                FavoritesFragment favoritesFragment = (FavoritesFragment) this.target;
                androidx.lifecycle.q_2 scope = androidx.lifecycle.Y_2.g(favoritesFragment);
                DelegatingLambda block = new DelegatingLambda(favoritesFragment, plan, null);
                int i = 7 ^ 3;
                Vc.E_2.y(scope, null, block, 3);
                return;
            }
            default: {
                List items = (List) obj;
                FavoritesViewModel favoritesViewModel = (FavoritesViewModel) this.target;
                favoritesViewModel.plansLiveData.j(items);
                // An empty list is still posted to plansLiveData, and the second value becomes
                // true.
                favoritesViewModel.singlesLiveData.j(items.isEmpty());
                return;
            }
        }
    }

    public final void handleUncaughtException(Ca.e_2 settingsProvider, Thread thread, Throwable th) {
        va.n_2 controller = (va.n_2) this.target;
        // The controller's monitor makes concurrent uncaught exceptions get handled one at a time.
        synchronized (controller) {
            String str = "Handling uncaught exception \"" + th + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", str, null);
            }
            // The time is read before the task is queued, so it records when the exception was
            // caught.
            long currentTimeMillis = System.currentTimeMillis();
            y9.o_2 task = controller.e.u(new va.k_2(controller, currentTimeMillis, th, thread, settingsProvider));
            try {
                if (false) {
                    throw (TimeoutException) null;
                }
                // A timeout and any other failure are only logged, and neither escapes this
                // handler.
                va.z_2.a(task);
            } catch (TimeoutException e) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    public final void sendFeedbackEmail(Context context) {
        String format;
        IApplication iApplication = (IApplication) this.target;
        // Only a logged-in user gets the details block; otherwise the mail has no body text.
        if (iApplication.isUserLoggedIn()) {
            String firstName = iApplication.getUserManager().getFirstName();
            String email = iApplication.getUserManager().getEmail();
            Locale locale = Locale.US;
            // Locale.US keeps the %d build number in ASCII digits on any device language. The
            // leading blank lines leave room above the details.
            format = String.format(locale, "\n\n\n------------------------------\nUser: %s\nEmail: %s\nApp Version: %s (#%d)\nDevice Model: %s", firstName, email, "1.196.0", 959, Build.MODEL);
        } else {
            format = null;
        }
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("plain/text");
        intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@feedback.example"});
        if (format != null) {
            intent.putExtra("android.intent.extra.TEXT", format);
        }
        context.startActivity(intent);
    }

    @Override
    public void d(String origin, String name, Bundle bundle) {
        w0_2 service = (w0_2) this.target;
        f0 owner = (f0) service.c;
        // Any non-empty origin is rejected. Accepted bundles are recorded as "_err" under the
        // "auto" origin with the current time.
        if (!TextUtils.isEmpty(origin)) {
            owner.getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
        owner.o.getClass();
        service.M("auto", "_err", bundle, true, true, System.currentTimeMillis());
    }

    /**
     * Each key in bundle_meta_data.json names a file in this directory, and its value is that
     * file's expected MD5 in hex. The first mismatch throws BundleValidationException, and later
     * files are not checked.
     */
    public final void verifyBundleChecksums(File file) {
        try {
            File metaDataFile = new File(file, "bundle_meta_data.json");
            JSONObject metaData = ((NavStore) this.target).read(metaDataFile);
            Iterator<String> keys = metaData.keys();
            while (keys.hasNext()) {
                String name = keys.next();
                Object expected = metaData.get(name);
                File bundleFile = new File(file, name);
                // A fresh digest per file keeps hashes from accumulating across entries.
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                FileInputStream fileInputStream = new FileInputStream(bundleFile);
                byte[] buffer = new byte[8192];
                String computed;
                try {
                    while (true) {
                        int count = fileInputStream.read(buffer);
                        if (count <= 0) {
                            break;
                        }
                        messageDigest.update(buffer, 0, count);
                    }
                    // BigInteger drops leading zero digits, so the hex is left-padded to 32
                    // characters. A digest starting with byte 0x0a yields 31 characters, which
                    // padding turns back into "0a…".
                    String hex = new BigInteger(1, messageDigest.digest()).toString(16);
                    computed = String.format("%32s", hex).replace(' ', '0');
                } catch (IOException e) {
                    throw new RuntimeException("Unable to process file for MD5", e);
                } finally {
                    fileInputStream.close();
                }
                // The stored value must be a lowercase hex string. An uppercase or non-string
                // value never equals computed.
                if (!Objects.equals(expected, computed)) {
                    String message = "Error validating " + metaDataFile + ", Manifest checksum (" + expected
                            + ") did not match computed checksum (" + computed + ")";
                    throw new BundleValidationException(message);
                }
            }
        } catch (Throwable throwable) {
            // Rethrows any failure, checked ones included, without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    public final void logMessage(int level, String message, List list, boolean useFirst, boolean useSecond) {
        F4.f_2 owner = (W_2) this.target;
        td.b logger;
        // Two of the levels also pick the logger by the flags: useFirst wins, then useSecond
        // false, then the remaining one.
        switch (Y_2.a[y.i_2.e(level)]) {
            case 1:
                logger = owner.a().o;
                break;
            case 2:
                if (useFirst) {
                    logger = owner.a().i;
                    break;
                }
                if (!useSecond) {
                    logger = owner.a().j;
                    break;
                }
                logger = owner.a().h;
                break;
            case 3:
                if (useFirst) {
                    logger = owner.a().l;
                    break;
                }
                if (!useSecond) {
                    logger = owner.a().m;
                    break;
                }
                logger = owner.a().k;
                break;
            case 4:
                logger = owner.a().p;
                break;
            default:
                logger = owner.a().n;
                break;
        }
        // Only sizes 1, 2 and 3 forward arguments. An empty list or one with four or more items
        // logs the message alone.
        int size = list.size();
        if (size == 1) {
            logger.d(message, list.get(0));
        } else if (size != 2) {
            if (size != 3) {
                logger.c(message);
                return;
            } else {
                logger.e(message, list.get(0), list.get(1), list.get(2));
                return;
            }
        } else {
            // The two-argument call takes the message last.
            logger.b(list.get(0), list.get(1), message);
        }
    }

    @Override
    public final y.E_2 get(int i) {
        return (y.F_2) this.target;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
