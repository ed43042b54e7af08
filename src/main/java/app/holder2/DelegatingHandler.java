/*
 * Serves as an RxJava Consumer and also offers two helpers, one that opens a support e-mail and
 * one that checks a bundle's checksums, all acting on a single target object chosen at
 * construction. The int kind decides how accept() uses that target: kind 13 treats it as a
 * FavoritesFragment, and the other kinds treat it as a FavoritesViewModel. sendFeedbackEmail reads
 * the target as an IApplication, and verifyBundleChecksums does not use it at all. Because kind
 * and target are final, each instance keeps one fixed behaviour.
 */
package app.holder2;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import com.dalnolix.geonosis.djinni_interfaces.IApplication;
import com.dalnolix.geonosis.djinni_interfaces.Plan;
import com.dalnolix.geonosis.features.favorites.FavoritesFragment;
import com.dalnolix.geonosis.networking.downloads.BundleValidator.BundleValidationException;
import favorites.ui.FavoritesViewModel;
import favorites.ui.PlanNavCoroutine;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import org.json.JSONObject;
import io.reactivex.rxjava3.functions.Consumer;

public final class DelegatingHandler implements Consumer {
    // Selects which of the wrapped behaviours this instance carries out.
    public final int kind;
    /**
     * Each call casts this to the type its kind or method expects, so a kind paired with the wrong
     * target fails with a ClassCastException.
     */
    public final Object target;

    public DelegatingHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 8 holds the IApplication that sendFeedbackEmail reads the user's details from.
     */
    public DelegatingHandler(IApplication application) {
        kind = 8;
        target = application;
    }

    /**
     * Kind 13 launches work for the plan in the fragment's lifecycle scope. Every other kind
     * treats obj as the plan list for the view model, except kind 11, which reloads the favourites.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 13: {
                Plan plan = (Plan) obj;
                FavoritesFragment favoritesFragment = (FavoritesFragment) this.target;
                // Launching in the fragment's lifecycle scope ties the coroutine to that
                // lifecycle, so it is cancelled when the lifecycle is destroyed.
                androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(favoritesFragment);
                PlanNavCoroutine block = new PlanNavCoroutine(favoritesFragment, plan);
                // EmptyCoroutineContext adds nothing to the scope's own context, and DEFAULT
                // schedules the block at once rather than lazily.
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
                return;
            }
            case 11: {
                // FavoritesViewModel's favourite added/removed events (Unit): the favourites are
                // read again, and their list arrives through subscribeToSource's observer.
                ((FavoritesViewModel) this.target).subscribeToSource();
                return;
            }
            default: {
                // Unchecked cast: any non-List value fails here. LiveData.setValue must run on the
                // main thread, so the emitting stream has to deliver on it.
                List items = (List) obj;
                FavoritesViewModel favoritesViewModel = (FavoritesViewModel) this.target;
                favoritesViewModel.getPlansLiveData().setValue(items);
                return;
            }
        }
    }

    public final void sendFeedbackEmail(Context context) {
        String format;
        IApplication iApplication = (IApplication) this.target;
        if (iApplication.isUserLoggedIn()) {
            String firstName = iApplication.getUserManager().getFirstName();
            String email = iApplication.getUserManager().getEmail();
            Locale locale = Locale.US;
            // Locale.US keeps %d in ASCII digits. The leading blank lines and the dashes leave
            // room above the footer for the user to type. The version "1.196.0" and build number
            // 959 are fixed in the string.
            format = String.format(locale, "\n\n\n------------------------------\nUser: %s\nEmail: %s\nApp Version: %s (#%d)\nDevice Model: %s", firstName, email, "1.196.0", 959, Build.MODEL);
        } else {
            // When the user is logged out, the intent carries no EXTRA_TEXT, only the recipient
            // address.
            format = null;
        }
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("plain/text");
        intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@feedback.example"});
        if (format != null) {
            intent.putExtra("android.intent.extra.TEXT", format);
        }
        // Without a chooser, startActivity throws ActivityNotFoundException when no installed app
        // accepts the SEND intent.
        context.startActivity(intent);
    }

    /**
     * Reads bundle_meta_data.json in the given directory as a map from file name to expected MD5.
     * It hashes each named file in that directory and throws BundleValidationException on the
     * first mismatch. An empty JSON object passes. A missing file, invalid JSON or a read error is
     * rethrown unchanged.
     */
    public final void verifyBundleChecksums(File file) {
        try {
            File metaDataFile = new File(file, "bundle_meta_data.json");
            JSONObject metaData = new JSONObject(kotlin.io.FilesKt.readText(metaDataFile, kotlin.text.Charsets.UTF_8));
            Iterator<String> keys = metaData.keys();
            while (keys.hasNext()) {
                String name = keys.next();
                Object expected = metaData.get(name);
                File bundleFile = new File(file, name);
                // A fresh digest for each file keeps the bytes of one file from flowing into the
                // next file's hash.
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                FileInputStream fileInputStream = new FileInputStream(bundleFile);
                byte[] buffer = new byte[8192];
                String computed;
                try {
                    while (true) {
                        int count = fileInputStream.read(buffer);
                        // read() returns -1 at end of stream. The loop also stops on 0, which this
                        // non-empty buffer only sees in that case.
                        if (count <= 0) {
                            break;
                        }
                        messageDigest.update(buffer, 0, count);
                    }
                    // Signum 1 reads the digest as a positive number, but toString(16) drops
                    // leading zeros. For example, a digest starting 0x0a gives 31 hex digits, and
                    // "%32s" followed by the space-to-'0' replace restores "0a…".
                    String hex = new BigInteger(1, messageDigest.digest()).toString(16);
                    computed = String.format("%32s", hex).replace(' ', '0');
                } catch (IOException e) {
                    throw new RuntimeException("Unable to process file for MD5", e);
                } finally {
                    // The stream is closed even when reading fails; an IOException from close()
                    // itself still propagates.
                    fileInputStream.close();
                }
                // Objects.equals matches the JSON value against lowercase hex, so a manifest value
                // in uppercase, or one that is not a string, never matches.
                if (!Objects.equals(expected, computed)) {
                    String message = "Error validating " + metaDataFile + ", Manifest checksum (" + expected
                            + ") did not match computed checksum (" + computed + ")";
                    throw new BundleValidationException(message);
                }
            }
        } catch (Throwable throwable) {
            // Checked exceptions such as IOException, JSONException and NoSuchAlgorithmException
            // leave unchanged without a throws clause.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * T is erased at runtime, so the cast never checks the type and the original throwable is
     * thrown as-is. The RuntimeException return type lets callers write "throw sneakyThrow(...)"
     * so the compiler treats the branch as ending.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
