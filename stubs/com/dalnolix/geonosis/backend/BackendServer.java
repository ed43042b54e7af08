package com.dalnolix.geonosis.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import com.android.vending.billing.PlayStoreBillingService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's remote backend: a small HTTP server on loopback (127.0.0.1, a port chosen
 * at start) that answers the requests the native-core stand-in builds, from its own in-memory
 * store. Its base URL is the setting {@link #BASE_URL_PROPERTY}, which {@link #start()} sets.
 *
 * Paths, under the base URL (which ends in "/"):
 * <pre>
 * POST v1/users                  sign up: email, password, first_name, last_name -> 201 user + token (a user's
 *                                subscription_status: PAID while the user's RevenueCat id holds a grant, else FREE)
 * POST v1/users/login            log in: email, password -> 200 user + token, 401 on a wrong password
 * POST v1/users/login/google, v1/users/login/facebook   sign-in with a provider's id token / access token
 * POST v1/users/password_reset   reset password: email -> 200, 404 for an unknown address
 * GET  v1/definitions            plans, singles, skills and their sets
 * GET  v1/playables              ids of the content that can be played
 * POST v1/experiments            the experiment variants (experiment id -> variant) set by setExperimentVariant
 * and, for a user given by "Authorization: Token t" (or authentication_token in the body):
 * GET|PUT v1/users/me            show and update the user      DELETE v1/users   delete the account
 * GET  v1/progress               totals; GET v1/progress/singles|sessions|manual?updated_after=&page= the
 *                                entries stored after that time, a page of 50 (total = all of them; updated_at
 *                                = the page's last entry's time, -1 for none)
 * POST v1/progress               exercise results: entries of type (SINGLE or SESSION), content_id, uuid,
 *                                timestamp, timezone_offset, duration -> 201 totals
 * POST v1/progress/manual        sessions added by hand: entries of uuid, timestamp, duration
 * GET|PUT v1/users/me/favorites, v1/users/me/preferences, v1/users/me/durations
 * POST v1/users/me/extend_trial  transaction_id (a granted product) -> trial_expires_at, once a user; else 422
 * POST v1/users/{id}/subscriptions/management_urls   url of the web (Stripe) subscription's page, for a Stripe grant
 * and, unless answerBilling(false), RevenueCat's API as a billing stand-in that answers unpaid (the SDK's
 * Purchases.proxyURL is this server):
 * POST v1/subscribers/identify   log-in: new_app_user_id -> customer info (201 for a new subscriber)
 * GET  v1/subscribers/{id}       customer info: only the entitlements a test granted (grantEntitlement)
 * GET  v1/subscribers/{id}/offerings   the paywall offering and its packages
 * POST v1/subscribers/{id}/attributes  GET v1/product_entitlement_mapping
 * POST v1/receipts               a store purchase: the subscriber's customer info
 * and, as the Braze SDK's server: POST api/v3/data (and its other syncs) -> {}; the custom events kept (brazeEvents)
 * </pre>
 */
public final class BackendServer {
    /** System property holding the base URL that the core stand-in builds its requests against. */
    public static final String BASE_URL_PROPERTY = "geonosis.backend.url";

    /** Optional system property: the loopback port to listen on; a free port when unset. */
    public static final String PORT_PROPERTY = "geonosis.backend.port";

    /**
     * Setting: "false" while the billing stand-in refuses RevenueCat's requests (see {@link #answerBilling}), so
     * that no pro status ever comes; unset, it answers them.
     */
    public static final String BILLING_PROPERTY = "geonosis.billing.answer";

    private static final String GRANT_PROPERTY = "geonosis.billing.granted.";

    private static BackendServer running;

    private final HttpServer server;
    private final Map<String, JSONObject> usersByEmail = new ConcurrentHashMap<>();
    private final Map<String, JSONObject> usersByToken = new ConcurrentHashMap<>();
    private final Map<String, JSONObject> providerUsers = new ConcurrentHashMap<>();
    private final Map<String, Object> experimentVariants = new ConcurrentHashMap<>();
    /** RevenueCat subscribers: app user id -> first_seen; aliases: an anonymous id -> the user it logged in as. */
    private final Map<String, String> subscribers = new ConcurrentHashMap<>();
    private final Map<String, String> aliases = new ConcurrentHashMap<>();
    private long nextUserId = 1000;
    /** The last updated_at given to a progress entry (seconds; each entry gets a later one). */
    private long lastStamp;

    private BackendServer(HttpServer server) {
        this.server = server;
    }

    /**
     * Starts the server once per process on 127.0.0.1, at the port the setting {@link #PORT_PROPERTY}
     * names or else a free one; sets {@link #BASE_URL_PROPERTY} and returns it.
     */
    public static synchronized String start() {
        if (running == null) {
            try {
                int port = Integer.parseInt(System.getProperty(PORT_PROPERTY, "0"));
                HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
                BackendServer backend = new BackendServer(http);
                http.createContext("/", backend::handle);
                http.start();
                running = backend;
            } catch (IOException e) {
                throw new IllegalStateException("backend stand-in could not start", e);
            }
            System.setProperty(BASE_URL_PROPERTY, "http://127.0.0.1:" + running.server.getAddress().getPort() + "/");
        }
        return baseUrl();
    }

    /** Stops the server (its threads would otherwise keep a launcher's process alive) and clears the setting. */
    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running = null;
            System.clearProperty(BASE_URL_PROPERTY);
        }
    }

    /** Sets the variant that v1/experiments hands out for one experiment (starts the server if needed). */
    public static synchronized void setExperimentVariant(String experimentId, String variant) {
        start();
        running.experimentVariants.put(experimentId, variant);
    }

    /** Sets the variant with its payload ({"value":..,"payload":..}) that v1/experiments hands out for one experiment. */
    public static synchronized void setExperimentVariant(String experimentId, String variant, JSONObject payload) {
        start();
        try {
            running.experimentVariants.put(experimentId, new JSONObject().put("value", variant).put("payload", payload));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Creates an account as sign-up does (starts the server if needed); returns false when the email is taken or invalid. */
    public static synchronized boolean addUser(String email, String password, String firstName) {
        start();
        try {
            JSONObject signUp = new JSONObject().put("email", email).put("password", password).put("first_name", firstName);
            return (Integer) running.route("POST", "/v1/users", new HashMap<>(), signUp, null)[0] == 201;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A test's own purchase: gives the RevenueCat subscriber an active entitlement bought with a product, for 30
     * days from now, and the user of that RevenueCat id the PAID subscription_status. No other way grants one: the
     * billing stand-in answers unpaid. The grant is kept in a system property, which the server reads, as a test's
     * sandbox holds its own copy of this class.
     */
    public static void grantEntitlement(String appUserId, String entitlementId, String productId) {
        grantEntitlement(appUserId, entitlementId, productId, "play_store");
    }

    /** The same grant, bought in the given store (RevenueCat's store names: play_store, stripe, ...). */
    public static void grantEntitlement(String appUserId, String entitlementId, String productId, String store) {
        System.setProperty(GRANT_PROPERTY + appUserId, entitlementId + " " + productId + " " + System.currentTimeMillis() / 1000 + " " + store);
    }

    /** Takes back every grant (and so its store), so that the next test of the class starts unpaid. */
    public static void revokeEntitlements() {
        System.getProperties().stringPropertyNames().stream().filter(name -> name.startsWith(GRANT_PROPERTY))
                .forEach(System::clearProperty);
    }

    /**
     * Turns the billing stand-in on (the default) or off. On, a free user's pro status comes as false, and the
     * offerings come with the products of the Play Store stand-in (PlayStoreBillingService, which the test kit
     * installs). A system property, as a test's sandbox holds its own copy of this class.
     */
    public static void answerBilling(boolean on) {
        System.setProperty(BILLING_PROPERTY, String.valueOf(on));
    }

    /** The base URL setting, or null while no server runs. */
    public static String baseUrl() {
        return System.getProperty(BASE_URL_PROPERTY);
    }

    // Exercise bundles (the download queue fetches the urls a manifest names): bytes, not JSON.
    private final Map<String, byte[]> bundles = new ConcurrentHashMap<>();

    /** Stores a bundle's archive under key (starts the server if needed); returns the url that serves it. */
    public static synchronized String addBundle(String key, byte[] archive) {
        start();
        running.bundles.put(key, archive);
        return baseUrl() + "v1/bundles/" + key;
    }

    // The Braze SDK's server (GeonosisApplication sets it as the SDK's endpoint): POST api/v3/data and its
    // other syncs answer empty; the custom events ("ce": n = name, p = properties) that reach it are kept.
    private final java.util.List<JSONObject> brazeEvents = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** The custom events the Braze SDK has sent (each {"n": name, "p": properties}), oldest first. */
    public static synchronized java.util.List<JSONObject> brazeEvents() {
        start();
        return running.brazeEvents;
    }

    private Object[] braze(String path, JSONObject in) throws JSONException {
        JSONArray events = in.optJSONArray("events");
        for (int i = 0; events != null && i < events.length(); i++) {
            JSONObject event = events.getJSONObject(i);
            if ("ce".equals(event.optString("name"))) brazeEvents.add(event.getJSONObject("data"));
        }
        return answer(200, new JSONObject());
    }

    private boolean sendBundle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (!exchange.getRequestMethod().equals("GET") || !path.startsWith("/v1/bundles/")) return false;
        byte[] archive = bundles.get(path.substring("/v1/bundles/".length()));
        exchange.sendResponseHeaders(archive == null ? 404 : 200, archive == null ? -1 : archive.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (archive != null) out.write(archive);
        }
        return true;
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (sendBundle(exchange)) return;
        int status;
        JSONObject reply;
        try {
            URI uri = exchange.getRequestURI();
            String body = read(exchange.getRequestBody());
            JSONObject in = body.isEmpty() ? new JSONObject() : new JSONObject(body);
            // The core stand-in sends "Authorization: Token t"; the app's own requests put
            // authentication_token in the body.
            String token = exchange.getRequestHeaders().getFirst("Authorization");
            if (token == null) token = in.optString("authentication_token", null);
            Object[] answer = route(exchange.getRequestMethod(), uri.getPath(), query(uri.getRawQuery()), in,
                    token == null ? null : usersByToken.get(token.replaceFirst("^Token ", "")));
            status = (Integer) answer[0];
            reply = (JSONObject) answer[1];
        } catch (JSONException e) {
            status = 400;
            reply = error("Malformed request");
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized Object[] route(String method, String path, Map<String, String> query, JSONObject in, JSONObject user)
            throws JSONException {
        if (path.startsWith("/api/v3/")) return braze(path, in);
        if (method.equals("POST") && path.equals("/v1/users")) {
            String email = in.optString("email").trim().toLowerCase();
            String password = in.optString("password");
            if (email.isEmpty() || !email.contains("@")) return answer(422, error("Please enter a valid email address"));
            if (password.length() < 6) return answer(422, error("Password must be at least 6 characters"));
            if (usersByEmail.containsKey(email)) return answer(409, error("An account with this email already exists"));
            JSONObject created = newUser(email, password, in.optString("first_name"), in.optString("last_name"));
            usersByEmail.put(email, created);
            return answer(201, session(created));
        }
        if (method.equals("POST") && path.equals("/v1/users/login")) {
            JSONObject known = usersByEmail.get(in.optString("email").trim().toLowerCase());
            if (known == null || !known.getString("password").equals(in.optString("password"))) {
                return answer(401, error("Invalid email or password"));
            }
            return answer(200, session(known));
        }
        if (method.equals("POST") && (path.equals("/v1/users/login/google") || path.equals("/v1/users/login/facebook"))) {
            // The sign-in service vouches for the user: its token (Google id token, Facebook access
            // token) names the account, which the first sign-in creates (with the first name a Google
            // sign-up sends).
            boolean google = path.endsWith("google");
            String subject = in.optString(google ? "id_token" : "access_token");
            if (subject.isEmpty()) {
                return answer(401, error("Sign-in was not accepted"));
            }
            String key = (google ? "google:" : "facebook:") + subject;
            JSONObject known = providerUsers.get(key);
            if (known != null) return answer(200, session(known));
            JSONObject created = newUser("", UUID.randomUUID().toString(), in.optString("first_name"), "");
            providerUsers.put(key, created);
            return answer(201, session(created));
        }
        if (method.equals("POST") && path.equals("/v1/users/password_reset")) {
            if (!usersByEmail.containsKey(in.optString("email").trim().toLowerCase())) {
                return answer(404, error("No account with this email address"));
            }
            return answer(200, new JSONObject());
        }
        if (method.equals("POST") && path.equals("/v1/experiments")) return answer(200, new JSONObject(experimentVariants));
        if (method.equals("GET") && path.equals("/v1/definitions")) return answer(200, Content.definitions());
        if (method.equals("GET") && path.equals("/v1/playables")) return answer(200, Content.playables());
        // RevenueCat's API (the SDK's Purchases.proxyURL is this server); its requests carry the store key, no user token.
        if (!"false".equals(System.getProperty(BILLING_PROPERTY))
                && (path.startsWith("/v1/subscribers/") || path.equals("/v1/product_entitlement_mapping")
                        || path.equals("/v1/receipts"))) {
            return billing(method, path, in);
        }
        if (user == null) return answer(401, error("Not logged in"));
        switch (method + " " + path) {
            case "DELETE /v1/users":
                usersByEmail.remove(user.getString("email"));
                providerUsers.values().removeIf(known -> known == user);
                usersByToken.values().removeIf(known -> known == user);
                return answer(200, new JSONObject());
            case "GET /v1/users/me":
                return answer(200, new JSONObject().put("user", publicUser(user)));
            case "PUT /v1/users/me":
                for (String key : new String[] {"first_name", "last_name", "email"}) {
                    if (in.has(key)) user.put(key, in.getString(key));
                }
                return answer(200, new JSONObject().put("user", publicUser(user)));
            case "GET /v1/users/me/access_groups":
                return answer(200, new JSONObject().put("access_groups", new JSONArray()));
            case "GET /v1/users/me/favorites":
                return answer(200, new JSONObject().put("favorites", user.getJSONArray("favorites")));
            case "PUT /v1/users/me/favorites":
                user.put("favorites", in.getJSONArray("favorites"));
                return answer(200, new JSONObject().put("favorites", user.getJSONArray("favorites")));
            case "GET /v1/users/me/preferences":
                return answer(200, new JSONObject().put("preferences", user.getJSONObject("preferences")));
            case "PUT /v1/users/me/preferences":
                merge(user.getJSONObject("preferences"), in);
                return answer(200, new JSONObject().put("preferences", user.getJSONObject("preferences")));
            case "GET /v1/users/me/durations":
                return answer(200, new JSONObject().put("durations", user.getJSONObject("durations")));
            case "PUT /v1/users/me/durations":
                merge(user.getJSONObject("durations"), in);
                return answer(200, new JSONObject().put("durations", user.getJSONObject("durations")));
            case "GET /v1/progress":
                return answer(200, totals(user));
            case "GET /v1/progress/singles":
                return answer(200, page(user.getJSONArray("single_progress"), query));
            case "GET /v1/progress/sessions":
                return answer(200, page(user.getJSONArray("session_progress"), query));
            case "GET /v1/progress/manual":
                return answer(200, page(user.getJSONArray("manual_progress"), query));
            case "POST /v1/progress/manual": {
                JSONArray added = in.getJSONArray("entries");
                for (int i = 0; i < added.length(); i++) {
                    JSONObject entry = added.getJSONObject(i);
                    if (entry.optInt("duration") <= 0) return answer(422, error("Duration must be positive"));
                    user.getJSONArray("manual_progress").put(stamp(entry));
                }
                return answer(201, totals(user));
            }
            // Exercise results the core sends with its progress request; one already taken
            // (same uuid) is not stored twice.
            case "POST /v1/progress": {
                JSONArray added = in.getJSONArray("entries");
                for (int i = 0; i < added.length(); i++) {
                    JSONObject entry = added.getJSONObject(i);
                    JSONArray kind = user.getJSONArray("SESSION".equals(entry.optString("type")) ? "session_progress" : "single_progress");
                    boolean known = false;
                    for (int j = 0; j < kind.length(); j++) known |= kind.getJSONObject(j).optString("uuid").equals(entry.optString("uuid"));
                    if (!known) kind.put(stamp(entry));
                }
                return answer(201, totals(user));
            }
            // The trial extension the backend grants for a store subscription (the core's extend-trial
            // request names its product as the transaction): only for a product the store granted (a test's grant),
            // once per user; the trial then ends 7 days from now.
            case "POST /v1/users/me/extend_trial": {
                String product = in.optString("transaction_id");
                boolean granted = System.getProperties().stringPropertyNames().stream()
                        .anyMatch(name -> name.startsWith(GRANT_PROPERTY) && System.getProperty(name).split(" ")[1].equals(product));
                if (!granted) return answer(422, error("No subscription to extend"));
                if (user.has("trial_extended_until")) return answer(422, error("The trial was extended already"));
                user.put("trial_extended_until", System.currentTimeMillis() / 1000 + 7 * 86400);
                return answer(200, new JSONObject().put("trial_expires_at", user.getLong("trial_extended_until")));
            }
            default:
                // The page where a subscription bought on the web (Stripe) is managed, for a Stripe grant.
                if (method.equals("POST") && path.equals("/v1/users/" + user.get("id") + "/subscriptions/management_urls")) {
                    boolean stripe = System.getProperties().stringPropertyNames().stream()
                            .anyMatch(name -> name.startsWith(GRANT_PROPERTY) && System.getProperty(name).endsWith(" stripe"));
                    if (!stripe) return answer(404, error("No subscription bought on the web"));
                    return answer(200, new JSONObject().put("url", baseUrl() + "billing/portal/" + user.get("id")));
                }
                return answer(404, error("Not found"));
        }
    }

    /**
     * RevenueCat's API as a billing stand-in that answers unpaid: log-in (identify), customer info holding only
     * what {@link #grantEntitlement} gave, attributes, and the offerings with the packages the paywalls name (their
     * products come from the store: the Play Store stand-in PlayStoreBillingService; subscriptions by its base plan).
     */
    private Object[] billing(String method, String path, JSONObject in) throws JSONException {
        if (method.equals("GET") && path.equals("/v1/product_entitlement_mapping")) {
            return answer(200, new JSONObject().put("product_entitlement_mapping", new JSONObject()));
        }
        if (method.equals("POST") && path.equals("/v1/receipts")) {
            // A store purchase posted: the customer info holds only what a test granted.
            String appUserId = in.getString("app_user_id");
            return answer(200, customerInfo(aliases.getOrDefault(appUserId, appUserId)));
        }
        if (method.equals("POST") && path.equals("/v1/subscribers/identify")) {
            String appUserId = in.getString("new_app_user_id");
            boolean created = !subscribers.containsKey(appUserId);
            // The device's anonymous id becomes an alias of the user who logged in.
            if (in.has("app_user_id")) aliases.put(in.getString("app_user_id"), appUserId);
            return answer(created ? 201 : 200, customerInfo(appUserId));
        }
        String[] parts = path.split("/", 5); // "", v1, subscribers, app user id[, what]
        String appUserId = aliases.getOrDefault(parts[3], parts[3]);
        switch (method + " " + (parts.length > 4 ? parts[4] : "")) {
            case "GET ":
                return answer(200, customerInfo(appUserId));
            case "POST attributes":
                return answer(200, new JSONObject());
            case "GET offerings": {
                JSONArray packages = new JSONArray();
                for (String id : new String[] {"annual", "annual_23.99", "annual_40_off_39.99", "monthly", "lifetime",
                        "sale_lifetime", "intro_free", "intro_4.99", "intro_24.99", "intro_69.99", "trial_30d_39.99",
                        "trial_7d_29.99", "trial_3d_39.99", "trial_7d_39.99_retrial"}) {
                    JSONObject pack = new JSONObject().put("identifier", id).put("platform_product_identifier", id);
                    if (PlayStoreBillingService.isSubscription(id)) {
                        pack.put("platform_product_plan_identifier", PlayStoreBillingService.BASE_PLAN);
                    }
                    packages.put(pack);
                }
                JSONObject offering = new JSONObject().put("identifier", "soft_paywall_2025")
                        .put("description", "Paywall").put("packages", packages);
                return answer(200, new JSONObject().put("current_offering_id", "soft_paywall_2025")
                        .put("offerings", new JSONArray().put(offering)));
            }
            default:
                return answer(404, error("Not found"));
        }
    }

    private JSONObject customerInfo(String appUserId) throws JSONException {
        long now = System.currentTimeMillis();
        String firstSeen = subscribers.computeIfAbsent(appUserId, id -> date(now / 1000));
        JSONObject entitlements = new JSONObject();
        JSONObject subscriptions = new JSONObject();
        String grant = System.getProperty(GRANT_PROPERTY + appUserId);
        if (grant != null) { // entitlement, product, purchase time
            String[] granted = grant.split(" ");
            long bought = Long.parseLong(granted[2]);
            entitlements.put(granted[0], new JSONObject().put("product_identifier", granted[1])
                    .put("purchase_date", date(bought)).put("expires_date", date(bought + 30 * 86400)));
            subscriptions.put(granted[1], new JSONObject().put("purchase_date", date(bought))
                    .put("original_purchase_date", date(bought)).put("expires_date", date(bought + 30 * 86400))
                    .put("store", granted[3]).put("period_type", "normal").put("is_sandbox", true)
                    .put("ownership_type", "PURCHASED").put("unsubscribe_detected_at", JSONObject.NULL)
                    .put("billing_issues_detected_at", JSONObject.NULL)
                    .put("product_plan_identifier", PlayStoreBillingService.isSubscription(granted[1]) ? PlayStoreBillingService.BASE_PLAN : null));
        }
        JSONObject subscriber = new JSONObject()
                .put("original_app_user_id", appUserId).put("first_seen", firstSeen)
                .put("original_application_version", JSONObject.NULL).put("original_purchase_date", JSONObject.NULL)
                .put("management_url", JSONObject.NULL).put("entitlements", entitlements).put("subscriptions", subscriptions)
                .put("non_subscriptions", new JSONObject()).put("other_purchases", new JSONObject());
        return new JSONObject().put("request_date", date(now / 1000)).put("request_date_ms", now).put("subscriber", subscriber);
    }

    private static String date(long epochSeconds) {
        return java.time.Instant.ofEpochSecond(epochSeconds).toString();
    }

    private JSONObject newUser(String email, String password, String firstName, String lastName) throws JSONException {
        return new JSONObject()
                .put("id", nextUserId++)
                .put("email", email)
                .put("password", password)
                .put("first_name", firstName)
                .put("last_name", lastName)
                .put("created_at", System.currentTimeMillis() / 1000)
                .put("favorites", new JSONArray())
                .put("preferences", new JSONObject())
                .put("durations", new JSONObject())
                .put("manual_progress", new JSONArray())
                .put("single_progress", new JSONArray())
                .put("session_progress", new JSONArray());
    }

    private JSONObject session(JSONObject user) throws JSONException {
        String token = UUID.randomUUID().toString();
        usersByToken.put(token, user);
        return new JSONObject().put("token", token).put("user", publicUser(user));
    }

    private static JSONObject publicUser(JSONObject user) throws JSONException {
        JSONObject out = new JSONObject();
        for (String key : new String[] {"id", "email", "first_name", "last_name", "created_at"}) {
            out.put(key, user.get(key));
        }
        // PAID while the user's RevenueCat id (the core's rcUuid, "user-" + id) holds a test's grant, else FREE.
        return out.put("subscription_status", System.getProperty(GRANT_PROPERTY + "user-" + user.get("id")) == null ? "FREE" : "PAID");
    }

    private static JSONObject totals(JSONObject user) throws JSONException {
        int seconds = 0;
        int played = 0;
        for (String kind : new String[] {"single_progress", "session_progress", "manual_progress"}) {
            JSONArray entries = user.getJSONArray(kind);
            for (int i = 0; i < entries.length(); i++) {
                seconds += entries.getJSONObject(i).optInt("duration");
                played++;
            }
        }
        return new JSONObject().put("time_trained_seconds", seconds).put("played_exercises", played);
    }

    private JSONObject stamp(JSONObject entry) throws JSONException {
        lastStamp = Math.max(System.currentTimeMillis() / 1000, lastStamp + 1);
        return entry.put("updated_at", lastStamp);
    }

    private static JSONObject page(JSONArray all, Map<String, String> query) throws JSONException {
        long after = Long.parseLong(query.getOrDefault("updated_after", "0"));
        int page = Math.max(0, Integer.parseInt(query.getOrDefault("page", "0")));
        int perPage = 50;
        JSONArray newer = new JSONArray();
        for (int i = 0; i < all.length(); i++) if (all.getJSONObject(i).optLong("updated_at") > after) newer.put(all.get(i));
        JSONArray entries = new JSONArray();
        for (int i = page * perPage; i < Math.min(newer.length(), (page + 1) * perPage); i++) entries.put(newer.get(i));
        long updatedAt = entries.length() == 0 ? -1 : entries.getJSONObject(entries.length() - 1).optLong("updated_at");
        return new JSONObject().put("entries", entries).put("page", page).put("per_page", perPage)
                .put("total", newer.length()).put("updated_at", updatedAt);
    }

    private static void merge(JSONObject into, JSONObject from) throws JSONException {
        for (java.util.Iterator<String> keys = from.keys(); keys.hasNext(); ) {
            String key = keys.next();
            into.put(key, from.get(key));
        }
    }

    private static JSONObject error(String message) {
        try {
            return new JSONObject().put("error", message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object[] answer(int status, JSONObject body) {
        return new Object[] {status, body};
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) out.put(pair.substring(0, eq), java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }
}
