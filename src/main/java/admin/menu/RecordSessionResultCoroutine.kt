/*
 * Builds one completed exercise result for a session, dated back by its index, and passes it to
 * the application's handleExerciseResult.
 */
package admin.menu

import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult
import com.dalnolix.geonosis.djinni_interfaces.Session
import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.UUID

class RecordSessionResultCoroutine(private val session: Session,private val sessionId: Int,private val owner: OnboardingViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // First supported duration, minutes to seconds (10 gives 600); first() throws on an empty
        // list.
        val duration = session.supportedDurationsInMinutes.first() * 60
        val calendarInstance = Calendar.getInstance()
        // Index 0 goes back 1 day and index 2 goes back 3, keeping the time of day.
        calendarInstance.add(Calendar.DATE, -(sessionId + 1))
        // Whole epoch seconds, matching duration, so the end time is startTime plus duration.
        val startTime = calendarInstance.timeInMillis / 1000
        owner.tatooineApplication.handleExerciseResult(
            ExerciseResult(
                session.sessionId,
                HashMap(),
                duration,
                startTime,
                duration + startTime,
                owner.sessionManager.timezoneOffset(),
                UUID.randomUUID().toString(),
                true,
                ArrayList<String>()
            )
        )
    }
}
