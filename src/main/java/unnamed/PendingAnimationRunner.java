/*
 * Runnable that starts one queued batch of item animations for an ItemAnimator. Type 0 treats the
 * list as move records and animates each view's changed axes back to zero translation. Any other
 * type treats the list as added holders and fades each view to full opacity. Each holder is added
 * to the animator's running list before its animation starts, and a listener built with the holder
 * and view is attached. The batch list is then emptied and removed from the animator's pending
 * batches.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;

public final class PendingAnimationRunner implements Runnable {
    public final byte type;
    public final ItemAnimator animator;
    public final ArrayList items;

    public PendingAnimationRunner(ItemAnimator animator, ArrayList items, byte type) {
        this.type = type;
        this.animator = animator;
        this.items = items;
    }

    @Override
    public final void run() {
        byte type = this.type;
        ArrayList items = this.items;
        ItemAnimator itemAnimator = animator;
        switch (type) {
            case 0:
                // Start the pending move animations of this batch.
                Iterator it = items.iterator();
                while (it.hasNext()) {
                    MoveInfo moveInfo = (MoveInfo) it.next();
                    RecyclerView.ViewHolder holder = moveInfo.holder;
                    int fromX = moveInfo.fromX;
                    int fromY = moveInfo.fromY;
                    int toX = moveInfo.toX;
                    int toY = moveInfo.toY;
                    View view = holder.itemView;
                    // Example: moving from (10,40) to (10,100) gives deltas 0 and 60, so only
                    // translationY is animated; both deltas are passed to the listener.
                    int deltaX = toX - fromX;
                    int deltaY = toY - fromY;
                    if (deltaX != 0) {
                        view.animate().translationX(0.0f);
                    }
                    if (deltaY != 0) {
                        view.animate().translationY(0.0f);
                    }
                    // View.animate() returns the same per-view animator each time, so the
                    // translations set above and this duration belong to one animation.
                    ViewPropertyAnimator viewAnimator = view.animate();
                    itemAnimator.moveAnimations.add(holder);
                    viewAnimator.setDuration(itemAnimator.moveDuration).setListener(new MoveAnimatorListener(itemAnimator, holder, deltaX, view, deltaY, viewAnimator)).start();
                }
                // Emptying the batch and dropping it means a second run of this runnable finds
                // nothing to start.
                items.clear();
                itemAnimator.moveBatches.remove(items);
                return;
            default:
                // Start the pending fade-in animations of this batch.
                Iterator it2 = items.iterator();
                while (it2.hasNext()) {
                    RecyclerView.ViewHolder addedHolder = (RecyclerView.ViewHolder) it2.next();
                    View addedView = addedHolder.itemView;
                    ViewPropertyAnimator fadeAnimator = addedView.animate();
                    itemAnimator.addAnimations.add(addedHolder);
                    fadeAnimator.alpha(1.0f).setDuration(itemAnimator.addDuration).setListener(new FadeAnimatorListener(itemAnimator, addedHolder, addedView, fadeAnimator)).start();
                }
                items.clear();
                itemAnimator.addBatches.remove(items);
                return;
        }
    }
}
