/*
 * Wraps WhatsNewFragmentBinding.bind as a Kotlin function reference, so that a View can be turned
 * into its binding through a (View) -> Any? value; INSTANCE is the shared object that code refers
 * to.
 */
package app.whatsnew

import android.view.View
import com.dalnolix.geonosis.databinding.WhatsNewFragmentBinding
import kotlin.jvm.internal.FunctionReferenceImpl

class WhatsNewBinder(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), (View) -> Any? {

    override fun invoke(p0: View): WhatsNewFragmentBinding {
        return WhatsNewFragmentBinding.bind(p0)
    }

    companion object {
        @JvmField
        val INSTANCE = WhatsNewBinder(1, WhatsNewFragmentBinding::class.java, "bind", "bind(Landroid/view/View;)Lcom/dalnolix/geonosis/databinding/WhatsNewFragmentBinding;", 0)
    }
}
