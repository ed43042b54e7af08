/*
 * Kotlin Function0 that, on each invoke, returns one value chosen by the kind byte across 29
 * numbered cases and a default. The values are mostly serializers for navigation and wrapper
 * types, along with fresh state holders, log text about feature flags, a fixed RevenueCat
 * Offerings built from test products, and a SQLiteDatabase method opened by reflection. This class
 * holds no cache, so every call builds or looks up its value anew. The second constructor ignores
 * its argument and fixes kind 16.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.braze.models.FeatureFlag;
import com.dalnolix.geonosis.features.favorites.FavoritesFragment;
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupNavData;
import com.dalnolix.geonosis.features.home.exercise_setup.FallbackTransition;
import com.dalnolix.geonosis.features.home.sleep.FilterModel;
import com.dalnolix.geonosis.features.purchases.CustomerInfoCache;
import com.dalnolix.geonosis.features.purchases.PurchaseFlowData;
import com.dalnolix.geonosis.helpers.ExerciseWrapper$PlanWrapper;
import com.dalnolix.geonosis.helpers.ExerciseWrapper$SingleWrapper;
import com.dalnolix.geonosis.utils.UIText;
import com.revenuecat.purchases.Offering;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.PackageType;
import com.revenuecat.purchases.PresentedOfferingContext;
import com.revenuecat.purchases.models.Period;
import com.revenuecat.purchases.models.Price;
import com.revenuecat.purchases.models.PricingPhase;
import com.revenuecat.purchases.models.RecurrenceMode;
import com.revenuecat.purchases.models.TestStoreProduct;
import com.revenuecat.purchases.paywalls.components.FallbackHeaderComponent;
import com.revenuecat.purchases.paywalls.components.properties.FontSize;
import com.revenuecat.purchases.paywalls.events.ExitOfferType;
import com.dornetia.sdk.models.triggers.Experiment;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.PropertyReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchingSupplier implements Function0 {
   public final byte kind;

   public SwitchingSupplier(byte kind) {
      this.kind = kind;
   }

   public SwitchingSupplier(CustomerInfoCache cache) {
      // The cache argument is not stored; this constructor only selects the test Offerings of case
      // 16.
      this.kind = 16;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            // Cases 0 and 1 return the transition-type serializers of the two navigation data
            // variants.
            return ExerciseSetupNavData.OfPlan.transitionTypeSerializer();
         case 1:
            return ExerciseSetupNavData.OfSingle.transitionTypeSerializer();
         case 2:
            // Cases 2 and 3 each return a new state created with false, so no two calls share one.
            return StateFactory.newState(false);
         case 3:
            return StateFactory.newState(false);
         case 4: {
            // Reading the Companion field initializes the wrapper class before the serializer is
            // built. Cases 4 to 8 serve the plan wrapper, and 9 to 13 repeat them for the single
            // wrapper, except that ParcelableSerializer gets kind 2 instead of 0.
            PlanWrapperCompanion companion = ExerciseWrapper$PlanWrapper.Companion;
            return new ParcelableSerializer((byte) 0);
         }
         case 5: {
            // Cases 5 and 6 return the same UIText serializer, as do cases 10 and 11.
            PlanWrapperCompanion companion = ExerciseWrapper$PlanWrapper.Companion;
            return UIText.Companion.serializer();
         }
         case 6: {
            PlanWrapperCompanion companion = ExerciseWrapper$PlanWrapper.Companion;
            return UIText.Companion.serializer();
         }
         case 7: {
            PlanWrapperCompanion companion = ExerciseWrapper$PlanWrapper.Companion;
            // The serializer carries the enum's qualified name and all Availability2 constants.
            return new NamedSerializer("com.dalnolix.geonosis.enums.SessionButtonStatus", Availability2.values());
         }
         case 8: {
            PlanWrapperCompanion companion = ExerciseWrapper$PlanWrapper.Companion;
            // Cases 8 and 13 each build a new ElementListSerializer over Primitives.INSTANCE.
            return new ElementListSerializer(Primitives.INSTANCE, (byte) 0);
         }
         case 9: {
            SingleWrapperCompanion companion = ExerciseWrapper$SingleWrapper.Companion;
            return new ParcelableSerializer((byte) 2);
         }
         case 10: {
            SingleWrapperCompanion companion = ExerciseWrapper$SingleWrapper.Companion;
            return UIText.Companion.serializer();
         }
         case 11: {
            SingleWrapperCompanion companion = ExerciseWrapper$SingleWrapper.Companion;
            return UIText.Companion.serializer();
         }
         case 12: {
            SingleWrapperCompanion companion = ExerciseWrapper$SingleWrapper.Companion;
            return new NamedSerializer("com.dalnolix.geonosis.enums.SessionButtonStatus", Availability2.values());
         }
         case 13: {
            SingleWrapperCompanion companion = ExerciseWrapper$SingleWrapper.Companion;
            return new ElementListSerializer(Primitives.INSTANCE, (byte) 0);
         }
         case 14:
            return ExitOfferType.a();
         case 15:
            return Experiment.Variant.VariantType.a();
         case 16: {
            // The long is 39.99 in millionths, 39,990,000, matching the formatted text.
            Price price1 = new Price("39.99", 39990000L, "");
            Period.Factory periodFactory = Period.Factory;
            Period period1 = periodFactory.create("");
            Period period2 = periodFactory.create("");
            RecurrenceMode recurrence = RecurrenceMode.FINITE_RECURRING;
            // Each offer phase is a single FINITE_RECURRING cycle at a zero price labelled Free.
            PricingPhase offerPhase = new PricingPhase(period2, recurrence, 1, new Price("Free", 0L, ""));
            // The two products get identical arguments apart from their separately created Period
            // objects.
            TestStoreProduct monthlyProduct = new TestStoreProduct("", "Test", "Test", "Test", price1, period1, offerPhase, null, null, 384, null);
            Price priceYearly = new Price("39.99", 39990000L, "");
            Period periodYearly = periodFactory.create("");
            Period duration = periodFactory.create("");
            PricingPhase offerPhaseYearly = new PricingPhase(duration, recurrence, 1, new Price("Free", 0L, ""));
            TestStoreProduct yearlyProduct = new TestStoreProduct("", "Test", "Test", "Test", priceYearly, periodYearly, offerPhaseYearly, null, null, 384, null);
            // The packages reuse the two products: full price, monthly, counter offer and the
            // Discount40Off package get the first, and both trial packages get the second. All of
            // them use a base presentation context.
            String fullPricePackageId = PurchaseFlowData.Anchoring.FULL_PRICE_PACKAGE.packageId;
            com.revenuecat.purchases.Package packageFullPrice = new com.revenuecat.purchases.Package(fullPricePackageId, PackageType.UNKNOWN, monthlyProduct, new PresentedOfferingContext("base"), null, 16, null);
            String monthlyPackageId = PurchaseFlowData.Anchoring.MONTHLY_PACKAGE.packageId;
            com.revenuecat.purchases.Package packageMonthly = new com.revenuecat.purchases.Package(monthlyPackageId, PackageType.UNKNOWN, monthlyProduct, new PresentedOfferingContext("base"), null, 16, null);
            String trialPackageId = PurchaseFlowData.Anchoring.TRIAL_PACKAGE.packageId;
            com.revenuecat.purchases.Package packageTrial = new com.revenuecat.purchases.Package(trialPackageId, PackageType.UNKNOWN, yearlyProduct, new PresentedOfferingContext("base"), null, 16, null);
            String counterOfferPackageId = PurchaseFlowData.Anchoring.COUNTER_OFFER_PACKAGE.packageId;
            com.revenuecat.purchases.Package packageCounterOffer = new com.revenuecat.purchases.Package(counterOfferPackageId, PackageType.UNKNOWN, monthlyProduct, new PresentedOfferingContext("base"), null, 16, null);
            String mpPackageId = PurchaseFlowData.Anchoring.MINOR_TRIAL_PACKAGE.packageId;
            com.revenuecat.purchases.Package packageMinorTrial = new com.revenuecat.purchases.Package(mpPackageId, PackageType.UNKNOWN, yearlyProduct, new PresentedOfferingContext("base"), null, 16, null);
            String extendedTrialPackageId = PurchaseFlowData.Discount40Off.PRODUCT_PACKAGE.packageId;
            com.revenuecat.purchases.Package packageExtendedTrial = new com.revenuecat.purchases.Package(extendedTrialPackageId, PackageType.UNKNOWN, monthlyProduct, new PresentedOfferingContext("base"), null, 16, null);
            List packages = FragmentViewBindingKt.asList(new com.revenuecat.purchases.Package[]{packageFullPrice, packageMonthly, packageTrial, packageCounterOffer, packageMinorTrial, packageExtendedTrial});
            // The current offering passed to Offerings is null, so this offering is reachable only
            // through the map, under its own identifier.
            Offering offering = new Offering("soft_paywall_2025", "", j13.a, packages);
            Map softPaywall2025 = Collections.singletonMap("soft_paywall_2025", offering);
            return new Offerings(null, softPaywall2025);
         }
         case 17:
            return FallbackHeaderComponent.a();
         case 18: {
            FallbackTransition transition = FallbackTransition.INSTANCE;
            // FallbackTransition is a single INSTANCE, serialized by its qualified name with no
            // annotations.
            return new NamedSerializer("com.dalnolix.geonosis.features.home.exercise_setup.FallbackTransition", transition, new Annotation[0]);
         }
         case 19: {
            // Case 19 only reads the delegated property array, which initializes
            // FavoritesFragment, and then returns Unit.
            PropertyReference[] properties = FavoritesFragment.delegatedProperties;
            return Unit.INSTANCE;
         }
         case 20: {
            bo.app.o9 companion = FeatureFlag.Companion;
            // Cases 20 to 26 supply log text about feature flag storage; cases 21 and 24 pass a
            // prefix builder and a DataStoreKey to bo.app.a0.a and return its result.
            return "Caught exception creating FeatureFlag Json.";
         }
         case 21: {
            StringBuilder sb = new StringBuilder("Starting migration for key: ");
            return bo.app.a0.a(DataStoreKey.FEATURE_FLAGS, sb);
         }
         case 22:
            return "Migration for feature flags completed successfully";
         case 23:
            return "Failed to migrate feature flags storage to DataStore.";
         case 24: {
            StringBuilder sb = new StringBuilder("Starting migration for key: ");
            return bo.app.a0.a(DataStoreKey.FEATURE_FLAGS_IMPRESSIONS_MAP, sb);
         }
         case 25:
            return "Migration for Feature Flags impression map completed successfully";
         case 26:
            return "Failed to migrate Feature Flags impression map to DataStore.";
         case 27:
            // Case 27 delegates to FilterModel's string-list serializer.
            return FilterModel.stringListSerializer();
         case 28:
            return FontSize.a();
         default:
            // The lookup repeats on every call, and any Throwable, such as NoSuchMethodException
            // or a refusal from setAccessible, leaves null as the result.
            Method threadSessionMethod = null;

            try {
               // getDeclaredMethod finds non-public methods, and setAccessible(true) lets the
               // returned Method be invoked despite its access level.
               Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
               declaredMethod.setAccessible(true);
               threadSessionMethod = declaredMethod;
            } catch (Throwable ignored) {
            }

            return threadSessionMethod;
      }
   }
}
