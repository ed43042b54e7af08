/*
 * Packs many unrelated two-argument lambdas into one Function2, with the byte selector fixed at
 * construction choosing which body invoke runs. Each body casts its two Object arguments to the
 * types it expects. Cases 0 to 28 are listed in the switch, and any other selector falls through
 * to build an AnimationBundle. Bodies range from plain forwards to library or platform helpers
 * (credential controllers, a webview client, min and max operators) to small builders that flatten
 * state objects into lists or string keys. The only instance state is the selector, so an instance
 * can be invoked any number of times.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.CancellationSignal;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;

import androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController;
import androidx.credentials.playservices.controllers.CreatePassword.CredentialProviderCreatePasswordController;
import androidx.credentials.playservices.controllers.CreatePublicKeyCredential.CredentialProviderCreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.GetSignInIntent.CredentialProviderGetSignInIntentController;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;

import com.revenuecat.purchases.ListenerConversionsCommonKt;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.rules.operators.MinMaxOperators;
import com.dornetia.sdk.customercenter.CustomerCenterManager;
import com.dornetia.sdk.paywall.view.webview.DefaultWebviewClient;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LambdaDispatcher3 implements Function2 {
    /**
     * The arguments passed to invoke must match the casts of the case this selects, or a
     * ClassCastException is thrown.
     */
    public final byte selector;

    public LambdaDispatcher3(byte id) {
        this.selector = id;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        byte n = this.selector;
        // Stays null except in case 17, which reuses it for the section item key.
        Object object3 = null;
        switch (n) {
            case 28: {
                return ((Sheet)object2).getCurrentValue();
            }
            case 27: {
                Composer composer = (Composer)object;
                int n4 = (Integer)object2;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                // b0 is called with the fixed key before the inset lookup and r(false) after it,
                // so the lookup runs between them; the integer argument is unboxed but unused.
                composerImpl.b0(-511854661);
                // Reading the static field forces the holder class to initialize
                WeakHashMap weakHashMap = awa.w;
                mea insets = yfa.a(composerImpl).l;
                ib5 result = new ib5(insets, 48);
                composerImpl.r(false);
                return result;
            }
            case 26: {
                // Cases 26 and 25 forward both Doubles unchanged to MinMaxOperators and return its
                // result.
                return MinMaxOperators.a((Double)object, (Double)object2);
            }
            case 25: {
                return MinMaxOperators.b((Double)object, (Double)object2);
            }
            case 24: {
                // Side effect only: stores a new SetValue built from the colour spec with byte 1
                // into the second argument's factory field, then returns Unit.
                ColorSpec colorSpec = (ColorSpec)object;
                ((ResultUnwrapper)object2).factory = new StateAction.SetValue(colorSpec, (byte)1);
                return Unit.INSTANCE;
            }
            case 23: {
                return ListenerConversionsCommonKt.b((PurchasesError)object, (Boolean)object2);
            }
            case 22: {
                ScopeHolder scopeHolder = (ScopeHolder)object;
                Map<String, Object> map = ((Scope1)object2).asMap();
                // An empty map is returned as null, so callers never see an empty map here; the
                // first argument is unused.
                if (map.isEmpty()) return (Object)null;
                return map;
            }
            case 21: {
                ScopeHolder scopeHolder = (ScopeHolder)object;
                d85 cursor = (d85)object2;
                // Cases 21 and 20 return two-element lists built from the object's two Integer
                // getters, in that order.
                return FragmentViewBindingKt.listOf(new Integer[]{cursor.h(), cursor.i()});
            }
            case 20: {
                return FragmentViewBindingKt.listOf(new Integer[]{((y55)object2).g(), ((y55)object2).h()});
            }
            case 19: {
                Scope scope = (Scope)object;
                int n2 = (Integer)object2;
                // Ignores both arguments and always wraps toSpanValue(1) in a new s84.
                long l = FragmentHelper.toSpanValue(1);
                return new s84(l);
            }
            case 18: {
                ScopeHolder scopeHolder = (ScopeHolder)object;
                Payload payload = (Payload)object2;
                // The entries are copied one by one into a long array of exactly their count, so a
                // count of 3 yields long[3].
                long[] arrl = new long[payload.entries.count];
                for (int i = 0; i < arrl.length; ++i) {
                    arrl[i] = payload.entries.get(i);
                }
                Entries entries = payload.indexes;
                ArrayList arrayList = new ArrayList(entries.size);
                int n3 = entries.size;
                for (int i = 0; i < n3; ++i) {
                    Item item = (Item)entries.get(i);
                    // Each non-null item is passed through ItemMapper's transform with the same
                    // scope holder, and null slots stay null so positions match the source;
                    // indexes [a, null, b] map to [a', null, b'].
                    arrayList.add(item != null ? ((Function2)ItemMapper.mapper.transform).invoke((Object)scopeHolder, (Object)item) : (Object)null);
                }
                // The five-element list always has this order: long array, flags, extra, tail,
                // mapped list.
                return FragmentViewBindingKt.listOf(new Serializable[]{arrl, payload.flags, payload.extra, payload.tail, arrayList});
            }
            case 17: {
                int n3 = (Integer)object;
                SectionKey sectionKey = (SectionKey)object2;
                if (sectionKey instanceof SectionKey.SectionItem) {
                    // Keys combine the section id with the first argument as the index, so
                    // sectionId 4 at index 2 gives "section_4_2".
                    object3 = "section_" + ((SectionKey.SectionItem)sectionKey).sectionId + "_" + n3;
                    return object3;
                }
                if (sectionKey instanceof SectionKey.TitleSection) return HashCodeUtils.concat("sectiontitle_", ((SectionKey.TitleSection)sectionKey).sectionId);
                if (sectionKey instanceof SectionKey.IndexedSection) return "section_" + ((SectionKey.IndexedSection)sectionKey).id + "_" + n3;
                if (sectionKey.equals(SectionKey.TabHeaderSection.INSTANCE)) return "tab_header";
                // Any other SectionKey subtype reaches here, and after l0b.k() the case returns
                // null.
                l0b.k();
                return (Object)null;
            }
            case 16: {
                // Null-safe equality, so two nulls compare equal; the result is a boxed Boolean.
                return Intrinsics.areEqual(object, object2);
            }
            case 15: {
                zt4 density = (zt4)object;
                zt4 density2 = (zt4)object2;
                // Only the two casts run, and the result is always Unit.
                return Unit.INSTANCE;
            }
            case 14: {
                ScopeHolder scopeHolder = (ScopeHolder)object;
                StateOwner stateOwner = (StateOwner)object2;
                // Returns the state flow's current value at call time; the first argument is
                // unused.
                return (StateValue)stateOwner.store.stateFlow.getValue();
            }
            case 13: {
                return DefaultWebviewClient.b((WebView)object, (RenderProcessGoneDetail)object2);
            }
            case 12: {
                ScopeHolder scopeHolder = (ScopeHolder)object;
                SubscriptionRepository subscriptionRepository = (SubscriptionRepository)object2;
                // Builds a three-element list in this order: primary value, offset passed through
                // dea.T with -0.5f and 0.5f, secondary value.
                return FragmentViewBindingKt.listOf(new Object[]{subscriptionRepository.getPrimaryValue(), dea.T(subscriptionRepository.getOffset(), -0.5f, 0.5f), subscriptionRepository.getSecondaryValue()});
            }
            case 11: {
                ValueHolder valueHolder = (ValueHolder)((Object)object);
                int n4 = (Integer)object2;
                // Cases 11 and 10 ignore both arguments and build fresh values on every call; the
                // fallback below repeats both expressions.
                return d33.f(null, 0.7f, 5);
            }
            case 10: {
                ValueHolder valueHolder = (ValueHolder)((Object)object);
                int n4 = (Integer)object2;
                return d33.b(qgc.R(1.0f, 1600.0f, null, 4), 0.0f, 2);
            }
            case 9: {
                // Cases 9 and 8 forward their arguments unchanged to CustomerCenterManager
                // helpers.
                return CustomerCenterManager.c((Long)object, (Function0)object2);
            }
            case 8: {
                return CustomerCenterManager.d((Context)object, (Intent)object2);
            }
            case 7: {
                // Cases 7 to 1 all pass the CancellationSignal and Function0 to a credential
                // controller's static helper; only the controller differs.
                return CredentialProviderGetSignInIntentController.$r8$lambda$QAXEu4vtBxNBX57LzdN07tc4wAE((CancellationSignal)object, (Function0)object2);
            }
            case 6: {
                return CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$99zoIljkziZQzqdKcgsI2u3UXZA((CancellationSignal)object, (Function0)object2);
            }
            case 5: {
                return CredentialProviderCreatePasswordController.$r8$lambda$DM2uT7CPAdg4UQqSfNuODAhystY((CancellationSignal)object, (Function0)object2);
            }
            case 4: {
                return CredentialProviderBeginSignInController.$r8$lambda$yDFkb80k0YyfTzmOhBbyapDaNhs((CancellationSignal)object, (Function0)object2);
            }
            case 3: {
                return CreatePublicKeyCredentialController.$r8$lambda$tYbf8Lmz5Gwdn2OkpxSCygD_a34((CancellationSignal)object, (Function0)object2);
            }
            case 2: {
                return CreatePasswordCredentialController.$r8$lambda$mA34QPzQkqAxxlL7Ec_C_PwO0jA((CancellationSignal)object, (Function0)object2);
            }
            case 1: {
                return CreateDigitalCredentialController.$r8$lambda$J1htrB2uNdrJnHrX43CVgGEgs7o((CancellationSignal)object, (Function0)object2);
            }
            case 0: {
                wt1 coroutineContext = (wt1)object;
                ut1 element = (ut1)object2;
                // Combines the context with the element through plus and returns the result.
                return coroutineContext.plus(element);
            }
        }
        // Reached for every selector outside 0 to 28, including negative bytes; it bundles the
        // case 10 and case 11 values with null and 12.
        ValueHolder valueHolder = (ValueHolder)((Object)object);
        int n4 = (Integer)object2;
        return new AnimationBundle(d33.b(qgc.R(1.0f, 1600.0f, null, 4), 0.0f, 2), d33.f(null, 0.7f, 5), null, 12);
    }
}
