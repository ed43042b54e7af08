/*
 * Builds analytics events for paywall purchases, login, onboarding plan recommendations, marketing
 * notifications, detail screens and search, and hands them to the AnalyticsCoordinator. Most
 * methods fill a JSONObject, convert it with toPropertyMap into typed PropertyValue entries and
 * send an Event through track. The two onboarding recommendation methods instead pass the raw
 * JSONObject to coordinator.trackJsonEvent. Methods that do not declare JSONException catch
 * everything and rethrow it through sneakyThrow, so checked JSON errors still escape. postAction
 * and postActionAlternate defer a TrackingAction to mainHandler through post.
 */
package unnamed;

import android.os.Handler;

import com.dalnolix.geonosis.djinni_interfaces.Event;
import com.dalnolix.geonosis.djinni_interfaces.IEventManager;
import com.dalnolix.geonosis.djinni_interfaces.Plan;
import com.dalnolix.geonosis.djinni_interfaces.PropertyType;
import com.dalnolix.geonosis.djinni_interfaces.Single;
import com.dalnolix.geonosis.features.purchases.SaleInfo;
import com.revenuecat.purchases.models.Price;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Pair;

public final class AnalyticsTracker {
    /**
     * Destination for every event built here; the constructor rejects null.
     */
    public final AnalyticsCoordinator coordinator;
    public final IEventManager eventManager;
    /**
     * The Handler that post queues work on; the constructor rejects null.
     */
    public final Handler mainHandler;
    public final Handler backgroundHandler;

    /**
     * Turns each key of props into a PropertyValue holding the value's toString text plus a chosen
     * type. A nested object or array becomes its JSON text, and any failure is rethrown unchecked.
     */
    public static HashMap toPropertyMap(JSONObject props) {
        try {
            HashMap result = new HashMap();
            Iterator it = props.keys();

            while (it.hasNext()) {
                String key = (String) it.next();
                String rawValue = props.get(key).toString();
                // The type starts as STRING and is replaced only when one of the parsers accepts
                // the text.
                ValueRef typeRef = new ValueRef();
                typeRef.value = PropertyType.STRING;

                Boolean bool = BooleanParser.parseBooleanOrNull(rawValue);
                Integer intVal = IntParser.parseIntOrNull(rawValue);
                Double doubleVal = StringNumbers.parseDoubleOrNull(rawValue);
                // Order settles ties: BOOL beats both numeric types, and a text that parses both
                // as an int and as a double is tagged INT, not FLOAT.
                if (bool != null) {
                    typeRef.value = PropertyType.BOOL;
                } else if (intVal != null) {
                    typeRef.value = PropertyType.INT;
                } else if (doubleVal != null) {
                    typeRef.value = PropertyType.FLOAT;
                }

                result.put(key, new PropertyValue(typeRef, rawValue));
            }

            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Adds sale_type, taken from the type's value field, and sale_id only when saleInfo is
     * present; a null saleInfo leaves props unchanged.
     */
    public static void putSaleInfo(JSONObject props, SaleInfo saleInfo) throws JSONException {
        if (saleInfo != null) {
            props.put("sale_type", saleInfo.getType().value);
            props.put("sale_id", saleInfo.getId());
        }
    }

    /**
     * Returns a fresh one-entry object {"source":"settings"} on each call; the JSONException that
     * put declares is rethrown unchecked.
     */
    public static JSONObject sourceSettings() {
        try {
            return (new JSONObject()).put("source", "settings");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public AnalyticsTracker(AnalyticsCoordinator coordinator, IEventManager eventManager, Handler mainHandler, Handler backgroundHandler) {
        super();

        this.mainHandler = mainHandler;
        this.backgroundHandler = backgroundHandler;
        this.coordinator = coordinator;
        this.eventManager = eventManager;
        // getClass is called only to throw NullPointerException early when coordinator or
        // mainHandler is null; eventManager and backgroundHandler get no such check.
        coordinator.getClass();
        mainHandler.getClass();
    }

    /**
     * Passes the event to the coordinator with false as its second argument; a null event throws
     * NullPointerException before that.
     */
    public final void track(Event event) {
        event.getClass();
        this.coordinator.trackEvent(event, false);
    }

    /**
     * Static, so callers pass the tracker in. The action is wrapped in a TaskRunnable2 of kind 17
     * and queued on mainHandler, so it runs later, not during this call.
     */
    public static void post(AnalyticsTracker instance, NoArgCallback action) {
        instance.mainHandler.post(new TaskRunnable2(action, instance, null, (byte) 17));
    }

    /**
     * skuId must be non-null. paywallId may be null, in which case JSONObject.put stores no
     * paywall_id key.
     */
    public final void trackPaywallPurchaseErrored(final String paywallId, final String skuId, String errorDescription, SaleInfo saleInfo) {
        try {
            skuId.getClass();
            JSONObject json = new JSONObject();
            json.put("paywall_id", paywallId);
            json.put("product_id", skuId);
            String desc2 = errorDescription;
            // A null description becomes a fixed text, so error_type is always present.
            if (errorDescription == null) {
                desc2 = "Unknown error when purchasing";
            }
            json.put("error_type", desc2);
            putSaleInfo(json, saleInfo);
            this.track(new Event("PaywallPurchaseErrored", toPropertyMap(json)));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Bit 4 drops the price and bit 8 the sale info.
    public static void trackPaywallPurchaseCompleted(final AnalyticsTracker instance, final String paywallId, final String productId, Price price, SaleInfo saleInfo, int bitmask) {
        try {
            // Masks apply before any check, so bitmask 12 (4 | 8) sends neither price fields nor
            // sale fields.
            if ((bitmask & 4) != 0) {
                price = null;
            }

            if ((bitmask & 8) != 0) {
                saleInfo = null;
            }

            // Only instance and productId are checked for null here.
            instance.getClass();
            productId.getClass();
            final JSONObject json = new JSONObject();
            json.put("paywall_id", paywallId);
            json.put("product_id", productId);
            if (price != null) {
                // The price comes in micros, so dividing by one million gives the currency amount:
                // 4990000 micros becomes 4.99, written to both price and revenue.
                double amount = price.getAmountMicros() / 1000000.0;
                json.put("price", amount);
                json.put("revenue", amount);
                json.put("currency", price.getCurrencyCode());
            }

            putSaleInfo(json, saleInfo);
            instance.track(new Event("PaywallPurchaseCompleted", toPropertyMap(json)));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same payload as the errored event without error_type: paywall, product and optional sale
     * fields.
     */
    public final void trackPaywallPurchaseDismissed(final String paywallId, final String skuId, SaleInfo saleInfo) {
        try {
            skuId.getClass();
            JSONObject json = new JSONObject();
            json.put("paywall_id", paywallId);
            json.put("product_id", skuId);
            putSaleInfo(json, saleInfo);
            this.track(new Event("PaywallPurchaseDismissed", toPropertyMap(json)));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Unlike most siblings, it declares JSONException instead of rethrowing it through
     * sneakyThrow.
     */
    public final void trackPaywallPurchaseStarted(final String paywallId, final String skuId, SaleInfo saleInfo) throws JSONException {
        skuId.getClass();
        JSONObject json = new JSONObject();
        json.put("paywall_id", paywallId);
        json.put("product_id", skuId);
        putSaleInfo(json, saleInfo);
        this.track(new Event("PaywallPurchaseStarted", toPropertyMap(json)));
    }

    /**
     * loginSource must be non-null; a null loginMethod leaves out the login_method key.
     */
    public final void trackLoginMethodTapped(String loginSource, final String loginMethod) {
        try {
            loginSource.getClass();
            JSONObject json = new JSONObject();
            json.put("login_method", loginMethod);
            json.put("login_source", loginSource);
            this.track(new Event("OnboardingLoginMethodTapped", toPropertyMap(json)));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Copies recommendedPlansOrder into a JSON array in iteration order. It goes through
     * trackJsonEvent, so the array stays nested instead of being flattened by toPropertyMap. Each
     * element must be a String, or the cast fails.
     */
    public final void trackMivoViaTapped(String mivoViaId, List recommendedPlansOrder) throws JSONException {
        mivoViaId.getClass();
        JSONObject json = new JSONObject();
        json.put("recommended_plan_id", mivoViaId);
        JSONArray planIds = new JSONArray();
        Iterator it = recommendedPlansOrder.iterator();

        while (it.hasNext()) {
            String id = (String) it.next();
            planIds.put(id);
        }

        json.put("recommendded_plans_ids_ordered", planIds);
        this.coordinator.trackJsonEvent("OnboardingMivoViaTapped", json);
    }

    public final void trackMarketingNotificationTapped(String deepLink, String notificationType) {
        try {
            deepLink.getClass();
            JSONObject json = new JSONObject();
            json.put("deeplink", deepLink);
            json.put("type", notificationType);
            this.track(new Event("MarketingNotificationTapped", toPropertyMap(json)));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the same payload as trackMivoViaTapped under a different event name.
     */
    public final void trackMivoViaScreen(String mivoViaId, List recommendedPlansOrder) throws JSONException {
        mivoViaId.getClass();
        JSONObject json = new JSONObject();
        json.put("recommended_plan_id", mivoViaId);
        JSONArray planIds = new JSONArray();
        Iterator it = recommendedPlansOrder.iterator();

        while (it.hasNext()) {
            String planId = (String) it.next();
            planIds.put(planId);
        }

        json.put("recommendded_plans_ids_ordered", planIds);
        this.coordinator.trackJsonEvent("OnboardingMivoViaScreen", json);
    }

    /**
     * plan and source must both be non-null; only the plan's id is sent.
     */
    public final void trackPlanDetailsSeen(final Plan plan, String source) {
        try {
            plan.getClass();
            source.getClass();
            JSONObject json = new JSONObject();
            json.put("plan_id", plan.getPlanId());
            json.put("source", source);
            this.track(new Event("PlanDetailsSeen", toPropertyMap(json)));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void trackSingleDetailsSeen(final Single single, String source) {
        try {
            single.getClass();
            source.getClass();
            JSONObject json = new JSONObject();
            json.put("single_id", single.getSingleId());
            json.put("source", source);
            this.track(new Event("SingleDetailsSeen", toPropertyMap(json)));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same payload as trackSingleDetailsSeen; only the event name differs.
     */
    public final void trackSleepDetailsSeen(final Single sleepSingle, String source) {
        try {
            sleepSingle.getClass();
            source.getClass();
            JSONObject json = new JSONObject();
            json.put("single_id", sleepSingle.getSingleId());
            json.put("source", source);
            this.track(new Event("SleepDetailsSeen", toPropertyMap(json)));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Each Pair becomes {ranking, exercise_id}, with the first value read as a Number and
     * truncated to int. The whole object then goes through toPropertyMap, so the list reaches the
     * event as its JSON text. numResults is sent as given, not compared with the size of results.
     */
    public final void trackSearchResultsSeen(int numResults, List results, String searchQuery) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("search_query", searchQuery);
        json.put("num_results", numResults);
        JSONArray resultList = new JSONArray();
        Iterator it = results.iterator();

        while (it.hasNext()) {
            Pair pair = (Pair) it.next();
            JSONObject result = new JSONObject();
            result.put("ranking", ((Number) pair.getFirst()).intValue());
            result.put("exercise_id", pair.getSecond());
            resultList.put(result);
        }

        json.put("exercise_id_list", resultList);
        this.track(new Event("SearchResultsSeen", toPropertyMap(json)));
    }

    /**
     * searchQuery must be non-null; a null type leaves out search_type.
     */
    public final void trackSearchPerformed(String type, String searchQuery) throws JSONException {
        searchQuery.getClass();
        JSONObject json = new JSONObject();
        json.put("search_type", type);
        json.put("search_query", searchQuery);
        this.track(new Event("SearchPerformed", toPropertyMap(json)));
    }

    /**
     * Bit 1 replaces event and bit 2 replaces properties with an empty string before the null
     * checks, so bitmask 3 posts an action with both empty. The TrackingAction has kind 0.
     */
    public static void postAction(AnalyticsTracker instance, String event, String properties, int bitmask) {
        if ((bitmask & 1) != 0) {
            event = "";
        }

        if ((bitmask & 2) != 0) {
            properties = "";
        }

        instance.getClass();
        event.getClass();
        properties.getClass();
        post(instance, new TrackingAction(instance, event, properties, (byte) 0));
    }

    /**
     * Same defaults and checks as postAction; only the TrackingAction kind differs, 1 instead of
     * 0.
     */
    public static void postActionAlternate(AnalyticsTracker instance, String event, String properties, int bitmask) {
        if ((bitmask & 1) != 0) {
            event = "";
        }

        if ((bitmask & 2) != 0) {
            properties = "";
        }

        instance.getClass();
        event.getClass();
        properties.getClass();
        post(instance, new TrackingAction(instance, event, properties, (byte) 1));
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
