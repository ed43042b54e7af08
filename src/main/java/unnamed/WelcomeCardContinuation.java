/*
 * Coroutine continuation frame for the fragment's Google sign-in call. On resume it stores the
 * result, marks the label and calls signInWithGoogle again, passing itself.
 */
package unnamed;

import com.dalnolix.geonosis.features.authentication.onboarding.NativeWelcomeCardFragment;
import kotlin.jvm.internal.PropertyReference;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WelcomeCardContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final NativeWelcomeCardFragment fragment;

   public WelcomeCardContinuation(NativeWelcomeCardFragment fragment, ContinuationImpl completion) {
      super(completion);
      this.fragment = fragment;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of the label tells the resumed function that this frame is being
      // resumed, not freshly called.
      this.label |= Integer.MIN_VALUE;
      PropertyReference[] properties = NativeWelcomeCardFragment.delegatedProperties;
      return this.fragment.signInWithGoogle(this);
   }
}
