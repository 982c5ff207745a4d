/*
 * Applies a root-items response to a MediaClientSupplier. Under the supplier's lock it records the
 * root item, the error list, the premium status and, when there are items, the root session's
 * children, then hands the original request to loadRootItems. A response whose entity id is
 * already in seenItems skips the state update but still reaches loadRootItems. A null response
 * does nothing, and every path returns null.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.support.v4.media.MediaBrowserCompat;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.Lock;
import com.google.protobuf.BuilderAccess;
import dagger.Lazy;
import com.google.protobuf.MessageAccess;

public final class RootResponseHandler implements Function1 {
    public final LoadChildrenResult request;
    public final MediaClientSupplier supplier;

    public RootResponseHandler(LoadChildrenResult loadChildrenResult, MediaClientSupplier mediaClientSupplier) {
        this.request = loadChildrenResult;
        this.supplier = mediaClientSupplier;
    }

    @Override
    public final Object invoke(Object obj) {
        RootResponse rootResponse = (RootResponse) obj;
        if (rootResponse != null) {
            MediaClientSupplier mediaClientSupplier = this.supplier;
            LoadChildrenResult loadChildrenResult = this.request;
            loadChildrenResult.logEvent(PerformanceEvent.MEDIA_BROWSER_GET_ROOT_RESPONSE_RECEIVED);
            Lock lock = mediaClientSupplier.lock;
            lock.lock();
            try {
                String entityId;
                // The entity id is read only when bit 8 of status is set; without it the response
                // cannot be recognised as a repeat and is always applied.
                if ((rootResponse.status & 8) != 0) {
                    EntityData priority = rootResponse.priority;
                    entityId = priority.getEntityId();
                } else {
                    entityId = null;
                }
                // A response whose id was already seen is not applied again
                if (entityId == null || mediaClientSupplier.seenItems.add(new ResponseId(entityId))) {
                    MediaBrowserCompat.MediaItem itemRenderer;
                    // Only the first extra becomes the promotion root item; an empty extras list
                    // clears any earlier rootItem.
                    if (rootResponse.extras.size() > 0) {
                        itemRenderer = ((MediaItemFactory) mediaClientSupplier.browseProvider.get()).createPromotionItem((PromotionItem) rootResponse.extras.get(0));
                    } else {
                        itemRenderer = null;
                    }
                    mediaClientSupplier.rootItem = itemRenderer;
                    List items = rootResponse.items;
                    boolean isEmpty = items.isEmpty();
                    List errors = rootResponse.errors;
                    // rootChildren receives the response's error list. errorItem is the first
                    // error only when there are no items, so errors that come with items leave
                    // errorItem null.
                    mediaClientSupplier.rootChildren = errors;
                    mediaClientSupplier.errorItem = isEmpty && !errors.isEmpty() ? (MediaBrowserError) CollectionsKt.first(errors) : null;
                    // Maps unknown error numbers to UNKNOWN; the first premium-account-required
                    // code sets the flag to false and stops the scan, and an empty error list
                    // keeps it true.
                    boolean noPremiumRequired = true;
                    if (!errors.isEmpty()) {
                        Iterator it = errors.iterator();
                        while (it.hasNext()) {
                            MediaBrowserErrorCode fromNumber = MediaBrowserErrorCode.fromNumber(((MediaBrowserError) it.next()).c);
                            if (fromNumber == null) {
                                fromNumber = MediaBrowserErrorCode.MEDIA_BROWSER_ERROR_CODE_UNKNOWN;
                            }
                            if (fromNumber == MediaBrowserErrorCode.MEDIA_BROWSER_ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED) {
                                noPremiumRequired = false;
                                break;
                            }
                        }
                    }
                    ((RequestHelper) mediaClientSupplier.statusProvider.get()).setStatus(((ResultSource3) mediaClientSupplier.accountProvider.get()).getEmpty(), noPremiumRequired);
                    // The status is always updated, but the browse flag only on devices matching
                    // either DeviceChecks form factor.
                    Context context = mediaClientSupplier.context;
                    if (DeviceChecks.isPrimaryFormFactor(context) || DeviceChecks.isSecondaryFormFactor(context)) {
                        ((BrowseFlagsController) mediaClientSupplier.browseFlagsProvider.get()).setBrowseFlag(((ResultSource3) mediaClientSupplier.accountProvider.get()).getEmpty(), noPremiumRequired);
                    }
                    // With no items, the root session is left as it was.
                    if (!isEmpty) {
                        items.getClass();
                        MediaBrowserLocalContainerType downloadedType = MediaClientSupplier.downloadedContainerType;
                        PlaybackRequestMessage findItemByType = MusicVideoUtils.findItemByType(items, downloadedType);
                        MediaBrowserLocalContainerType sideloadedType = MediaClientSupplier.sideloadedContainerType;
                        PlaybackRequestMessage findItemByType2 = MusicVideoUtils.findItemByType(items, sideloadedType);
                        // Both local containers are replaced by one combined local content container
                        if (findItemByType != null && findItemByType2 != null) {
                            // Builds the combined container from a copy of the local content
                            // container whose item list is emptied before the downloads and
                            // sideloaded containers are added.
                            Lazy provider2 = mediaClientSupplier.browseProvider;
                            MediaItemFactory mediaItemFactory = (MediaItemFactory) provider2.get();
                            MediaClientName clientInfo4 = mediaClientSupplier.client;
                            MediaItemProto buildLocalContentContainer = mediaItemFactory.buildLocalContentContainer(clientInfo4);
                            buildLocalContentContainer.getClass();
                            MediaItemProtoBuilder builder = buildLocalContentContainer.toBuilder();
                            builder.getClass();
                            ProtoUtils.prepareBuilder(builder);
                            BuilderAccess.copyOnWrite(builder);
                            ((PlaybackRequestMessage) BuilderAccess.instance(builder)).itemList = MessageAccess.emptyProtobufList();
                            ProtoUtils.prepareBuilder(builder);
                            builder.addAllItems(CoreUtils.listOf(new PlaybackRequestMessage[]{((MediaItemFactory) provider2.get()).buildDownloadsContainer(clientInfo4), ((MediaItemFactory) provider2.get()).buildSideloadedContainer(clientInfo4)}));
                            PlaybackRequestMessage localContainer = ProtoUtils.buildItem(builder);
                            // Rebuilds the item list without any item parsed as a downloaded or
                            // sideloaded container and appends the combined one at the end; e.g.
                            // [A, downloaded, B, sideloaded] becomes [A, B, local].
                            MutableItemList mutableItemList = new MutableItemList(10);
                            for (PlaybackRequestMessage playbackRequestMessage2 : (List<PlaybackRequestMessage>) items) {
                                MediaItemId defaultId = MediaItemId.EMPTY;
                                MediaBrowserLocalContainerType containerType = MediaIdParser.parse(playbackRequestMessage2.title).getContainerType();
                                if (containerType != downloadedType && containerType != sideloadedType) {
                                    mutableItemList.add(playbackRequestMessage2);
                                }
                            }
                            mutableItemList.add(localContainer);
                            items = mutableItemList.toList();
                        }
                        // The root session gets the response's entity data and the final item
                        // list; a missing primaryAction is replaced by its default instance.
                        MediaItemData createSession = mediaClientSupplier.createSession();
                        createSession.setEntityData(rootResponse.priority);
                        CounterMessage2 counterMessage2 = rootResponse.primaryAction;
                        if (counterMessage2 == null) {
                            counterMessage2 = CounterMessage2.DEFAULT_INSTANCE;
                        }
                        createSession.setChildren(items, counterMessage2, mediaClientSupplier.mediaSettings, mediaClientSupplier.itemProvider);
                    }
                }
                // Runs for both new and repeated responses while the lock is still held, so the
                // request is answered from the updated state.
                mediaClientSupplier.loadRootItems(loadChildrenResult);
            } finally {
                lock.unlock();
            }
        }
        return null;
    }
}
