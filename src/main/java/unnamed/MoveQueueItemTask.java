/*
 * Runnable that applies a count change to the queue entry whose item text equals videoId,
 * rebuilding that entry's protobuf with the new count and an optional timestamp. With animations
 * available, it then moves the entry so the list stays ordered by count, highest first, with the
 * newer timestamp first on a tie. It shows a snackbar with the distance moved, or removes the
 * entry when it sinks past the end while a NEXT continuation exists. Nothing happens if the
 * owner's state is null or released, the flag is off, videoId is empty or the delta is 0.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.provider.Settings;

import java.util.Optional;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class MoveQueueItemTask implements Runnable {
    public final CallbackSink owner;
    public final int position;
    public final Optional timestamp;
    public final String videoId;

    public MoveQueueItemTask(CallbackSink queueInsertHandler, String videoId, int position, Optional timestamp) {
        this.owner = queueInsertHandler;
        this.videoId = videoId;
        this.position = position;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        Object obj = this.owner.state;
        if (obj != null) {
            EventSource eventSource = (EventSource) obj;
            if (!eventSource.released) {
                ExperimentFlags flags = eventSource.flags;
                if (flags.getBooleanFlagSafe(110, 45623844L, false) && !this.videoId.isEmpty() && this.position != 0) {
                    ObservedList observedList = eventSource.queue;
                    if (!observedList.isEmpty()) {
                        // Index of the first entry that may be moved.
                        int firstIndex = (((QueueEntry2) observedList.get(0)).item.flags & 8388608) != 0 ? 0 : 1;
                        // Linear search by item text that skips entries which are not QueueEntry2.
                        // A miss gives -1, which always fails the index check below, and a match
                        // at index 0 is ignored when firstIndex is 1.
                        int index = 0;
                        while (true) {
                            if (index >= observedList.size()) {
                                index = -1;
                                break;
                            }
                            Object entry = observedList.get(index);
                            if (entry instanceof QueueEntry2) {
                                ItemText itemText = ((QueueEntry2) entry).item.q;
                                if (itemText == null) {
                                    itemText = ItemText.DEFAULT_INSTANCE;
                                }
                                if (itemText.text.equals(this.videoId)) {
                                    break;
                                }
                            }
                            index++;
                        }
                        if (index >= firstIndex) {
                            QueueEntry2 queueEntry = (QueueEntry2) observedList.get(index);
                            PhoneBrowseItemData currentItem = queueEntry.item;
                            ItemText currentText = currentItem.q;
                            if (currentText == null) {
                                currentText = ItemText.DEFAULT_INSTANCE;
                            }
                            Optional timestamp = this.timestamp;
                            // For example, a count of 5 with a position of +1 gives 6, and with -2
                            // gives 3.
                            int newCount = currentText.count + this.position;
                            PhoneBrowseItemData updatedItem;
                            // Both branches set the count and its bit 4 and attach the text with
                            // bit 16384; only this branch also sets the timestamp and its bit 16.
                            if (timestamp.isPresent()) {
                                long longValue = ((Long) timestamp.get()).longValue();
                                GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) currentItem.toBuilder();
                                ItemText itemText3 = currentItem.q;
                                if (itemText3 == null) {
                                    itemText3 = ItemText.DEFAULT_INSTANCE;
                                }
                                ItemTextBuilder textBuilder = itemText3.toBuilder();
                                BuilderAccess.copyOnWrite(textBuilder);
                                ItemText countText = (ItemText) BuilderAccess.instance(textBuilder);
                                countText.flags |= 4;
                                countText.count = newCount;
                                BuilderAccess.copyOnWrite(textBuilder);
                                ItemText timestampText = (ItemText) BuilderAccess.instance(textBuilder);
                                timestampText.flags |= 16;
                                timestampText.timestamp = longValue;
                                ItemText builtText = (ItemText) textBuilder.build();
                                BuilderAccess.copyOnWrite(builder);
                                PhoneBrowseItemData itemData = (PhoneBrowseItemData) BuilderAccess.instance(builder);
                                builtText.getClass();
                                itemData.q = builtText;
                                itemData.flags |= 16384;
                                updatedItem = (PhoneBrowseItemData) builder.build();
                            } else {
                                GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) currentItem.toBuilder();
                                ItemText itemText7 = currentItem.q;
                                if (itemText7 == null) {
                                    itemText7 = ItemText.DEFAULT_INSTANCE;
                                }
                                ItemTextBuilder textBuilder = itemText7.toBuilder();
                                BuilderAccess.copyOnWrite(textBuilder);
                                ItemText countText = (ItemText) BuilderAccess.instance(textBuilder);
                                countText.flags |= 4;
                                countText.count = newCount;
                                ItemText builtText = (ItemText) textBuilder.build();
                                BuilderAccess.copyOnWrite(builder);
                                PhoneBrowseItemData itemData = (PhoneBrowseItemData) BuilderAccess.instance(builder);
                                builtText.getClass();
                                itemData.q = builtText;
                                itemData.flags |= 16384;
                                updatedItem = (PhoneBrowseItemData) builder.build();
                            }
                            // The rebuilt item goes into a new entry that keeps the old metadata.
                            observedList.setItemAt(index, new QueueEntry2(updatedItem, queueEntry.metadata));
                            // Reordering happens only under a second flag, with touch exploration
                            // off and a non-zero animator duration scale; otherwise the count is
                            // updated in place.
                            if (flags.getBooleanFlagSafe(123, 45630054L, false) && !eventSource.accessibility.isTouchExplorationEnabled() && Settings.Global.getFloat(eventSource.context.getContentResolver(), "animator_duration_scale", 1.0f) != 0.0f) {
                                ItemText updatedText = updatedItem.q;
                                if (updatedText == null) {
                                    updatedText = ItemText.DEFAULT_INSTANCE;
                                }
                                long updatedTimestamp = updatedText.timestamp;
                                int target;
                                // Moving up, the scan stops at the first higher entry with a
                                // larger count, or an equal count and a newer timestamp, and
                                // targets the slot just below it. For counts [_, 9, 7, 6] with
                                // index 3 rising to 8, the scan passes 7 and stops at 9, giving
                                // target 2. If the scan finds none it ends at firstIndex - 1,
                                // which is clamped below.
                                if (this.position > 0) {
                                    for (target = index - 1; target >= firstIndex; target--) {
                                        Object other = observedList.get(target);
                                        if (other instanceof QueueEntry2) {
                                            ItemText otherText = ((QueueEntry2) other).item.q;
                                            if (otherText == null) {
                                                otherText = ItemText.DEFAULT_INSTANCE;
                                            }
                                            int otherCount = otherText.count;
                                            if (otherCount > newCount || (otherCount == newCount && otherText.timestamp > updatedTimestamp)) {
                                                target++;
                                                break;
                                            }
                                        }
                                    }
                                } else {
                                    // Moving down, the scan stops at the first lower entry with a
                                    // smaller count, or an equal count and a timestamp no newer,
                                    // and targets the slot just above it. If no entry stops it,
                                    // target reaches size and is treated as past the end.
                                    for (target = index + 1; target < observedList.size(); target++) {
                                        Object other = observedList.get(target);
                                        if (other instanceof QueueEntry2) {
                                            ItemText otherText = ((QueueEntry2) other).item.q;
                                            if (otherText == null) {
                                                otherText = ItemText.DEFAULT_INSTANCE;
                                            }
                                            int otherCount = otherText.count;
                                            if (otherCount < newCount || (otherCount == newCount && otherText.timestamp <= updatedTimestamp)) {
                                                target--;
                                                break;
                                            }
                                        }
                                    }
                                }
                                int size = observedList.size();
                                if (target < firstIndex) {
                                    target = firstIndex;
                                }
                                boolean pastEnd;
                                // Past the end, the entry is moved to the last slot and marked for
                                // possible removal.
                                if (target >= size) {
                                    target = observedList.size() - 1;
                                    pastEnd = true;
                                } else {
                                    pastEnd = false;
                                }
                                boolean removeAfterMove;
                                if (pastEnd) {
                                    ContinuationType continuationType = ContinuationType.NEXT;
                                    // A sunk entry is removed only when the owner state, as a
                                    // PanelSubscriptions, can skip to NEXT.
                                    removeAfterMove = ((PanelSubscriptions) obj).canSkipTo(continuationType);
                                } else {
                                    removeAfterMove = false;
                                }
                                // The decision is stored on the source before the move and read
                                // back afterwards.
                                eventSource.removeAfterMove = removeAfterMove;
                                observedList.move(index, target);
                                SessionController sessionController = (SessionController) eventSource.sessionProvider.get();
                                boolean removed = eventSource.removeAfterMove;
                                // A snackbar appears only when the entry stays and actually moved.
                                // Upward and downward moves use different plural resources, so
                                // index 5 to target 2 reports a distance of 3.
                                if (!removed && index != target) {
                                    SnackbarBuilder snackbarBuilder = ((SnackbarController) sessionController.store).createBuilder();
                                    String quantityString;
                                    if (target < index) {
                                        Resources resources = ((Context) sessionController.backing).getResources();
                                        int distance = index - target;
                                        quantityString = resources.getQuantityString(2131886092, distance, Integer.valueOf(distance));
                                    } else {
                                        Resources resources = ((Context) sessionController.backing).getResources();
                                        int distance = target - index;
                                        quantityString = resources.getQuantityString(2131886091, distance, Integer.valueOf(distance));
                                    }
                                    snackbarBuilder.setText(quantityString);
                                    snackbarBuilder.clearAction();
                                    sessionController.forwardEvent(snackbarBuilder.build());
                                }
                                if (eventSource.removeAfterMove) {
                                    // Removes the entry from the slot it was just moved to.
                                    observedList.remove(target);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
