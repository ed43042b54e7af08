/*
 * Turns paywall SDK events into named analytics events with JSON properties. handleDornetiaEvent
 * is the single entry point with behavior: it updates the shared per-paywall fields under lock,
 * then builds properties with buildPaywallProperties or buildPurchaseProperties, which layers
 * product, source and sale fields on top, and sends them through
 * AnalyticsCoordinator.trackJsonEvent. A PaywallOpen starts a session: it clears the transaction
 * fields, stores the paywall info and draws a fresh paywallId that later events reuse. The other
 * delegate callbacks only forward to the interface's default implementations.
 */
package unnamed;

import android.net.Uri;

import com.dalnolix.geonosis.djinni_interfaces.PaywallSources;
import com.dalnolix.geonosis.features.purchases.SaleInfo;
import com.dornetia.sdk.analytics.dornetia.DornetiaEvent;
import com.dornetia.sdk.analytics.dornetia.DornetiaEventInfo;
import com.dornetia.sdk.delegate.DornetiaDelegate;
import com.dornetia.sdk.models.customer.CustomerInfo;
import com.dornetia.sdk.models.entitlements.SubscriptionStatus;
import com.dornetia.sdk.models.internal.RedemptionResult;
import com.dornetia.sdk.models.triggers.Experiment;
import com.dornetia.sdk.paywall.presentation.PaywallInfo;
import com.dornetia.sdk.store.abstractions.product.StoreProductType;

import java.net.URI;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports paywall and purchase events from the Dornetia SDK to analytics. All mutable per-paywall
 * state below is read and written under lock, because SDK callbacks may arrive on different
 * threads.
 */
public final class PaywallAnalyticsDelegate implements DornetiaDelegate {
    /**
     * Receives each tracked event through trackJsonEvent.
     */
    public final AnalyticsCoordinator analytics;

    /**
     * Supplies the once-only trial-start flag and the scope used by the FreeTrialStart branch.
     */
    public final FreeTrialTracker freeTrialTracker;

    /**
     * Monitor for the short synchronized blocks that read and write the fields below; JSON
     * building and tracking happen after each block ends.
     */
    public final Object lock;
    /**
     * Set by TransactionComplete or TransactionRestore and cleared on PaywallOpen; while it is
     * set, PaywallClose sends no PaywallDismissed event.
     */
    public boolean hasCompletedTransaction;
    /**
     * Product of the latest TransactionStart since the last PaywallOpen; used when
     * TransactionComplete carries no product and as the reported product for failures and
     * timeouts.
     */
    public StoreProductType lastTransactionProduct;
    /**
     * When non-null, sale details are merged into open and purchase properties and user_has_sale
     * is true.
     */
    public SaleInfo saleInfo;
    /**
     * Fallback used by buildPaywallProperties when an event supplies no PaywallInfo.
     */
    public PaywallInfo currentPaywallInfo;
    /**
     * Chooses the source label in both property builders; when null, the open and close label
     * falls back to the paywall's presenting event name, and purchase events use unknown.
     */
    public PaywallSources paywallSource;
    /**
     * Random UUID string drawn on each PaywallOpen; events tracked before any open send an empty
     * string.
     */
    public String paywallId;

    public PaywallAnalyticsDelegate(
            AnalyticsCoordinator analytics,
            FreeTrialTracker freeTrialTracker
    ) {
        this.analytics = analytics;
        this.freeTrialTracker = freeTrialTracker;
        this.lock = new Object();
    }

    /**
     * This and the other overrides up to didRedeemLink only forward to the interface's
     * DefaultImpls, so handleDornetiaEvent is the sole callback that adds behavior here.
     */
    @Override
    public final void customerInfoDidChange(CustomerInfo from, CustomerInfo to) {
        DornetiaDelegate.DefaultImpls.customerInfoDidChange(this, from, to);
    }

    @Override
    public final void handleCustomPaywallAction(String name) {
        DornetiaDelegate.DefaultImpls.handleCustomPaywallAction(this, name);
    }

    @Override
    public final void handleLog(String level, String scope, String message, Map info, Throwable error) {
        DornetiaDelegate.DefaultImpls.handleLog(this, level, scope, message, info, error);
    }

    @Override
    public final void paywallWillOpenURL(URI url) {
        DornetiaDelegate.DefaultImpls.paywallWillOpenURL(this, url);
    }

    @Override
    public final void paywallWillOpenDeepLink(Uri uri) {
        DornetiaDelegate.DefaultImpls.paywallWillOpenDeepLink(this, uri);
    }

    @Override
    public final void subscriptionStatusDidChange(SubscriptionStatus from, SubscriptionStatus to) {
        DornetiaDelegate.DefaultImpls.subscriptionStatusDidChange(this, from, to);
    }

    @Override
    public final void userAttributesDidChange(Map newAttributes) {
        DornetiaDelegate.DefaultImpls.userAttributesDidChange(this, newAttributes);
    }

    @Override
    public final void didPresentPaywall(PaywallInfo paywallInfo) {
        DornetiaDelegate.DefaultImpls.didPresentPaywall(this, paywallInfo);
    }

    @Override
    public final void didDismissPaywall(PaywallInfo paywallInfo) {
        DornetiaDelegate.DefaultImpls.didDismissPaywall(this, paywallInfo);
    }

    @Override
    public final void willPresentPaywall(PaywallInfo paywallInfo) {
        DornetiaDelegate.DefaultImpls.willPresentPaywall(this, paywallInfo);
    }

    @Override
    public final void willDismissPaywall(PaywallInfo paywallInfo) {
        DornetiaDelegate.DefaultImpls.willDismissPaywall(this, paywallInfo);
    }

    @Override
    public final void willRedeemLink() {
        DornetiaDelegate.DefaultImpls.willRedeemLink(this);
    }

    @Override
    public final void didRedeemLink(RedemptionResult result) {
        DornetiaDelegate.DefaultImpls.didRedeemLink(this, result);
    }

    @Override
    public final void handleDornetiaEvent(DornetiaEventInfo eventInfo) {
        // Dispatches on the event's concrete type; types with no branch are ignored. A
        // JSONException from building properties is rethrown as an unchecked RuntimeException.
        DornetiaEvent event = eventInfo.getEvent();
        try {
            if (event instanceof DornetiaEvent.PaywallOpen) {
                // reset state with paywall open
                synchronized (this.lock) {
                    this.hasCompletedTransaction = false;
                    this.lastTransactionProduct = null;
                    this.currentPaywallInfo = ((DornetiaEvent.PaywallOpen) event).getPaywallInfo();
                    this.paywallId = UUID.randomUUID().toString();
                }

                // Tracking runs outside the lock with the event's own paywall info; the new
                // paywallId is already stored, so PaywallScreen carries it.
                trackPaywallOpen(((DornetiaEvent.PaywallOpen) event).getPaywallInfo());
            } else if (event instanceof DornetiaEvent.PaywallClose) {
                boolean completed;
                synchronized (this.lock) {
                    completed = this.hasCompletedTransaction;
                }

                // A dismissal is reported only when no purchase or restore completed since open,
                // so a successful session yields PaywallPurchaseCompleted without a
                // PaywallDismissed after it.
                if (!completed) {
                    PaywallInfo paywallInfo = ((DornetiaEvent.PaywallClose) event).getPaywallInfo();
                    JSONObject props = this.buildPaywallProperties(paywallInfo);
                    props.put("source", this.getSourceName(paywallInfo));
                    props.put("paywall_id", this.paywallId != null ? this.paywallId : "");
                    this.analytics.trackJsonEvent("PaywallDismissed", props);
                }
            } else if (event instanceof DornetiaEvent.TransactionStart) {
                synchronized (this.lock) {
                    // Remembered so that later Complete, Fail or Timeout events needing a product
                    // can fall back to it.
                    this.lastTransactionProduct = ((DornetiaEvent.TransactionStart) event).getProduct();
                }

                DornetiaEvent.TransactionStart e = (DornetiaEvent.TransactionStart) event;
                StoreProductType product = e.getProduct();
                PaywallInfo paywallInfo = e.getPaywallInfo();
                JSONObject props = this.buildPurchaseProperties(product, paywallInfo);
                this.analytics.trackJsonEvent("PaywallPurchaseStarted", props);
            } else if (event instanceof DornetiaEvent.TransactionComplete) {
                DornetiaEvent.TransactionComplete e = (DornetiaEvent.TransactionComplete) event;
                StoreProductType product;
                synchronized (this.lock) {
                    this.hasCompletedTransaction = true;
                    product = e.getProduct();
                    // The event's own product wins; otherwise the one from TransactionStart is
                    // used. With neither, no completion event is sent, although the completed flag
                    // is still set.
                    if (product == null) {
                        product = this.lastTransactionProduct;
                    }
                }

                if (product != null) {
                    PaywallInfo paywallInfo = e.getPaywallInfo();
                    JSONObject props = this.buildPurchaseProperties(product, paywallInfo);
                    String period = product.getPeriod();
                    if (period != null) {
                        String lowerPeriod = period.toLowerCase(Locale.ROOT);
                        Object renewalDuration;
                        // The first of day, week, month and year found in the lowercased period
                        // picks the label, so a period reading Month becomes Monthly; any other
                        // period uses the localized subscription period, and the property is left
                        // out when that is null.
                        if (BooleanParser2.contains(lowerPeriod, "day", false)) {
                            renewalDuration = "Daily";
                        } else if (BooleanParser2.contains(lowerPeriod, "week", false)) {
                            renewalDuration = "Weekly";
                        } else if (BooleanParser2.contains(lowerPeriod, "month", false)) {
                            renewalDuration = "Monthly";
                        } else if (BooleanParser2.contains(lowerPeriod, "year", false)) {
                            renewalDuration = "Yearly";
                        } else {
                            renewalDuration = product.getLocalizedSubscriptionPeriod();
                        }
                        if (renewalDuration != null) {
                            props.put("purchase_renewal_duration", renewalDuration);
                        }
                    }
                    this.analytics.trackJsonEvent("PaywallPurchaseCompleted", props);
                }
            } else if (event instanceof DornetiaEvent.TransactionFail) {
                StoreProductType lastProduct;
                synchronized (this.lock) {
                    lastProduct = this.lastTransactionProduct;
                }

                // Failures are reported only when a TransactionStart recorded a product; the
                // failure event's own product is not consulted.
                if (lastProduct != null) {
                    PaywallInfo paywallInfo = ((DornetiaEvent.TransactionFail) event).getPaywallInfo();
                    JSONObject props = this.buildPurchaseProperties(lastProduct, paywallInfo);
                    this.analytics.trackJsonEvent("PaywallPurchaseErrored", props);
                }
            } else if (event instanceof DornetiaEvent.TransactionAbandon) {
                // Abandonment uses the event's product directly and leaves the shared state
                // untouched.
                DornetiaEvent.TransactionAbandon e = (DornetiaEvent.TransactionAbandon) event;
                StoreProductType product = e.getProduct();
                PaywallInfo paywallInfo = e.getPaywallInfo();
                JSONObject props = this.buildPurchaseProperties(product, paywallInfo);
                this.analytics.trackJsonEvent("PaywallPurchaseDismissed", props);
            } else if (event instanceof DornetiaEvent.TransactionTimeout) {
                StoreProductType lastProduct;
                synchronized (this.lock) {
                    lastProduct = this.lastTransactionProduct;
                }

                // Timeouts are reported under the same PaywallPurchaseErrored name as failures and
                // likewise need a recorded product.
                if (lastProduct != null) {
                    PaywallInfo paywallInfo = ((DornetiaEvent.TransactionTimeout) event).getPaywallInfo();
                    JSONObject props = this.buildPurchaseProperties(lastProduct, paywallInfo);
                    this.analytics.trackJsonEvent("PaywallPurchaseErrored", props);
                }
            } else if (event instanceof DornetiaEvent.TransactionRestore) {
                // A restore counts as a completed transaction, which suppresses the dismissal
                // report on close.
                synchronized (this.lock) {
                    this.hasCompletedTransaction = true;
                }

                // nothing to track
            } else if (event instanceof DornetiaEvent.FreeTrialStart) {
                FreeTrialTracker tracker = this.freeTrialTracker;
                // Trial days and paywall properties are computed on every FreeTrialStart, before
                // the once-only check decides whether they are used.
                int trialDays = ((DornetiaEvent.FreeTrialStart) event).getProduct().getTrialPeriodDays();
                JSONObject paywallProps = this.buildPaywallProperties(((DornetiaEvent.FreeTrialStart) event).getPaywallInfo());
                // the trial start is reported only once
                if (tracker.trialStartReported.compareAndSet(false, true)) {
                    // Back-dates the current wall-clock time by the value Timing.elapsedSince
                    // returns for FreeTrialTracker.startTime; for example now 1,000,000 and 30,000
                    // elapsed give 970,000.
                    long startTime = System.currentTimeMillis() - Timing.elapsedSince(FreeTrialTracker.startTime);
                    // The report is handed to a FreeTrialStartTask launched in the tracker's scope
                    // along with the trial days, paywall properties and start time.
                    Coroutines.launch(tracker.scope, null, null, new FreeTrialStartTask(tracker, trialDays, paywallProps, startTime, null), 3);
                }
            }
        } catch (JSONException exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Maps the stored source to the snake_case label used by PaywallScreen and PaywallDismissed.
     * Several sources share a label: PLANS_SCREEN, PLANS_SCREEN_UPSELL_ACTION and
     * PLANS_SCREEN_BANNER all give plans_tab_upgrade_button, and sources with no case here, such
     * as RESUBSCRIBE or SLEEP_SCREEN, give unexpected.
     */
    public final String getSourceName(PaywallInfo paywallInfo) {
        PaywallSources currentSource;
        synchronized (this.lock) {
            currentSource = this.paywallSource;
        }
        if (currentSource != null) {
            switch (currentSource) {
                case TODAY_SCREEN:
                case TODAY_SCREEN_UPSELL_ACTION:
                    return "today_tab_button";
                case TODAY_SCREEN_BANNER:
                    return "today_tab_banner";
                case TODAY_SCREEN_REPEAT_PAYWALL:
                    return "app_start";
                case APP_OPENED:
                    return "welcome_back_login";
                case PLANS_SCREEN:
                case PLANS_SCREEN_UPSELL_ACTION:
                case PLANS_SCREEN_BANNER:
                    return "plans_tab_upgrade_button";
                case SLEEP_SCREEN_UPSELL_ACTION:
                    return "sleep_tab_upgrade_button";
                case PROFILE_SCREEN:
                    return "profile_tab_button";
                case DEEPLINK:
                case DEEPLINK_DAILY_MEDITATION:
                    return "deeplink";
                case DEEPLINK_DIRECT_PURCHASE:
                    return "deeplink_direct";
                case SETTINGS_SCREEN:
                    return "settings_screen";
                case SINGLES_SCREEN_UPSELL_ACTION:
                case SINGLES_SCREEN:
                    return "singles_tab_upgrade_button";
                case FAVORITES_SCREEN:
                    return "favorites_upgrade_button";
                case SKILL_DETAIL_SCREEN:
                    return "skill_detail_screen";
                case EXERCISE_DETAIL_SCREEN:
                    return "locked_content";
                case SINGLEFOLLOWUP:
                case PLANFOLLOWUP:
                    return "post_meditation";
                case POST_SIGN_UP_SCREEN:
                    return "post_sign_up";
                default:
                    return "unexpected";
            }
        }

        // fallback to paywall info
        String source = paywallInfo.getPresentedByEventWithName();
        // Consulted only when no source is stored; a null or blank presenting event name yields
        // unknown.
        if (source != null && !BooleanParser.isBlank(source)) {
            return source;
        }

        return "unknown";
    }

    /**
     * Starts every property set with the fixed provider name; paywall fields come from the
     * argument or, when it is null, from currentPaywallInfo, and experiment fields are added only
     * when the paywall has an experiment. With no paywall info at all, the object holds just the
     * provider.
     */
    public final JSONObject buildPaywallProperties(PaywallInfo paywallInfo) throws JSONException {
        PaywallInfo info;
        synchronized (this.lock) {
            info = paywallInfo != null ? paywallInfo : this.currentPaywallInfo;
        }

        JSONObject props = new JSONObject();
        props.put("paywall_provider", "dornetia");
        if (info != null) {
            props.put("paywall_name", info.getName());
            props.put("paywall_identifier", info.getIdentifier());
            Experiment experiment = info.getExperiment();
            if (experiment != null) {
                props.put("experiment_id", experiment.getId());
                props.put("experiment_group_id", experiment.getGroupId());
                props.put("experiment_variant_id", experiment.getVariant().getId());
            }
        }
        return props;
    }

    /**
     * Adds source, paywallId, design, product ids and sale details to the base paywall properties
     * and sends PaywallScreen. paywallInfo is dereferenced directly for its product ids, so it
     * must be non-null here.
     */
    public final void trackPaywallOpen(PaywallInfo paywallInfo) throws JSONException {
        JSONObject props = this.buildPaywallProperties(paywallInfo);
        props.put("source", this.getSourceName(paywallInfo));
        props.put("paywall_id", this.paywallId != null ? this.paywallId : "");
        props.put("design", "dornetia");
        props.put("products", new JSONArray(paywallInfo.getProductIds()));
        SaleInfo info;
        boolean userHasSale;
        synchronized (this.lock) {
            info = this.saleInfo;
            // The flag and the sale snapshot are read in one locked block, so they agree with each
            // other.
            userHasSale = info != null;
        }

        props.put("user_has_sale", userHasSale);
        Map saleProps = FragmentViewBindingKt.toMap(info);
        // Sale entries are put after the fixed keys, so a sale key with the same name replaces
        // that value.
        for (Object entry : saleProps.entrySet()) {
            props.put((String) ((Map.Entry) entry).getKey(), (String) ((Map.Entry) entry).getValue());
        }
        this.analytics.trackJsonEvent("PaywallScreen", props);
    }

    /**
     * Extends the paywall properties with product price, currency and trial length plus a
     * CamelCase source label; unlike getSourceName, each listed source gets its own label, so
     * PLANS_SCREEN_BANNER gives PlansScreenBanner here but plans_tab_upgrade_button on open and
     * close, and a null source gives unknown.
     */
    public final JSONObject buildPurchaseProperties(StoreProductType product, PaywallInfo paywallInfo) throws JSONException {
        JSONObject props = this.buildPaywallProperties(paywallInfo);
        props.put("purchase_product_identifier", product.getProductIdentifier());
        // The price is stored as a float.
        props.put("purchase_price", Float.valueOf(product.getPrice().floatValue()));
        props.put("purchase_currency_code", product.getCurrencyCode());
        props.put("purchase_trial_duration_in_days", product.getTrialPeriodDays());
        String sourceName; final PaywallSources currentSource;
        synchronized (this.lock) {
            currentSource = this.paywallSource;
        }
        if (currentSource != null) {
            switch (currentSource) {
                case TODAY_SCREEN:
                    sourceName = "TodayScreen";
                    break;
                case TODAY_SCREEN_BANNER:
                    sourceName = "TodayScreenBanner";
                    break;
                case TODAY_SCREEN_REPEAT_PAYWALL:
                    sourceName = "TodayScreenRepeatPaywall";
                    break;
                case APP_OPENED:
                    sourceName = "AppOpened";
                    break;
                case SETTINGS_SCREEN:
                    sourceName = "SettingsScreen";
                    break;
                case POST_SIGN_UP_SCREEN:
                    sourceName = "PostSignUpScreen";
                    break;
                case PLANS_SCREEN:
                    sourceName = "PlansScreen";
                    break;
                case PLANS_SCREEN_BANNER:
                    sourceName = "PlansScreenBanner";
                    break;
                case SINGLES_SCREEN:
                    sourceName = "SinglesScreen";
                    break;
                case FAVORITES_SCREEN:
                    sourceName = "FavoritesScreen";
                    break;
                case PROFILE_SCREEN:
                    sourceName = "ProfileScreen";
                    break;
                case SKILL_DETAIL_SCREEN:
                    sourceName = "SkillDetailScreen";
                    break;
                case DEEPLINK:
                    sourceName = "Deeplink";
                    break;
                case DEEPLINK_DAILY_MEDITATION:
                    sourceName = "DeeplinkDailyMeditation";
                    break;
                case DEEPLINK_DIRECT_PURCHASE:
                    sourceName = "DeeplinkDirectPurchase";
                    break;
                case TODAY_SCREEN_UPSELL_ACTION:
                    sourceName = "TodayScreenUpsellAction";
                    break;
                case PLANS_SCREEN_UPSELL_ACTION:
                    sourceName = "PlansScreenUpsellAction";
                    break;
                case SINGLES_SCREEN_UPSELL_ACTION:
                    sourceName = "SinglesScreenUpsellAction";
                    break;
                case EXERCISE_DETAIL_SCREEN:
                    sourceName = "ExerciseDetailScreen";
                    break;
                case PLAN_COMPLETED_SCREEN:
                    sourceName = "PlanCompletedScreen";
                    break;
                case PLANFOLLOWUP:
                    sourceName = "PlanFollowUp";
                    break;
                case SINGLEFOLLOWUP:
                    sourceName = "SingleFollowUp";
                    break;
                case SLEEP_SCREEN:
                    sourceName = "SleepScreen";
                    break;
                case SLEEP_SCREEN_UPSELL_ACTION:
                    sourceName = "SleepScreenUpsellAction";
                    break;
                case PRE_SIGN_UP_SCREEN:
                    sourceName = "PreSignUpScreen";
                    break;
                case LIFETIME_PROMOTION_BANNER:
                    sourceName = "LifetimePromotionBanner";
                    break;
                case LIFETIME_PROMOTION_BUTTON:
                    sourceName = "LifetimePromotionButton";
                    break;
                case RESUBSCRIBE:
                    sourceName = "Resubscribe";
                    break;
                default:
                    l0b.k();
                    return null;
            }
        } else sourceName = "unknown";
        props.put("source", sourceName);
        props.put("paywall_id", this.paywallId != null ? this.paywallId : "");

        SaleInfo sale;
        synchronized (this.lock) {
            sale = this.saleInfo;
        }

        // Sale details are merged last here as well, replacing any earlier key of the same name;
        // the sale is read in its own locked block, apart from the source read above.
        Map saleProps = FragmentViewBindingKt.toMap(sale);
        for (Object entry : saleProps.entrySet()) {
            props.put((String) ((Map.Entry) entry).getKey(), (String) ((Map.Entry) entry).getValue());
        }

        return props;
    }
}
