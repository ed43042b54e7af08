/*
 * Binds session setup items into list rows: name, subtitle, selected duration, coach label, up to
 * three skill icons, and a start button whose label and clickability come from the item's button
 * and download status. Click handlers carry the row position to the fragment and its view model. A
 * partial rebind refreshes only the coach label when the diff reports a coach-only change. A
 * one-time layout listener is attached so the duration tutorial tooltip can be placed.
 */
package app.navigation.actionplan

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import app.action.ClickActionDispatcher
import app.action.LazyActionProvider
import viewext.setOnClick
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.recyclerview.widget.ListAdapter
import com.dalnolix.geonosis.databinding.SessionItemBinding
import app.bundle.CompletedState
import app.bundle.DownloadStatusNone
import app.bundle.FailedState
import app.bundle.StepProgress
import time.TimeDisplayHelper as InAppMessageListenerBase
import app.navigation.actionplan.TooltipAnchorHolder as TouchListener
import app.profile.ui.ComposeHelpers
import com.jakewharton.rxrelay3.PublishRelay
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.djinni_interfaces.Session
import com.dalnolix.geonosis.features.home.plan_setup.PlanSelectSessionFragment

class SessionAdapter constructor(
    val context: Context,
    val planSelectSessionViewModel: SessionSetupViewModel,
    val durationFormatter: InAppMessageListenerBase,
    val fragment: PlanSelectSessionFragment
) :
    ListAdapter<Any, ViewHolder>(SessionDiffCallback(0)) {
    /**
     * Set once and never cleared here, so the tooltip layout listener is attached for the first
     * qualifying row only, for the adapter's lifetime.
     */
    var layoutListenerAttached: Boolean = false
    val lazyHolder = lazy(LazyActionProvider(4, this))
    val sessionUpdates = PublishRelay.create<Any>()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bindSessionItem(holder as TouchListener, position);
    }

    override fun onBindViewHolder(
        holder: ViewHolder, position: Int,
        payloads: MutableList<Any>
    ) {
        // Payloads come from SessionDiffCallback type 0. A SubtitleChangedPayload means only the
        // coach changed, so only the coach label is reset. An empty payload list, or one without
        // that payload, falls through to a full bind.
        val hold = holder as TouchListener
        for (i in payloads) {
            if (i is SubtitleChangedPayload) {
                val item = getItem(position)
                hold.binding.controlPanel.coachButton.setText(
                    with(ComposeHelpers) {
                        (item as SessionSetupModel).selectedCoachId.getTrainerNameRes()
                    }
                )
                return
            }
        }
        bindSessionItem(hold, position)
    }

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val v = SessionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TouchListener(v)
    }

    fun bindSessionItem(holder: TouchListener, position: Int) {
        // Every item must be a SessionSetupModel, or the cast throws.
        val sessionSetupModel = getItem(position) as SessionSetupModel
        val session: Session = sessionSetupModel.session
        val binding = holder.binding
        val sessionName: TextView = binding.nameText
        val exerciseStartButton: Button = binding.startButton
        sessionName.setText(session.getName())
        binding.subtitleText.setText(session.getSubtitle())


        // The selected index picks from the session's supported durations; e.g. index 2 with
        // durations [5, 10] is out of range and throws.
        val durationInMinutes =
            session.getSupportedDurationsInMinutes()[sessionSetupModel.selectedDurationIndex]
        val resources = context.getResources()
        val timeString = durationFormatter.formatDuration(resources, durationInMinutes)
        val durationOptionsPanel = binding.controlPanel
        val durationOptionsButton: TextView = durationOptionsPanel.durationText
        val thirdSkillButton: ImageButton = durationOptionsPanel.thirdSkillButton

        val secondSkillButton: ImageButton = durationOptionsPanel.secondSkillButton

        val firstSkillButton: ImageButton = durationOptionsPanel.firstSkillButton
        durationOptionsButton.setText(timeString)
        val instructorButton: Button = durationOptionsPanel.coachButton
        instructorButton.setText(
            with(ComposeHelpers) {
                sessionSetupModel.selectedCoachId.getTrainerNameRes()
            }
        )


        val durationInfoButton =
            durationOptionsButton as View
        // Type 0 selects this row's session, type 1 emits the plan and session pair, and type 2
        // starts the exercise at this position.
        durationInfoButton.setOnClick(SessionClickHandler(this, position, 0))

        val downloadStatus = sessionSetupModel.downloadStatus
        // Half opacity marks a running download: StepProgress gives 0.5f, and every other status
        // gives 1.0f.
        val transparent = if (downloadStatus is StepProgress) 0.5f else 1.0f
        durationInfoButton.setAlpha(transparent)
        instructorButton.setAlpha(transparent)


        (instructorButton as View).setOnClick(
            SessionClickHandler(this, position, 1)
        )
        // All three skill icons share one listener, and the skill each icon shows is stored in its
        // tag below.
        val skillListener = ClickActionDispatcher(4, this)


        val skillOne = firstSkillButton
        val skillTwo = secondSkillButton
        val skillThree = thirdSkillButton


        skillOne.setOnClick(skillListener)
        skillTwo.setOnClick(skillListener)
        skillThree.setOnClick(skillListener)
        exerciseStartButton.setOnClick(
            SessionClickHandler(this, position, 2)
        )
        val status = sessionSetupModel.buttonStatus
        // Labels are chosen by enum ordinal, so reordering the enum's constants changes the label.
        // Ordinals 2 and 3 disable the button and the others enable it. An ordinal above 5 keeps
        // the text and enabled state from this recycled row's previous bind.
        when (status.ordinal) {
            0 -> {
                exerciseStartButton.setText(context.getString(R.string.get_started))
                exerciseStartButton.setEnabled(true)
            }
            1 -> {
                exerciseStartButton.setText(context.getString(R.string.start_session))
                exerciseStartButton.setEnabled(true)
            }
            2 -> {
                // The locked label names the plan's highest unlocked session, or an empty name if
                // the plan or that session is missing.
                val plan = planSelectSessionViewModel.planLazy.value.value
                val name = plan?.maxUnlockedSession?.name ?: ""
                exerciseStartButton.setText(
                    String.format(
                        context.getString(R.string.session_locked),
                        name
                    )
                )
                exerciseStartButton.setEnabled(false)
            }
            3 -> {
                exerciseStartButton.setText(context.getString(R.string.exercise_completed))
                exerciseStartButton.setEnabled(false)
            }
            4, 5 -> {
                exerciseStartButton.setText(context.getString(R.string.start_session))
                exerciseStartButton.setEnabled(true)
            }
        }
        // This runs after the button status and can replace its text. Clickable is separate from
        // enabled, so a disabled button stays disabled even when set clickable. Any other status
        // kind leaves clickability unchanged.
        if (downloadStatus is DownloadStatusNone || downloadStatus is CompletedState) {
            exerciseStartButton.setClickable(true)
        } else if (downloadStatus is StepProgress) {
            exerciseStartButton.setText(
                String.format(
                    context.getString(R.string.exercise_data_download_step_progress),
                    downloadStatus.progress
                )
            )
            exerciseStartButton.setClickable(false)
        } else if (downloadStatus is FailedState) {
            exerciseStartButton.setText(context.getString(R.string.download_retry))
            exerciseStartButton.setClickable(true)
        }


        val skills = sessionSetupModel.skillImageIdsBySkill
        val skillIcons = arrayOf(skillOne, skillTwo, skillThree)

        // More than three skills is an error, and fewer hide the extra icons while they keep their
        // layout space.
        val totalCount: Int = 3
        if (skills.size > totalCount) {
            throw IllegalStateException("Should have up to $totalCount skills per single")
        }

        var index = 0
        for (icon in skillIcons) {
            // E.g. with two skills, icons 0 and 1 show them and icon 2 is hidden (2 > 1); an empty
            // list hides all three.
            val current = index++ // Capture current index and increment
            if (current > skills.size - 1) {
                icon.setClickable(false)
                icon.visibility = View.INVISIBLE
            } else {
                val skill = skills[current]
                icon.setImageResource(skill.second)
                // The pair's second value is the image resource, and its first is stored as the
                // view tag.
                icon.setTag(skill.first)
                icon.setClickable(true)
                icon.visibility = View.VISIBLE
            }
        }

        val downloadErrorGroup: Group = binding.downloadErrorGroup
        if (downloadStatus is FailedState) downloadErrorGroup.setVisibility(
            View.VISIBLE
        ) else downloadErrorGroup.setVisibility(View.GONE)


        // The listener receives this row's holder and the formatted duration text, and it is added
        // only for the first bound item that asks for tutorial information.
        if (sessionSetupModel.calculateDurationTutorialViewInformation && !layoutListenerAttached) {
            layoutListenerAttached = true
            durationInfoButton.getViewTreeObserver().addOnGlobalLayoutListener(
                TooltipPositionListener(
                    binding,
                    this,
                    holder,
                    timeString
                )
            )
        }
    }

}
