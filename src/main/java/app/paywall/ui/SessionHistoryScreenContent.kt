package app.paywall.ui

import app.navigation.ActionDispatcher2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.home.profile.SessionHistoryFragment
import components.SearchField
import components.TopBarScaffold
import app.exercise.setup.ComposeLambdaDispatcher
import icons.IconHelpers
import paywall.PaywallCard
import app.screens.ComposeScreensKt
import app.ui.style.ButtonColorDefaults
import widgets.Divider

/**
 * Case 0 draws the history screen, and any other caseIndex wraps a case-0 instance in a
 * PaywallCard.
 */
class SessionHistoryScreenContent(private val fragment: SessionHistoryFragment, private val caseIndex: Int) :
    (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        return when (caseIndex) {
            0 -> {
                val composer = p1 as Composer
                // The cast throws unless progressState currently holds a DispatchRunnableM.
                val value = (fragment.viewModel.value as ProgressViewModel).progressState.value as DispatchRunnableM
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(ButtonColorDefaults.indication.current.background())
                ) {
                    TopBarScaffold(
                        title = ComposeScreensKt.getStringResource(R.string.session_history_title, composer),
                        backIcon = IconHelpers.painter(R.drawable.ic_back_arrow_outline, composer, 6),
                        bottomMenu = ComposeLambdaDispatcher(3, fragment),
                        onBack = remember(fragment) { { backPressed(fragment) } },
                    )
                    Divider(
                        modifier = Modifier.fillMaxWidth(),
                        color = ButtonColorDefaults.indication.current.divider(),
                    )
                    SearchField(
                        modifier = Modifier.weight(1f),
                        onAction = remember(value) { ActionDispatcher2(6, value) },
                    )
                }
            }
            else -> {
                // The card is never loading here and shows the case-0 screen as its content.
                PaywallCard(
                    isLoading = false,
                    bottomMenu = SessionHistoryScreenContent(fragment, 0)
                )
            }
        }
    }
}
