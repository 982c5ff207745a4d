/*
 * Serves as one predicate for both RxJava and java.util.function: test() runs one of the checks
 * selected by caseId and casts target to whatever that check needs. Case 0 tracks loaded item ids
 * on a local media tree, many cases hand the value to a Kotlin Function1 through
 * SharedHelpers.invokeBoolean, and others match entity keys against an id set or list, match a
 * section id to a view's title or subtitle, compare colour schemes, check progress events, or
 * register a cue point. Every case that breaks out of the switch returns false.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableList;

import kotlin.jvm.functions.Function1;
import java.util.Objects;
import java.util.Optional;

public final class SwitchingPredicate implements io.reactivex.functions.Predicate, java.util.function.Predicate {
    /**
     * Values from 20 upward, and negatives, all reach the default cue-point branch.
     */
    private final int caseId;
    public final Object target;
    
    public SwitchingPredicate(Object obj, int caseId) {
        this.caseId = caseId;
        this.target = obj;
    }
    
    @Override
    public final boolean test(Object obj) {
        switch (caseId) {
            case 0:
                EntityRecord3 entityRecord3 = (EntityRecord3) obj;
                String entityId = EntityProtos.parseEntityId(entityRecord3.getEntityKey());
                LocalMediaTree localMediaTree = (LocalMediaTree) target;
                boolean hasItem;
                // The id is removed under itemsLock and whether it was present is kept; the re-add
                // below takes the same lock.
                synchronized (localMediaTree.itemsLock) {
                    hasItem = ((LocalMediaTree) target).loadedItemIds.remove(entityId);
                }
                TransferState transferState = entityRecord3.getTransferState();
                // A transfer neither complete nor failed puts the id back and returns false, so
                // only finished transfers can pass; an in-progress transfer of a tracked id is
                // removed, re-added and rejected.
                if (!Objects.equals(transferState, TransferState.TRANSFER_STATE_COMPLETE)) {
                    transferState = entityRecord3.getTransferState();
                    if (!Objects.equals(transferState, TransferState.TRANSFER_STATE_FAILED)) {
                        // Transfers still in progress stay tracked.
                        Object lock = localMediaTree.itemsLock;
                        synchronized ((lock)) {
                            ((LocalMediaTree) target).loadedItemIds.add(entityId);
                            break;
                        }
                    }
                }
                // A finished transfer passes only if its id was tracked and its show key is in
                // pendingSelection or pendingItems, an absent Optional counting as the empty set;
                // an untracked id gives false.
                if (hasItem) {
                    Optional pendingSelection = localMediaTree.pendingSelection;
                    EmptyCodecs emptyCodecs = EmptyCodecs.EMPTY;
                    if (!((ImmutableSet) pendingSelection.orElse(emptyCodecs)).contains(ApiHelpers.getShowKey(entityId))) {
                        if (!((ImmutableSet) localMediaTree.pendingItems.orElse(emptyCodecs)).contains(ApiHelpers.getShowKey(entityId))) {
                            break;
                        } else {
                            return true;
                        }
                    }
                    return true;
                }
                break;
            case 1:
                return SharedHelpers.invokeBoolean((Function1) this.target, obj);
            case 2:
                ProgressEvent progressEvent = (ProgressEvent) obj;
                // Passes when the event is finished, is a processed-subaction event, or the device
                // is not connected; otherwise false.
                if (!progressEvent.isFinished() && progressEvent.type != ProgressEventType.PROGRESS_SUBACTION_PROCESSED && DeviceChecks.isConnected(((OfflineTrackActionsController) this.target).context.getApplicationContext())) {
                    break;
                } else {
                    return true;
                }
            case 3:
                String entity = ((EntityUpdate) obj).entityKey;
                ImmutableSet ids = (ImmutableSet) target;
                return ids.contains(entity);
            case 4:
                return ((ImmutableList) target).contains(((EntityUpdate) obj).entityKey);
            case 5:
                ImmutableList albums = (ImmutableList) target;
                Object entud = obj;
                EntityUpdate entityUpdate = (EntityUpdate) entud;
                // The element at index 1 of the target list is used as the id list; the update
                // passes when its key is in that list and the normalized previous and current
                // entities differ, and a list shorter than two elements throws
                // IndexOutOfBoundsException.
                return ((ImmutableList) albums.get(1)).contains(entityUpdate.entityKey) && !UiHelpers3.normalize(entityUpdate.previousEntity).equals(UiHelpers3.normalize(entityUpdate.currentEntity));
            case 6:
                return SharedHelpers.invokeBoolean((Function1) target, (Object) obj);
            case 7:
                return SharedHelpers.invokeBoolean((Function1) target, (Object) obj);
            case 8:
                return SharedHelpers.invokeBoolean((Function1) target, (Object) obj);
            case 9:
                return SharedHelpers.invokeBoolean((Function1) target, (Object) obj);
            case 10:
                return SharedHelpers.invokeBoolean((Function1) target, (Object) obj);
            case 11:
                return SharedHelpers.invokeBoolean((Function1) target, (Object) obj);
            case 12:
                return SharedHelpers.invokeBoolean((Function1) target, (Object) obj);
            case 13:
                return SharedHelpers.invokeBoolean((Function1) target, (Object) obj);
            case 14:
                return SharedHelpers.invokeBoolean((Function1) target, (Object) obj);
            case 15:
                return SharedHelpers.invokeBoolean((Function1) target, (Object) obj);
            case 16:
                String id = ((MusicSectionReloadEvent) obj).sectionId;
                // An empty section id never matches; a non-empty one passes when it equals the
                // view's subtitle or title.
                if (!id.isEmpty()) {
                    if (!id.equals(((ComponentView) target).subtitle)) {
                        if (id.equals(((ComponentView) target).title)) {
                            return true;
                        }
                        break;
                    }
                    return true;
                }
                break;
            case 17:
                // Compares references, not equals, so any scheme other than the holder's current
                // instance passes.
                return ((ColorScheme) obj) != ((SwipeableTrackViewHolder) this.target).colorScheme;
            case 18:
                return SharedHelpers.invokeBoolean((Function1) this.target, obj);
            case 19:
                TextPresenter textPresenter2 = (TextPresenter) this.target;
                ColorScheme colorScheme3 = (ColorScheme) obj;
                return textPresenter2.colorScheme != colorScheme3;
            default:
                CuePointEvent registeredMedia = (CuePointEvent) obj;
                CueManager cueManager = (CueManager) target;
                // The result is whatever register returns for the cue point.
                return cueManager.register(registeredMedia);
        }
        // Reached by every break, so those paths all yield false.
        return false;
    }
}
