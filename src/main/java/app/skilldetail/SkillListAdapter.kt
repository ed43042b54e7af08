/*
 * Renders one RecyclerView list in one of two forms, fixed by the constructor used: the skill
 * detail screen (skill header, single items, footer) or the favorites screen (headers, plan cards,
 * single cards). getItemViewType maps each item's class to a view type id, onCreateViewHolder
 * inflates the matching binding for that id, and onBindViewHolder fills it from the item at that
 * position. Taps go back to the view model passed in as delegate. In favorites mode the tapped
 * object travels through the card's view tag: it is set while binding and read by the click
 * handler that was attached when the holder was created.
 */
package app.skilldetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.cards.ViewHolder
import app.databinding.CardItemLayout
import app.databinding.ExerciseProgressBinding
import app.databinding.IconCaptionLayout
import app.databinding.PlaceholderBinding
import com.dalnolix.geonosis.databinding.PlanItemBinding
import app.databinding.TextViewBinding
import app.navigation.actionplan.SessionDiffCallback
import extensions.setClickHandler
import app.mivovia.subtitle.AssetIcons
import app.mivovia.subtitle.ExerciseStartModelProvider
import app.mivovia.subtitle.PlanLottieFiles
import unnamed.IconResourceMaps
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.djinni_interfaces.Plan
import com.dalnolix.geonosis.djinni_interfaces.Single
import favorites.ui.FavoritesHeaderItem
import favorites.ui.FavoritesHeaderViewHolder
import favorites.ui.FavoritesItem
import favorites.ui.FavoritesViewModel
import favorites.ui.FavoritesViewType
import favorites.ui.PlanItem
import favorites.ui.PlanViewHolder
import favorites.ui.SingleItem as FavoritesSingleItem
import favorites.ui.SingleViewHolder
import java.util.concurrent.TimeUnit

internal class SkillListAdapter : ListAdapter<Any, RecyclerView.ViewHolder> {

    // 0: skill detail list, 1: favorites list
    private val mode: Int
    /**
     * Holds the ExerciseStartModelProvider in mode 0 or the PlanLottieFiles in mode 1; only the
     * favorites branch casts it, to PlanLottieFiles.
     */
    private val assetIdProvider: Any
    private val exerciseCoverFileIdProvider: AssetIcons
    /**
     * Typed as the base ViewModel and cast to the concrete type in the click handlers; each cast
     * holds only because the same constructor set both delegate and mode.
     */
    private val delegate: ViewModel

    /**
     * Skill detail form: sets mode 0 and expects SkillDetailItem entries in the submitted list.
     */
    constructor(
        drawableIdProvider: ExerciseStartModelProvider,
        exerciseCoverFileIdProvider: AssetIcons,
        delegate: SkillDetailViewModel
    ) : super(SessionDiffCallback(3)) {
        mode = 0
        assetIdProvider = drawableIdProvider
        this.exerciseCoverFileIdProvider = exerciseCoverFileIdProvider
        this.delegate = delegate
    }

    /**
     * Favorites form: sets mode 1 and expects FavoritesItem entries in the submitted list.
     */
    constructor(
        lottieIdProvider: PlanLottieFiles,
        exerciseCoverFileIdProvider: AssetIcons,
        delegate: FavoritesViewModel
    ) : super(SessionDiffCallback(6)) {
        mode = 1
        assetIdProvider = lottieIdProvider
        this.exerciseCoverFileIdProvider = exerciseCoverFileIdProvider
        this.delegate = delegate
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (mode) {
            // viewType is always an id returned by getItemViewType, so fromViewTypeId must map
            // back every id that method can produce.
            0 -> when (SkillDetailViewType.fromViewTypeId(viewType)) {
                SkillDetailViewType.Skill -> ExerciseProgressViewHolder(ExerciseProgressBinding.inflate(layoutInflater, parent, false))

                SkillDetailViewType.Single -> IconCaptionViewHolder(IconCaptionLayout.inflate(layoutInflater, parent, false))

                // The footer only takes space; its holder is never filled in onBindViewHolder.
                SkillDetailViewType.SkillDetailFooter -> ViewHolder(PlaceholderBinding.inflate(layoutInflater, parent, false).root)
            }
            else -> when (FavoritesViewType.fromViewTypeId(viewType)) {
                FavoritesViewType.Header -> FavoritesHeaderViewHolder(TextViewBinding.inflate(layoutInflater, parent, false))

                // The click handler is attached once per holder and reads the tag only at click
                // time, so a recycled holder reports whichever Single was bound to it last.
                FavoritesViewType.Single -> SingleViewHolder(CardItemLayout.inflate(layoutInflater, parent, false)).also { holder ->
                    holder.binding.cardView.setClickHandler {
                        (delegate as FavoritesViewModel).onSingleClicked(holder.binding.cardView.tag as Single)
                    }
                }

                FavoritesViewType.Plan -> PlanViewHolder(PlanItemBinding.inflate(layoutInflater, parent, false)).also { holder ->
                    holder.binding.card.setClickHandler {
                        (delegate as FavoritesViewModel).onPlanClicked(holder.binding.card.tag as Plan)
                    }
                }
            }
        }
    }



    /**
     * The casts assume every item in the list matches the mode; a FavoritesItem in skill mode, or
     * the reverse, throws ClassCastException.
     */
    override fun getItemViewType(position: Int): Int {

        return when (mode) {
            0 -> when (getItem(position) as SkillDetailItem) {
                is SkillItem -> SkillDetailViewType.Skill.viewTypeId
                is SingleItem -> SkillDetailViewType.Single.viewTypeId
                is SkillDetailItem.SkillDetailFooter -> SkillDetailViewType.SkillDetailFooter.viewTypeId
            }
            else -> when (getItem(position) as FavoritesItem) {
                is FavoritesHeaderItem -> FavoritesViewType.Header.viewTypeId
                is PlanItem -> FavoritesViewType.Plan.viewTypeId
                is FavoritesSingleItem -> FavoritesViewType.Single.viewTypeId
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (mode == 0) {
            when (val item = getItem(position) as SkillDetailItem) {
                is SkillItem -> {
                    val viewHolder = holder as ExerciseProgressViewHolder
                    val skill = item.skill
                    with(viewHolder.binding) {
                        thirdText.text = skill.name
                        // The drawable resource is looked up from the skill's image name, not
                        // stored on the skill.
                        val modelIds = IconResourceMaps.getSkillImageRes(skill.imageName)
                        imageButton.setImageResource(modelIds)

                        secondText.text = root.resources.getString(
                            R.string.skilldetail_header_level).format(skill.level)
                        // Progress is count as a percentage of nextCount: count 90 and nextCount
                        // 360 give 0.25 × 100 = 25. With nextCount 0 the float division gives
                        // Infinity, or NaN when count is also 0, which toInt turns into
                        // Int.MAX_VALUE or 0.
                        progressBar.progress = (skill.count.toFloat() / skill.nextCount * 100).toInt()

                        // Both counts are treated as seconds and shown as whole minutes; toMinutes
                        // truncates, so 150 becomes 2.
                        fourthText.text = root.resources.getString(
                            R.string.skilldetail_header_practices).format(
                            TimeUnit.SECONDS.toMinutes(skill.count.toLong()),
                            TimeUnit.SECONDS.toMinutes(skill.nextCount.toLong()))
                        appCompatText.text = skill.summary
                        // Each benefit goes on its own line, using its toString.
                        firstText.text = skill.benefits.joinToString(separator = "\n") {
                            it.toString()
                        }
                        // GONE removes the practice line from the layout entirely when the item
                        // has no practice.
                        fifthText.visibility = if (item.hasPractice) View.VISIBLE else View.GONE
                    }
                }
                is SingleItem -> {
                    val viewHolder = holder as IconCaptionViewHolder
                    val binding = viewHolder.binding
                    val single = item.single
                    binding.apply {
                        captionText.text = single.name
                        captionText.visibility = View.VISIBLE
                        iconImage.visibility = View.VISIBLE
                        iconImage.setImageResource(
                            exerciseCoverFileIdProvider.singleIconResId(single, false)
                        )
                        // Set again on every bind, replacing the earlier handler, so the lambda
                        // always captures the item now at this position.
                        root.setClickHandler {
                            (delegate as SkillDetailViewModel).onClickedSingle(item)
                        }
                    }
                }
                is SkillDetailItem.SkillDetailFooter -> { }
            }
        } else {
            when (val item = getItem(position) as FavoritesItem) {
                is FavoritesHeaderItem -> {
                    (holder as FavoritesHeaderViewHolder).binding.textView.setText(item.title)
                }
                is PlanItem -> {
                    val plan = item.plan
                    with((holder as PlanViewHolder).binding) {
                        // The tag carries the plan to the click handler attached in
                        // onCreateViewHolder, so the tag must be set before any tap.
                        card.tag = plan
                        titleText.text = plan.name
                        // INVISIBLE hides the badge but keeps its space, so card layouts stay
                        // aligned whether or not it is shown.
                        newBadge.visibility = if (plan.isNew) View.VISIBLE else View.INVISIBLE
                        lockIcon.visibility = if (plan.isLocked) View.VISIBLE else View.INVISIBLE
                        animationView.visibility = View.VISIBLE
                        // The Lottie animation is chosen from the plan's id through the provider
                        // held in assetIdProvider.
                        animationView.setAnimation((assetIdProvider as PlanLottieFiles).getRecommendedLottieRes(plan.planId))
                    }
                }
                is FavoritesSingleItem -> {
                    val single = item.single
                    with((holder as SingleViewHolder).binding) {
                        // Stored for the cardView click handler, which casts the tag back to
                        // Single.
                        cardView.tag = single
                        titleText.text = single.name
                        descriptionText.visibility = if (single.isNew) View.VISIBLE else View.INVISIBLE
                        leftIcon.setImageResource(exerciseCoverFileIdProvider.singleIconResId(item.single))
                        rightIcon.visibility = if (single.isLocked) View.VISIBLE else View.INVISIBLE
                    }
                }
            }
        }
    }
}
