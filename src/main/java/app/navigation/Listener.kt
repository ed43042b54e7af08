package app.navigation

import android.content.DialogInterface
import com.dalnolix.geonosis.features.home.MainScreenFragment

/**
 * Kind 1 is the duration picker's choice on the main screen (ExerciseDurationPicker): the dialog
 * closes and the chosen entry becomes the preferred duration index.
 */
class Listener(private val fragment: MainScreenFragment, private val kind: Int) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        if (kind != 1) return
        dialog.dismiss()
        fragment.mainScreenViewModel.handleUiEvent(PreferredTimeIndexUpdated(newIndex = which))
    }
}
