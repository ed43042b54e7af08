/*
 * Turns an already inflated view into its generated UpdateFirstNameFragmentBinding, for use as a
 * view-to-binding function.
 */
package updatefirstname

import android.view.View
import com.dalnolix.geonosis.databinding.UpdateFirstNameFragmentBinding

object UpdateFirstNameBindFunction : (View) -> UpdateFirstNameFragmentBinding {
    override fun invoke(view: View): UpdateFirstNameFragmentBinding {
        return UpdateFirstNameFragmentBinding.bind(view)
    }
}
