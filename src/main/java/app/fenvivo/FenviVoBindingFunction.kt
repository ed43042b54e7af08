/*
 * Binds an already inflated view to FenviVoFragmentBinding; the companion holds one shared
 * instance to pass as the binder.
 */
package app.fenvivo

import android.view.View
import com.dalnolix.geonosis.databinding.FenviVoFragmentBinding

class FenviVoBindingFunction : (View) -> FenviVoFragmentBinding {

    override fun invoke(p1: View): FenviVoFragmentBinding {
        val binding = FenviVoFragmentBinding.bind(p1)
        return binding
    }

    companion object {
        val binder = FenviVoBindingFunction()
    }
}
