/*
 * Builds the paywall offers from RevenueCat offerings by looking up packages with
 * PackageLookup.findPackage and turning each found package into a ProductModel through
 * ProductModelFactory. The anchoring and 40-percent-off offers read the "soft_paywall_2025"
 * offering, while the lifetime offer uses whatever offering it is given. resolveAnnualSale runs
 * the annual sale checks in a fixed order and returns a typed result for the first check that
 * fails, and createAnnualSale reduces that result to the sale or null. createAnchoring is the only
 * instance method and also reads a flag from the stored preferences.
 */
package com.dalnolix.geonosis.features.purchases;

import android.content.SharedPreferences;

import com.revenuecat.purchases.Offering;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.models.GoogleSubscriptionOption;
import com.revenuecat.purchases.models.Period;
import com.revenuecat.purchases.models.Price;
import com.revenuecat.purchases.models.PricingPhase;
import com.revenuecat.purchases.models.SubscriptionOption;

import java.util.Objects;

import unnamed.AnnualSaleResult;
import unnamed.AnnualSaleSource;
import unnamed.MathUtils;
import unnamed.MissingOffering;
import unnamed.MissingPackage;
import unnamed.MissingPlayOffer;
import unnamed.NotAnnual;
import unnamed.NoAnnualSale;
import unnamed.FreePhaseOption;
import unnamed.MultiCycleIntro;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PackageLookup;
import unnamed.ProductModelFactory;
import unnamed.ProductPackageRef;
import unnamed.PurchaseTriggerType;
import unnamed.RegularPriceMissing;
import unnamed.RemoteConfig;

/**
 * Resolves purchase flow data from RevenueCat offerings.
 */
public final class PurchaseOfferResolver {
   public final RemoteConfig remoteConfig;
   public final AnnualSaleSource offeringsSource;
   /**
    * Read by createAnchoring for the "bypass_had_first_trial" flag.
    */
   public final SharedPreferences preferences;

   public PurchaseOfferResolver(RemoteConfig remoteConfig, AnnualSaleSource offeringsSource, SharedPreferences preferences) {
      this.remoteConfig = remoteConfig;
      this.offeringsSource = offeringsSource;
      this.preferences = preferences;
   }

   /**
    * Returns null for every result other than AnnualSaleAvailable, so callers lose the failure
    * reason.
    */
   public static PurchaseFlowData.AnnualSale createAnnualSale(AnnualSaleMetadata metadata, Offerings offerings) {
      AnnualSaleResult result = resolveAnnualSale(metadata, offerings);
      AnnualSaleAvailable available = result instanceof AnnualSaleAvailable ? (AnnualSaleAvailable) result : null;
      return available != null ? available.annualSale : null;
   }

   /**
    * Rejects PostSignUp, PostSignIn, any TodayTabButton or TodayTabBanner, and a Deeplink whose
    * type is LIFETIME; every other trigger, including other Deeplinks, passes. The singletons are
    * compared with equals, and the other kinds are matched by class.
    */
   public static boolean isEligibleTrigger(PurchaseTrigger trigger) {
      return !trigger.equals(PurchaseTrigger.PostSignUp.INSTANCE)
            && !trigger.equals(PurchaseTrigger.PostSignIn.INSTANCE)
            && !(trigger instanceof PurchaseTrigger.TodayTabButton)
            && !(trigger instanceof PurchaseTrigger.TodayTabBanner)
            && (!(trigger instanceof PurchaseTrigger.Deeplink)
            || ((PurchaseTrigger.Deeplink) trigger).getDeeplink() != PurchaseTriggerType.LIFETIME);
   }

   /**
    * Returns null when the soft paywall offering is absent, when the bypass flag is set, or when
    * the trial product has no free trial. A missing package does not return null but throws
    * NullPointerException from requireNonNull.
    */
   public final PurchaseFlowData.Anchoring createAnchoring(PurchaseTrigger trigger, Offerings offerings) {
      Offering paywall = offerings.get("soft_paywall_2025");
      if (paywall == null) {
         return null;
      }
      // An absent key counts as false, so the offer is suppressed only when true is stored.
      if (preferences.getBoolean("bypass_had_first_trial", false)) {
         return null;
      }

      // PostSignUp anchors on TRIAL_PACKAGE, and every other trigger anchors on
      // MINOR_TRIAL_PACKAGE.
      ProductPackageRef trialAnchor = trigger.equals(PurchaseTrigger.PostSignUp.INSTANCE)
            ? PurchaseFlowData.Anchoring.TRIAL_PACKAGE
            : PurchaseFlowData.Anchoring.MINOR_TRIAL_PACKAGE;
      Package triallPkg = PackageLookup.findPackage(trialAnchor.id, paywall);
      ProductModel trial = triallPkg != null ? ProductModelFactory.fromPackage(triallPkg) : null;
      Objects.requireNonNull(trial);

      // The free-trial check runs before the other lookups, so a trial without a free period
      // returns null even if later packages are missing.
      if (!trial.hasFreeTrial()) {
         return null;
      }

      Package monthlyPkg = PackageLookup.findPackage(PurchaseFlowData.Anchoring.MONTHLY_PACKAGE.id, paywall);
      ProductModel monthly = monthlyPkg != null ? ProductModelFactory.fromPackage(monthlyPkg) : null;
      Objects.requireNonNull(monthly);

      // Counter-offer only for PostSignUp.
      ProductModel counterOffer = null;
      if (trigger.equals(PurchaseTrigger.PostSignUp.INSTANCE)) {
         Package counterPkg = PackageLookup.findPackage(PurchaseFlowData.Anchoring.COUNTER_OFFER_PACKAGE.id, paywall);
         counterOffer = counterPkg != null ? ProductModelFactory.fromPackage(counterPkg) : null;
         Objects.requireNonNull(counterOffer);
      }

      Package fullPricePkg = PackageLookup.findPackage(PurchaseFlowData.Anchoring.FULL_PRICE_PACKAGE.id, paywall);
      ProductModel valeSecond = fullPricePkg != null ? ProductModelFactory.fromPackage(fullPricePkg) : null;
      Objects.requireNonNull(valeSecond);

      // The constructor receives the trial, monthly, full-price and counter-offer models in that
      // order; counterOffer stays null for any trigger other than PostSignUp.
      return new PurchaseFlowData.Anchoring(trial, monthly, valeSecond, counterOffer);
   }

   /**
    * A missing soft paywall offering, or a product without an intro offer, gives null, but a
    * missing PRODUCT_PACKAGE throws from requireNonNull.
    */
   public static PurchaseFlowData.Discount40Off createDiscount40Off(Offerings offerings) {
      Offering offering = offerings.get("soft_paywall_2025");
      PurchaseFlowData.Discount40Off discount = null;
      if (offering != null) {
         Package pkg = PackageLookup.findPackage(PurchaseFlowData.Discount40Off.PRODUCT_PACKAGE.id, offering);
         ProductModel model = pkg != null ? ProductModelFactory.fromPackage(pkg) : null;
         Objects.requireNonNull(model);
         if (model.hasIntroOffer()) {
            discount = new PurchaseFlowData.Discount40Off(model);
         }
      }
      return discount;
   }

   /**
    * Needs both the regular and the sale lifetime packages in the given offering and returns null
    * if either is absent. The sale model formats its discount against the regular model's price
    * amount, and saleId passes through unchanged.
    */
   public static PurchaseFlowData.Lifetime createLifetime(String saleId, Offering offering) {
      Package pkg = PackageLookup.findPackage(PurchaseFlowData.Lifetime.PRODUCT_PACKAGE.id, offering);
      ProductModel model = pkg != null ? ProductModelFactory.fromPackage(pkg) : null;
      if (model != null) {
         Package salePkg = PackageLookup.findPackage(PurchaseFlowData.Lifetime.SALE_PRODUCT_PACKAGE.id, offering);
         ProductModel saleModel = salePkg != null ? ProductModelFactory.fromPackage(salePkg) : null;
         if (saleModel != null) {
            return new PurchaseFlowData.Lifetime(model, saleModel,
                  saleModel.formattedDiscountPercentAgainst(model.getPrice().amount), saleId);
         }
      }
      return null;
   }

   /**
    * Returns the billing period length in months.
    */
   public static int billingPeriodInMonths(Period period) {
      // Years and months convert exactly, so P1Y gives 12 and P3M gives 3. Other units divide the
      // total days by 30 and round, with a floor of 1: 364 days gives 12.13, rounded to 12, and 7
      // days gives 0.23, raised to 1.
      Period.Unit unit = period.getUnit();
      switch (unit) {
         case YEAR:
            return period.getValue() * 12;
         case MONTH:
            return period.getValue();
         default:
            return Math.max(1, MathUtils.roundToInt(ProductModelFactory.totalDays(period) / 30.0));
      }
   }

   /**
    * Each check returns its own failure type in this order: missing offering, missing package,
    * missing Play offer, not annual, free phase, multi-cycle intro, missing regular price, no
    * discount. Only a 12-month paid option with a positive rounded discount yields
    * AnnualSaleAvailable.
    */
   public static AnnualSaleResult resolveAnnualSale(AnnualSaleMetadata metadata, Offerings offerings) {
      Offering offering = offerings.get(metadata.getOfferingId());
      if (offering == null) {
         return new MissingOffering(metadata.getOfferingId());
      }
      Package pkg = PackageLookup.findPackage(metadata.getPackageId(), offering);
      if (pkg == null) {
         return new MissingPackage(metadata.getPackageId());
      }

      String playOfferId = metadata.getPlayOfferId();
      SubscriptionOption option;
      // Without a Play offer id, the product's default option is used; with one, the first Google
      // option whose offer id equals it wins, and non-Google options never match.
      if (playOfferId == null) {
         option = pkg.getProduct().getDefaultOption();
      } else {
         Iterable<SubscriptionOption> subscriptionOptions = pkg.getProduct().getSubscriptionOptions();
         option = null;
         if (subscriptionOptions != null) {
            for (SubscriptionOption candidate : subscriptionOptions) {
               GoogleSubscriptionOption googleOption = candidate instanceof GoogleSubscriptionOption
                     ? (GoogleSubscriptionOption) candidate
                     : null;
               if (Intrinsics.areEqual(googleOption != null ? googleOption.getOfferId() : null, playOfferId)) {
                  option = candidate;
                  break;
               }
            }
         }
      }
      // This is reached both when no option matched and when the default option is null; the
      // result carries the requested id, which may itself be null.
      if (option == null) {
         return new MissingPlayOffer(metadata.getPlayOfferId());
      }

      Period billingPeriod = option.getBillingPeriod();
      // A null period also fails, so only options billed over exactly 12 months continue.
      if (billingPeriod == null || billingPeriodInMonths(billingPeriod) != 12) {
         return new NotAnnual(option);
      }
      if (option.getFreePhase() != null) {
         return new FreePhaseOption(option);
      }

      // The full-price phase supplies the price, with a fallback to the product's own price when
      // the phase or its price is absent.
      PricingPhase fullPricePhase = option.getFullPricePhase();
      Price price = fullPricePhase != null ? fullPricePhase.getPrice() : null;
      if (price == null) {
         price = pkg.getProduct().getPrice();
      }
      ProductModel model = ProductModelFactory.fromPackageAndOption(pkg, price, option.getIntroPhase(),
            option.getFreePhase(), option.getId());

      // Only a single one-year intro cycle qualifies as an annual sale.
      PricingPhase introPhase = option.getIntroPhase();
      // A missing cycle count counts as one. A one-year intro lasting two cycles, or a one-month
      // intro of any length, returns MultiCycleIntro.
      if (introPhase != null) {
         boolean singleAnnualCycle = false;
         if (billingPeriodInMonths(introPhase.getBillingPeriod()) == 12) {
            Integer billingCycleCount = introPhase.getBillingCycleCount();
            singleAnnualCycle = (billingCycleCount != null ? billingCycleCount : 1) == 1;
         }
         if (!singleAnnualCycle) {
            return new MultiCycleIntro(option, introPhase);
         }
      }

      // The sale price is the intro amount when one exists, and otherwise the model's regular
      // amount.
      Double introAmount = model.getPrice().introAmount;
      double saleAmount = introAmount != null ? introAmount : model.getPrice().amount;
      String currencyCode = model.getPrice().currencyCode;

      // Regular price comes from the regular package, falling back to the soft paywall offering.
      String regularPackageId = PurchaseFlowData.AnnualSale.REGULAR_PRICE_PACKAGE.id;
      Package regularPackage = PackageLookup.findPackage(regularPackageId, offering);
      if (regularPackage == null) {
         Offering fallbackOffering = offerings.get("soft_paywall_2025");
         regularPackage = fallbackOffering != null ? PackageLookup.findPackage(regularPackageId, fallbackOffering) : null;
      }
      Double packageRegularAmount = null;
      if (regularPackage != null) {
         Price regularPrice = regularPackage.getProduct().getPrice();
         // A regular price in a different currency is ignored, leaving the regular amount unknown
         // instead of mixing currencies.
         if (Intrinsics.areEqual(regularPrice.getCurrencyCode(), currencyCode)) {
            // Micros divided by one million give the unit amount, e.g. 59990000 micros is 59.99.
            packageRegularAmount = regularPrice.getAmountMicros() / 1E06;
         }
      }

      double regularAmount;
      if (packageRegularAmount != null) {
         regularAmount = packageRegularAmount;
      } else {
         // With no intro phase there is nothing to compare against. With an intro phase, the
         // model's non-intro amount becomes the regular price.
         if (introPhase == null) {
            return new RegularPriceMissing(option);
         }
         regularAmount = model.getPrice().amount;
      }

      long saleMicros = MathUtils.roundToLong(saleAmount * 1E06);
      long regularMicros = MathUtils.roundToLong(1E06 * regularAmount);
      // Discount percent, rounded down to a multiple of 5.
      int discountPercent = regularMicros > 0L
            ? Math.max(0, (int) ((regularMicros - saleMicros) * 100L / regularMicros) / 5 * 5)
            : 0;
      // Example: a sale of 35.99 against 59.99 gives 24000000 times 100 divided by 59990000, which
      // is 40 after integer division and stays 40 as a multiple of 5. A sale at or above the
      // regular price, or a non-positive regular amount, ends here.
      if (discountPercent <= 0) {
         return new NoAnnualSale(option, saleAmount, regularAmount, model.getPrice().currencyCode);
      }
      // The sale holds the model, the regular amount used for the percentage, the rounded percent
      // and the metadata's sale id, paired with the chosen option.
      return new AnnualSaleAvailable(
            new PurchaseFlowData.AnnualSale(model, regularAmount, discountPercent, metadata.getSaleId()), option);
   }
}
