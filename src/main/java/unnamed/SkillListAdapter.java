/*
 * Feeds a RecyclerView four row kinds from items: archetype details, a clickable history header,
 * skill progress rows and a footer. getItemViewType maps items to 0–3, and onCreateViewHolder
 * picks the layout by finding the SkillListViewType entry with that number. Progress bars animate
 * only the first time a skill id is bound, tracked in animatedSkillIds for the adapter's lifetime.
 * The running animator is kept on its holder so that rebinding or recycling cancels it.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.djinni_interfaces.Skill;

import java.util.LinkedHashSet;
import java.util.List;

public final class SkillListAdapter extends RecyclerView.Adapter {
    public final IconResourceMaps imageProvider;
    public final SkillListListener listener;

    /**
     * Rows follow the order of this list, which starts empty.
     */
    public List items;
    /**
     * Skill ids already animated; add returning true marks a skill's first bind.
     */
    public final LinkedHashSet animatedSkillIds;

    public SkillListAdapter(IconResourceMaps provider, SkillListListener listener) {
        super();

        this.imageProvider = provider;
        this.listener = listener;
        this.items = Empty.INSTANCE;
        this.animatedSkillIds = new LinkedHashSet();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The numbers returned here must match SkillListViewType.viewType values, or
        // onCreateViewHolder finds no matching entry.
        Object obj = this.items.get(position);
        if (obj instanceof ArchetypeItem) {
            return 0;
        }
        if (obj instanceof HistoryHeaderItem) {
            return 1;
        }
        if (obj instanceof SkillProgressItem) {
            return 2;
        }

        if (obj instanceof FooterItem)
            return 3;
        else {
            // Any other item type goes to the exhaustiveness check, and 0 is returned only if that
            // call returns.
            Preconditions.noWhenBranchMatched();
            return 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.getClass();
        SkillListItem item = (SkillListItem) this.items.get(position);

        if (item instanceof ArchetypeItem) {
            ArchetypeItemBinding binding = ((ArchetypeViewHolder) holder).binding;
            ArchetypeItem archetype = (ArchetypeItem) item;
            binding.titleText.setText(archetype.title);
            binding.subtitleText.setText(archetype.subtitle);
            binding.descriptionText.setText(archetype.description);
            binding.detailText.setText(archetype.detail);
        }
        else if (!(item instanceof HistoryHeaderItem)) {
            if (item instanceof SkillProgressItem) {
                SkillHistoryViewHolder history = (SkillHistoryViewHolder) holder;
                final SkillProgressBinding binding = history.binding;
                final View root = binding.root;
                SkillProgressItem listItem = (SkillProgressItem) item;
                Skill skill = listItem.skill;
                final int displayedLevel = listItem.level;

                root.setTag(skill);
                binding.skillImage
                        .setImageResource(IconResourceMaps.getSkillImageRes(skill.getImageName()));
                binding.skillName.setText(skill.getName());

                // The level is inserted into the localized template, so level 4 fills the
                // template's placeholder with 4.
                binding.levelText.setText(
                        String.format(root.getResources().getString(R.string.level_x_template), displayedLevel)
                );

                // add returns false for ids already seen, so scrolling back to a row shows its
                // final progress without replaying the animation.
                boolean newSkill = animatedSkillIds.add(skill.getSkillId());
                // Later rows start later: position 0 waits 200 ms and position 2 waits 600 ms.
                long delay = 200 + position * 200L;
                int targetProgressPercent = listItem.progress;

                ValueAnimator probe = history.animator;
                // A reused holder may still own an animator from an earlier bind; cancelling it
                // first stops it writing into this row's bar.
                if (probe != null) {
                    probe.cancel();
                }
                probe = null;
                history.animator = null;

                ProgressBar progressBar = binding.progressBar;
                if (!newSkill) {
                    progressBar.setProgress(targetProgressPercent);
                }
                else {
                    int sourcePercent = 0;
                    int origLevel = listItem.previousLevel;
                    int origProgress = listItem.previousProgress;
                    // animate from 0 when the level went up or the previous progress is larger
                    if (displayedLevel > origLevel || targetProgressPercent < origProgress) {
                        sourcePercent = 0;
                    }
                    else {
                        // Same level with growing progress resumes from the old value, e.g. level
                        // 3 going from 30 to 70 animates 30 to 70, while level 3 to 4 animates
                        // from 0.
                        sourcePercent = origProgress;
                    }
                    progressBar.setProgress(sourcePercent);

                    ValueAnimator animator = ValueAnimator.ofInt(
                            sourcePercent,
                            targetProgressPercent
                    );
                    animator.setDuration(500L);
                    animator.setStartDelay(delay);
                    animator.setInterpolator(new DecelerateInterpolator());
                    animator.addUpdateListener(new ProgressUpdateListener((byte) 3, progressBar));
                    animator.start();
                    probe = animator;
                }

                // Stores the new animator, or null when none started, so later cancels act on the
                // current one.
                history.animator = probe;
            }
            else if (!(item instanceof FooterItem)) {
                Preconditions.noWhenBranchMatched();
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        viewGroup.getClass();
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // A linear search over the enum; the matched entry's ordinal, not its viewType, chooses
        // the layout below.
        for (SkillListViewType type : SkillListViewType.values()) {
            if (type.viewType == viewType) {
                int ordinal = type.ordinal();

                if (ordinal == 0) {
                    ArchetypeItemBinding binding = ArchetypeItemBinding.inflate(from, viewGroup, false);
                    binding.getClass();
                    return new ArchetypeViewHolder(binding);
                }
                if (ordinal == 1) {
                    HistoryHeaderBinding binding = HistoryHeaderBinding.inflate(from, viewGroup, false);
                    HistoryHeaderViewHolder holder = new HistoryHeaderViewHolder(binding);
                    FrameLayout headerLayout = holder.binding.root;
                    // Header clicks go through a SkillClickHandler tagged 0, while progress rows
                    // use tag 1.
                    ViewClickHelper.setOnClickListenerWith(new SkillClickHandler(this, (byte) 0), (android.view.View) headerLayout);
                    return holder;
                }
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        FooterBinding binding = FooterBinding.inflate(from, viewGroup, false);
                        binding.getClass();
                        return new FooterViewHolder(binding.root);
                    }
                    Preconditions.noWhenBranchMatched();
                }
                else {
                    SkillProgressBinding binding = SkillProgressBinding.inflate(from, viewGroup, false);
                    SkillHistoryViewHolder holder = new SkillHistoryViewHolder(binding);
                    ConstraintLayout itemLayout = holder.binding.root;
                    ViewClickHelper.setOnClickListenerWith(new SkillClickHandler(this, (byte) 1), (android.view.View) itemLayout);
                    return holder;
                }
                // Reached only if noWhenBranchMatched returns for an unexpected ordinal.
                return null;
            }
        }
        // No enum entry has this viewType, so the error helper is called and null is returned if
        // it returns.
        CollectionErrors.noSuchElement("Array contains no element matching the predicate.");
        return null;
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Only progress rows own animators; other holders go straight to the superclass.
        SkillHistoryViewHolder history = holder instanceof SkillHistoryViewHolder ? (SkillHistoryViewHolder) holder : null;

        if (history != null) {
            ValueAnimator probe = history.animator;
            if (probe != null) {
                probe.cancel();
            }
            history.animator = null;
        }
        super.onViewRecycled(holder);
    }
}
