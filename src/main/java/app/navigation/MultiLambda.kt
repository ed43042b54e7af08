package app.navigation

import unnamed.SectionItem

import android.os.CancellationSignal
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.credentials.playservices.controllers.ResponseUtils
import androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.CreatePassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.CreatePublicKeyCredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.GetSignInIntent.CredentialProviderGetSignInIntentController
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController
import app.purchases.PurchaseSource
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.functions.Function0
import search.OfPlanItem
import unnamed.OfSingleItem
import search.SearchResult

/**
 * A single two-argument function whose behaviour is chosen by caseId. Each case casts its
 * arguments to fixed types, so a wrong argument type throws ClassCastException. Any caseId above
 * 15 runs the last branch.
 */
class MultiLambda(val caseId: Int): (Any?, Any?) -> Any? {

    // The first argument is not used.
    constructor(ignored: Int, caseId: Int) : this(caseId)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseId) {
            0 -> {
                val nav = p2 as UiEventMarker
                val love = p1 as Int
                // Section items and upgrade keys add the position, so one section id gives
                // distinct keys; for example, sectionId 3 at position 5 gives "section_3_5".
                // Titles use only the section id.
                when (nav) {
                    is SectionItem -> "section_${nav.sectionId}_${love}"
                    is SectionTitle -> "sectiontitle_${nav.sectionId}"
                    is UpgradeKey -> "section_${nav.sectionId}_${love}"
                    TabHeader -> "tab_header"
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            1 -> {
                val url = p2 as CoroutineContext.Element
                val localization = p1 as String
                // An empty prefix yields the element alone; otherwise the result is "prefix,
                // element", so folding A then B gives "A, B".
                if (localization.isEmpty()) url.toString() else "$localization, $url"
            }
            2 -> {
                val direction = p2 as CoroutineContext.Element
                val keepOnScreenColors = p1 as CoroutineContext
                // Removing the element's key first means a later element replaces an earlier one
                // with the same key instead of adding a second entry.
                val iconsMap = keepOnScreenColors.minusKey(direction.key)
                if (iconsMap === EmptyCoroutineContext) direction else {
                    // The interceptor is kept last in the combined context.
                    val cfg = iconsMap[ContinuationInterceptor]
                    // Without an interceptor, the element is simply appended.
                    if (cfg == null) iconsMap + direction else {
                        val bounds = iconsMap.minusKey(ContinuationInterceptor)
                        // If the interceptor was the only entry left, the result is just the
                        // element followed by the interceptor.
                        if (bounds === EmptyCoroutineContext) direction + cfg else
                            bounds + direction + cfg
                    }
                }
            }
            3 -> {
                val ids = p2 as SearchResult
                val isOder = p1 as Int
                // The key falls back to "result" when no id is available, so a missing wrapper at
                // position 4 gives "result_4".
                val vtoa = when (ids) {
                    is OfSingleItem -> ids.singleWrapper?.singleId
                    is OfPlanItem -> ids.planWrapper?.planId
                }
                return "${vtoa ?: "result"}_${isOder}"
            }
            4 -> {
                val compose = p1 as Composer
                val backPress = p2 as Int
                // The constant flag is passed whatever Int arrives in p2.
                SearchHintContent(compose, updateChangedFlags(7))
                return Unit
            }
            5 -> {
                val compat = p1 as Composer
                val restart = p2 as Int
                SearchEmptyState(compat, updateChangedFlags(7))
                return Unit
            }
            6 -> {
                val res = p1 as CancellationSignal?
                val code = p2 as Function0<Unit>
                // Cases 6 to 13 each pass a nullable CancellationSignal and a callback to the
                // named controller's helper and return its result unchanged.
                ResponseUtils.Companion.`$r8$lambda$4xDG5tuFzF9vPvJ3Fz0XD1ZPNoc`(
                    res, code)
            }
            7 -> {
                val res = p1 as CancellationSignal?
                val code = p2 as Function0<Unit>
                CredentialProviderBeginSignInController.`$r8$lambda$s7gLnk0tya07XH5YR16e_nLUe5Y`(
                    res, code)
            }
            8 -> {
                val res = p1 as CancellationSignal?
                val code = p2 as Function0<Unit>
                CredentialProviderCreatePasswordController.`$r8$lambda$4xsE6_U8LdShzJF3hGdYEfLpzLA`(
                    res, code)
            }
            9 -> {
                val res = p1 as CancellationSignal?
                val code = p2 as Function0<Unit>
                CredentialProviderCreatePublicKeyCredentialController.`$r8$lambda$2HjwAtxekOufSUPFX5duZGbr2_s`(
                    res, code)
            }
            10 -> {
                val res = p1 as CancellationSignal?
                val code = p2 as Function0<Unit>
                CredentialProviderGetSignInIntentController.`$r8$lambda$2JnOX4lfJWytLDIv3mbXNALxy_g`(
                    res, code)
            }
            11 -> {
                val res = p1 as CancellationSignal?
                val code = p2 as Function0<Unit>
                CreateDigitalCredentialController.`$r8$lambda$J1htrB2uNdrJnHrX43CVgGEgs7o`(
                    res, code)
            }
            12 -> {
                val res = p1 as CancellationSignal?
                val code = p2 as Function0<Unit>
                CreatePasswordCredentialController.`$r8$lambda$Quqqj6qbZSWGgsJrcTRm9MJ7N5o`(
                    res, code)
            }
            13 -> {
                val res = p1 as CancellationSignal?
                val code = p2 as Function0<Unit>
                CreatePublicKeyCredentialController.`$r8$lambda$uNYywg7u0Ju2PbfZaAH3uLb_Bsk`(
                    res, code)
            }
            14 -> {
                val into = p2 as PurchaseSource
                val url = p1 as PurchaseSource
                // Uses equals, so two distinct but equal instances compare as true.
                return url == into
            }
            15 -> {
                val restart = p1 as Composer
                val src = p2 as Int
                // This case and the else branch pass 1 as the flag, while cases 4 and 5 pass 7.
                SearchPreviews.Preview(restart, updateChangedFlags(1))
                return Unit
            }
            else -> {
                val take = p1 as Composer
                val topHeaderName = p2 as Int
                SearchPreviews.PreviewDark(take, updateChangedFlags(1))
                return Unit
            }
        }
    }

}
