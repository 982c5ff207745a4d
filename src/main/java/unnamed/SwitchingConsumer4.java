/*
 * Runs one Consumer callback, picking the action from the case number fixed at construction and
 * casting target to the type that case expects. Cases 0 to 7 drive a LocalMediaTree through
 * refresh requests, list updates, observed-item tracking and client changes. Cases 8 to 11 pass
 * the value to a Kotlin function. Cases 12 and 13 notify the loop and shuffle listeners, and case
 * 14 shows a message. The remaining cases feed a LibrarySyncController.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import java.util.Optional;

import java.util.List;
import java.util.Set;
import com.google.common.collect.ImmutableSet;

public final class SwitchingConsumer4 implements Consumer {
    /**
     * Receiver for the chosen case. Each branch casts it, so a target of the wrong type fails with
     * ClassCastException when accept runs.
     */
    public final Object target;
    private final int caseId;

    @Override
    public final void accept(final Object o) {
        switch (caseId) {
            case 0:
                ((LocalMediaTree)this.target).requestRefreshFor(ItemType.PLAYLIST);
                break;
            case 1:
                ((LocalMediaTree)this.target).requestRefreshFor((ItemType)o);
                break;
            case 2: {
                final LocalMediaTree localMediaTree = (LocalMediaTree)this.target;
                // updateItems gets the incoming list together with the previous pendingSelection,
                // and its result replaces that value. Case 3 does the same for pendingItems.
                localMediaTree.pendingSelection = localMediaTree.updateItems((List)o, localMediaTree.pendingSelection);
                break;
            }
            case 3: {
                final LocalMediaTree localMediaTree = (LocalMediaTree)this.target;
                localMediaTree.pendingItems = localMediaTree.updateItems((List)o, localMediaTree.pendingItems);
                break;
            }
            // The first emission stores the set and starts observing: item states on supported
            // devices, downloads otherwise. Later emissions are compared with the stored set.
            case 4: {
                final ImmutableSet set = ImmutableSet.copyOf((List)o);
                final LocalMediaTree localMediaTree = (LocalMediaTree)this.target;
                if (localMediaTree.observedItems.isEmpty()) {
                    localMediaTree.observedItems = Optional.of(set);
                    if (DeviceChecks.isSupported(localMediaTree.context)) {
                        localMediaTree.observeItemStates(set);
                        return;
                    }
                    localMediaTree.observeDownloads();
                    return;
                }
                final ImmutableSet empty = ImmutableSet.of();
                // Ids in difference are dropped from loadedItemIds under itemsLock before the
                // stored set is replaced. A non-empty intersect requests a playlist refresh.
                // Otherwise a non-empty difference only emits PLAYLIST on notifier.
                final Set intersect = LocalMediaTree.intersect((ImmutableSet)localMediaTree.observedItems.orElse(empty), set);
                final Set difference = LocalMediaTree.difference((ImmutableSet)localMediaTree.observedItems.orElse(empty), set);
                synchronized (localMediaTree.itemsLock) {
                    localMediaTree.loadedItemIds.removeAll(difference);
                }
                if (!intersect.isEmpty()) {
                    localMediaTree.requestRefreshFor(ItemType.PLAYLIST);
                }
                else if (!difference.isEmpty()) {
                    localMediaTree.notifier.onNext(ItemType.PLAYLIST);
                }
                localMediaTree.observedItems = Optional.of(set);
                // On supported devices only intersect is passed to observeItemStates, not the
                // whole new set. Otherwise observeDownloads is called.
                if (DeviceChecks.isSupported(localMediaTree.context)) {
                    localMediaTree.observeItemStates(intersect);
                    break;
                }
                localMediaTree.observeDownloads();
                break;
            }
            case 5:
                ((LocalMediaTree)this.target).requestRefreshFor(ItemType.VIDEO);
                return;
            case 6:
                ((LocalMediaTree)this.target).requestRefreshFor(ItemType.PLAYLIST);
                return;
            case 7:
                ((LocalMediaTree)this.target).notifyClientChanged((MediaClientName)o);
                return;
            case 8:
            case 9:
            case 10:
            case 11:
                ((Function1)this.target).invoke(o);
                return;
            case 12:
                ((LoopModeAction)this.target).notifyListener();
                return;
            case 13:
                ((ShuffleModeAction)this.target).notifyListener();
                return;
            case 14:
                ((RefreshCheckTask)this.target).host.messageHandler.show(2132018837);
                return;
            // Cases 15, 19 and default build a sync request from a URI made from the string value:
            // a video URI for 15 and a playlist URI for the others. The request is then pushed
            // onto syncRequests.
            case 15: {
                final SourceBuilder2 sourceBuilder = new SourceBuilder2(0);
                sourceBuilder.setUri(AppSearchUris.videoUri((String)o));
                final SyncRequest request = sourceBuilder.buildUri();
                ((LibrarySyncController)this.target).syncRequests.onNext(request);
                return;
            }
            // Cases 16 and 18 store the list in the repository and attach a SwitchConsumer5
            // callback to the returned future. They differ only in its case number, 2 or 0. Case
            // 17 calls sync directly instead.
            case 16: {
                final Object target = this.target;
                FutureCallbacks.addCallback(((LibrarySyncController)target).repository.store((List)o), new SwitchConsumer5(target, 2));
                return;
            }
            case 17:
                ((LibrarySyncController)this.target).sync((List)o);
                return;
            case 18: {
                final Object target = this.target;
                FutureCallbacks.addCallback(((LibrarySyncController)target).repository.store((List)o), new SwitchConsumer5(target, 0));
                return;
            }
            case 19: {
                final SourceBuilder2 sourceBuilder = new SourceBuilder2(0);
                sourceBuilder.setUri(AppSearchUris.playlistUri((String)o));
                final SyncRequest request = sourceBuilder.buildUri();
                ((LibrarySyncController)this.target).syncRequests.onNext(request);
                return;
            }
            default: {
                final SourceBuilder2 sourceBuilder = new SourceBuilder2(0);
                sourceBuilder.setUri(AppSearchUris.playlistUri((String)o));
                final SyncRequest request = sourceBuilder.buildUri();
                ((LibrarySyncController)this.target).syncRequests.onNext(request);
                return;
            }
        }
    }

    public SwitchingConsumer4(final Object target, final int caseId) {
        super();
        this.caseId = caseId;
        this.target = target;
    }
}
