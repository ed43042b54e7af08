/*
 * One function object that serves many unrelated callers: the caseId fixed at construction picks
 * what invoke does with its argument. Most cases cast the argument and either change it in place
 * and return Unit, or pass it to a static helper and return that helper's result. Cases in the
 * first group configure navigation options, keyframe timelines or attribution flags. Values 0 to
 * 28 have their own cases; any other byte value, including negative ones, takes the
 * list-to-adapter default.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.RectF;

import com.dalnolix.geonosis.R;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesOrchestrator;
import com.revenuecat.purchases.PurchasesOrchestrator$7;
import com.revenuecat.purchases.common.events.FeatureEvent;
import com.revenuecat.purchases.common.remoteconfig.RemoteConfigBlobStore;
import com.revenuecat.purchases.common.remoteconfig.RemoteConfigManager;
import com.revenuecat.purchases.paywalls.components.PurchaseButtonMethodDeserializer;
import com.dornetia.sdk.billing.QueryProductDetailsUseCase;
import com.dornetia.sdk.network.RequestExecutor;
import com.dornetia.sdk.network.URLQueryItem;
import com.dornetia.sdk.paywall.view.PresentationLifecycleState;
import com.dornetia.sdk.paywall.view.webview.SWWebView;
import com.dornetia.sdk.paywall.view.webview.WebviewError;
import com.dornetia.sdk.store.transactions.RestoreState;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import androidx.compose.animation.core.AnimationSpec;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class WindowActions implements Function1 {
    public final byte caseId;

    /**
     * Instances built from an UnsupportedTag get caseId 0, so invoking them always throws.
     */
    public WindowActions(UnsupportedTag tag) {
        caseId = 0;
    }

    public WindowActions(byte caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object T) {
        switch (this.caseId) {
            case 0:
                // The result of unexpectedValue is thrown, so this case never returns normally.
                throw HashFunctions.unexpectedValue(T);
            case 1:
                HostView hostView = (HostView) T;
                // Only an attached view is refreshed; a detached one is left as is, and Unit is
                // returned either way.
                if (hostView.isAttachedToWindow()) {
                    hostView.refresh();
                }
                return Unit.INSTANCE;
            case 2:
                Holder22 popTo = (Holder22) T;
                int reportDestinationId = R.id.zenreMexReportFragment;
                // getClass() throws NullPointerException on a null builder before popUpTo runs.
                popTo.getClass();
                // Sets popUpTo to R.id.zenreMexReportFragment, turns singleTop on and restoreState
                // off, uses fades for enter and exit and the empty animation for both pop
                // transitions. Case 17 repeats this for R.id.recommendationWidgetFragment.
                popTo.popUpTo(reportDestinationId);
                popTo.singleTop = true;
                popTo.restoreState = false;
                int enterAnim = R.anim.fragment_fade_enter;
                int exitAnim = R.anim.fragment_fade_exit;
                int emptyAnim = R.anim.empty_anim;
                Layout2 navOptions = popTo.builder;
                navOptions.enterAnim = enterAnim;
                navOptions.exitAnim = exitAnim;
                navOptions.popEnterAnim = emptyAnim;
                navOptions.popExitAnim = emptyAnim;
                return Unit.INSTANCE;
            case 3:
                // Cases 3 to 5 and 23 pass the state to static update helpers and return their
                // result unchanged.
                return PresentationLifecycleState.Updates.ClearPendingFailure.a((PresentationLifecycleState) T);
            case 4:
                return PresentationLifecycleState.Updates.DeferFailureUntilViewCreated.a((PresentationLifecycleState) T);
            case 5:
                return PresentationLifecycleState.Updates.StopWatchingLoad.a((PresentationLifecycleState) T);
            case 6:
                Context context = (Context) T;
                List<ResolveInfo> resolveInfos = context.getPackageManager()
                        .queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT")
                        .setType("text/plain"), 0);
                // Sized to the query result, which is the most the filter can keep.
                ArrayList filtered = new ArrayList<>(resolveInfos.size());
                int resolveCount = resolveInfos.size();
                for (int index = 0; index < resolveCount; index++) {
                    ResolveInfo info = resolveInfos.get(index);
                    // Own activities always qualify; others must be exported and launchable with our permissions
                    if (!context.getPackageName().equals(info.activityInfo.packageName)) {
                        ActivityInfo activityInfo = info.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        }
                        String permission = activityInfo.permission;
                        // checkSelfPermission returns 0 for a granted permission, and any other
                        // result drops the activity; a null permission needs no check.
                        if (permission != null && context.checkSelfPermission(permission) != 0) {
                            continue;
                        }
                    }
                    filtered.add(info);
                }
                return filtered;
            case 7:
                KeyframesBuilder arcKeyframes = (KeyframesBuilder) T;
                // Cases 7 and 8 share a 1332 ms timeline. Case 7 eases from 0 at 0 ms to 290 at
                // 666 ms, the midpoint. Case 8 eases from 0 at 666 ms to 290 at the end, so their
                // movements fall in consecutive halves.
                arcKeyframes.durationMillis = 1332;
                arcKeyframes.at(Float.valueOf(0.0f), 0).easing = EasingPresets.defaultEasing;
                arcKeyframes.at(Float.valueOf(290.0f), 666);
                return Unit.INSTANCE;
            case 8:
                KeyframesBuilder sweepKeyframes = (KeyframesBuilder) T;
                sweepKeyframes.durationMillis = 1332;
                sweepKeyframes.at(Float.valueOf(0.0f), 666).easing = EasingPresets.defaultEasing;
                sweepKeyframes.at(Float.valueOf(290.0f), sweepKeyframes.durationMillis);
                return Unit.INSTANCE;
            case 9:
                KeyframesBuilder rotationKeyframes = (KeyframesBuilder) T;
                // A 6000 ms timeline of four steps: each step reaches the next multiple of 90 over
                // 300 ms and then holds for 1200 ms. For example, the value is 90 from 300 to 1500
                // ms and reaches 180 at 1800 ms. Only the 300 ms keyframe carries an explicit
                // easing, the cubic Bezier.
                rotationKeyframes.durationMillis = 6000;
                rotationKeyframes.at(Float.valueOf(90.0f), 300).easing = new CubicBezierEasing(0.05f, 0.7f, 0.1f, 1.0f);
                rotationKeyframes.at(Float.valueOf(90.0f), 1500);
                rotationKeyframes.at(Float.valueOf(180.0f), 1800);
                rotationKeyframes.at(Float.valueOf(180.0f), 3000);
                rotationKeyframes.at(Float.valueOf(270.0f), 3300);
                rotationKeyframes.at(Float.valueOf(270.0f), 4500);
                rotationKeyframes.at(Float.valueOf(360.0f), 4800);
                rotationKeyframes.at(Float.valueOf(360.0f), 6000);
                return Unit.INSTANCE;
            case 10:
                ResultConsumer2 fontResolutionHandler = (ResultConsumer2) T;
                KProperty[] properties = Actions.properties;
                PropertyKey contentKey = ContentKey.primaryKey;
                KProperty property = Actions.properties[3];
                // Sets the primary content key to its default value on the handler and returns
                // Unit.
                fontResolutionHandler.set(contentKey, ResolutionValues.defaultValue);
                return Unit.INSTANCE;
            case 11:
                String method = (String) T;
                // Cases 11, 13 to 15, 19 to 21 and 26 pass the cast argument to a static helper
                // and return its result unchanged.
                return PurchaseButtonMethodDeserializer.d(method);
            case 12:
                ValueHolder4 spring = (ValueHolder4) T;
                // Returns a pair of an enter spec and an exit spec built with the same arguments.
                return Result2.pairOf(AnimationSpec.enterSpec(null, 0.0f, 3), AnimationSpec.exitSpec(null, 0.0f, 3));
            case 13:
                FeatureEvent featureEvent = (FeatureEvent) T;
                return PurchasesOrchestrator.g(featureEvent);
            case 14:
                return PurchasesOrchestrator$7.a((PurchasesError) T);
            case 15:
                ProductQueryResult queryResult = (ProductQueryResult) T;
                return QueryProductDetailsUseCase.c(queryResult);
            case 16:
                AttributionRequest createRetargetPlacesAttribution = (AttributionRequest) T;
                // Turns on three flags: enabled, places and retargeting.
                createRetargetPlacesAttribution.enabled = true;
                createRetargetPlacesAttribution.placesEnabled = true;
                createRetargetPlacesAttribution.retargetingEnabled = true;
                return Unit.INSTANCE;
            case 17:
                Holder22 widgetPopTo = (Holder22) T;
                int widgetDestinationId = R.id.recommendationWidgetFragment;
                widgetPopTo.getClass();
                widgetPopTo.popUpTo(widgetDestinationId);
                widgetPopTo.singleTop = true;
                widgetPopTo.restoreState = false;
                int fadeEnterAnim = R.anim.fragment_fade_enter;
                int fadeExitAnim = R.anim.fragment_fade_exit;
                int emptyPopAnim = R.anim.empty_anim;
                Layout2 widgetNavOptions = widgetPopTo.builder;
                widgetNavOptions.enterAnim = fadeEnterAnim;
                widgetNavOptions.exitAnim = fadeExitAnim;
                widgetNavOptions.popEnterAnim = emptyPopAnim;
                widgetNavOptions.popExitAnim = emptyPopAnim;
                return Unit.INSTANCE;
            case 18:
                RectF rect = (RectF) T;
                return Unit.INSTANCE;
            case 19:
                File file = (File) T;
                return RemoteConfigBlobStore.a(file);
            case 20:
                Map.Entry entry = (Map.Entry) T;
                return RemoteConfigManager.e(entry);
            case 21:
                URLQueryItem queryItem = (URLQueryItem) T;
                return RequestExecutor.a(queryItem);
            case 22:
                ClassEntry classEntry = (ClassEntry) T;
                ServiceKey serviceKey = ServiceRegistry.defaultKey;
                boolean notClassFile = false;
                String className = classEntry.descriptor.getClassName();
                // Compares with the third argument set to true; e.g. "a/B.class" gives false and
                // "a/B.txt" gives true, returned as a boxed Boolean.
                if (!StringUtils.endsWith(className, ".class", true)) {
                    notClassFile = true;
                }
                return notClassFile;
            case 23:
                return RestoreState.Updates.Finish.a((RestoreState) T);
            case 24:
                RippleHost rippleHost = (RippleHost) T;
                // A new RippleSettings object is created on each call.
                return new RippleSettings();
            case 25:
                BaseLayoutNode setCompositeKeyHash = (BaseLayoutNode) T;
                return Unit.INSTANCE;
            case 26:
                WebviewError webviewError = (WebviewError) T;
                return SWWebView.b(webviewError);
            case 27:
                Map map = (Map) T;
                // Wraps the map in a new Mapper2.
                return new Mapper2(map);
            case 28:
                // True for an empty map; a null argument throws NullPointerException.
                return Boolean.valueOf(((Map) T).isEmpty());
            default:
                List items = (List) T;
                // Default for any other caseId: the list's first element, cast to TypeAdapter,
                // goes into a new AdapterHolder.
                return new AdapterHolder((TypeAdapter) CollectionUtils.firstElement(items), (byte) 0);
        }
    }
}
