/*
 * Function object that turns an inflated root view into a LevelUpFragmentBinding by calling its
 * bind method.
 */
package app.levelup

import android.view.View
import com.dalnolix.geonosis.databinding.LevelUpFragmentBinding
import kotlin.jvm.functions.Function1

object BindingFunction : Function1<View, LevelUpFragmentBinding> {
    override fun invoke(view: View): LevelUpFragmentBinding {
        return LevelUpFragmentBinding.bind(view);
    }
}
