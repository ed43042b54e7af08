/*
 * Static wrappers around typed Android calls added in API 33: getParcelable and getParcelableExtra
 * with a class argument, PackageManager flag objects and OnBackInvokedDispatcher. Each call is
 * kept in its own small method. Parcelable lookups come back as Object, so callers cast them. The
 * two require methods discard their result, so only whether they throw NameNotFoundException
 * matters.
 */
package app.ui.compat;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Messenger;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;


public abstract class PlatformCompat {
    public static PackageManager.ApplicationInfoFlags getApplicationInfoFlags() {
        // Zero flags request the default info with no optional fields.
        return PackageManager.ApplicationInfoFlags.of(0L);
    }

    public static PackageManager.PackageInfoFlags getPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static OnBackInvokedCallback asBackCallback(Object obj) {
        // This is an unchecked cast; an object that is not a callback throws ClassCastException
        // here.
        return (OnBackInvokedCallback) obj;
    }

    public static Object getClientMessenger(Intent intent) {
        // Returns null when the extra is absent or is not a Messenger.
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    public static Object getLocation(Bundle bundle) {
        return bundle.getParcelable("location", Location.class);
    }

    public static void requireActivityInfo(PackageManager packageManager, ComponentName componentName, PackageManager.ComponentInfoFlags componentInfoFlags) throws PackageManager.NameNotFoundException {
        // The ActivityInfo is discarded; the call serves only to throw NameNotFoundException when
        // the component does not exist.
        packageManager.getActivityInfo(componentName, componentInfoFlags);
    }

    public static void requireGsfPackage(PackageManager packageManager, PackageManager.PackageInfoFlags packageInfoFlags) throws PackageManager.NameNotFoundException {
        // This passes only if the package is installed; otherwise NameNotFoundException reaches
        // the caller.
        packageManager.getPackageInfo("com.google.android.gsf", packageInfoFlags);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback callback) {
        // Priority 1000000 is PRIORITY_OVERLAY, so this callback is offered back events ahead of
        // default-priority ones.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

    public static Object getProfilePictureUri(Bundle bundle) {
        String str = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI";
        return bundle.getParcelable(str, Uri.class);
    }
}
