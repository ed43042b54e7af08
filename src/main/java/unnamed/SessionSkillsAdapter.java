/*
 * Binds each session row in a list: title, subtitle, the duration picked by the item's index,
 * coach text, up to three skill buttons, and an action button whose text and state come from the
 * session status and then the download state. Clicks on the duration, coach and action controls go
 * through SessionClickListener with the row position and a kind byte, while the skill buttons
 * share one ControlClickListener. A bind with payloads that finds a SkillsChangedPayload only
 * refreshes the coach text; every other bind rebuilds the row. A hint layout listener is attached
 * at most once per adapter.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.djinni_interfaces.Plan;
import com.dalnolix.geonosis.djinni_interfaces.Session;
import com.dalnolix.geonosis.features.home.plan_setup.PlanSelectSessionFragment;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import androidx.recyclerview.widget.ListAdapter;

public final class SessionSkillsAdapter
  extends ListAdapter
{
  public final Context context;
  public final PlanSessionsViewModel viewModel;
  public final DurationFormatter durationFormatter;
  public final PlanSelectSessionFragment fragment;
  public final AsyncListDiffer differ;
  public final StateTracker stateTracker;
  // Set once the one-time layout listener has been registered.
  public boolean layoutListenerAdded;
  
  public SessionSkillsAdapter(Context context, PlanSessionsViewModel planSessionsViewModel, DurationFormatter durationFormatter, PlanSelectSessionFragment planSelectSessionFragment)
  {
    // Diffing uses DiffItemCallback kind 3; differ is a separate AsyncListDiffer wired to a
    // ListChangeListener on this adapter.
    super(new DiffItemCallback((byte)3));
    planSessionsViewModel.getClass();
    this.context = context;
    viewModel = planSessionsViewModel;
    this.durationFormatter = durationFormatter;
    fragment = planSelectSessionFragment;
    ListChangeListener listener = new ListChangeListener((byte)13, this);
    differ = new AsyncListDiffer(listener);
    stateTracker = new StateTracker();
  }
  
  public final void bind(SessionViewHolder holder, int position)
  {
    holder.getClass();
    SessionListItem item = (SessionListItem)getItem(position);
    Session session = item.session;
    ItemSessionBinding itemSessionBinding = holder.binding;
    TextView titleView = itemSessionBinding.title;
    Button actionButton = itemSessionBinding.actionButton;
    titleView.setText(session.getName());
    itemSessionBinding.subtitle.setText(session.getSubtitle());
    // durationIndex must be a valid index into the supported durations; List.get throws otherwise.
    Integer minutes = (Integer)session.getSupportedDurationsInMinutes().get(item.durationIndex);
    Resources resources = context.getResources();
    resources.getClass();
    minutes.getClass();
    int i1 = minutes;
    durationFormatter.getClass();
    String durationText = DurationFormatter.format(resources, i1);
    SessionControlsBinding controls = itemSessionBinding.controls;
    TextView durationView = controls.duration;
    ImageButton thirdSkillButton = controls.thirdSkillButton;
    ImageButton secondSkillButton = controls.secondSkillButton;
    ImageButton firstSkillButton = controls.firstSkillButton;
    durationView.setText(durationText);
    Button coachButton = controls.coachButton;
    coachButton.setText(ActionNameFormatter.format(item.coach));
    // Each click listener captures the bound position, so a row rebound at another position gets
    // new listeners.
    ButtonBinder.setClickListener(new SessionClickListener(this, position, (byte)0), durationView);
    DownloadState downloadState = item.downloadState;
    boolean downloading = downloadState instanceof DownloadingState;
    // The duration and coach controls are dimmed to half alpha while downloading.
    durationView.setAlpha(downloading ? 0.5F : 1.0F);
    coachButton.setAlpha(downloading ? 0.5F : 1.0F);
    ButtonBinder.setClickListener(new SessionClickListener(this, position, (byte)1), coachButton);
    // One listener is shared by all three skill buttons; each button's tag is set to its skill's
    // first value below.
    ControlClickListener skillListener = new ControlClickListener((byte)10, this);
    ButtonBinder.setClickListener(skillListener, firstSkillButton);
    ButtonBinder.setClickListener(skillListener, secondSkillButton);
    ButtonBinder.setClickListener(skillListener, thirdSkillButton);
    ButtonBinder.setClickListener(new SessionClickListener(this, position, (byte)2), actionButton);
    // Status ordinals 1, 4 and 5 show begin, 0 shows replay, 3 shows a disabled available-tomorrow
    // text, and 2 shows a disabled unlock message. An ordinal outside 0 to 5 ends binding early
    // after noWhenBranchMatched.
    switch (item.status.ordinal())
    {
    default: 
      ErrorHelper.noWhenBranchMatched();
      return;
    case 5: 
    case 4: 
      actionButton.setText(context.getString(R.string.begin));
      actionButton.setEnabled(true);
      break;
    case 3: 
      actionButton.setText(context.getString(R.string.available_tomorrow));
      actionButton.setEnabled(false);
      break;
    case 2: 
      Plan plan = (Plan)((StateFlowValue)viewModel.planState.getValue()).getData();
      Session maxUnlockedSession;
      String name;
      // The name falls back to an empty string when the plan, its highest unlocked session, or
      // that session's name is null.
      if (plan == null || (maxUnlockedSession = plan.getMaxUnlockedSession()) == null
          || (name = maxUnlockedSession.getName()) == null) {
        name = "";
      }
      String unlockTemplate = context.getString(R.string.finish_to_unlock_template);
      unlockTemplate.getClass();
      actionButton.setText(String.format(unlockTemplate, Arrays.copyOf(new Object[] { name }, 1)));
      actionButton.setEnabled(false);
      break;
    case 1: 
      actionButton.setText(context.getString(R.string.begin));
      actionButton.setEnabled(true);
      break;
    case 0: 
      actionButton.setText(context.getString(R.string.replay));
      actionButton.setEnabled(true);
    }
    // The download state is applied after the status and can override the text. Complete or
    // pending keeps the status text and makes the button clickable, downloading shows progress and
    // blocks clicks, failed shows retry, and any other state ends binding. Clickability is set
    // separately from the enabled flag chosen by the status.
    if (!(downloadState instanceof DownloadCompleteState) && !(downloadState instanceof DownloadPendingState))
    {
      if (downloading)
      {
        String progressTemplate = context.getString(R.string.download_progress_template);
        progressTemplate.getClass();
        actionButton.setText(String.format(progressTemplate, Arrays.copyOf(new Object[] { Integer.valueOf(((DownloadingState)downloadState).progress) }, 1)));
        actionButton.setClickable(false);
      }
      else
      {
        if (!(downloadState instanceof DownloadFailedState))
        {
          ErrorHelper.noWhenBranchMatched();
          return;
        }
        actionButton.setText(context.getString(R.string.retry_download));
        actionButton.setClickable(true);
      }
    }
    else
    {
      actionButton.setClickable(true);
    }
    List skills = item.skills;
    ImageButton[] buttons = { firstSkillButton, secondSkillButton, thirdSkillButton };
    // More than three skills reaches illegalState at the end instead of binding the buttons.
    if (skills.size() <= 3)
    {
      int k = 0;
      int j = 0;
      while (k < 3)
      {
        ImageButton button = buttons[k];
        int n = j + 1;
        // Buttons past the last skill are made invisible (4) rather than gone, so the row keeps
        // its layout; with two skills, the third button is hidden and unclickable.
        if (j > skills.size() - 1)
        {
          button.setClickable(false);
          button.setVisibility(4);
        }
        else
        {
          Pair skill = (Pair)skills.get(j);
          button.setImageResource(((Number)skill.second).intValue());
          // The tag holds the skill's first value and the image holds its second.
          button.setTag(skill.first);
          button.setClickable(true);
          button.setVisibility(0);
        }
        k++;
        j = n;
      }
      Group downloadFailedGroup = itemSessionBinding.downloadFailedGroup;
      // The failed-download group is visible (0) only for DownloadFailedState and gone (8)
      // otherwise.
      if (downloadState instanceof DownloadFailedState) {
        downloadFailedGroup.setVisibility(0);
      } else {
        downloadFailedGroup.setVisibility(8);
      }
      // Only the first bound item with showHint gets the listener, since the flag is never cleared
      // in this class.
      if (item.showHint && !layoutListenerAdded)
      {
        layoutListenerAdded = true;
        durationView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(itemSessionBinding, this, holder, durationText));
      }
      return;
    }
    ErrorHelper.illegalState("Should have up to 3 skills per single");
  }
  
  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads)
  {
    SessionViewHolder holder1 = (SessionViewHolder)holder;
    holder1.getClass();
    payloads.getClass();
    // Scans payloads for a SkillsChangedPayload; the first one found updates only the coach text
    // and returns. Empty payloads, or payloads with none of that type, fall through to a full
    // bind.
    if (!payloads.isEmpty())
    {
      Iterator iterator = payloads.iterator();
      while (iterator.hasNext())
      {
        if ((iterator.next() instanceof SkillsChangedPayload))
        {
          SessionListItem sessionListItem = (SessionListItem)getItem(position);
          holder1.binding.controls.coachButton.setText(ActionNameFormatter.format(sessionListItem.coach));
          return;
        }
      }
    }
    bind(holder1, position);
  }
  
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    parent.getClass();
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    // Inflated without attaching to parent, since RecyclerView attaches rows itself.
    return new SessionViewHolder(Objects.requireNonNull(ItemSessionBinding.inflate(layoutInflater, parent, false)));
  }
  
  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
  {
    bind((SessionViewHolder)holder, position);
  }
}
