/*
 * Adapter for a list of sessions in which each row shows the session's name and, for completed
 * sessions, a completed label and a checkmark. Rows are diffed by a KindAwareDiffCallback built
 * with kind 4. Each holder gets its click action once, when it is created, and that action
 * receives the adapter, which exposes the fragment.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnolix.geonosis.features.home.plan_setup.session_picker.AlvoLorFragment;

import java.util.Objects;

public final class AlvoLorAdapter extends DiffListAdapter {

    /* ── fragment reference ─────────────────────────────────────────────── */

    public final AlvoLorFragment fragment;

    /* ── constructor ────────────────────────────────────────────────────── */

    public AlvoLorAdapter(AlvoLorFragment fragment) {
        super(new KindAwareDiffCallback((byte) 4));
        this.fragment = fragment;
    }

    /* ── binding ────────────────────────────────────────────────────────── */

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.g holder, int position) {
        ItemViewHolder holder2 = (ItemViewHolder) holder;
        holder2.getClass();

        SessionItem item = (SessionItem) getItemAt(position);

        AlvoLorSessionCellBinding binding = holder2.binding;
        // Recycled holders move between positions, so the tag is rewritten on every bind and
        // always holds the row's current position.
        binding.rootView.setTag(Integer.valueOf(position));
        binding.sessionNameTextView.setText(item.name);

        boolean completed = item.completed;
        // INVISIBLE rather than GONE keeps the label's and checkmark's space reserved, so rows
        // keep the same layout whether or not the session is completed.
        binding.completedTextView.setVisibility(completed ? View.VISIBLE : View.INVISIBLE);
        binding.checkmarkImageView.setVisibility(completed ? View.VISIBLE : View.INVISIBLE);
    }

    /* ── view holder creation ───────────────────────────────────────────── */

    @Override
    public final androidx.recyclerview.widget.g onCreateViewHolder(ViewGroup parent, int viewType) {
        parent.getClass();

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing false for attach leaves attaching the item view to the RecyclerView, which does
        // it itself.
        ItemViewHolder holder = new ItemViewHolder(Objects.requireNonNull(
                AlvoLorSessionCellBinding.inflate(inflater, parent, false)));

        ConstraintLayout itemView = holder.binding.rootView;
        // The click action is attached here rather than in onBindViewHolder, so each holder gets
        // exactly one, no matter how often it is rebound.
        ViewExtensions.setClickAction(new ItemClickAction(this, holder, (byte) 22), itemView);

        return holder;
    }
}
