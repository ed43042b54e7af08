/*
 * Handles onboarding events as RxJava consumers. The constructor's type decides which event an
 * instance serves and what its payload is cast to, and a payload of the wrong type throws
 * ClassCastException before any work is done. The work goes to the fragment's time picker,
 * permission launcher, window flags, keyboard field or Moai view.
 */
package onboarding2

import android.os.Build
import com.dalnolix.geonosis.djinni_interfaces.KeyboardType
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingFragment
import app.pelbevik.MoaiLauncherEventRunnable

class OnboardingEventHandler(
    private val view: OnboardingFragment,
    private val type: Int
) : io.reactivex.rxjava3.functions.Consumer<Any> {

    override fun accept(unsafeParam: Any) {
        when (type) {
            0 -> {
                val view = view
                val param = unsafeParam as String
                view.timePickerHelper.showTimePicker(param)
            }
            1 -> {
                val view = view
                unsafeParam as Unit
                // On API 33 and later the notification permission is checked first. A result of 0
                // from checkSelfPermission is reported to the Moai view as granted; any other
                // result makes the fragment's launcher ask the user. Older versions report granted
                // without asking.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (androidx.core.content.ContextCompat.checkSelfPermission(view.requireContext(), "android.permission.POST_NOTIFICATIONS") == 0) {
                        view.binding.moaiGlView.postStatus("granted")
                    } else {
                        view.activityLauncher.launch("android.permission.POST_NOTIFICATIONS")
                    }
                } else {
                    view.binding.moaiGlView.postStatus("granted")
                }
            }
            2 -> {
                val view = view
                unsafeParam as Unit
                // Type 2 runs OnboardingInvoker with type 0, while OnboardingStateHandler's type 2
                // uses type 1.
                OnboardingFragment.runAction(view, OnboardingInvoker(view, 0))
            }
            3 -> {
                val view = view
                unsafeParam as Unit
                // Sets window flag 128, the same value that OnboardingStateHandler's type 3
                // clears.
                view.requireActivity().window.addFlags(128)
            }
            4 -> {
                val view = view
                val param = unsafeParam as KeyboardType
                val keyboardEditText = view.binding.keyboardTextInput
                var inputType: Int
                val keyboardType = param
                // Only the default and number pad keyboards map to an input type, and any other
                // value throws.
                inputType = when (keyboardType) {
                    KeyboardType.KEYBOARD_DEFAULT -> 8288
                    KeyboardType.KEYBOARD_NUM_PAD -> 3
                    else -> throw IllegalStateException("Unrecognized keyboard type in onboarding")
                }
                val currentInputType = keyboardEditText.getInputType()
                // The field is cleared and switched only when the input type changes, so asking
                // for the same keyboard again keeps what was typed.
                if (inputType != currentInputType) {
                    keyboardEditText.getText().clear()
                    keyboardEditText.setInputType(inputType)
                }
            }
            else -> {
                val view = view
                unsafeParam as Unit
                val moaiView = view.binding.moaiGlView
                moaiView.queueEvent(MoaiLauncherEventRunnable(moaiView, 2))
            }
        }
    }
}
