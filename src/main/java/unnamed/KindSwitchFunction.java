/*
 * Compose content lambda that draws either OfferSection or OfferBanner with the same offset,
 * handler and state. The constructor overload picks which one: state first gives kind 0 and
 * OfferSection, while offset first gives kind 1 and OfferBanner.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class KindSwitchFunction implements Function2 {

  public final OneTimeOfferState collector;

  public final byte kind;

  public final long offset;

  public final Function1 handler;

  public KindSwitchFunction(OneTimeOfferState state, long offset, Function1 handler, int flags) {
    kind = 0;
    collector = state;
    this.offset = offset;
    this.handler = handler;
  }

  public KindSwitchFunction(long offset, OneTimeOfferState state, Function1 handler, int flags) {
    kind = 1;
    this.offset = offset;
    collector = state;
    this.handler = handler;
  }

  @Override
  public final Object invoke(Object arg0, Object arg1) {
    // The first argument must be the Composer and the second is not read; updateChangedFlags(1) is
    // passed as the changed mask.
    Composer composer = (Composer) arg0;
    switch (kind) {
      case 0:
        OfferSectionKt.OfferSection(ComposeFlags.updateChangedFlags(1), offset, composer, handler, collector);
        break;
      default:
        OfferBannerKt.OfferBanner(ComposeFlags.updateChangedFlags(1), offset, composer, handler, collector);
        break;
    }
    return Unit.INSTANCE;
  }
}
