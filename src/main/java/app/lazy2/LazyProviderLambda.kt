/*
 * Packs many small no-argument callbacks into one class. Each instance holds a target, an integer
 * kind and an argument, and invoke switches on kind to choose which body runs. Most kinds resolve
 * a ViewModel provider factory for a fragment: they try the lazily supplied ViewModelStoreOwner
 * first and fall back to the fragment's own default factory. Other kinds build serialization
 * pieces, collect alternative JSON names for a descriptor's elements, run a stored callback, fill
 * a shared Ref, or build a cache log message. The instance holds only three immutable fields, and
 * callers must set them to the types the chosen kind casts them to.
 */
package app.lazy2

import R.ServiceCallback
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

import com.dalnolix.geonosis.features.authentication.forgotPassword.ForgotPasswordConfirmationFragment
import com.dalnolix.geonosis.features.authentication.forgotPassword.ForgotPasswordFragment
import com.dalnolix.geonosis.features.authentication.loginOptions.LoginOptionsFragment
import com.dalnolix.geonosis.features.authentication.loginWithEmail.LoginWithEmailFragment
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingFragment
import com.dalnolix.geonosis.features.authentication.signupOptions.SignupOptionsFragment
import com.dalnolix.geonosis.features.authentication.signupWithEmail.SignupWithEmailFragment
import com.dalnolix.geonosis.features.cancelSubscription.CancelSubscriptionFragment
import com.dalnolix.geonosis.features.cancelSubscription.areYouSure.AreYouSureFragment
import com.dalnolix.geonosis.features.cancelSubscription.cancellationReason.CancellationReasonFragment
import com.dalnolix.geonosis.features.cancelSubscription.raffle.RaffleFragment
import com.dalnolix.geonosis.features.cancelSubscription.stripeCancellationInstructions.StripeCancellationInstructionsFragment
import com.dalnolix.geonosis.features.settings.SettingsFragment
import com.dalnolix.geonosis.features.settings.delete_account.DeleteAccountFragment
import com.dalnolix.geonosis.features.settings.downloads.DownloadsFragment
import com.dalnolix.geonosis.features.settings.push_notifications.ChangeReminderTimeFragment
import com.dalnolix.geonosis.features.settings.push_notifications.SettingsPushNotificationsFragment
import com.dalnolix.geonosis.features.settings.sessionRatings.SessionRatingsFragment
import com.dalnolix.geonosis.features.skills.skillDetail.SkillDetailFragment
import com.dalnolix.geonosis.features.skills.skillInfo.SkillInfoDialogFragment
import com.dalnolix.geonosis.features.splash.SplashFragment
import com.dalnolix.geonosis.features.subscription.SubscriptionFragment

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import kotlinx.serialization.json.internal.JsonException
import kotlin.jvm.functions.Function0

/**
 * Extends Lambda with arity 0 and implements Function0, so an instance can be passed wherever a
 * no-argument function is expected. A field of the wrong type for the chosen kind surfaces only
 * when invoke runs, as a ClassCastException.
 */
class LazyProviderLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val arg: Any?,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Every kind from 0 to 28 has its own branch. Any other value, such as 29 or -1, falls to the
     * else branch, which returns a String made of target, the memory cache text and arg's b_2
     * field instead of throwing.
     */
    override fun invoke(): Any? = when (kind) {

        /* ───────────────────────── viewModelStoreOwner.(Default)ViewModelProviderFactory */
        0 -> {
            // Reading value forces the Lazy, so the owner is created on the first invoke that
            // needs it. If the owner lacks HasDefaultViewModelProviderFactory, the safe cast
            // yields null and the elvis falls back to the target fragment's factory.
            val owner = (arg as Lazy<*>).value as ViewModelStoreOwner
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as ForgotPasswordConfirmationFragment).defaultViewModelProviderFactory
        }
        1 -> {
            // Same steps as kind 0, and only the fragment type used in the fallback cast differs.
            // Adding a screen therefore means a new kind number with a matching cast.
            val owner = (arg as Lazy<*>).value as ViewModelStoreOwner
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as ForgotPasswordFragment).defaultViewModelProviderFactory
        }
        2 -> {
            val owner = (arg as Lazy<*>).value as ViewModelStoreOwner
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as SettingsFragment).defaultViewModelProviderFactory
        }
        4 -> {
            val owner = (arg as Lazy<*>).value as ViewModelStoreOwner
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as LoginOptionsFragment).defaultViewModelProviderFactory
        }
        5 -> {
            val owner = (arg as Lazy<*>).value as ViewModelStoreOwner
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as DeleteAccountFragment).defaultViewModelProviderFactory
        }
        6 -> {
            val owner = (arg as Lazy<*>).value as ViewModelStoreOwner
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as LoginWithEmailFragment).defaultViewModelProviderFactory
        }
        7 -> {
            val owner = (arg as Lazy<*>).value as ViewModelStoreOwner
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as DownloadsFragment).defaultViewModelProviderFactory
        }
        8 -> {
            val owner = (arg as Lazy<*>).value as ViewModelStoreOwner
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as OnboardingFragment).defaultViewModelProviderFactory
        }
        9 -> {
            val owner = (arg as Lazy<*>).value as ViewModelStoreOwner
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as ChangeReminderTimeFragment).defaultViewModelProviderFactory
        }
        10 -> {
            val owner = (arg as Lazy<*>).value as ViewModelStoreOwner
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as SettingsPushNotificationsFragment).defaultViewModelProviderFactory
        }
        11 -> {
            val owner = (arg as Lazy<*>).value as ViewModelStoreOwner
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as SignupOptionsFragment).defaultViewModelProviderFactory
        }
        12 -> {
            val owner = (arg as Lazy<*>).value as ViewModelStoreOwner
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as SessionRatingsFragment).defaultViewModelProviderFactory
        }
        16 -> {
            val owner = (arg as Lazy<*>).value as ViewModelStoreOwner
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as SignupWithEmailFragment).defaultViewModelProviderFactory
        }
        18 -> {
            val owner = (arg as Lazy<*>).value as ViewModelStoreOwner
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as CancelSubscriptionFragment).defaultViewModelProviderFactory
        }
        19 -> {
            val owner = (arg as Lazy<*>).value as ViewModelStoreOwner
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as SkillDetailFragment).defaultViewModelProviderFactory
        }
        22 -> {
            val owner = (arg as Lazy<*>).value as ViewModelStoreOwner
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as AreYouSureFragment).defaultViewModelProviderFactory
        }
        23 -> {
            val owner = (arg as Lazy<*>).value as ViewModelStoreOwner
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as SkillInfoDialogFragment).defaultViewModelProviderFactory
        }
        24 -> {
            val owner = (arg as Lazy<*>).value as ViewModelStoreOwner
            // Wrapping the safe cast in let changes nothing. The result is still the owner's
            // factory when it has one, and the fragment's fallback otherwise, exactly as in the
            // earlier kinds.
            owner.let { (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory }
                ?: (target as CancellationReasonFragment).defaultViewModelProviderFactory
        }
        25 -> {
            val owner = (arg as Lazy<*>).value as ViewModelStoreOwner
            owner.let { (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory }
                ?: (target as SplashFragment).defaultViewModelProviderFactory
        }
        26 -> {
            val owner = (arg as Lazy<*>).value as ViewModelStoreOwner
            owner.let { (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory }
                ?: (target as RaffleFragment).defaultViewModelProviderFactory
        }
        27 -> {
            val owner = (arg as Lazy<*>).value as ViewModelStoreOwner
            owner.let { (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory }
                ?: (target as SubscriptionFragment).defaultViewModelProviderFactory
        }
        28 -> {
            val owner = (arg as Lazy<*>).value as ViewModelStoreOwner
            owner.let { (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory }
                ?: (target as StripeCancellationInstructionsFragment).defaultViewModelProviderFactory
        }

        /* ───────────────────────── kotlinx.serialization helpers */
        15 -> k8.a_2.u(target as String, jd.k_2.l, arrayOf<jd.g_2>(), ServiceCallback(18, arg as ld.A_2))
        // Kinds 15 and 3 make the same k8.a_2.u call, with target as the String first argument and
        // an empty jd.g_2 array. They differ only in the jd constant and the wrapper built around
        // arg, so arg must be an ld.A_2 for kind 15 and an hd.e_2 for kind 3.
        3 -> k8.a_2.u(target as String, jd.c_2.j, arrayOf<jd.g_2>(), hd.d_2(arg as hd.e_2, 1))

        13 -> run {
            // Target's c is cast to Kc.b and called with arg. The result must be an hd.a_2 or the
            // cast throws, and it is then passed to ld.k_2, whose new instance is this branch's
            // result.
            val serializer =
                ((target as d4.l_2).c as Kc.b).invoke(arg as Rc.c_2) as hd.a_2
            ld.k_2(serializer)
        }

        14 -> {
            // Reuses the descriptor already held in target's c when it is non-null; only a null c
            // leads to building a new one below.
            var descriptor: ld.e0_2? = (target as ld.A_2).c as ld.z_2?
            if (descriptor == null) {
                // The size passed is the number of enum constants in target's b, and the loop then
                // calls k once per constant with its name and false. For an enum with three
                // constants, that is a size of 3 followed by three k calls in declaration order.
                descriptor =
                    ld.z_2(arg as String, ((target as ld.A_2).b as Array<Enum<*>>).size)
                for (element in (target as ld.A_2).b as Array<Enum<*>>) descriptor.k(element.name, false)
            }
            descriptor
        }

        20 -> run {
            val d = target as jd.g_2
            val json = arg as md.c_2
            // Insertion-ordered map from each alternative name to the index of the element that
            // declares it.
            val names = mutableMapOf<String, Int>()
            val configuration = json.a
            // Called with the descriptor and json before any names are read; its result is not
            // used here.
            nd.p_2.q(d, json)

            // For each element, only the md.v_2 entries in h(i) count. singleOrNull skips an
            // element with none or with more than one such entry, so only elements with exactly
            // one contribute names.
            for (i in 0 until d.f()) {
                d.h(i).filterIsInstance<md.v_2>()
                    .singleOrNull()
                    ?.names
                    ?.let { n ->
                        val src = if (d.e() == jd.j_2.i) "enum value" else "property"

                        // The error text calls the element an enum value when d.e() equals
                        // jd.j_2.i, and a property otherwise.
                        n.forEach { name ->
                            if (name in names) {
                                // A name already in the map means two elements claim it, or one
                                // element lists it twice. For example, if element 0 names a and b
                                // and element 2 names b, this throws on b, citing g(2) and g(0).
                                throw JsonException(
                                    "The suggested name '$name' for $src ${
                                        d.g(i)
                                    } is already one of the names for $src ${
                                        d.g(names.getValue(name))
                                    } in $d"
                                )
                            } else {
                                // Records the index of the first element that declared this name.
                                // Entries are never overwritten, because a repeat throws before
                                // reaching here.
                                names[name] = i
                            }
                        }
                    }
            }

            // When no names were found, emptyMap is returned instead of the empty mutable map.
            if (names.isEmpty()) emptyMap() else names
        }

        /* ───────────────────────── misc */
        17 -> run {
            (target as n0.b).q.invoke(arg as n0.c_2)
            // Kind 17 calls target's q with arg for its side effect and returns Unit, discarding
            // whatever q returns.
            Unit
        }

        21 -> run {
            (target as Ref.ObjectRef<Any?>).element = (arg as o0.r_2).G0()
            // Kind 21 stores arg's G0 result in the Ref's element, so the caller reads the value
            // through the shared ObjectRef while invoke itself returns Unit.
            Unit
        }

        else -> {
            ("Got bitmap from mem cache for key " +
                    (target as String) +
                    "\nMemory cache stats: " +
                    (arg as s5.h_2).b_2)
        }
    }
}
