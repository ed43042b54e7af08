package com.dalnolix.geonosis;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import com.android.vending.billing.PlayStoreBillingService;

/**
 * The device's Play Store as far as billing goes: its billing service resolves for Play Billing's bind intent and
 * binds to the stand-in {@link PlayStoreBillingService} (a user who can't pay; no purchases).
 */
public final class PlayStore {
    private PlayStore() {
    }

    public static void install(Application application) {
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        ComponentName service = new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService");
        ResolveInfo resolved = new ResolveInfo();
        resolved.serviceInfo = new ServiceInfo();
        resolved.serviceInfo.packageName = service.getPackageName();
        resolved.serviceInfo.name = service.getClassName();
        shadowOf(application.getPackageManager()).addResolveInfoForIntent(bind, resolved);
        shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(bind).setComponent(service), service, new PlayStoreBillingService(application));
    }
}
