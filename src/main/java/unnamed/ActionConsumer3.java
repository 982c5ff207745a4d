/*
 * Applies one of four actions to the accepted object, chosen by caseId, which is fixed at
 * construction, and using target and flag. Cases 0 and 1 take a chip cloud spec. They filter and
 * map its chips into an immutable list and store the list, with a selection behaviour, in the
 * queue's local or main chip state. Case 2 takes a TransitionGate and toggles an editor input. Any
 * other id takes a TransitionGate, updates its lock and may fade a queue content view in or out.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import android.view.View;


import java.util.function.Consumer;

public final class ActionConsumer3 implements Consumer {
    /**
     * Selects the branch in accept: 0 and 1 are the chip updates, 2 is the editor toggle, and any
     * other value is the fade branch.
     */
    private final int caseId;
    /**
     * accept casts this to MusicPlaybackQueue, ImageEditorController2 or View depending on caseId,
     * so it must match the chosen case or a ClassCastException follows.
     */
    public final Object target;
    /**
     * The chip cases pass it to getDefaultSelectionBehavior. Case 2 uses it as the enable flag,
     * and the default case uses it as the new lock state.
     */
    public final boolean flag;

    /**
     * Used for the queue and editor cases; the View constructor differs only in parameter order.
     */
    public ActionConsumer3(Object target, boolean flag, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void accept(Object obj) {
        int id = this.caseId;

        // Case 0: MusicPlaybackQueue local chips logic
        if (id == 0) {
            ChipCloudRendererSpec data = (ChipCloudRendererSpec) obj;
            // Keeps the chips accepted by PredicateDispatch(10) and maps them with
            // ClassIdFunction(4). Guava's toImmutableList throws on null elements, so the mapping
            // must not yield null.
            ImmutableList filtered = (ImmutableList) data.chips.stream()
                    .filter(new PredicateDispatch(10))
                    .map(new ClassIdFunction(4))
                    .collect(ImmutableList.toImmutableList());

            MusicPlaybackQueue target = (MusicPlaybackQueue) this.target;
            target.localChipState.setChips(filtered);

            // forNumber returns null for a number with no matching constant. That null is folded
            // into UNKNOWN, so the check below treats unrecognised and unknown values alike.
            ChipCloudSelectionBehavior behavior = ChipCloudSelectionBehavior.forNumber(data.selectionBehavior);
            if (behavior == null) {
                behavior = ChipCloudSelectionBehavior.CHIP_CLOUD_SELECTION_BEHAVIOR_UNKNOWN;
            }

            // The selection behaviour is written only when the queue enables chip selection;
            // otherwise the chip list is replaced but the previous behaviour stays. An UNKNOWN
            // behaviour is replaced by the queue's default for flag.
            if (target.isChipSelectionEnabled()) {
                ChipCloudSelectionBehavior finalBehavior = (behavior == ChipCloudSelectionBehavior.CHIP_CLOUD_SELECTION_BEHAVIOR_UNKNOWN)
                        ? target.getDefaultSelectionBehavior(this.flag)
                        : behavior;

                target.localChipState.selectionBehavior = finalBehavior;
            }
        }
        // Case 1: MusicPlaybackQueue chips logic
        else if (id == 1) {
            // Same steps as case 0, but the result is written to chipState instead of
            // localChipState.
            ChipCloudRendererSpec data = (ChipCloudRendererSpec) obj;
            ImmutableList filtered = (ImmutableList) data.chips.stream()
                    .filter(new PredicateDispatch(10))
                    .map(new ClassIdFunction(4))
                    .collect(ImmutableList.toImmutableList());

            MusicPlaybackQueue target = (MusicPlaybackQueue) this.target;
            target.chipState.setChips(filtered);

            ChipCloudSelectionBehavior behavior = ChipCloudSelectionBehavior.forNumber(data.selectionBehavior);
            if (behavior == null) {
                behavior = ChipCloudSelectionBehavior.CHIP_CLOUD_SELECTION_BEHAVIOR_UNKNOWN;
            }

            if (target.isChipSelectionEnabled()) {
                ChipCloudSelectionBehavior finalBehavior = (behavior == ChipCloudSelectionBehavior.CHIP_CLOUD_SELECTION_BEHAVIOR_UNKNOWN)
                        ? target.getDefaultSelectionBehavior(this.flag)
                        : behavior;

                target.chipState.selectionBehavior = finalBehavior;
            }
        }
        // Case 2: ImageEditorController2 logic
        else if (id == 2) {
            TransitionGate gate = (TransitionGate) obj;
            // The input is shown only when flag is true and the gate currently allows animation;
            // for example, flag true with canAnimate false gives false.
            boolean enabled = this.flag && gate.canAnimate();
            ((ImageEditorController2) this.target).setMediaGenInputVisible(enabled);
        }
        // Case default: UiUtils2 Animation Gate (TransitionGate)
        else {
            TransitionGate gate = (TransitionGate) obj;
            View containingActivity = (View) this.target;
            // This may be null, in which case the gate's lock is still updated but nothing is
            // animated.
            View taskBar = containingActivity.findViewById(R.id.playback_queue_content_container_id);

            boolean lockedState;

            // Synchronize to update lock state safely
            Object lock = gate.lock;
            boolean newLockState = this.flag;

            // locked is written and canAnimate is read while holding gate.lock, so the read comes
            // after this write with no other holder of the lock in between.
            synchronized (lock) {
                gate.locked = newLockState;
                lockedState = gate.canAnimate();
            }

            if (taskBar != null) {
                // Logic to decide if we should animate/start the animation
                boolean shouldAnimate;
                // When locking, a view that is not visible, such as a GONE one, is left untouched.
                if (newLockState) {
                    // If locking: animate only if currently visible
                    shouldAnimate = taskBar.getVisibility() == View.VISIBLE;
                } else {
                    // If unlocking: animate only if we can animate and the gate flag is not set
                    shouldAnimate = lockedState && !gate.animationsEnabled;

                    // If we are about to animate in (fade in), ensure alpha starts at 0
                    if (shouldAnimate && taskBar.getVisibility() != View.VISIBLE) {
                        // A view that is already visible keeps its current alpha.
                        taskBar.setAlpha(0.0f);
                    }
                }

                if (shouldAnimate) {
                    // The previous gate.animator is passed to animateFade and replaced by its
                    // return value, so the gate keeps the latest animator and the view it acts on.
                    gate.animatedView = taskBar;
                    // If locked -> Fade Out (!true = false). If unlocked -> Fade In (!false = true).
                    gate.animator = UiUtils2.animateFade(new ViewSlot(taskBar, 1), !newLockState, gate.animator);
                }
            }
        }
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        // Every branch delegates to the default Consumer.andThen, so chaining behaves the same for
        // all caseId values.
        int i = this.caseId;
        return i != 0
                ? (i != 1
                ? (i != 2
                ? Consumer.super.andThen(consumer)
                : Consumer.super.andThen(consumer))
                : Consumer.super.andThen(consumer))
                : Consumer.super.andThen(consumer);
    }

    /**
     * Takes a View target, which fits the default fade case where accept casts target to View.
     */
    public ActionConsumer3(boolean flag, View target, int caseId) {
        this.caseId = caseId;
        this.flag = flag;
        this.target = target;
    }
}
