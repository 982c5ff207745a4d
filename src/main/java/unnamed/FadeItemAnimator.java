/*
 * Animates RecyclerView item updates by staging the animate calls in pending lists, with views
 * offset or hidden where needed, then turning each pending list into a running batch in
 * runPendingAnimations. Holders from animateRemove normally fade to alpha 0 first. Move and change
 * batches go to DispatchRunnable8 and are delayed by the remove duration when fade-outs started.
 * Holders from animateAdd start last, after the longer of the move and change phases. endAnimation
 * and endAnimations reset alpha and translation and report each holder through
 * dispatchAnimationFinished, and dispatchIfFinished reports the end once isRunning() finds every
 * list empty.
 */
package unnamed;

import android.support.v7.widget.SimpleItemAnimator;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewPropertyAnimator;


import java.util.ArrayList;
import java.util.List;
import android.support.v7.widget.RecyclerView;
import com.google.common.collect.ImmutableList;

/**
 * Stages holders in the pending lists until d() runs, then moves each batch into the matching
 * running list. isRunning() reports true while any list, pending or running, holds anything.
 */
public final class FadeItemAnimator extends SimpleItemAnimator {
    /**
     * Holders passed to animateRemove. runPendingAnimations fades them to alpha 0 before anything
     * else, or hands them to SwitchingConsumer8 when holders from animateAdd are pending in the
     * same run.
     */
    private final ArrayList pendingAdditions = new ArrayList();
    /**
     * Holders passed to animateAdd, already at alpha 0. runPendingAnimations releases them last as
     * one batch handed to DispatchRunnable8 case 20.
     */
    private final ArrayList pendingRemovals = new ArrayList();
    /**
     * MoveInfo entries from animateMove whose views already carry the negative offset back to
     * their old position.
     */
    private final ArrayList pendingMoves = new ArrayList();
    /**
     * ChangeInfo entries from animateChange. An entry stays until both its old and new holder
     * slots are cleared.
     */
    private final ArrayList pendingChanges = new ArrayList();
    /**
     * Running batches, each an ArrayList copied from pendingRemovals. endAnimation drops a batch
     * once its last holder is taken out.
     */
    public final ArrayList removeAnimations = new ArrayList();
    /**
     * Running batches of MoveInfo copied from pendingMoves, pruned the same way as
     * removeAnimations.
     */
    public final ArrayList moveAnimations = new ArrayList();
    /**
     * Running batches of ChangeInfo copied from pendingChanges.
     */
    public final ArrayList changeAnimations = new ArrayList();
    /**
     * This class only counts, removes from and cancels this list, finishedAnimations and
     * otherAnimations. It never adds to them.
     */
    public final ArrayList persistentAnimations = new ArrayList();
    public final ArrayList finishedAnimations = new ArrayList();
    /**
     * Holders whose fade-out to alpha 0 runPendingAnimations has started.
     */
    final ArrayList addAnimations = new ArrayList();
    public final ArrayList otherAnimations = new ArrayList();
    /**
     * Created on first use from a fresh ValueAnimator's default interpolator, then shared by every
     * animated view.
     */
    private TimeInterpolator interpolator;

    /**
     * Clears whichever slot of the change holds this holder, checking the new holder first, then
     * restores the view to alpha 1 with no translation before reporting it finished. Returns false
     * and touches nothing when the holder is in neither slot.
     */
    private final boolean endChangeAnimationForHolder(ChangeInfo changeInfo, RecyclerView.ViewHolder holder) {
        if (changeInfo.newHolder == holder) {
            changeInfo.newHolder = null;
        } else if (changeInfo.oldHolder != holder) {
            return false;
        } else {
            changeInfo.oldHolder = null;
        }
        View view = holder.itemView;
        view.setAlpha(1.0f);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        dispatchAnimationFinished(holder);
        return true;
    }

    private final void dropChangeFromList(List list, RecyclerView.ViewHolder holder) {
        // Walks backwards so removing an entry does not shift entries still to be visited. An
        // entry leaves the list only once both slots are empty, so ending just the old side keeps
        // the entry for the new side.
        for (int i = list.size() - 1; i >= 0; i--) {
            ChangeInfo changeInfo = (ChangeInfo) list.get(i);
            if (endChangeAnimationForHolder(changeInfo, holder) && changeInfo.oldHolder == null && changeInfo.newHolder == null) {
                list.remove(changeInfo);
            }
        }
    }

    private final void endChangeAnimation(ChangeInfo changeInfo) {
        // The new holder is read after the old side is cleared, so a change with two live holders
        // dispatches two finishes.
        RecyclerView.ViewHolder oldHolder = changeInfo.oldHolder;
        if (oldHolder != null) {
            endChangeAnimationForHolder(changeInfo, oldHolder);
        }
        RecyclerView.ViewHolder newHolder = changeInfo.newHolder;
        if (newHolder != null) {
            endChangeAnimationForHolder(changeInfo, newHolder);
        }
    }

    private final void prepareForAnimation(RecyclerView.ViewHolder holder) {
        // Captured once so every view animator gets the same interpolator.
        if (this.interpolator == null) {
            this.interpolator = new ValueAnimator().getInterpolator();
        }
        holder.itemView.animate().setInterpolator(this.interpolator);
        // Cancels any earlier animation for the holder and takes it out of the tracking lists, so
        // a holder animated again before its last run ended is not tracked twice. This can also
        // report all animations finished when nothing else is running.
        endAnimation(holder);
    }

    /**
     * Called at the end of endAnimation so the RecyclerView hears the overall end only when no
     * list, pending or running, holds work.
     */
    final void dispatchIfFinished() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }

    @Override
    public final void endAnimation(RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        // The property animation stops first so it cannot overwrite the values reset below.
        view.animate().cancel();
        ArrayList moves = this.pendingMoves;
        // Every pending move for this holder is reset and reported, not just the first.
        for (int i = moves.size() - 1; i >= 0; i--) {
            if (((MoveInfo) moves.get(i)).holder == holder) {
                view.setTranslationY(0.0f);
                view.setTranslationX(0.0f);
                dispatchAnimationFinished(holder);
                moves.remove(i);
            }
        }
        dropChangeFromList(this.pendingChanges, holder);
        // ArrayList.remove(Object) reports whether the holder was present, so a finish is
        // dispatched only for holders actually staged.
        if (this.pendingAdditions.remove(holder)) {
            view.setAlpha(1.0f);
            dispatchAnimationFinished(holder);
        }
        if (this.pendingRemovals.remove(holder)) {
            view.setAlpha(1.0f);
            dispatchAnimationFinished(holder);
        }
        ArrayList changeLists = this.changeAnimations;
        for (int i = changeLists.size() - 1; i >= 0; i--) {
            ArrayList changes = (ArrayList) changeLists.get(i);
            dropChangeFromList(changes, holder);
            if (changes.isEmpty()) {
                changeLists.remove(i);
            }
        }
        ArrayList moveLists = this.moveAnimations;
        for (int i = moveLists.size() - 1; i >= 0; i--) {
            ArrayList moveList = (ArrayList) moveLists.get(i);
            // Within each running batch only the first matching MoveInfo is ended before the next
            // batch is checked. A batch emptied this way is dropped from moveLists.
            for (int j = moveList.size() - 1; j >= 0; j--) {
                if (((MoveInfo) moveList.get(j)).holder == holder) {
                    view.setTranslationY(0.0f);
                    view.setTranslationX(0.0f);
                    dispatchAnimationFinished(holder);
                    moveList.remove(j);
                    if (moveList.isEmpty()) {
                        moveLists.remove(i);
                    }
                    break;
                }
            }
        }
        ArrayList fadeLists = this.removeAnimations;
        for (int i = fadeLists.size() - 1; i >= 0; i--) {
            ArrayList fadeList = (ArrayList) fadeLists.get(i);
            if (fadeList.remove(holder)) {
                view.setAlpha(1.0f);
                dispatchAnimationFinished(holder);
                if (fadeList.isEmpty()) {
                    fadeLists.remove(i);
                }
            }
        }
        // These lists lose the holder without a per-holder finish dispatch.
        this.addAnimations.remove(holder);
        this.persistentAnimations.remove(holder);
        this.otherAnimations.remove(holder);
        this.finishedAnimations.remove(holder);
        dispatchIfFinished();
    }

    @Override
    public final boolean animateAdd(RecyclerView.ViewHolder holder) {
        // Runs before the alpha change because endAnimation inside it can reset alpha to 1.
        prepareForAnimation(holder);
        holder.itemView.setAlpha(0.0f);
        // Staged in pendingRemovals, which runPendingAnimations releases last. Returning true asks
        // RecyclerView to call runPendingAnimations.
        this.pendingRemovals.add(holder);
        return true;
    }

    @Override
    public final boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, int i, int i2, int i3, int i4) {
        // The same holder on both sides is handled as a plain move.
        if (oldHolder == newHolder) {
            return animateMove(oldHolder, i, i2, i3, i4);
        }
        View view = oldHolder.itemView;
        // The old view's translation and alpha are read before prepareForAnimation, whose
        // endAnimation call can reset them, and written back afterwards so the change starts from
        // where the view is now.
        float translationX = view.getTranslationX();
        float translationY = view.getTranslationY();
        float alpha = view.getAlpha();
        prepareForAnimation(oldHolder);
        // The remaining distance minus the current offset. For example, going from (0,100) to
        // (0,300) with translationY 20 gives i6 = 180.
        int i5 = (int) (((float) (i3 - i)) - translationX);
        int i6 = (int) (((float) (i4 - i2)) - translationY);
        view.setTranslationX(translationX);
        view.setTranslationY(translationY);
        view.setAlpha(alpha);
        if (newHolder != null) {
            prepareForAnimation(newHolder);
            View view2 = newHolder.itemView;
            // The new view is pulled back by that distance and hidden, so it starts over the old
            // view's spot.
            view2.setTranslationX((float) (-i5));
            view2.setTranslationY((float) (-i6));
            view2.setAlpha(0.0f);
        }
        // newHolder may be null, in which case the ChangeInfo holds only the old side.
        this.pendingChanges.add(new ChangeInfo(oldHolder, newHolder, i, i2, i3, i4));
        return true;
    }

    @Override
    public final boolean animateMove(RecyclerView.ViewHolder holder, int i, int i2, int i3, int i4) {
        View view = holder.itemView;
        // The current translation is added so a move that interrupts an earlier one starts where
        // the view sits. For example, i = 0 with translationX 30 and i3 = 100 gives fromX 30 and
        // i5 = 70, so the view is set to -70.
        int fromX = i + ((int) view.getTranslationX());
        int fromY = i2 + ((int) view.getTranslationY());
        // Runs after the translation is read, since endAnimation inside it may zero it.
        prepareForAnimation(holder);
        int i5 = i3 - fromX;
        int i6 = i4 - fromY;
        // With no distance the holder is reported finished at once, and false tells RecyclerView
        // no pending run is needed for it.
        if (i5 == 0 && i6 == 0) {
            dispatchAnimationFinished(holder);
            return false;
        }
        if (i5 != 0) {
            view.setTranslationX((float) (-i5));
        }
        if (i6 != 0) {
            view.setTranslationY((float) (-i6));
        }
        this.pendingMoves.add(new MoveInfo(holder, fromX, fromY, i3, i4));
        return true;
    }

    @Override
    public final boolean animateRemove(RecyclerView.ViewHolder holder) {
        // Staged in pendingAdditions, which runPendingAnimations fades to alpha 0 over the remove
        // duration.
        prepareForAnimation(holder);
        this.pendingAdditions.add(holder);
        return true;
    }

    @Override
    public final boolean canReuseUpdatedViewHolder(RecyclerView.ViewHolder holder, List list) {
        // Any payload lets the same holder be reused. With no payload, the one-argument overload
        // decides.
        return !list.isEmpty() || canReuseUpdatedViewHolder(holder);
    }

    @Override
    public final void runPendingAnimations() {
        // z tracks whether fade-outs start in this run, and z4 whether changes are pending.
        boolean isEmpty = this.pendingAdditions.isEmpty();
        boolean z = !isEmpty;
        boolean isEmpty2 = this.pendingMoves.isEmpty();
        boolean isEmpty3 = this.pendingChanges.isEmpty();
        boolean z4 = !isEmpty3;
        boolean isEmpty4 = this.pendingRemovals.isEmpty();
        // When holders from animateAdd are also waiting, each holder from animateRemove goes to
        // SwitchingConsumer8 case 5 instead of fading. z then turns false, so later phases are not
        // delayed.
        if (!isEmpty4 && !isEmpty) {
            ImmutableList.copyOf(this.pendingAdditions).stream().forEach(new SwitchingConsumer8(this, 5));
            this.pendingAdditions.clear();
            z = false;
        }
        // Returns early only when every pending list is empty. z4 is already true whenever
        // pendingChanges has entries.
        if (!z && isEmpty2 && isEmpty4) {
            if (isEmpty3) {
                return;
            }
            z4 = true;
        }
        int size = this.pendingAdditions.size();
        int i = 0;
        // Each fade-out runs for getRemoveDuration(), and FadeOutEndListener receives the holder,
        // its animator and its view.
        while (i < size) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.pendingAdditions.get(i);
            View view = holder.itemView;
            ViewPropertyAnimator animate = view.animate();
            this.addAnimations.add(holder);
            animate.setDuration(this.getRemoveDuration()).alpha(0.0f).setListener(new FadeOutEndListener(this, holder, animate, view)).start();
            i++;
        }
        this.pendingAdditions.clear();
        if (!isEmpty2) {
            // The batch is a copy, so later animate calls can refill pendingMoves without touching
            // the running batch.
            ArrayList moves = new ArrayList();
            moves.addAll(this.pendingMoves);
            this.moveAnimations.add(moves);
            this.pendingMoves.clear();
            DispatchRunnable8 moveRunnable = new DispatchRunnable8(this, moves, 18);
            // With fade-outs running, the move batch is posted on the first move's view to start
            // after the remove duration. Otherwise it starts now.
            if (z) {
                View view2 = ((RecyclerView.ViewHolder) ((MoveInfo) moves.get(0)).holder).itemView;
                long j = this.getRemoveDuration();
                view2.postOnAnimationDelayed(moveRunnable, j);
            } else {
                moveRunnable.run();
            }
        }
        if (z4) {
            ArrayList changes = new ArrayList();
            changes.addAll(this.pendingChanges);
            this.changeAnimations.add(changes);
            this.pendingChanges.clear();
            DispatchRunnable8 changeRunnable = new DispatchRunnable8(this, changes, 19);
            if (z) {
                ChangeInfo firstChange = (ChangeInfo) changes.get(0);
                RecyclerView.ViewHolder oldHolder = firstChange.oldHolder != null ? firstChange.oldHolder : firstChange.newHolder;
                // The delayed start is posted through the first change's old view, or its new
                // view when the old one is gone. With neither, the batch starts at once.
                if (oldHolder != null) {
                    long j2 = this.getRemoveDuration();
                    oldHolder.itemView.postOnAnimationDelayed(changeRunnable, j2);
                } else {
                    changeRunnable.run();
                }
            } else {
                changeRunnable.run();
            }
        }
        if (!isEmpty4) {
            ArrayList fadeIns = new ArrayList();
            fadeIns.addAll(this.pendingRemovals);
            this.removeAnimations.add(fadeIns);
            this.pendingRemovals.clear();
            DispatchRunnable8 fadeInRunnable = new DispatchRunnable8(this, fadeIns, 20);
            // Starts at once when this run has no fade-outs, moves or changes.
            if (!z && isEmpty2 && !z4) {
                fadeInRunnable.run();
            } else {
                // Wait for the fade-outs, then for the longer of the move and change phases.
                long delay = (z ? this.getRemoveDuration() : 0L) + Math.max(!isEmpty2 ? 250L : 0L, z4 ? 250L : 0L);
                // For example, with a remove duration of 120 ms and both moves and changes
                // pending, the delay is 120 + max(250, 250) = 370 ms. With only moves and no
                // fade-outs it is 250 ms.
                View view3 = ((RecyclerView.ViewHolder) fadeIns.get(0)).itemView;
                view3.postOnAnimationDelayed(fadeInRunnable, delay);
            }
        }
    }

    @Override
    public final boolean isRunning() {
        // True while any pending or running list holds an entry, including running batches not yet
        // pruned.
        return (this.pendingRemovals.isEmpty() && this.pendingChanges.isEmpty() && this.pendingMoves.isEmpty() && this.pendingAdditions.isEmpty() && this.finishedAnimations.isEmpty() && this.addAnimations.isEmpty() && this.persistentAnimations.isEmpty() && this.otherAnimations.isEmpty() && this.moveAnimations.isEmpty() && this.removeAnimations.isEmpty() && this.changeAnimations.isEmpty()) ? false : true;
    }

    @Override
    public final void endAnimations() {
        // The pending lists are flushed first, each walked backwards. Views are reset where the
        // list type calls for it and each holder is reported.
        for (int i = this.pendingMoves.size() - 1; i >= 0; i--) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) ((MoveInfo) this.pendingMoves.get(i)).holder;
            View view = holder.itemView;
            view.setTranslationY(0.0f);
            view.setTranslationX(0.0f);
            dispatchAnimationFinished(holder);
            this.pendingMoves.remove(i);
        }
        for (int i = this.pendingAdditions.size() - 1; i >= 0; i--) {
            dispatchAnimationFinished((RecyclerView.ViewHolder) this.pendingAdditions.get(i));
            this.pendingAdditions.remove(i);
        }
        for (int i = this.pendingRemovals.size() - 1; i >= 0; i--) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.pendingRemovals.get(i);
            holder.itemView.setAlpha(1.0f);
            dispatchAnimationFinished(holder);
            this.pendingRemovals.remove(i);
        }
        for (int i = this.pendingChanges.size() - 1; i >= 0; i--) {
            // Each pending change ends both sides, and the list is cleared in one step afterwards.
            endChangeAnimation((ChangeInfo) this.pendingChanges.get(i));
        }
        this.pendingChanges.clear();
        // Running batches are walked only if something is still tracked after the pending lists
        // are emptied. The final dispatchAnimationsFinished also happens only in this branch.
        if (isRunning()) {
            for (int i = this.moveAnimations.size() - 1; i >= 0; i--) {
                ArrayList moveList = (ArrayList) this.moveAnimations.get(i);
                for (int j = moveList.size() - 1; j >= 0; j--) {
                    RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) ((MoveInfo) moveList.get(j)).holder;
                    View view = holder.itemView;
                    view.setTranslationY(0.0f);
                    view.setTranslationX(0.0f);
                    dispatchAnimationFinished(holder);
                    moveList.remove(j);
                    if (moveList.isEmpty()) {
                        this.moveAnimations.remove(moveList);
                    }
                }
            }
            for (int i = this.removeAnimations.size() - 1; i >= 0; i--) {
                ArrayList fadeList = (ArrayList) this.removeAnimations.get(i);
                for (int j = fadeList.size() - 1; j >= 0; j--) {
                    RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) fadeList.get(j);
                    holder.itemView.setAlpha(1.0f);
                    dispatchAnimationFinished(holder);
                    fadeList.remove(j);
                    if (fadeList.isEmpty()) {
                        this.removeAnimations.remove(fadeList);
                    }
                }
            }
            for (int i = this.changeAnimations.size() - 1; i >= 0; i--) {
                ArrayList changes = (ArrayList) this.changeAnimations.get(i);
                for (int j = changes.size() - 1; j >= 0; j--) {
                    endChangeAnimation((ChangeInfo) changes.get(j));
                    if (changes.isEmpty()) {
                        this.changeAnimations.remove(changes);
                    }
                }
            }
            // Holders in the four single-holder lists are passed to SharedHelpers.cancelAnimations
            // before the overall finish is dispatched.
            SharedHelpers.cancelAnimations(this.addAnimations);
            SharedHelpers.cancelAnimations(this.finishedAnimations);
            SharedHelpers.cancelAnimations(this.persistentAnimations);
            SharedHelpers.cancelAnimations(this.otherAnimations);
            dispatchAnimationsFinished();
        }
    }
}
