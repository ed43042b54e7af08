/*
 * Draws the recommended-plan screen from the view model's recommendations flow. Each state branch
 * draws its own cards and also yields the name later handed to onPlanSelected. The "Maybe later"
 * button appears only when that name is non-null. Taps are reported through onEvent, and the host
 * decides where to go.
 */
package app.mivovia

import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dalnolix.geonosis.features.recommended_plan.redesign.MivoViaViewModel

/**
 * The recommended-plan screen after onboarding: the recommended plan or sleep single with its start
 * button, or the three recommendations to pick from, and "Maybe later". Nothing shows while the
 * view model is still loading (state null).
 */
@Composable
fun MivoViaComposable(
    viewModel: MivoViaViewModel,
    view: View,
    onPlanSelected: (String) -> Unit,
    onEvent: (PlanItem) -> Unit,
) {
    // collectAsState recomposes the screen on every new value, and the delegate reads the current
    // one.
    val state by viewModel.recommendations.collectAsState()
    Column(Modifier.fillMaxSize().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // Used as an expression: a shown branch returns its name and any other state, null
        // included, returns null. That hides "Maybe later" while loading.
        val shownName = when (val current = state) {
            is MivoVia -> {
                Text(current.planName, fontWeight = FontWeight.Bold)
                // The card reports the state's plan id and session id; the screen itself does not
                // navigate.
                Button(onClick = { onEvent(PlanCardTapped(current.planId, current.sessionId)) }) { Text("Start plan") }
                current.planName
            }
            is RecommendedSingle -> {
                Text(current.singleName, fontWeight = FontWeight.Bold)
                Button(onClick = { onEvent(SleepSingleCardTapped(current.singleId)) }) { Text("Start") }
                current.singleName
            }
            is MultiRecommendationsState -> {
                // With several recommendations no single name applies, so this branch yields an
                // empty string, which still shows "Maybe later".
                Text("Choose a personalized Plan", fontWeight = FontWeight.Bold)
                // One clickable row per recommendation, in list order, each sending the same
                // PlanCardTapped event the single-plan button sends, with its own exercise and
                // session ids.
                for (recommendation in current.recommendations) {
                    Text(
                        recommendation.exerciseName.text,
                        Modifier
                            .fillMaxWidth()
                            .clickable { onEvent(PlanCardTapped(recommendation.exerciseId, recommendation.sessionId)) }
                            .padding(vertical = 12.dp),
                    )
                }
                ""
            }
            else -> null
        }
        // The lambda captures the name from this composition: the plan or single name, or empty
        // for the multi choice.
        if (shownName != null) {
            TextButton(onClick = { onPlanSelected(shownName) }) { Text("Maybe later") }
        }
    }
}
