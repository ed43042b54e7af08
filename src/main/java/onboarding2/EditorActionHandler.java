/*
 * One editor-action listener shared by three fragments, with $key choosing which: 0 for
 * onboarding, 1 for the first-name screen, any other value for the exercise screen. Each branch
 * acts only on action id 6 (EditorInfo.IME_ACTION_DONE) and returns true to consume it. Any other
 * action returns false so the TextView's default handling continues. The owner must be the
 * fragment type matching $key, or the cast throws ClassCastException.
 */
package onboarding2;

import android.view.KeyEvent;
import android.widget.TextView;

import app.core.BaseFragment;
import app.pelbevik.MoaiLauncherEventRunnable;

import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingFragment;
import com.dalnolix.geonosis.features.exercise.ExerciseFragment;
import com.dalnolix.geonosis.features.moai.MoaiView;
import com.dalnolix.geonosis.features.updateFirstName.UpdateFirstNameFragment;

import kotlin.reflect.KProperty;

public final class EditorActionHandler implements TextView.OnEditorActionListener {

    public final int $key;
    public final BaseFragment owner;

    public EditorActionHandler(BaseFragment baseFragment, int i) {
        this.$key = i;
        this.owner = baseFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        switch (this.$key) {
            case 0:
                OnboardingFragment this$0 = (OnboardingFragment) this.owner;
                KProperty<Object>[] kPropertyArr = OnboardingFragment.bindingProperties;
                if (i != 6) {
                    return false;
                }
                // Done hands a launcher event to the MoaiView's queueEvent rather than running it
                // in this callback; the exercise branch does the same.
                MoaiView moaiView = this$0.getBinding().moaiView;
                moaiView.queueEvent(new MoaiLauncherEventRunnable(moaiView, 1));
                return true;
            case 1:
                UpdateFirstNameFragment this$02 = (UpdateFirstNameFragment) this.owner;
                KProperty<Object>[] kPropertyArr2 = UpdateFirstNameFragment.propertyDelegates;
                if (i != 6) {
                    return false;
                }
                // Done on the first-name field saves the entered name.
                this$02.saveFirstName();
                return true;
            default:
                ExerciseFragment this$03 = (ExerciseFragment) this.owner;
                KProperty<Object>[] kPropertyArr3 = ExerciseFragment.delegatedProperties;
                if (i != 6) {
                    return false;
                }
                MoaiView moaiView2 = this$03.getBinding().moaiView;
                moaiView2.queueEvent(new MoaiLauncherEventRunnable(moaiView2, 1));
                return true;
        }
    }
}
