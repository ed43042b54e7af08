/*
 * Rx consumer for the onboarding screen whose behaviour is picked by kind. Kind 0 takes onboarding
 * data and runs an OnboardingDataTask through the fragment; every other kind takes a pair of block
 * id and title and queues a TaggedRunnable on the looping video view.
 */
package unnamed;

import android.opengl.GLSurfaceView;

import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingData;
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingFragment;
import kotlin.Pair;
import io.reactivex.rxjava3.functions.Consumer;

public final class OnboardingConsumer2 implements Consumer {

    public final byte kind;

    public final OnboardingFragment fragment;

    public OnboardingConsumer2(OnboardingFragment onboardingFragment, byte kind) {
        this.kind = kind;
        this.fragment = onboardingFragment;
    }

    @Override
    public final void accept(Object p) {
        OnboardingFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                OnboardingData data = (OnboardingData) p;
                OnboardingDataTask task = new OnboardingDataTask(fragment, data, (byte) 0);
                fragment.runAction(task);
                return;
            }
            default: {
                Pair exerciseCover = (Pair) p;
                // The pair must hold a Number first and a String second, or the casts fail.
                int blockId = ((Number) exerciseCover.getFirst()).intValue();
                String title = (String) exerciseCover.getSecond();
                GLSurfaceView loopingVideoView = fragment.getBinding().loopingVideoView;
                // queueEvent runs the work on the GLSurfaceView's rendering thread rather than on
                // the caller's thread.
                loopingVideoView.queueEvent(new TaggedRunnable(loopingVideoView, blockId, title, (byte) 16));
                return;
            }
        }
    }
}
