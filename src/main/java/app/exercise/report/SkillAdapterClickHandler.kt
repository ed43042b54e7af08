package app.exercise.report

import android.view.View
import com.dalnolix.geonosis.djinni_interfaces.Skill

class SkillAdapterClickHandler(
    private val adapter: ReportAdapter,
    private val kind: Int,
) : (View) -> Unit {
    override operator fun invoke(view: View) {
        // Kind 0 is the button row (continue: onContinueClicked); any other kind reads the Skill from
        // the view tag (startSubject).
        when (kind) {
            0 -> adapter.delegate.onContinueClicked()
            else -> adapter.delegate.startSubject.onNext(view.tag as Skill)
        }
    }
}
