package com.android.vending.billing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import com.google.android.gms.internal.play_billing.zzaa;
import com.google.android.gms.internal.play_billing.zzac;
import com.google.android.gms.internal.play_billing.zzae;
import com.google.android.gms.internal.play_billing.zzag;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzak;
import com.google.android.gms.internal.play_billing.zzan;
import com.google.android.gms.internal.play_billing.zzap;
import com.google.android.gms.internal.play_billing.zzy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the device's Play Store billing service: the InAppBillingService of com.android.vending that Play
 * Billing 7.1.1 binds (intent action com.android.vending.billing.InAppBillingService.BIND). The library looks its
 * binder up as com.android.vending.billing.IInAppBillingService, whose interface in the library's jar is
 * play_billing.zzan; this binder answers it in process. It answers for a user who can't pay: billing supported,
 * product details for the ids asked (plain USD prices derived from the id), no purchases and no history, and every
 * buy intent refused with BILLING_UNAVAILABLE, as Play refuses when the user has no way to pay. Only a test's own
 * call ({@link #userCanPay}) lets a buy open the Play Store's purchase screen, whose answer when the user pays
 * ({@link #paid}) the test hands back; the purchase is then owned on this device.
 */
public class PlayStoreBillingService extends Binder implements zzan {
    /** The service's interface descriptor, as the library looks it up. */
    public static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";
    /** The base plan each subscription product has (RevenueCat's offerings name it as the package's plan). */
    public static final String BASE_PLAN = "base-plan";

    private static final int OK = 0;
    private static final int BILLING_UNAVAILABLE = 3;
    private static final int ITEM_NOT_OWNED = 8;
    private static final int FEATURE_NOT_SUPPORTED = -2;
    private static final Pattern PRICE = Pattern.compile("(\\d+\\.\\d+)");
    private static final Pattern TRIAL_DAYS = Pattern.compile("trial_(\\d+)d");

    /** The Play Store's purchase screen, which a buy intent opens. */
    public static final String PURCHASE_ACTION = "com.android.vending.billing.PURCHASE";

    private static volatile boolean userCanPay;
    /** The purchases owned on this device (their purchase data). */
    private static final List<JSONObject> owned = new java.util.concurrent.CopyOnWriteArrayList<>();

    private final Context context;

    /** A new device's Play Store: nothing owned, and the user can't pay. */
    public PlayStoreBillingService(Context context) {
        this.context = context;
        attachInterface(this, DESCRIPTOR);
        owned.clear();
        userCanPay = false;
    }

    /** A test's own call: whether the user has a way to pay (unset: every buy is refused). */
    public static void userCanPay(boolean can) {
        userCanPay = can;
    }

    /**
     * The Play Store purchase screen's answer (the result of the buy intent's screen) when the user pays for the
     * product its intent names: the new purchase, which this device then owns.
     */
    public static Intent paid(Intent purchaseScreen) {
        String sku = purchaseScreen.getStringExtra("sku");
        try {
            JSONObject purchase = new JSONObject().put("orderId", "GPA.0000-" + (owned.size() + 1))
                    .put("packageName", purchaseScreen.getStringExtra("packageName")).put("productId", sku)
                    .put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0)
                    .put("purchaseToken", "token-" + sku + "-" + (owned.size() + 1)).put("quantity", 1)
                    .put("acknowledged", false).put("autoRenewing", isSubscription(sku));
            owned.add(purchase);
            return new Intent().putExtra("RESPONSE_CODE", OK).putExtra("INAPP_PURCHASE_DATA", purchase.toString())
                    .putExtra("INAPP_DATA_SIGNATURE", "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether a product id is a subscription (with {@link #BASE_PLAN}); lifetime products are one-time purchases. */
    public static boolean isSubscription(String productId) {
        return !productId.contains("lifetime");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    // isBillingSupported (with and without extra params): every API version and type is supported.
    @Override
    public int zzy(int apiVersion, String packageName, String type) {
        return OK;
    }

    @Override
    public int zzc(int apiVersion, String packageName, String type, Bundle extraParams) {
        return OK;
    }

    // getSkuDetails, getSkuDetailsExtraParams: the product details of the ids asked that are of the type asked.
    @Override
    public Bundle zzk(int apiVersion, String packageName, String type, Bundle skus) {
        return productDetails(type, skus);
    }

    @Override
    public Bundle zzl(int apiVersion, String packageName, String type, Bundle skus, Bundle extraParams) {
        return productDetails(type, skus);
    }

    // getPurchases, getPurchasesExtraParams, getPurchaseHistory: what was bought on this device (nothing unless a
    // test's user paid).
    @Override
    public Bundle zzi(int apiVersion, String packageName, String type, String continuationToken) {
        return purchases(type);
    }

    @Override
    public Bundle zzj(int apiVersion, String packageName, String type, String continuationToken, Bundle extraParams) {
        return purchases(type);
    }

    @Override
    public Bundle zzh(int apiVersion, String packageName, String type, String continuationToken, Bundle extraParams) {
        return purchases(type);
    }

    // getBuyIntent, getBuyIntentExtraParams: refused unless the user can pay; then the purchase screen's intent.
    @Override
    public Bundle zzf(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        return buyIntent(packageName, sku);
    }

    @Override
    public Bundle zzg(int apiVersion, String packageName, String sku, String type, String developerPayload,
            Bundle extraParams) {
        return buyIntent(packageName, sku);
    }

    // consumePurchase, consumePurchaseExtraParams, acknowledgePurchase: only an owned purchase.
    @Override
    public int zza(int apiVersion, String packageName, String purchaseToken) {
        return isOwned(purchaseToken) ? OK : ITEM_NOT_OWNED;
    }

    @Override
    public Bundle zze(int apiVersion, String packageName, String purchaseToken, Bundle extraParams) {
        return isOwned(purchaseToken) ? response(OK, "") : response(ITEM_NOT_OWNED, "Item not owned.");
    }

    @Override
    public Bundle zzd(int apiVersion, String packageName, String purchaseToken, Bundle extraParams) {
        return isOwned(purchaseToken) ? response(OK, "") : response(ITEM_NOT_OWNED, "Item not owned.");
    }

    private static boolean isOwned(String purchaseToken) {
        for (JSONObject purchase : owned) {
            if (purchase.optString("purchaseToken").equals(purchaseToken)) return true;
        }
        return false;
    }

    private Bundle buyIntent(String packageName, String sku) {
        if (!userCanPay) return response(BILLING_UNAVAILABLE, "Billing is unavailable for this user.");
        Intent screen = new Intent(PURCHASE_ACTION).setPackage("com.android.vending")
                .putExtra("sku", sku).putExtra("packageName", packageName);
        Bundle bundle = response(OK, "");
        bundle.putParcelable("BUY_INTENT",
                PendingIntent.getActivity(context, sku.hashCode(), screen, PendingIntent.FLAG_IMMUTABLE));
        return bundle;
    }

    // getBillingConfig: the user's Play country.
    @Override
    public void zzp(int apiVersion, String packageName, Bundle params, zzae callback) throws android.os.RemoteException {
        Bundle config = response(OK, "");
        config.putString("BILLING_CONFIG", "{\"countryCode\":\"US\"}");
        callback.zza(config);
    }

    // The other calls answered through a callback (in-app messages, alternative billing and external offers): none
    // of these features is offered here.
    @Override
    public void zzm(int apiVersion, String packageName, Bundle params, zzy callback) throws android.os.RemoteException {
        callback.zza(notSupported());
    }

    @Override
    public void zzn(int apiVersion, String packageName, Bundle params, zzaa callback) throws android.os.RemoteException {
        callback.zza(notSupported());
    }

    @Override
    public void zzo(int apiVersion, String packageName, Bundle params, zzac callback) throws android.os.RemoteException {
        callback.zza(notSupported());
    }

    @Override
    public void zzq(int apiVersion, String packageName, Bundle params, zzag callback) throws android.os.RemoteException {
        callback.zza(notSupported());
    }

    @Override
    public void zzr(int apiVersion, String packageName, Bundle params, zzai callback) throws android.os.RemoteException {
        callback.zza(notSupported());
    }

    @Override
    public void zzs(int apiVersion, String packageName, Bundle params, zzak callback) throws android.os.RemoteException {
        callback.zza(notSupported());
    }

    @Override
    public void zzt(int apiVersion, String packageName, Bundle params, zzap callback) throws android.os.RemoteException {
        callback.zza(notSupported());
    }

    private static Bundle response(int code, String message) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", code);
        bundle.putString("DEBUG_MESSAGE", message);
        return bundle;
    }

    private static Bundle notSupported() {
        Bundle bundle = response(FEATURE_NOT_SUPPORTED, "Not supported.");
        bundle.putInt("IN_APP_MESSAGE_RESPONSE_CODE", OK); // no in-app message to show
        return bundle;
    }

    private static Bundle purchases(String type) {
        ArrayList<String> skus = new ArrayList<>();
        ArrayList<String> data = new ArrayList<>();
        ArrayList<String> signatures = new ArrayList<>();
        for (JSONObject purchase : owned) {
            String sku = purchase.optString("productId");
            if (isSubscription(sku) != "subs".equals(type)) continue;
            skus.add(sku);
            data.add(purchase.toString());
            signatures.add("");
        }
        Bundle bundle = response(OK, "");
        bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", skus);
        bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return bundle;
    }

    private static Bundle productDetails(String type, Bundle skus) {
        ArrayList<String> details = new ArrayList<>();
        ArrayList<String> ids = skus.getStringArrayList("ITEM_ID_LIST");
        try {
            for (String id : ids == null ? new ArrayList<String>() : ids) {
                boolean subscription = isSubscription(id);
                if (subscription != "subs".equals(type)) continue;
                details.add(product(id, subscription).toString());
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        Bundle bundle = response(OK, "");
        bundle.putStringArrayList("DETAILS_LIST", details);
        return bundle;
    }

    /**
     * A product's details: its price is the amount its id names (annual_23.99), else 4.99 a month, 59.99 a year or
     * 149.99 for a lifetime product. A trial_Nd_ id adds an offer with N free days; an intro_ id an offer whose
     * first year costs the amount it names (intro_free: nothing), before the plain yearly price.
     */
    private static JSONObject product(String id, boolean subscription) throws JSONException {
        boolean monthly = id.contains("monthly");
        boolean intro = id.startsWith("intro_");
        Matcher amount = PRICE.matcher(id);
        double price = !intro && amount.find() ? Double.parseDouble(amount.group(1))
                : !subscription ? 149.99 : monthly ? 4.99 : 59.99;
        String name = id.replace('_', ' ');
        JSONObject product = new JSONObject().put("productId", id).put("type", subscription ? "subs" : "inapp")
                .put("title", name + " (Geonosis)").put("name", name).put("description", name)
                .put("skuDetailsToken", "details-" + id);
        if (!subscription) {
            return product.put("oneTimePurchaseOfferDetails", price(price).put("offerIdToken", "offer-" + id));
        }
        String period = monthly ? "P1M" : "P1Y";
        JSONObject base = phase(price, period, 1, 0);
        JSONArray offers = new JSONArray().put(offer(id, null, new JSONArray().put(base)));
        Matcher trial = TRIAL_DAYS.matcher(id);
        if (trial.find()) {
            offers.put(offer(id, "free-trial", new JSONArray().put(phase(0, "P" + trial.group(1) + "D", 2, 1)).put(base)));
        } else if (intro) {
            double first = amount.find(0) ? Double.parseDouble(amount.group(1)) : 0;
            offers.put(offer(id, "intro", new JSONArray().put(phase(first, "P1Y", 2, 1)).put(base)));
        }
        return product.put("subscriptionOfferDetails", offers);
    }

    private static JSONObject offer(String id, String offerId, JSONArray phases) throws JSONException {
        JSONObject offer = new JSONObject().put("basePlanId", BASE_PLAN)
                .put("offerIdToken", "offer-" + id + (offerId == null ? "" : "-" + offerId))
                .put("pricingPhases", phases).put("offerTags", new JSONArray());
        return offerId == null ? offer : offer.put("offerId", offerId);
    }

    /** A pricing phase; recurrence 1 = for ever, 2 = for {@code cycles} billing periods. */
    private static JSONObject phase(double amount, String period, int recurrence, int cycles) throws JSONException {
        return price(amount).put("billingPeriod", period).put("recurrenceMode", recurrence).put("billingCycleCount", cycles);
    }

    private static JSONObject price(double amount) throws JSONException {
        return new JSONObject().put("priceAmountMicros", Math.round(amount * 1_000_000))
                .put("priceCurrencyCode", "USD")
                .put("formattedPrice", amount == 0 ? "Free" : String.format(Locale.US, "$%.2f", amount));
    }
}
