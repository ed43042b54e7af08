/*
 * Wraps CompletedDailySessionFragmentBinding.bind as a one-argument function reference, so a
 * binding can be made from a root View through SingleArgFunction. INSTANCE is the shared object,
 * and invoke casts its argument to View, so any other argument throws ClassCastException.
 */
package app.zenremex

import android.view.View
import com.dalnolix.geonosis.databinding.CompletedDailySessionFragmentBinding
import functions.SingleArgFunction
import kotlin.jvm.internal.FunctionReferenceImpl

class CompletedSessionViewBinder(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), SingleArgFunction {
    override fun invoke(o: Any?): Any? {
        val view = o as View
        return CompletedDailySessionFragmentBinding.bind(view)
    }

    companion object {
        @JvmField
        val INSTANCE = CompletedSessionViewBinder(
            1,
            CompletedDailySessionFragmentBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lcom/dalnolix/geonosis/databinding/CompletedDailySessionFragmentBinding;",
            0
        )
    }
}
