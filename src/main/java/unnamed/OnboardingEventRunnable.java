/*
 * Runnable that pushes one onboarding event into a view-model subject picked by the variant byte.
 * Depending on the variant it sends a denied permission status, a primary action signal, a
 * secondary action signal, or onboarding data with no first name.
 */
package unnamed;

import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingData;
import kotlin.Unit;
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingData$FirstNameOption$NoFirstName;

public final class OnboardingEventRunnable implements Runnable {
   public final byte variant;
   public final OnboardingViewModel viewModel;

   public OnboardingEventRunnable(OnboardingViewModel viewModel, byte variant) {
      this.variant = variant;
      this.viewModel = viewModel;
   }

   @Override
   public final void run() {
      byte variant = this.variant;
      Unit unit = Unit.INSTANCE;
      OnboardingViewModel viewModel = this.viewModel;
      switch(variant) {
      case 0:
         // The permission status is sent as the literal string "denied".
         viewModel.permissionStatusSubject.onNext("denied");
         break;
      case 1:
         // The action subjects carry Unit, so subscribers learn only that the action happened.
         viewModel.primaryActionSubject.onNext(unit);
         break;
      case 2:
         viewModel.secondaryActionSubject.onNext(unit);
         break;
      // Every other variant, including negative bytes, publishes new onboarding data with the
      // no-first-name option.
      default:
         viewModel.onboardingDataSubject.onNext(new OnboardingData(OnboardingData$FirstNameOption$NoFirstName.INSTANCE));
      }

   }
}
