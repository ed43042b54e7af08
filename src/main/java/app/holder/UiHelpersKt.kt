/*
 * Top-level helpers for an Android Compose app: a debug screen and a stats row, a
 * shared-preferences accessor, a purchase-package lookup, a fatal-error filter and a float
 * formatter. The two screen functions each build a composable lambda and invoke it at once with
 * the caller's composer. The debug screen keeps its shown value in remembered state that an
 * optional Observable updates. The other helpers are independent and share no state.
 */
package app.holder

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.mapping.ProductModelMapper
import com.dalnolix.geonosis.features.purchases.ProductModel
import com.revenuecat.purchases.Offering
import io.reactivex.rxjava3.core.Observable
import kotlin.math.pow
import theme.AppTheme

@JvmField
var cachedVector: ImageVector? = null

/**
 * Uses the application context when there is one, so the preferences are not opened through a
 * shorter-lived context; the fallback is this context itself.
 */
fun Context.getMessagingPreferences(): SharedPreferences =
    (applicationContext ?: this).getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)

/**
 * The debug screen that toggles "bypass has past purchases": a top bar with a back button, and a
 * row showing the current value. The value starts at initialValue and follows what loading emits
 * while the screen is shown.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun ShowPastPurchasesContent(
    loading: Observable<Boolean>?,
    initialValue: Boolean,
    goBack: () -> Unit,
    bypassHasPastPurchasesTapped: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    // The lambda holds the whole screen, and the last line of the function invokes it with the
    // caller's composer.
    val screen: @Composable () -> Unit = {
        val valueState: MutableState<Any?> = remember { mutableStateOf(initialValue) }
        DisposableEffect(loading) {
            // Each emission overwrites the state and recomposes the row. With a null loading there
            // is no subscription, and the value stays initialValue.
            val subscription = loading?.subscribe { valueState.value = it }
            // Disposing when the screen leaves composition, or when loading changes and the effect
            // restarts, stops emissions from writing into stale state.
            onDispose { subscription?.dispose() }
        }
        Scaffold(
            topBar = {
                TopAppBar(
                    title = {},
                    navigationIcon = {
                        IconButton(onClick = goBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                    },
                )
            },
        ) { contentPadding ->
            Box(Modifier.padding(contentPadding)) {
                // The whole padded row is the tap target. Tapping only calls the callback; the
                // text changes once loading emits the new value.
                Row(Modifier.padding(horizontal = 16.dp, vertical = 8.dp).clickable { bypassHasPastPurchasesTapped() }) {
                    // The value is concatenated as text, so initialValue false shows as "...:
                    // false (tap to toogle)".
                    Text(
                        text = "Bypass Has Past Purchases (Play Billing API): " + valueState.value + " (tap to toogle)",
                        color = Color.Black,
                        fontSize = 16.sp,
                        lineHeight = 24.sp,
                    )
                }
            }
        }
    }
    (screen as (Composer, Int) -> Unit)(composer, 0)
}

/**
 * Time trained and streak side by side in an outlined row: each a label over its value, 4 apart.
 */
fun ShowTrainingStats(timeTrained: String, streak: String, composer: Composer, changed: Int) {
    // Colors and typography are read inside the lambda because AppTheme's accessors are used from
    // composable scope.
    val stats: @Composable () -> Unit = {
        val colors = AppTheme.colors
        val typography = AppTheme.typography
        Row(
            Modifier.padding(horizontal = 24.dp).fillMaxWidth()
                .border(1.dp, colors.divider, RoundedCornerShape(8.dp)).padding(vertical = 24.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The pairs are in display order: the first resource id labels timeTrained and the
            // second labels streak, laid out left to right with SpaceEvenly.
            for ((labelId, value) in listOf(2131886725 to timeTrained, 2131886268 to streak)) {
                // Each column centers its label and its bold value horizontally.
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(stringResource(labelId), color = colors.textSecondary, style = typography.label)
                    Spacer(Modifier.height(4.dp))
                    Text(value, fontWeight = FontWeight.Bold, style = typography.title)
                }
            }
        }
    }
    (stats as (Composer, Int) -> Unit)(composer, 0)
}

/**
 * Returns the first package whose identifier matches exactly. The mapper runs only on a match, so
 * an unknown identifier gives null.
 */
internal fun findProductModel(offering: Offering, identifier: String): ProductModel? {
    return offering.availablePackages
        .find { packageModel -> packageModel.identifier == identifier }
        ?.let(ProductModelMapper::toProductModel)
}

/**
 * VirtualMachineError, ThreadDeath and LinkageError are rethrown. Any other throwable returns
 * normally so that the caller can handle it.
 */
fun rethrowIfFatal(t: Throwable) {
    when (t) {
        is VirtualMachineError -> throw t
        is ThreadDeath -> throw t
        is LinkageError -> throw t
    }
}

fun Float.format(): String {
    return when {
        // Non-finite values return before the multiplication, because toInt would turn NaN into 0.
        isNaN() -> "NaN"
        isInfinite() -> if (this < 0) "-Infinity" else "Infinity"
        else -> {
            // This evaluates to 1, so delta is 10 and the result keeps one decimal place. For
            // example, 1.26f becomes 12.6; its fraction 0.6 rounds it up to 13, and 13 / 10 gives
            // "1.3".
            val places = 0.coerceAtLeast(minimumValue = 1)
            val delta = 10f.pow(places)
            (this * delta)
                .let { if (it - it.toInt() >= 0.5f) it.toInt() + 1 else it.toInt() }
                .let { roundedVal -> (roundedVal / delta).let { if (places > 0) it.toString() else it.toInt().toString() } }
        }
    }
}
