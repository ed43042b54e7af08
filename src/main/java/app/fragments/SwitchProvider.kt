/*
 * Bundles many unrelated zero-argument lambdas into one Function0 class, choosing the body by the
 * integer type and casting the captured value to what that body needs. Several types chain: they
 * invoke a nested SwitchProvider or Function0 and cast the result to ViewModelStoreOwner, so a
 * wrongly typed capture fails with ClassCastException only at call time. Other branches return the
 * captured fragment itself, build log message strings, or construct and restore a NavController
 * for a NavHostFragment.
 */
package app.fragments

import J0.v0_2
import android.app.NotificationChannel
import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.R
import app.context.ContextProvider
import com.braze.models.push.BrazeNotificationPayload
import com.dalnolix.geonosis.features.cancelSubscription.stripeCancellationInstructions.StripeCancellationInstructionsFragment
import com.dalnolix.geonosis.features.cancelSubscription.thanksForStaying.ThanksForStayingFragment
import com.dalnolix.geonosis.features.exercise.survey.SurveyFragment
import com.dalnolix.geonosis.features.subscription.SubscriptionFragment
import com.dalnolix.geonosis.features.trialExtension.TrialExtensionFragment
import com.dalnolix.geonosis.features.whats_new.WhatsNewFragment
import com.google.firebase.messaging.w_2
import java.security.cert.X509Certificate
import androidx.navigation.NavController
import w0.I_2
import y.x0_2
import androidx.navigation.NavController
import kotlin.jvm.functions.Function0

class SwitchProvider(val type: Int, val value: Any?) : Function0<Any?> {
  override operator fun invoke(): Any? {
    when (type) {
      // Types 0, 10, 11, 16, 17 and 25 share this body: call the wrapped Function0 and require its
      // result to be a ViewModelStoreOwner.
      0 -> return (value as Function0<*>).invoke() as ViewModelStoreOwner
      1 -> return (value as SubscriptionFragment)
      // Types 2, 4, 6, 8 and 14 delegate to another SwitchProvider, so a chain resolves
      // recursively until a non-delegating type returns.
      2 -> return (value as SwitchProvider).invoke() as ViewModelStoreOwner
      3 -> return (value as StripeCancellationInstructionsFragment)
      4 -> return (value as SwitchProvider).invoke() as ViewModelStoreOwner
      5 -> return (value as ThanksForStayingFragment)
      6 -> return (value as SwitchProvider).invoke() as ViewModelStoreOwner
      7 -> return (value as TrialExtensionFragment)
      8 -> return (value as SwitchProvider).invoke() as ViewModelStoreOwner
      9 -> return sb.n_2(value as S1.f_2)
      10 -> return (value as Function0<*>).invoke() as ViewModelStoreOwner
      11 -> return (value as Function0<*>).invoke() as ViewModelStoreOwner
      12 -> {
          val trustedCertificateIndexHost = (value as td.j_2)
        val trustedCertificates = trustedCertificateIndexHost.e
        // The !! throws NullPointerException when e is null, and each element is cast, so any
        // non-X509Certificate element throws ClassCastException.
        return (trustedCertificates!!.a() as Iterable<*>)
          .map { it as X509Certificate }
      }
      13 -> return (value as WhatsNewFragment)
      14 -> return (value as SwitchProvider).invoke() as ViewModelStoreOwner
      15 -> {
          val holder = value as NavController
        return androidx.navigation.b(holder.a, holder.v_3)
      }
      16 -> return (value as Function0<*>).invoke() as ViewModelStoreOwner
      17 -> return (value as Function0<*>).invoke() as ViewModelStoreOwner
      18 -> {
          val db = (value as I_2)
        val current = db.m
        val counter = db.j
        // The counter is bumped by one only when its current value equals m; Unit is returned
        // either way.
        if (
          current == counter.f()
        ) {
          counter.g(counter.f() + 1)
        }
        return Unit
      }
      19 -> return ContextProvider.provide(value as Context)
      20 -> return "Remote message did not originate from Braze. Not consuming remote message: " +
          (value as w_2)
      21 -> return "Got remote message from FCM: " + (value as Map<*, *>)
      22 ->
        return "Adding action button: " + (value as BrazeNotificationPayload.ActionButton)
      23 ->
        return "Message person does not exist in mapping. Not rendering a style. " +
          (value as BrazeNotificationPayload.ConversationMessage)
      24 ->
        return "Not acquiring wake-lock for Android O+ notification with importance: " +
          (value as NotificationChannel).importance
      25 -> return (value as Function0<*>).invoke() as ViewModelStoreOwner
      26 -> {
          val holder = value as x0_2
        // True only when both states are PostExit; if either differs the result is false.
        return (holder.a.q() == x.w_2.PostExit) &&
          (holder.d.value == x.w_2.PostExit)
      }
      27 -> {
          val holder = value as NavHostFragment
        // A detached fragment has no context, so this fails fast instead of building a controller.
        val context = holder.context
          ?: throw IllegalStateException(
            "NavController cannot be created before the fragment is attached",
          )
        val navController = NavController(context)
        navController.A(holder)
        navController.B(holder.viewModelStore)
        // Navigators are registered before any graph is set, since setting the graph needs them to
        // resolve destinations.
        navController.v_3.a(
          x3.c_2(
            holder.requireContext(),
            holder.childFragmentManager
          )
        )
        navController.v_3.a(
          x3.e_2(
            holder.requireContext(),
            holder.childFragmentManager,
            holder.id.takeUnless { it == View.NO_ID || it == 0 } ?: R.id.nav_host_fragment_container,
          )
        )
        val savedNavController =
          holder.savedStateRegistry.a("android-support-nav:fragment:navControllerState")
        // Saved controller state is restored first, then a provider is registered under the same
        // key so the current state is saved next time.
        savedNavController?.let { navState -> navController.w(navState) }
        holder.savedStateRegistry.c("android-support-nav:fragment:navControllerState", v0_2(4, navController))
        val savedNavGraphId =
          holder.savedStateRegistry.a("android-support-nav:fragment:graphId")
        savedNavGraphId?.let { graphId ->
          holder.d = graphId.getInt("android-support-nav:fragment:graphId")
        }
        holder.savedStateRegistry.c("android-support-nav:fragment:graphId", v0_2(5, holder))
        // A graph id restored from saved state wins over the arguments; when both are 0, no graph
        // is set.
        if (holder.d != 0) {
          navController.z((navController.C.value as androidx.navigation.b).b(holder.d), null)
        } else {
          val args = holder.arguments
          val graphId = args?.getInt("android-support-nav:fragment:graphId") ?: 0
          val startDestinationArgs =
            args?.getBundle("android-support-nav:fragment:startDestinationArgs")
          if (graphId != 0) {
            navController.z((navController.C.value as androidx.navigation.b).b(graphId), startDestinationArgs)
          }
        }
        return navController
      }
      28 -> return (value as SurveyFragment)
    }
    // Any type outside 0 to 28 lands here and is treated as delegation to a nested SwitchProvider.
    return (value as SwitchProvider).invoke() as ViewModelStoreOwner
  }
}
