/*
 * Returns one value chosen by a fixed variant byte each time invoke is called. Variants 0 to 11
 * delegate to BackgroundInAppMessagePreparer, 19, 20, 23 and 24 delegate to other static
 * factories, and most of the rest return fixed log or error strings. Variant 12 throws instead of
 * returning, and 21 and 22 yield null.
 */
package unnamed;

import com.braze.ui.actions.brazeactions.steps.BaseBrazeActionStep$Companion$runOnUser$1;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;
import com.dalnolix.geonosis.features.home.BottomNavItem;
import com.dornetia.sdk.store.abstractions.product.BasePlanType;

public final class MessageSupplier implements BaseSupplier {
   public final byte variant;

   public MessageSupplier(byte variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke() {
      // The switch reads the final variant field, so a given instance always takes the same branch
      // on every call.
      switch (this.variant) {
         case 0:
            return BackgroundInAppMessagePreparer.p();
         case 1:
            return BackgroundInAppMessagePreparer.f();
         case 2:
            return BackgroundInAppMessagePreparer.d();
         case 3:
            return BackgroundInAppMessagePreparer.o();
         case 4:
            return BackgroundInAppMessagePreparer.n();
         case 5:
            return BackgroundInAppMessagePreparer.b();
         case 6:
            return BackgroundInAppMessagePreparer.s();
         case 7:
            return BackgroundInAppMessagePreparer.a();
         case 8:
            return BackgroundInAppMessagePreparer.l();
         case 9:
            return BackgroundInAppMessagePreparer.r();
         case 10:
            return BackgroundInAppMessagePreparer.h();
         case 11:
            return BackgroundInAppMessagePreparer.i();
         case 12:
            // A supplier built with variant 12 throws IllegalStateException on every invoke.
            throw new IllegalStateException("No BalanceColors provided");
         case 13:
            return "Caught exception creating Banner Json.";
         // Builds the message prefix, passes it with DataStoreKey.BANNERS to bo.app.a0.a, and
         // returns that call's result.
         case 14: {
            StringBuilder builder = new StringBuilder("Starting migration for key: ");
            return bo.app.a0.a(DataStoreKey.BANNERS, builder);
         }
         case 15:
            return "Failed to migrate banner storage to DataStore.";
         // Same pattern as variant 14, but with the BANNERS_IMPRESSION_MAP key.
         case 16: {
            StringBuilder builder = new StringBuilder("Starting migration for key: ");
            return bo.app.a0.a(DataStoreKey.BANNERS_IMPRESSION_MAP, builder);
         }
         case 17:
            return "Migration for Banners impression map completed successfully.";
         case 18:
            return "Failed to migrate banner impression map to DataStore.";
         case 19:
            return BaseBrazeActionStep$Companion$runOnUser$1.a();
         case 20:
            return BasePlanType.a();
         // Variants 21 and 22 supply null, so callers must accept a null result.
         case 21:
            return null;
         case 22:
            return null;
         case 23:
            return BottomNavItem.tabInfoSerializer();
         case 24:
            return BottomNavItem.bottomNavItemSerializer();
         case 25:
            return "userId passed to changeUser was null or empty. The current user will remain the active user.";
         case 26:
            return "Failed to retrieve the current user.";
         case 27:
            return "Failed to set sync policy offline to true";
         case 28:
            return "Action Type cannot be null or blank.";
         // The default covers 29 and above as well as every negative byte, and all of these return
         // the Action ID message.
         default:
            return "Action ID cannot be null or blank.";
      }
   }
}
