/*
 * Wraps InviteFriendsFragmentBinding.bind as a one-argument function object, so a View can be
 * turned into its binding wherever a (View) -> Any? is expected. The shared INSTANCE carries the
 * reference metadata: arity 1, owner class, method name and JVM signature of that bind method.
 */
package app.ui.inviteFriends

import android.view.View
import com.dalnolix.geonosis.databinding.InviteFriendsFragmentBinding
import kotlin.jvm.internal.FunctionReferenceImpl

class InviteFriendsBindingAdapter(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), (View) -> Any? {

    override fun invoke(view: View): InviteFriendsFragmentBinding {
        return InviteFriendsFragmentBinding.bind(view)
    }

    companion object {
        @JvmField
        val INSTANCE = InviteFriendsBindingAdapter(
            1,
            InviteFriendsFragmentBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lcom/dalnolix/geonosis/databinding/InviteFriendsFragmentBinding;",
            0
        )
    }
}
