/*
 * Function that applies a stored Map to whatever it is invoked with, with kind choosing the
 * branch. Kinds 0 and 2 to 5, and the default, each cast the argument to a different type and pass
 * it with the map to a different static method, returning that method's result. Kind 1 instead
 * hands the map to UserAttributeSync.applyAttributes and returns Unit.INSTANCE.
 */
package unnamed;

import com.dornetia.sdk.config.options.AdConsentState;
import com.dornetia.sdk.identity.IdentityState;
import com.dornetia.sdk.paywall.manager.PaywallCacheState;
import com.dornetia.sdk.paywall.view.PaywallViewState;
import com.dornetia.sdk.store.EntitlementsState;
import com.dornetia.sdk.store.testmode.TestMode;
import com.dornetia.sdk.store.testmode.TestModeState;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdateReducer implements Function1 {
  public final byte kind;
  public final Map data;

  /**
   * Always produces a kind-1 reducer.
   */
  public StateUpdateReducer(UserAttributeSync source, Map data) {
    this.kind = 1;
    this.data = data;
  }

  @Override
  public final Object invoke(Object object) {
    byte b = kind;
    Map data = this.data;
    switch (b) {
      case 0:
        return AdConsentState.Updates.Sent.a(this.data, (AdConsentState)object);
      case 1:
        UserAttributeSync.applyAttributes((BrazeUserDispatcher)object, data);
        return Unit.INSTANCE;
      case 2:
        return EntitlementsState.Updates.AddProductEntitlements.a(this.data, (EntitlementsState)object);
      case 3:
        return IdentityState.Updates.AttributesMerged.a(this.data, (IdentityState)object);
      case 4:
        return PaywallCacheState.Updates.Hydrate.a(this.data, (PaywallCacheState)object);
      case 5:
        return PaywallViewState.Updates.SetPaywallState.a(this.data, (PaywallViewState)object);
      // Every kind outside 0 to 5 lands here, including any such value given to the second
      // constructor.
      default:
        return TestMode.k(this.data, (TestModeState.TestModeSessionData)object);
    }
  }

  public StateUpdateReducer(Map data, byte kind) {
    this.kind = kind;
    this.data = data;
  }
}
