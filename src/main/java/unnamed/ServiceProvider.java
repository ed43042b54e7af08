/*
 * Supplies, on each invoke, an object picked by the kind byte: webview helper results, serializers
 * for the welcome card types, a VersatileHandler, workflow and bo.app helper results, or fixed log
 * message strings. Only the kind is stored, and each call evaluates its branch again.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

import com.dalnolix.geonosis.features.authentication.onboarding.NativeWelcomeCardSerializer;
import com.dalnolix.geonosis.features.authentication.onboarding.WelcomeCardData;
import com.revenuecat.purchases.common.workflows.WorkflowScreen;
import com.revenuecat.purchases.common.workflows.WorkflowStep;
import com.revenuecat.purchases.common.workflows.WorkflowTriggerAction;
import com.revenuecat.purchases.common.workflows.WorkflowTriggerActionSerializer;
import com.revenuecat.purchases.common.workflows.events.WorkflowEvent;
import com.dornetia.sdk.paywall.view.webview.WebviewChecker;
import com.dornetia.sdk.paywall.view.webview.WebviewFallbackClient;

import java.lang.annotation.Annotation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class ServiceProvider implements Function0 {
    /**
     * Kinds 0 to 28 each pick a branch; any other byte, negatives included, falls to the default.
     */
    public final byte kind;

    /**
     * The database argument is not kept; this constructor always yields kind 4, which returns a
     * new VersatileHandler on each call.
     */
    public ServiceProvider(WorkDatabase_Impl workDatabase_Impl) {
        this.kind = (byte) 4;
    }

    public ServiceProvider(byte b5) {
        this.kind = b5;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return WebviewChecker.a();
            case 1:
                return WebviewFallbackClient.d();
            case 2:
                WelcomeCardData.Companion.getClass();
                ClassReference clsA = Reflection.getOrCreateKotlinClass(WelcomeCardData.class);
                // typeRefs and typeAdapterArr are parallel: index 0 pairs GameWelcomeCard with its
                // singleton serializer and index 1 pairs NativeWelcomeCard with
                // NativeWelcomeCardSerializer, so reordering one array without the other would
                // pair a subtype with the wrong serializer.
                TypeReference[] typeRefs = {Reflection.getOrCreateKotlinClass(WelcomeCardData.GameWelcomeCard.class), Reflection.getOrCreateKotlinClass(WelcomeCardData.NativeWelcomeCard.class)};
                WelcomeCardData.GameWelcomeCard gameWelcomeCard = WelcomeCardData.GameWelcomeCard.INSTANCE;
                // The game card uses the same "game" name and empty annotations as the serializer
                // built for kind 3.
                TypeAdapter[] typeAdapterArr = {new SingletonSerializer("game", gameWelcomeCard, new Annotation[0]), NativeWelcomeCardSerializer.INSTANCE};
                Annotation[] annotationArr = new Annotation[0];
                // The fully qualified name of WelcomeCardData is given as the sealed serializer's
                // name, with no class annotations.
                return new SealedTypeSerializer("com.dalnolix.geonosis.features.authentication.onboarding.WelcomeCardData", clsA, typeRefs, typeAdapterArr, annotationArr);
            case 3:
                return new SingletonSerializer("game", WelcomeCardData.GameWelcomeCard.INSTANCE, new Annotation[0]);
            case 4:
                // Kind 4 builds a fresh VersatileHandler of kind 0 on every call.
                return new VersatileHandler((byte) 0);
            case 5:
                return WorkflowEvent.a();
            case 6:
                return WorkflowScreen.a();
            case 7:
                return WorkflowStep.d();
            case 8:
                return WorkflowStep.a();
            case 9:
                return WorkflowStep.b();
            case 10:
                return WorkflowStep.c();
            case 11:
                return WorkflowTriggerAction.Branch.a();
            case 12:
                return WorkflowTriggerAction.Unknown.a();
            case 13:
                return WorkflowTriggerActionSerializer.c();
            case 14:
                return WorkflowTriggerActionSerializer.a();
            case 15:
                return bo.app.a3.c();
            case 16:
                return bo.app.a3.g();
            case 17:
                return bo.app.a3.a();
            case 18:
                return bo.app.a3.b();
            case 19:
                return bo.app.a7.a();
            case 20:
                return bo.app.a8.a();
            case 21:
                return bo.app.ag.a();
            case 22:
                return bo.app.ag.b();
            case 23:
                // Kinds 23, 24 and 26 return fixed strings; 24 and 26 end with a colon and a
                // space, ready for more text to be appended.
                return "Failed to get active network information. Ensure the permission android.permission.ACCESS_NETWORK_STATE is defined in your AndroidManifest.xml";
            case 24:
                return "Exception while logging request: ";
            case 25:
                return bo.app.b.b();
            case 26:
                return "Exception while logging result: ";
            case 27:
                return bo.app.b7.d();
            case 28:
                return bo.app.b7.b();
            // The default covers kind 29 and every byte outside 0 to 28.
            default:
                return bo.app.b7.c();
        }
    }
}
