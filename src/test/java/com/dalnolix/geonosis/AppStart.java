package com.dalnolix.geonosis;

import com.dalnolix.geonosis.djinni_interfaces.IApplication;
import com.dalnolix.geonosis.djinni_interfaces.IHttpRequest;
import com.dalnolix.geonosis.djinni_interfaces.IUserOperationResult;
import com.dalnolix.geonosis.djinni_interfaces.OnboardingResult;
import com.dalnolix.geonosis.djinni_interfaces.SignUpOrLoginSources;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.home2.TodayViewModel;
import app.status.PurchaseStatusHelper;

import com.dalnolix.geonosis.features.home.MainScreenFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The host's side of a run, shared by the tests: start MainActivity as the launcher does, let the
 * program settle (background threads and the main looper's clock, which the splash's time-outs
 * wait on), and put a signed-in user on the device the way a past sign-up leaves it.
 */
public final class AppStart {
    private AppStart() {
    }

    /** Starts MainActivity from the real application and lets it settle. */
    public static MainActivity start() {
        PlayStore.install(RuntimeEnvironment.getApplication());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return activity;
    }

    /** Runs the main looper for about three seconds of its clock while the other threads work. */
    public static void settle() {
        for (int i = 0; i < 30; i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /** Settles until {@code done} holds (at most about a minute of wall time on a busy machine). */
    public static void settleUntil(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 20 && !done.getAsBoolean(); i++) settle();
    }

    /** The id of the screen the navigation host shows. */
    public static int destination(MainActivity activity) {
        return activity.getNavController().getCurrentDestination().getId();
    }

    /** The screen the navigation host shows. */
    public static Fragment current(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.activity_fragment_container);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * The home screen a signed-in user's start shows, once its Today tab is loaded; {@code pro} is
     * the user's purchase status, the test's own.
     */
    public static MainScreenFragment home(MainActivity activity, boolean pro) {
        MainScreenFragment home = (MainScreenFragment) current(activity);
        TodayViewModel today = home.getTodayViewModel();
        today.getBannerHelper().getPurchaseManager().getStatusStore().getProStatusFlow().setValue(new PurchaseStatusHelper.EntitlementStatus(pro));
        settleUntil(() -> !today.getUiState().getValue().isLoading() && !today.getUiState().getValue().getPlansCarousel().isEmpty());
        return home;
    }

    /** A user who signed up and went through the onboarding before: the start leads home. */
    public static String signedInUser() throws Exception {
        String email = signUp();
        ((GeonosisApplication) RuntimeEnvironment.getApplication()).iApplication
                .handleOnboardingResult(new OnboardingResult(new HashMap<>()));
        return email;
    }

    /**
     * Signs a new user up on the backend stand-in through the app's core, then completes the
     * log-in as the app does after a sign-up (UserSessionManager.onLogin). Returns the e-mail.
     */
    public static String signUp() throws Exception {
        String email = "user-" + UUID.randomUUID() + "@example.com";
        logIn(core().getSignUpRequest(email, "", "Ada", "secret-pass", "", "", "", "rc-test"), true);
        return email;
    }

    /**
     * The user of {@code email} (one {@link #signUp} made) logs in again with email, as the log-in screen sends it:
     * the core takes the user as the backend answers it, its subscription status among it.
     */
    public static void logIn(String email) throws Exception {
        logIn(core().getLoginRequest(email, "secret-pass", "", "", "rc-test"), false);
    }

    private static IApplication core() {
        return ((GeonosisApplication) RuntimeEnvironment.getApplication()).iApplication;
    }

    private static void logIn(IHttpRequest request, boolean signUp) throws Exception {
        GeonosisApplication app = (GeonosisApplication) RuntimeEnvironment.getApplication();
        Request.Builder http = new Request.Builder().url(request.getUrl())
                .method(request.getMethod().name(), RequestBody.create(request.getParameters(), MediaType.get("application/json")));
        for (Map.Entry<String, String> header : request.getHeaders().entrySet()) http.header(header.getKey(), header.getValue());
        try (Response response = new OkHttpClient().newCall(http.build()).execute()) {
            IUserOperationResult result = app.iApplication.handleLoginResponse(response.body().string(), response.code());
            if (!result.wasSuccessful()) throw new IllegalStateException(result.getErrorMessage());
        }
        // The app completes a log-in off the main thread (it waits there for the experiments' fetch).
        Thread login = new Thread(() -> app.userSessionManager.onLogin(signUp, SignUpOrLoginSources.EMAIL));
        login.start();
        while (login.isAlive()) settle();
    }
}
