/*
 * Serves three lists through one ListAdapter, picked by the constructor: session rows for
 * AlvoLorFragment (mode 0), feedback rows for FenviVoViewModel (mode 1) and coach rows for
 * DaldaZoFragment (mode 2). Each constructor fixes mode and source and gives SessionDiffCallback
 * its own number. Every create, type and bind method branches on mode and casts items and holders,
 * so items must be of that mode's class. onCreateViewHolder attaches one ViewClickHandler per
 * holder, and binds store the position or the item as the row's tag. Payload binds redraw only the
 * changed parts of feedback checkboxes and coach rows, and otherwise do a full bind.
 */
package app.alvolor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.PathInterpolator
import android.view.animation.ScaleAnimation
import app.bundle.CompletedState
import app.bundle.DownloadStatusNone
import app.bundle.FailedState
import app.bundle.StepProgress
import app.daldazo.CoachAvailability
import app.daldazo.DaldaZoHolder
import app.daldazo.DaldaZoItem
import app.daldazo.DaldaZoPayload
import com.dalnolix.geonosis.databinding.ButtonBinding
import app.databinding.IconPairLayout
import com.dalnolix.geonosis.databinding.ImageTextBinding
import com.dalnolix.geonosis.databinding.AlvoLorItemBinding
import com.dalnolix.geonosis.databinding.SingleTextBinding
import app.exercise.setup.ViewClickHandler
import app.fenvivo.ButtonHolder
import app.fenvivo.ChangePayload
import app.fenvivo.Checkbox as CheckboxItem
import app.fenvivo.FeedbackItem
import app.fenvivo.FeedbackItemType
import com.dalnolix.geonosis.features.post_exercise.fenviVo.FenviVoViewModel
import app.fenvivo.ImageTextHolder
import app.fenvivo.SingleTextHolder
import app.fenvivo.Text as TextItem
import app.fenvivo.ToggleItem
import app.navigation.actionplan.SessionDiffCallback
import app.profile.ui.ComposeHelpers
import extensions.setClickHandler
import androidx.recyclerview.widget.RecyclerView.ViewHolder as E0_2
import androidx.recyclerview.widget.ListAdapter as V_2
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.djinni_interfaces.CoachId
import com.dalnolix.geonosis.features.daldaZo.DaldaZoFragment
import com.dalnolix.geonosis.features.home.plan_setup.session_picker.AlvoLorFragment

public class PickerAdapter : V_2<Any, E0_2> {
  /**
   * 0 is session rows, 1 is feedback rows and 2 is coach rows. onBindViewHolder and
   * onCreateViewHolder treat any value other than 0 and 1 as coach rows.
   */
  public val mode: Int

  /**
   * Holds the fragment or view model passed to the constructor, typed as Any. listener returns
   * this same object.
   */
  public val source: Any

  /** The screen or view model the rows' clicks go to (ViewClickHandler reads it). */
  public val listener: Any get() = source

  public constructor(alvoLorFragment: AlvoLorFragment) : super(SessionDiffCallback(1)) {
    mode = 0
    source = alvoLorFragment
  }

  public constructor(daldaZoFragment: DaldaZoFragment) : super(SessionDiffCallback(4)) {
    mode = 2
    source = daldaZoFragment
  }

  public constructor(delegate: FenviVoViewModel) : super(SessionDiffCallback(2)) {
    mode = 1
    source = delegate
  }

  public companion object {
    @JvmStatic
    public fun bindSubtitle(item: DaldaZoItem, binding: IconPairLayout) {
      // Sets the label from the download state. An idle, failed or completed download shows the
      // trainer's name; a running step fills the downloading string's placeholder with its
      // progress, so progress 40 is shown as 40. A status matching none of these branches leaves
      // the label as it was.
      val downloadStatus = item.downloadStatus
      when (downloadStatus) {
        is DownloadStatusNone, is FailedState, is CompletedState -> {
          val labelText = binding.labelText
          labelText.text = labelText.context.getString(with(ComposeHelpers) { item.coachId.getTrainerNameRes() })
        }
        is StepProgress -> {
          val labelText = binding.labelText
          labelText.text = labelText.context.getString(R.string.downloading, downloadStatus.progress)
        }
      }
    }
  }

  /**
   * Only feedback rows have several layouts: checkbox is 0, text is 1 and toggle is 2.
   * onCreateViewHolder maps these back through FeedbackItemType.viewType, and modes 0 and 2 use
   * the default type from super.
   */
  public override fun getItemViewType(position: Int): Int {
    when (mode) {
      1 -> {
        val item = getItem(position) as FeedbackItem
        return when (item) {
          is CheckboxItem -> 0
          is TextItem -> 1
          is ToggleItem -> 2
        }
      }
      else -> return super.getItemViewType(position)
    }
  }

  public override fun onBindViewHolder(holder: E0_2, position: Int) {
    when (mode) {
      0 -> {
        val sessionHolder = holder as AlvoLorHolder
        val item = getItem(position) as AlvoLorItem
        val binding = sessionHolder.binding
        // The session row's tag is its adapter position, not the item, and it is rewritten on
        // every bind so a recycled view never keeps an old position.
        binding.root.setTag(position)
        binding.titleText.setText(item.sessionName)
        val selected = item.isCompleted
        // 0 is View.VISIBLE and 4 is View.INVISIBLE, so an unselected row keeps the space and the
        // layout does not shift. A completed session is what shows as selected.
        binding.selectedBackground.setVisibility(if (selected) 0 else 4)
        binding.selectedIcon.setVisibility(if (selected) 0 else 4)
      }
      1 -> {
        val item = getItem(position) as FeedbackItem
        when (item) {
          is CheckboxItem -> {
            val binding: ImageTextBinding = (holder as ImageTextHolder).binding
            binding.root.setTag(item)
            binding.label.setText(item.text)
            binding.icon.setVisibility(if (item.isChecked) 0 else 4)
          }
          is TextItem -> {
            val binding: SingleTextBinding = (holder as SingleTextHolder).binding
            val rootView = binding.root
            val textView = binding.textView
            rootView.setTag(item)
            // A blank or whitespace-only text shows a fixed placeholder string in a separate
            // color; otherwise the item's text is drawn in white. Both branches set the color, so
            // a recycled view never keeps the other branch's color.
            if (item.text.isBlank()) {
              textView.setText(rootView.resources.getString(2131886402))
              textView.setTextColor(rootView.context.getColor(2131100344))
            } else {
              textView.setText(item.text)
              textView.setTextColor(rootView.context.getColor(android.R.color.white))
            }
          }
          is ToggleItem -> {
            val binding: ButtonBinding = (holder as ButtonHolder).binding
            // The toggle's tag goes on the button, not the root, because onCreateViewHolder
            // attaches its click handler to the button.
            binding.button.setTag(item)
            binding.checkIcon.setVisibility(if (item.checked) 0 else 4)
          }
        }
      }
      else -> bindCoachViewHolder(holder as DaldaZoHolder, position)
    }
  }

  /**
   * Fully redraws a coach row: availability decides the label, the enabled state and the dimming,
   * coachId picks the trainer image, and the first icon marks selection. An available coach gets
   * the download-aware subtitle from bindSubtitle. A locked or never-available coach gets a
   * message formatted with the trainer's name, is disabled and has its image at half opacity.
   */
  public fun bindCoachViewHolder(daldaZoHolder: DaldaZoHolder, position: Int) {
    val daldaZoItem = getItem(position) as DaldaZoItem
    val binding = daldaZoHolder.binding
    val rootView = binding.rootView
    val secondIcon = binding.secondIcon
    rootView.setTag(daldaZoItem)
    val labelText = binding.labelText
    val context = labelText.getContext()
    val availability = daldaZoItem.availability
    val coachId = daldaZoItem.coachId
    if (availability == CoachAvailability.AVAILABLE) {
      labelText.setEnabled(true)
      secondIcon.setAlpha(1.0f)
      rootView.setEnabled(true)
      bindSubtitle(daldaZoItem, binding)
    } else if (availability == CoachAvailability.UNKNOWN) {
      labelText.text = context.getString(R.string.locked_coach, context.getString(with(ComposeHelpers) { coachId.getTrainerNameRes() }))
      labelText.setEnabled(false)
      secondIcon.setAlpha(0.5f)
      rootView.setEnabled(false)
    } else if (availability == CoachAvailability.NEVER_AVAILABLE) {
      labelText.text = context.getString(R.string.unavailable_coach, context.getString(with(ComposeHelpers) { coachId.getTrainerNameRes() }))
      labelText.setEnabled(false)
      secondIcon.setAlpha(0.5f)
      rootView.setEnabled(false)
    } else {
      throw NoWhenBranchMatchedException()
    }
    // MALE and FEMALE map to the two trainer drawables; NONE and UNDETERMINED throw, so an item
    // with either value must never reach a full bind.
    val trainerImage = when (coachId) {
      CoachId.MALE -> R.drawable.ic_low_coach_trainer
      CoachId.FEMALE -> R.drawable.ic_high_coach_trainer
      CoachId.NONE -> throw IllegalStateException("coach id none not supported to get trainer image")
      CoachId.UNDETERMINED -> throw IllegalStateException("Unrecognized coach id to get trainer image")
      else -> throw NoWhenBranchMatchedException()
    }
    secondIcon.setImageResource(trainerImage)
    binding.firstIcon.setVisibility(if (daldaZoItem.isSelected) 0 else 4)
  }

  public override fun onBindViewHolder(
    holder: E0_2,
    position: Int,
    payloads: MutableList<Any>,
  ) {
    // RecyclerView passes the diff callback's payloads here, and an empty list means a full bind.
    // Mode 0 goes to super, which falls through to the two-argument bind.
    when (mode) {
      1 -> {
        val item = getItem(position) as FeedbackItem
        when (item) {
          is CheckboxItem -> {
            // A checkbox with any ChangePayload updates only its tag and check icon and leaves the
            // label as it is. Text and toggle rows always do a full bind.
            if (payloads.any { it is ChangePayload }) {
              val binding: ImageTextBinding = (holder as ImageTextHolder).binding
              binding.root.setTag(item)
              binding.icon.setVisibility(if (item.isChecked) 0 else 4)
            } else {
              onBindViewHolder(holder, position)
            }
          }
          is TextItem -> onBindViewHolder(holder, position)
          is ToggleItem -> onBindViewHolder(holder, position)
        }
      }
      2 -> {
        val coachHolder = holder as DaldaZoHolder
        // Only the first DaldaZoPayload is used. Any later ones are ignored.
        val daldaZoPayload = payloads.firstOrNull { it is DaldaZoPayload } as DaldaZoPayload?
        if (daldaZoPayload != null) {
          val coachProductItem = getItem(position) as DaldaZoItem
          val binding: IconPairLayout = coachHolder.binding
          val rootView = binding.rootView
          val firstIcon = binding.firstIcon
          rootView.setTag(coachProductItem)
          // Selecting shows the first icon and scales it from 0 to full size around its centre
          // over 100 ms after a 100 ms delay. A pivot type of 1 is Animation.RELATIVE_TO_SELF, and
          // 0.5 puts the pivot in the middle.
          if (daldaZoPayload.selectionChanged) {
            if (coachProductItem.isSelected) {
              firstIcon.setVisibility(View.VISIBLE)
              val animation = ScaleAnimation(
                0.0f, 1.0f,
                0.0f, 1.0f,
                1, 0.5f,
                1, 0.5f
              )
              animation.setDuration(100)
              animation.setStartOffset(100)
              animation.setInterpolator(PathInterpolator(0.25f, 0.12f, 0.25f, 1.00f))
              animation.setFillAfter(true)
              firstIcon.startAnimation(animation)
            } else {
              // Deselecting does not change visibility. The icon shrinks to 0 in 50 ms after a 50
              // ms delay, and fillAfter holds it at scale 0 so it stays hidden.
              val animation = ScaleAnimation(
                1.0f, 0.0f,
                1.0f, 0.0f,
                1, 0.5f,
                1, 0.5f
              )
              animation.setDuration(50)
              animation.setStartOffset(50)
              animation.setInterpolator(PathInterpolator(0.25f, 0.12f, 0.25f, 1.00f))
              animation.setFillAfter(true)
              firstIcon.startAnimation(animation)
            }
          }
          // The subtitle is handled apart from selection, so one payload can trigger both the
          // animation and a label rebind.
          if (daldaZoPayload.subtitleChanged) {
            bindSubtitle(coachProductItem, binding)
          }
        } else {
          // A payload list without a DaldaZoPayload falls back to a full coach bind.
          bindCoachViewHolder(coachHolder, position)
        }
      }
      else -> super.onBindViewHolder(holder, position, payloads)
    }
  }

  public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): E0_2 {
    when (mode) {
      0 -> {
        val binding: AlvoLorItemBinding = AlvoLorItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        val holder = AlvoLorHolder(binding)
        // Click handlers are attached once, when the holder is created, not on each bind. Each is
        // given the adapter, a number per row kind (1, 5, 6, 7 or 15) and the holder.
        holder.binding.root.setClickHandler(ViewClickHandler(this, 1, holder))
        return holder
      }
      1 -> {
        val inflater: LayoutInflater = LayoutInflater.from(parent.getContext())
        // Finds the FeedbackItemType whose viewType equals the value from getItemViewType and
        // switches on its ordinal. The enum's order must therefore match the layouts below:
        // checkbox, then text, then toggle. An unmatched viewType throws NoSuchElementException.
        val type = FeedbackItemType.values().first { it.viewType == viewType }
        val viewHolder: E0_2
        when (type.ordinal) {
          0 -> {
            val binding: ImageTextBinding = ImageTextBinding.inflate(inflater, parent, false)
            val imageTextHolder = ImageTextHolder(binding)
            viewHolder = imageTextHolder
            imageTextHolder.binding.root.setClickHandler(ViewClickHandler(this, 5, viewHolder))
          }
          1 -> {
            val binding: SingleTextBinding = SingleTextBinding.inflate(inflater, parent, false)
            val singleTextHolder = SingleTextHolder(binding)
            viewHolder = singleTextHolder
            singleTextHolder.binding.root.setClickHandler(ViewClickHandler(this, 6, viewHolder))
          }
          2 -> {
            val binding: ButtonBinding = ButtonBinding.inflate(inflater, parent, false)
            val buttonHolder = ButtonHolder(binding)
            viewHolder = buttonHolder
            buttonHolder.binding.button.setClickHandler(ViewClickHandler(this, 7, viewHolder))
          }
          else -> throw NoWhenBranchMatchedException()
        }
        return viewHolder
      }
      else -> {
        val binding: IconPairLayout = IconPairLayout.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        val coachHolder = DaldaZoHolder(binding)
        coachHolder.binding.rootView.setClickHandler(ViewClickHandler(this, 15, coachHolder))
        return coachHolder
      }
    }
  }
}
