package app.action

import android.view.View
import app.navigation.actionplan.SessionAdapter

/**
 * A click listener shared by several views; [kind] picks the action. Kind 4 is a session page's
 * skill icon: its tag holds the skill id, and the plan's skill with that id is sent to the view
 * model's skill clicks. An untagged icon, or an id the plan's sessions don't hold, sends nothing.
 */
class ClickActionDispatcher(private val kind: Int, private val owner: Any) : (View) -> Unit {

    override fun invoke(view: View) {
        val adapter = owner as SessionAdapter
        val skillId = view.tag as? String ?: return
        val viewModel = adapter.planSelectSessionViewModel
        val plan = viewModel.plan ?: return
        val skill = plan.sessions
            .flatMap { it.contributedSkills }
            .firstOrNull { it.skillId == skillId } ?: return
        viewModel.skillClicks.accept(skill)
    }
}
