/*
 * Gathers stateless helpers used across the app: Compose accessors for the theme locals,
 * SharedPreferences getters and setters keyed by fixed strings, checked integer and clamping
 * arithmetic, builders that turn login result bundles into AccessToken and IdToken objects, and
 * JSON parsers that rebuild analytics events from a JSONArray. The object keeps no state of its
 * own. Persisted values live in the SharedPreferences passed in, and where a getter and setter
 * share a key, as recent_searches and user_id do, they agree on its format. The JSON helpers throw
 * JSONException on missing required fields. The token helpers return null for an absent token and
 * throw FacebookException for a malformed response.
 */
package app.firebase.core

import com.amplitude.core.events.BaseEvent as AnalyticsEvent
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.Display
import androidx.activity.BackEventCompat
import androidx.activity.compose.PredictiveBackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import unnamed.Preconditions
import com.dalnolix.geonosis.MainActivity
import com.facebook.FacebookException
import common.toMap
import com.amplitude.core.events.IngestionMetadata as RecommendedEvent
import kotlinx.coroutines.flow.Flow
import logging.Logger
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.AuthenticationToken as IdToken
import com.amplitude.core.events.Plan as ReferredDao
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import com.facebook.internal.Utility
import theme.AppColors
import theme.LocalAppColors
import theme.AppTypography
import theme.LocalAppTypography
import java.io.UnsupportedEncodingException
import java.math.RoundingMode
import java.util.Date
import kotlin.math.roundToInt

object AppUtils {
    /**
     * Reads the AppColors from LocalAppColors at the call site, so it works only inside
     * composition and returns whatever the nearest provider supplies.
     */
    @JvmStatic
    @Composable
    fun appColors(): AppColors = LocalAppColors.current

    /**
     * Same as appColors, but for the AppTypography from LocalAppTypography.
     */
    @JvmStatic
    @Composable
    fun appTypography(): AppTypography = LocalAppTypography.current

    /**
     * Builds an explicit intent for MainActivity with opened_from_widget_key set to true, which
     * the activity can read to detect a widget launch. A non-null uri becomes the intent data, and
     * a null uri leaves the data unset.
     */
    @JvmStatic
    fun createWidgetIntent(context: Context, uri: Uri?): Intent {
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("opened_from_widget_key", true)
        if (uri != null) {
            intent.data = uri
        }
        return intent
    }

    /**
     * Returns an empty string for an absent key, instead of the JSONException that getString
     * throws for a missing key, so callers cannot tell an absent key from a stored empty string.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun getStringOrEmpty(key: String, json: JSONObject): String =
        if (json.has(key)) json.getString(key) else ""

    /**
     * Reads the single comma-joined string written by setRecentSearches. When the key is missing,
     * the default empty string splits into a list holding one empty string, not an empty list. The
     * emptyList branch applies only if getString yields null.
     */
    @JvmStatic
    fun getRecentSearches(sp: SharedPreferences): List<String> =
        sp.getString("recent_searches", "")?.split(",") ?: emptyList()

    /**
     * Uses contains rather than a sentinel check, so a stored -1 is still returned as -1 and only
     * an absent key yields null.
     */
    @JvmStatic
    fun getUserId(sp: SharedPreferences): Long? =
        if (sp.contains("user_id")) sp.getLong("user_id", -1L) else null

    /**
     * Returns null when nothing is stored under experiments_uuid.
     */
    @JvmStatic
    fun getExperimentsUuid(sp: SharedPreferences): String? =
        sp.getString("experiments_uuid", null)

    /**
     * A missing key reads as false. Every read writes a log line, and the value itself is not
     * logged.
     */
    @JvmStatic
    fun getBypassHadFirstTrial(sp: SharedPreferences): Boolean =
        sp.getBoolean("bypass_had_first_trial", false).also {
            Logger.log("GET [bypassHadFirstTrial]")
        }

    /**
     * Same as getBypassHadFirstTrial for the bypass_had_retrial key: defaults to false and logs
     * each read.
     */
    @JvmStatic
    fun getBypassHadRetrial(sp: SharedPreferences): Boolean =
        sp.getBoolean("bypass_had_retrial", false).also {
            Logger.log("GET [bypassHadRetrial]")
        }

    /**
     * Joins with commas to match the split in getRecentSearches. An empty list stores an empty
     * string, which reads back as a list holding one empty string, and an entry that itself
     * contains a comma reads back as two entries. apply writes asynchronously.
     */
    @JvmStatic
    fun setRecentSearches(sp: SharedPreferences, searches: List<String>) {
        sp.edit()
            .putString("recent_searches", searches.joinToString(","))
            .apply()
    }

    /**
     * A null id removes the key, so getUserId returns null again rather than some sentinel value.
     */
    @JvmStatic
    fun setUserId(sp: SharedPreferences, uid: Long?) {
        val editor = sp.edit()
        if (uid == null) {
            editor.remove("user_id")
        } else {
            editor.putLong("user_id", uid)
        }
        editor.apply()
    }

    /**
     * Stores the date string as given, without parsing it. A null date goes straight to putString,
     * which SharedPreferences treats like remove.
     */
    @JvmStatic
    fun setNextRepeatPaywallDate(sp: SharedPreferences, date: String?) {
        sp.edit()
            .putString("next_repeat_paywall_date", date)
            .apply()
    }

    /**
     * A null timestamp removes the key with an asynchronous apply. A real timestamp is written
     * with commit, which writes on the calling thread and returns a success flag that this method
     * does not read.
     */
    @JvmStatic
    fun setAudioEndTimeStamp(sp: SharedPreferences, timestamp: Long?) {
        if (timestamp == null) {
            sp.edit().remove("audio_end_time_stamp").apply()
            return
        }
        sp.edit().putLong("audio_end_time_stamp", timestamp).commit()
    }

    /**
     * Forwards to PredictiveBackHandler. onBack receives the flow of back gesture progress events,
     * and while enabled is false the back gesture is not intercepted.
     */
    @JvmStatic
    @Composable
    fun BackHandler(
        enabled: Boolean,
        onBack: suspend (progress: Flow<BackEventCompat>) -> Unit
    ) {
        PredictiveBackHandler(enabled, onBack)
    }

    /**
     * Adds in Long, where two Int values cannot overflow, then checks that narrowing back to Int
     * kept the value. For example, Int.MAX_VALUE + 1 gives 2147483648L, which narrows to
     * -2147483648, so the mismatch throws ArithmeticException.
     */
    @JvmStatic
    fun checkedAdd2(a: Int, b: Int): Int {
        val sum = a.toLong() + b.toLong()
        val result = sum.toInt()
        if (sum != result.toLong()) {
            throw ArithmeticException("overflow: checkedAdd($a, $b)")
        }
        return result
    }

    /**
     * Clamps value into the closed range [minimumValue, maximumValue] and throws
     * IllegalArgumentException when the bounds are reversed. Equal bounds are allowed and return
     * that bound. For example, coerceIn(5.0, 0.0, 3.0) returns 3.0. A NaN value fails both
     * comparisons and is returned unchanged.
     */
    @JvmStatic
    fun coerceIn(value: Double, minimumValue: Double, maximumValue: Double): Double {
        if (minimumValue > maximumValue) {
            throw IllegalArgumentException(
                "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
            )
        }
        if (value < minimumValue) {
            return minimumValue
        }
        if (value > maximumValue) {
            return maximumValue
        }
        return value
    }

    /**
     * Float overload with the same rules as the Double one, NaN included.
     */
    @JvmStatic
    fun coerceIn(value: Float, minimumValue: Float, maximumValue: Float): Float {
        if (minimumValue > maximumValue) {
            throw IllegalArgumentException(
                "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
            )
        }
        if (value < minimumValue) {
            return minimumValue
        }
        if (value > maximumValue) {
            return maximumValue
        }
        return value
    }

    /**
     * Int overload with the same reversed-bounds check. For example, coerceIn(-7, 0, 10) returns
     * 0.
     */
    @JvmStatic
    fun coerceIn(value: Int, minimumValue: Int, maximumValue: Int): Int {
        if (minimumValue > maximumValue) {
            throw IllegalArgumentException(
                "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
            )
        }
        if (value < minimumValue) {
            return minimumValue
        }
        if (value > maximumValue) {
            return maximumValue
        }
        return value
    }

    /**
     * Long overload of the same clamp. For example, coerceIn(12L, 0L, 10L) returns 10L.
     */
    @JvmStatic
    fun coerceIn(value: Long, minimumValue: Long, maximumValue: Long): Long {
        if (minimumValue > maximumValue) {
            throw IllegalArgumentException(
                "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
            )
        }
        if (value < minimumValue) {
            return minimumValue
        }
        if (value > maximumValue) {
            return maximumValue
        }
        return value
    }

    /**
     * Range form of the Long clamp. An empty range such as 5L..3L throws, and because LongRange is
     * closed, range.last itself is a valid result.
     */
    @JvmStatic
    fun coerceIn(value: Long, range: LongRange): Long {
        if (range.isEmpty()) {
            throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
        }
        if (value < range.first) {
            return range.first
        }
        return if (value > range.last) range.last else value
    }

    /**
     * Compares each corner's x and y radius with topLeft.x using exact float equality. A rect with
     * 4f on every corner passes, but an elliptical corner of 4f by 5f fails, as do values that
     * differ only by float rounding.
     */
    @JvmStatic
    fun isUniformRadius(cornerRadius: RoundRect): Boolean {
        // All 8 values must be uniform
        val topLeft = cornerRadius.topLeftCornerRadius
        val topRight = cornerRadius.topRightCornerRadius
        val bottomRight = cornerRadius.bottomRightCornerRadius
        val bottomLeft = cornerRadius.bottomLeftCornerRadius
        return (topLeft.x == topLeft.y &&
                topLeft.x == topRight.x &&
                topLeft.x == topRight.y &&
                topLeft.x == bottomRight.x &&
                topLeft.x == bottomRight.y &&
                topLeft.x == bottomLeft.x &&
                topLeft.x == bottomLeft.y)
    }

    /**
     * Divides with Int truncation, then moves the result one step when the remainder is nonzero
     * and the rounding mode asks for it. The mode is fixed to CEILING, so the quotient is rounded
     * toward positive infinity. For 7/2: d=3, m=1, sign=1, result 4. For -7/2: d=-3, m=-1,
     * sign=-1, CEILING does not increment, result -3.
     */
    @JvmStatic
    fun divideRoundingUp(a: Int, b: Int): Int {
        val mode = RoundingMode.CEILING
        // Throws before a / b is evaluated, with the same message the JVM uses for an Int division
        // by zero.
        if (b == 0) {
            throw ArithmeticException("/ by zero")
        }
        val d = a / b
        val m = a - b * d
        // An exact division needs no rounding in any mode.
        if (m == 0) {
            return d
        }
        // -1 when exactly one of the operands is negative, 1 otherwise
        val sign = 1 or ((a xor b) shr 31)
        // With the fixed CEILING mode, the increment happens exactly when the true quotient is
        // positive.
        val increment = when (mode) {
            RoundingMode.UNNECESSARY -> {
                if (m != 0) throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                false
            }
            RoundingMode.DOWN -> false
            RoundingMode.UP -> true
            RoundingMode.FLOOR -> sign < 0
            RoundingMode.CEILING -> sign > 0
            RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                val absRemainder = Math.abs(m)
                val cmpRemainder = absRemainder - (Math.abs(b) - absRemainder)
                if (cmpRemainder == 0) false else cmpRemainder > 0
            }
        }
        // Adding sign moves the truncated quotient one step away from zero, onto the side of the
        // true quotient. For example, 1/3 gives d=0, m=1, sign=1, result 1.
        return if (increment) d + sign else d
    }

    /**
     * Gets a display through DisplayManager, requires isHdr to be true, then checks the HDR types
     * that display reports. A missing DisplayManager, display or HdrCapabilities returns false.
     */
    @JvmStatic
    fun isHdrSupported(context: Context): Boolean {
        val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as android.hardware.display.DisplayManager?
        val display = displayManager?.getDisplay(0)
        // Comparing display?.isHdr with true folds a null display and a non-HDR display into the
        // same false result. It also lets display be used as non-null below.
        if (display?.isHdr != true) return false

        val hdrCapabilities = display.hdrCapabilities ?: return false
        // Only Dolby Vision counts
        return hdrCapabilities.supportedHdrTypes.any {
            it == Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION
        }
    }

    /**
     * Builds the id-plus-generation key from these two WorkSpec fields only. Two specs with the
     * same id but different generations give unequal results.
     */
    @JvmStatic
    fun generationalId(workSpec: WorkSpec): WorkGenerationalId =
        WorkGenerationalId(workSpec.id, workSpec.generation)

    /**
     * Builds an AccessToken from a bundle that uses the platform extra keys. A missing or empty
     * token or user id gives null rather than an exception. Both expiry fields fall back to
     * Date(0) through Utility.getBundleLongAsDate, and the refresh time is the current time.
     * Declined and expired permissions are left null, and the source is always
     * FACEBOOK_APPLICATION_SERVICE.
     */
    @JvmStatic
    fun accessTokenFromBundle(
        bundle: Bundle,
        applicationId: String
    ): AccessToken? {
        val expires =
            Utility.getBundleLongAsDate(
                bundle,
                "com.facebook.platform.extra.EXPIRES_SECONDS_SINCE_EPOCH",
                Date(0)
            )
        val permissions = bundle.getStringArrayList("com.facebook.platform.extra.PERMISSIONS")
        val token = bundle.getString("com.facebook.platform.extra.ACCESS_TOKEN")
        val dataAccessExpirationTime = Utility.getBundleLongAsDate(
            bundle,
            "com.facebook.platform.extra.EXTRA_DATA_ACCESS_EXPIRATION_TIME",
            Date(0)
        )
        // Empty strings count as missing for both the token and the user id.
        if (token.isNullOrEmpty()) {
            return null
        }
        val userID = bundle.getString("com.facebook.platform.extra.USER_ID")
        if (userID.isNullOrEmpty()) {
            return null
        }
        val graphDomain = bundle.getString("graph_domain")
        return AccessToken(
            token,
            applicationId,
            userID,
            permissions,
            null,
            null,
            AccessTokenSource.FACEBOOK_APPLICATION_SERVICE,
            expires,
            Date(),
            dataAccessExpirationTime,
            graphDomain
        )
    }

    /**
     * Turns an authorization response bundle into an AccessToken. Permissions come from the
     * comma-separated granted_scopes, denied_scopes and expired_scopes. A missing or empty
     * granted_scopes falls back to requestedPermissions, and the other two become null. A missing
     * access_token returns null. Once a token is present, a missing signed_request, or one without
     * a readable user_id, throws FacebookException.
     */
    @JvmStatic
    fun tokenFromAuthResponse(
        requestedPermissions: Collection<String>?,
        bundle: Bundle,
        tokenSource: AccessTokenSource?,
        applicationId: String,
    ): AccessToken? {
        // A missing expires_in falls back to the current time, unlike data_access_expiration_time,
        // which falls back to Date(0).
        val expires =
            Utility.getBundleLongAsDate(bundle, "expires_in", Date())
        val token = bundle.getString("access_token")
        val dataAccessExpirationTime = Utility.getBundleLongAsDate(
            bundle,
            "data_access_expiration_time", Date(0)
        )
        // Only null is rejected here. The Utility.isNullOrEmpty check below also turns an empty
        // token into a null result, after the scopes have been parsed.
        if (token == null) {
            return null
        }
        val permissions =
            bundle.getString("granted_scopes")
                ?.takeIf { it.isNotEmpty() } // Missing or empty are treated the same
                ?.let {
                    // For example, granted_scopes of email,public_profile gives a two-item
                    // ArrayList. Entries are not trimmed, so a space after a comma stays part of
                    // the name.
                    it.split(",").toList().let { ArrayList(it) }
                } ?: requestedPermissions
        val declinedPermissions =
            bundle.getString("denied_scopes")
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    it.split(",").toList().let { ArrayList(it) }
                }
        val expiredPermissions =
            bundle.getString("expired_scopes")
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    it.split(",").toList().let { ArrayList(it) }
                }
        if (Utility.isNullOrEmpty(token)) {
            return null
        }
        val graphDomain = bundle.getString("graph_domain")
        val signedRequest = bundle.getString("signed_request")
        // Reached only with a non-empty token, so from here on a bad response throws instead of
        // returning null.
        if (signedRequest.isNullOrEmpty()) {
            throw FacebookException("Authorization response does not contain the signed_request")
        }
        try {
            // Only an exact two-part split is accepted, and any other count falls through to the
            // exception at the bottom. The second part is decoded as Base64 with DEFAULT flags,
            // read as UTF-8 and parsed as JSON. getString throws JSONException if user_id is
            // absent.
            val signedRequestArray = signedRequest.split(".").toTypedArray()
            if (signedRequestArray.size == 2) {
                val jsonBytes = Base64.decode(signedRequestArray[1], Base64.DEFAULT)
                val json = String(jsonBytes, Charsets.UTF_8)
                val jsonObject = JSONObject(json)
                val userId = jsonObject.getString("user_id")
                return AccessToken(
                    token,
                    applicationId,
                    userId,
                    permissions,
                    declinedPermissions,
                    expiredPermissions,
                    tokenSource,
                    expires,
                    Date(),
                    dataAccessExpirationTime,
                    graphDomain
                )
            }
        } catch (e: UnsupportedEncodingException) {
            // Reported as a missing user id below
        } catch (e: JSONException) {
            // Reported as a missing user id below
        }
        // Covers a split into other than two parts, a JSON parse failure, and a payload without
        // user_id.
        throw FacebookException("Failed to retrieve user_id from signed_request")
    }

    /**
     * Returns null when either the id_token string or the app id is null or empty. Otherwise, any
     * exception from the IdToken constructor is rethrown as FacebookException, keeping its message
     * and cause.
     */
    @JvmStatic
    fun idTokenFromBundle(bundle: Bundle, accessTokenAppId: String?): IdToken? {
        val idTokenStr = bundle.getString("id_token")
        if (idTokenStr.isNullOrEmpty() || accessTokenAppId.isNullOrEmpty()) {
            return null
        }
        try {
            return IdToken(idTokenStr, accessTokenAppId)
        } catch (e: Exception) {
            throw FacebookException(e.message, e)
        }
    }

    /**
     * Rebuilds the range with a new step while keeping its direction: the sign of the old step
     * picks +step or -step. For example, 1..10 with step 3 gives 1, 4, 7, 10. A step of zero or
     * less fails require with IllegalArgumentException.
     */
    @JvmStatic
    fun progressionWithStep(
        intRange: IntRange,
        step: Int
    ): IntProgression {
        require(step > 0) { "Step must be positive, was: $step." }
        return IntProgression.fromClosedRange(
            intRange.first,
            intRange.last,
            if (intRange.step > 0) step else -step
        )
    }

    /**
     * Builds the half-open range from until to as the closed range from..to-1. For example, (2, 5)
     * gives 2..4, and (5, 5) gives the empty 5..4. When to is Int.MIN_VALUE, to - 1 would wrap to
     * Int.MAX_VALUE, so EMPTY is returned instead.
     */
    @JvmStatic
    fun exclusiveRange(from: Int, to: Int): IntRange {
        if (to <= Int.MIN_VALUE) {
            return IntRange.EMPTY
        }
        return IntRange(from, to - 1)
    }

    @JvmStatic
    fun log2Ceiling(x: Int): Int {
        val mode = RoundingMode.CEILING
        // Zero and negative inputs have no integer base-2 logarithm, so they throw
        // IllegalArgumentException before any branch runs.
        if (x <= 0) {
            throw IllegalArgumentException("x ($x) must be > 0")
        }
        // The fixed mode is CEILING, so only the CEILING branch runs. It returns the exponent
        // rounded up; for example, 8 gives 3 and 9 gives 4.
        return when (mode) {
            RoundingMode.UNNECESSARY -> {
                if (!(x > 0 && (x and (x - 1)) == 0)) throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                31 - Integer.numberOfLeadingZeros(x)
            }

            RoundingMode.FLOOR, RoundingMode.DOWN -> {
                31 - Integer.numberOfLeadingZeros(x)
            }

            RoundingMode.CEILING, RoundingMode.UP -> {
                // 32 minus the leading zeros of x - 1 is the bit length of x - 1, which is the
                // smallest k with 2^k >= x. For x = 1, x - 1 is 0 with 32 leading zeros, so the
                // result is 0.
                32 - Integer.numberOfLeadingZeros(x - 1)
            }

            RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                val leadingZeros: Int = Integer.numberOfLeadingZeros(x)
                // -1257966797 is 0xB504F333, the top 32 bits of sqrt(2) * 2^31
                val cmp: Int = -1257966797 ushr leadingZeros
                val logFloor: Int = 31 - leadingZeros
                logFloor + ((cmp - x) ushr 31)
            }
        }
    }

    /**
     * Fills a Bundle with the googleid option keys. The given server client id is stored,
     * filtering by authorized accounts is switched on, and verified phone number and auto-select
     * are switched off. The nonce, linked service id and deposition scopes are stored as null. A
     * null serverClientId is stored as null without a check.
     */
    @JvmStatic
    fun createGoogleIdBundle(serverClientId: String?): Bundle {
        val bundle = Bundle()
        bundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_SERVER_CLIENT_ID", serverClientId)
        bundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_NONCE", null)
        bundle.putBoolean(
            "com.google.android.libraries.identity.googleid.BUNDLE_KEY_FILTER_BY_AUTHORIZED_ACCOUNTS",
            true
        )
        bundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_LINKED_SERVICE_ID", null)
        bundle.putStringArrayList(
            "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN_DEPOSITION_SCOPES",
            null
        )
        bundle.putBoolean(
            "com.google.android.libraries.identity.googleid.BUNDLE_KEY_REQUEST_VERIFIED_PHONE_NUMBER",
            false
        )
        bundle.putBoolean("com.google.android.libraries.identity.googleid.BUNDLE_KEY_AUTO_SELECT_ENABLED", false)
        return bundle
    }

    /**
     * Flattens every array value of the object into one set of ints in first-seen order, so
     * duplicates within or across keys collapse and key names are dropped. Each value must be a
     * JSONArray, or getJSONArray throws JSONException. Elements go through parseIntArray, so
     * non-numeric ones become 0. For example, {a:[1,2], b:[2,3]} gives {1, 2, 3}.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun parseIntSets(json: JSONObject): Set<Int> {
        val nsArray = ArrayList<Int>()
        for (modelKey in json.keys()) {
            val modelNames = json.getJSONArray(modelKey)
            val modelIntArray = parseIntArray(modelNames)
            for (value in modelIntArray) {
                nsArray.add(value)
            }
        }
        return nsArray.toSet()
    }

    /**
     * Rebuilds one AnalyticsEvent per object in the array, copying each JSON key into its matching
     * field and leaving the field null when the key is absent. Only event_type and session_id are
     * required. Without either, getString or getLong throws JSONException, which aborts the whole
     * parse and discards the events already built. Nested objects such as event_properties become
     * mutable maps through toMap.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun parseEvents(array: JSONArray): ArrayList<AnalyticsEvent> {
        val events = ArrayList<AnalyticsEvent>()
        for (i in 0 until array.length()) {
            val data = array.getJSONObject(i)
            val measurementUnit = AnalyticsEvent()
            measurementUnit.eventType = data.getString("event_type")
            // The has-then-get pattern used below turns a missing key into null. A present key
            // whose value cannot be read as the requested type still throws JSONException.
            measurementUnit.userId = if (data.has("user_id")) data.getString("user_id") else null
            measurementUnit.deviceId = if (data.has("device_id")) data.getString("device_id") else null
            measurementUnit.timestamp = if (data.has("time")) data.getLong("time") else null

            val evtProps = if (data.has("event_properties")) data.getJSONObject("event_properties") else null
            measurementUnit.eventProperties = evtProps?.let { jsonObject -> jsonObject.toMap().toMutableMap() }
            val userProps = if (data.has("user_properties")) data.getJSONObject("user_properties") else null
            measurementUnit.userProperties = userProps?.let { jsonObject -> jsonObject.toMap().toMutableMap() }
            val groups = if (data.has("groups")) data.getJSONObject("groups") else null
            measurementUnit.groups = groups?.let { jsonObject -> jsonObject.toMap().toMutableMap() }
            val groupProps = if (data.has("group_properties")) data.getJSONObject("group_properties") else null
            measurementUnit.groupProperties = groupProps?.let { jsonObject -> jsonObject.toMap().toMutableMap() }

            // Device info
            measurementUnit.appVersion = if (data.has("app_version")) data.getString("app_version") else null
            measurementUnit.platform = if (data.has("platform")) data.getString("platform") else null
            measurementUnit.osName = if (data.has("os_name")) data.getString("os_name") else null
            measurementUnit.osVersion = if (data.has("os_version")) data.getString("os_version") else null
            measurementUnit.deviceBrand = if (data.has("device_brand")) data.getString("device_brand") else null
            measurementUnit.deviceManufacturer =
                if (data.has("device_manufacturer")) data.getString("device_manufacturer") else null
            measurementUnit.deviceModel = if (data.has("device_model")) data.getString("device_model") else null
            measurementUnit.carrier = if (data.has("carrier")) data.getString("carrier") else null
            measurementUnit.country = if (data.has("country")) data.getString("country") else null
            measurementUnit.region = if (data.has("region")) data.getString("region") else null
            measurementUnit.city = if (data.has("city")) data.getString("city") else null
            measurementUnit.dma = if (data.has("dma")) data.getString("dma") else null
            measurementUnit.language = if (data.has("language")) data.getString("language") else null

            // Revenue fields
            measurementUnit.price = if (data.has("price")) data.getDouble("price") else null
            measurementUnit.quantity = if (data.has("quantity")) data.getInt("quantity") else null
            measurementUnit.revenue = if (data.has("revenue")) data.getDouble("revenue") else null
            measurementUnit.productId = if (data.has("productId")) data.getString("productId") else null
            measurementUnit.revenueType = if (data.has("revenueType")) data.getString("revenueType") else null

            // Location fields
            measurementUnit.locationLat = if (data.has("location_lat")) data.getDouble("location_lat") else null
            measurementUnit.locationLng = if (data.has("location_lng")) data.getDouble("location_lng") else null

            // IP address
            measurementUnit.ip = if (data.has("ip")) data.getString("ip") else null

            // iOS identifiers
            measurementUnit.idfa = if (data.has("idfa")) data.getString("idfa") else null
            measurementUnit.idfv = if (data.has("idfv")) data.getString("idfv") else null

            // Android identifiers
            measurementUnit.adid = if (data.has("adid")) data.getString("adid") else null
            measurementUnit.androidId = if (data.has("android_id")) data.getString("android_id") else null
            // optString with a null fallback returns null when android_app_set_id is absent, the
            // same outcome as the has-then-get lines.
            measurementUnit.appSetId = data.optString("android_app_set_id", null)

            // Event and session identifiers
            measurementUnit.eventId = if (data.has("event_id")) data.getLong("event_id") else null
            measurementUnit.sessionId = data.getLong("session_id")
            measurementUnit.insertId = if (data.has("insert_id")) data.getString("insert_id") else null

            // Library
            measurementUnit.library = if (data.has("library")) data.getString("library") else null
            // Partner ID
            measurementUnit.partnerId = if (data.has("partner_id")) data.getString("partner_id") else null

            // Tracking plan
            if (data.has("plan")) {
                // The four plan fields are read with optString and a null fallback, so branch,
                // source, version and versionId may each be absent. Once the plan key exists, its
                // value must be a JSONObject.
                val plan = data.getJSONObject("plan")
                measurementUnit.plan =
                    ReferredDao(
                        plan.optString("branch", null),
                        plan.optString("source", null),
                        plan.optString("version", null),
                        plan.optString("versionId", null)
                    )
            } else {
                measurementUnit.plan = null
            }
            // Ingestion metadata
            if (data.has("ingestion_metadata")) {
                // Same pattern as plan: source_name and source_version are read with a null
                // fallback and passed to RecommendedEvent.
                val metadata = data.getJSONObject("ingestion_metadata")
                measurementUnit.ingestionMetadata =
                    RecommendedEvent(
                        metadata.optString("source_name", null),
                        metadata.optString("source_version", null)
                    )
            } else {
                measurementUnit.ingestionMetadata = null
            }

            events.add(measurementUnit)
        }
        return events
    }

    /**
     * Sizes the result to the array length and reads each slot with optInt, so a null or
     * non-numeric element becomes 0 instead of throwing. Numeric strings such as "7" are
     * converted, and doubles are truncated toward zero.
     */
    @JvmStatic
    fun parseIntArray(array: JSONArray): IntArray {
        val result = IntArray(array.length())
        for (i in result.indices) {
            result[i] = array.optInt(i)
        }
        return result
    }
}
