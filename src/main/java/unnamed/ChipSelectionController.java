/*
 * Holds an ordered list of chip messages and works out the selection from each chip's own selected
 * flag, so the first selected chip in list order counts as the selection. Both setChips and
 * updateSelection rebuild the list and end in notifyChipsReplaced, which emits an old/new pair on
 * chipsReplacedStream and then tells every registered SelectionListener whether any chip is still
 * selected. Within this class, hasSelectionStream only receives false, and only from
 * flushPendingSelection after markPendingSelection has run. clearState completes both subjects and
 * drops the listeners, so later emissions reach no one and it belongs at the end of the
 * controller's use.
 */
package unnamed;
import io.reactivex.subjects.PublishSubject;
import com.google.common.collect.ImmutableList;

import java.util.Optional;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ChipSelectionController {
    public final PublishSubject chipsReplacedStream;
    public final PublishSubject hasSelectionStream;
    private final Set listeners;
    /**
     * Set by markPendingSelection and never reset here, so once it is set, every later
     * flushPendingSelection emits false.
     */
    public boolean dirty;
    public List chips;
    /**
     * Its ordinal picks the rewrite rule that updateSelection applies to each chip.
     */
    public ChipCloudSelectionBehavior selectionBehavior;

    public ChipSelectionController() {
        this.dirty = false;
        this.chips = new ArrayList();
        this.chipsReplacedStream = PublishSubject.create();
        this.hasSelectionStream = PublishSubject.create();
        this.selectionBehavior = ChipCloudSelectionBehavior.CHIP_CLOUD_SELECTION_BEHAVIOR_UNKNOWN;
        this.listeners = new HashSet();
    }

    /**
     * Both lists are copied before they are wrapped, so a later in-place change to chips cannot
     * alter an event that has already been emitted.
     */
    private final void notifyChipsReplaced(List newChips, List oldChips) {
        ImmutableList unmodifiableOldChips = ImmutableList.copyOf(oldChips);
        ImmutableList unmodifiableNewChips = ImmutableList.copyOf(newChips);
        if (unmodifiableOldChips == null || unmodifiableNewChips == null) {
            StringBuilder sb = new StringBuilder();
            if (unmodifiableOldChips == null) {
                sb.append(" oldChips");
            }
            if (unmodifiableNewChips == null) {
                sb.append(" newChips");
            }
            throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
        }

        // The stream event goes out before the listeners are called, so subscribers see the new
        // list first.
        chipsReplacedStream.onNext(new ChipsReplacedData(unmodifiableOldChips, unmodifiableNewChips));

        // hasSelection is recomputed for each listener; it scans the list that has just been
        // installed.
        Iterator iterator = listeners.iterator();
        while (iterator.hasNext()) {
            ((SelectionListener) iterator.next()).onSelectedStateChanged(hasSelection());
        }
    }

    /**
     * Linear scan that returns the first index whose chip has selected set, or -1 for an empty
     * list or a list with no selection; for example, flags [false, true, true] give 1.
     */
    public final int findSelectedIndex() {
        int index = 0;
        while (index < chips.size()) {
            if (((ChipRenderer) chips.get(index)).selected) {
                return index;
            }
            index++;
        }
        return -1;
    }

    public final ImmutableList getChipsImmutable() {
        return ImmutableList.copyOf(chips);
    }

    /**
     * Has a side effect: it passes the found chip to updateSelection, which rebuilds chips and
     * emits a replacement event. The Optional holds the chip as it was before that rebuild.
     */
    public final Optional getSelectedChip() {
        if (!hasSelection()) {
            return Optional.empty();
        }
        ChipRenderer selectedChip = (ChipRenderer) chips.get(findSelectedIndex());
        updateSelection(selectedChip);
        return Optional.of(selectedChip);
    }

    public final void addListener(SelectionListener listener) {
        listeners.add(listener);
    }

    public final void clearState() {
        chipsReplacedStream.onComplete();
        hasSelectionStream.onComplete();
        listeners.clear();
    }

    public final void markPendingSelection() {
        dirty = true;
    }

    public final void flushPendingSelection() {
        if (dirty) {
            hasSelectionStream.onNext(false);
        }
    }

    /**
     * When the content is equal, nothing is emitted. Otherwise the old snapshot must be taken
     * before clear, because chips is changed in place.
     */
    public final void setChips(List newChips) {
        if (chips.equals(newChips)) {
            return;
        }

        ImmutableList oldChips = getChipsImmutable();
        chips.clear();
        chips.addAll(newChips);

        notifyChipsReplaced(newChips, oldChips);
    }

    /**
     * Builds a fresh list in which each chip is kept as it is, dropped, or rebuilt with a new
     * selected flag, and then swaps in that list. A null or selection-locked target leaves the
     * list alone and emits nothing.
     */
    public final void updateSelection(ChipRenderer selectedChip) {
        if (selectedChip == null || selectedChip.selectionLocked) {
            return;
        }

        // Turns true when the loop reaches the target chip and stays true from then on, so under
        // ordinal 4 only the target and the chips after it are rewritten.
        MutableFlag selectionMutable = new MutableFlag(null);
        ImmutableList oldChips = ImmutableList.copyOf(chips);
        List newChips = new ArrayList();

        for (ChipRenderer chip : (List<ChipRenderer>) chips) {
            boolean currentlySelected = chip.equals(selectedChip);
            boolean newSelected = true;
            if (currentlySelected) {
                selectionMutable.value = true;
            }

            ChipRenderer updatedChip = chip;
            // The selection behaviour's ordinal decides whether a chip is kept, dropped or toggled.
            int ordinal = selectionBehavior.ordinal();
            // Breaking out of this block keeps updatedChip as it stands: the unchanged chip, or
            // null to drop it. Ordinal 2 leaves an already-selected target untouched, 3 rewrites
            // only the target, 4 skips the chips before the target, and 5 removes the target; any
            // other ordinal rewrites every chip.
            update: {
                if (ordinal == 2) {
                    if (currentlySelected && chip.selected) {
                        break update;
                    }
                } else if (ordinal == 3) {
                    if (!currentlySelected) {
                        break update;
                    }
                } else if (ordinal == 4) {
                    if (!selectionMutable.value) {
                        break update;
                    }
                } else if (ordinal == 5 && currentlySelected) {
                    updatedChip = null;
                    break update;
                }
                // Chips for which isPlayableState returns true are never rewritten, whatever the
                // behaviour.
                if (!UiHelpers3.isPlayableState(chip)) {
                    GeneratedMessageLite.Builder builder = chip.toBuilder();
                    // newSelected stays true only for a target that is not yet selected. A
                    // selected target becomes false, and so does every other chip, so this toggles
                    // the target and clears the rest.
                    if (!currentlySelected || chip.selected) {
                        newSelected = false;
                    }
                    // copyOnWrite has to run before the builder's instance is changed directly, so
                    // the original chip message stays unaltered.
                    BuilderAccess.copyOnWrite(builder);
                    ChipRenderer instance = (ChipRenderer) BuilderAccess.instance(builder);
                    instance.bitField |= 0x80;
                    instance.selected = newSelected;
                    updatedChip = (ChipRenderer) builder.build();
                }
            }
            if (updatedChip != null) {
                newChips.add(updatedChip);
            }
        }

        // The list object is replaced, unlike setChips, so any reference to the old list no longer
        // follows the controller.
        chips = newChips;
        notifyChipsReplaced(ImmutableList.copyOf(newChips), oldChips);
    }

    /**
     * True exactly when findSelectedIndex finds a chip whose selected flag is set.
     */
    public final boolean hasSelection() {
        return findSelectedIndex() != -1;
    }
}
