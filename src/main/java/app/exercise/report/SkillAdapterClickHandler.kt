package app.exercise.report

import android.view.View
import com.dalnolix.geonosis.djinni_interfaces.Skill

class SkillAdapterClickHandler(
    private val adapter: ReportAdapter,
    private val kind: Int,
) : (View) -> Unit {
    override operator fun invoke(view: View) {
        // Kind 0 is the button row; any other kind reads the Skill from the view tag.
        when (kind) {
            0 -> adapter.delegate.exerciseResultSubject.emit(Unit)
            else -> adapter.delegate.startSubject.emit(view.tag as Skill)
        }
    }
}
