/*
 * RxJava consumer that reacts to each Unit event by offering a share with a fixed email subject
 * from the subscription fragment. It shows an alert dialog when the share call returns false. The
 * fragment's shareHelper must be set, and alertHelper too before the dialog branch; otherwise an
 * uninitialized-property exception is thrown.
 */
package unnamed;

import android.content.Context;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.features.subscription.SubscriptionFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Consumer;

public final class ShareFeedbackConsumer implements Consumer {
    public final SubscriptionFragment fragment;

    public ShareFeedbackConsumer(SubscriptionFragment subscriptionFragment) {
        this.fragment = subscriptionFragment;
    }

    @Override
    public final void accept(Object obj) {
        ((Unit) obj).getClass();
        SubscriptionFragment subscriptionFragment = this.fragment;
        ActivityRouter activityRouter = subscriptionFragment.shareHelper;
        if (activityRouter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shareHelper");
            throw null;
        }
        Context context = subscriptionFragment.requireContext();
        context.getClass();
        // A true answer from share ends the handling here. Only a false answer leads on to the
        // dialog.
        if (activityRouter.share(context, subscriptionFragment.getString(R.string.support_email_subject_new_message))) {
            return;
        }
        if (subscriptionFragment.alertHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alertHelper");
            throw null;
        }
        Context context2 = subscriptionFragment.requireContext();
        context2.getClass();
        AlertDialogs.show(context2);
    }
}
