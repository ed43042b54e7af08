/*
 * Runs a Facebook login with email and public_profile read permissions and turns its callback into
 * two Rx streams, one for successful results and one for errors. login registers the callback on
 * the shared callback manager only on its first call, but starts a new login on every call. The
 * reply reaches that callback only when the host passes activity results through onCallbackResult.
 * A cancelled login emits nothing.
 */
package app.session2

import androidx.fragment.app.FragmentActivity
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import timber.log.Timber

class FacebookLoginHelper(
  val loginManager: LoginManager,
  private val callbackManager: CallbackManagerImpl,
) {
  // Set once the login callback has been registered; it is never reset.
  private var loginInProgress = false
  /**
   * Lazy, so the subject declared below is already set up when this is first read. hide() keeps
   * callers from pushing values, and a PublishSubject gives late subscribers none of the earlier
   * results.
   */
  val activityResultRegistryOwner: Observable<LoginResult> by lazy { loginSuccessSubject.hide() }

  val reauthorizeOnRequestInitializer: Observable<FacebookException> by lazy { loginErrorSubject.hide() }

  private val loginSuccessSubject = PublishSubject.create<LoginResult>()
  private val loginErrorSubject = PublishSubject.create<FacebookException>()

  fun login(activity: FragmentActivity) {
    Timber.d("Start facebook login")
    if (!loginInProgress) {
      loginInProgress = true
      loginManager.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
        override fun onSuccess(result: LoginResult) {
          loginSuccessSubject.onNext(result)
        }

        override fun onCancel() {
        }

        override fun onError(error: FacebookException) {
          loginErrorSubject.onNext(error)
        }
      })
    }

    loginManager.logInWithReadPermissions(activity, READ_PERMISSIONS)
  }

  companion object {
    private val READ_PERMISSIONS: List<String> = listOf<String>("email", "public_profile")
  }

  /** MainActivity's activity results: the Facebook log-in's reply reaches the registered callback. */
  fun onCallbackResult(requestCode: Int, resultCode: Int, data: android.content.Intent?): Boolean =
    callbackManager.onActivityResult(requestCode, resultCode, data)
}
