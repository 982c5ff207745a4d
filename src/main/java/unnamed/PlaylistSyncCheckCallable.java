/*
 * Builds the response endpoint for the insert-downloads-shelf continuation once the sign-in
 * handler future and the downloads check future are both done. It decides whether a sync is
 * pending and stores that in the handler. It then asks the completed MessageStream for a
 * ShelfModel built from a ProgressStatus request and nests the shelf through DetailContainer,
 * DetailWrapper, ItemContainer, ProtoRootMessage, item list, media event and search result into an
 * Endpoint3. The handler submits it with allOf(...).thenCall, and the later contents request reads
 * the pending flag it leaves behind.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;


import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class PlaylistSyncCheckCallable implements Callable {
    public final ListenableFuture clientFuture;
    /**
     * True when the downloads-library check ran; only then is flagFuture read and the progress
     * request given a complete value.
     */
    public final boolean awareMode;
    public final ListenableFuture flagFuture;
    public final PlaylistSyncContinuationHandler controller;

    public PlaylistSyncCheckCallable(ListenableFuture clientFuture, boolean awareMode, ListenableFuture flagFuture, PlaylistSyncContinuationHandler controller) {
        this.clientFuture = clientFuture;
        this.awareMode = awareMode;
        this.flagFuture = flagFuture;
        this.controller = controller;
    }

    @Override
    public final Object call() {
        // getDone is used because the handler schedules this only after both futures finish;
        // getClass fails fast with a NullPointerException if the client result is null.
        Object clientResult = FutureUtil.getDone(this.clientFuture);
        clientResult.getClass();
        MessageStream stream = (MessageStream) clientResult;
        boolean aware = this.awareMode;
        boolean forceFlag = false;
        // Trace: aware with a false check result gives forceFlag true; aware with true gives
        // false; not aware always gives false without touching flagFuture. A null Boolean would
        // fail on unboxing.
        if (aware && !((Boolean)FutureUtil.getDone(this.flagFuture)).booleanValue()) {
            forceFlag = true;
        }
        PlaylistSyncContinuationHandler handler = this.controller;
        // syncPending is volatile and is read and cleared by the handler's contents branch, which
        // passes it on as forceSync to PlaylistSyncContinuationCallable; it is written before the
        // stream call below.
        handler.syncPending = forceFlag;
        ShelfModel shelf;
        // Both branches build the same titled ProgressStatus; this one also writes the complete
        // field with bit 8 in count and passes a different request id to stream.f.
        if (aware) {
            GeneratedMessageLite.Builder progressBuilder = ProgressStatus.defaultInstance.newBuilderForType();
            progressBuilder.getClass();
            ShelfBuilders.setProgressEndpoint(DefaultSettings.DEFAULT, progressBuilder);
            String title = handler.context.getString(2132018145);
            title.getClass();
            ShelfBuilders.setProgressTitle(title, progressBuilder);
            ShelfBuilders.setProgressFlag(progressBuilder);
            // copyOnWrite precedes each direct write to the builder's instance, following the
            // protobuf lite rule that a builder's message is made private before it is mutated.
            BuilderAccess.copyOnWrite(progressBuilder);
            ProgressStatus progressTarget = (ProgressStatus) BuilderAccess.instance(progressBuilder);
            progressTarget.count |= 8;
            progressTarget.complete = forceFlag;
            ProgressStatus status = ShelfBuilders.buildProgressStatus(progressBuilder);
            // prepare is called on the stream before each f call, and the parser of ShelfModel's
            // default instance turns the reply into a ShelfModel.
            stream.prepare();
            ShelfModel defaultShelf = ShelfModel.DEFAULT_INSTANCE;
            shelf = (ShelfModel) stream.f(-390578204, status, ShelfModel.DEFAULT_INSTANCE.getParserForType());
        } else {
            GeneratedMessageLite.Builder progressBuilder = ProgressStatus.defaultInstance.newBuilderForType();
            progressBuilder.getClass();
            ShelfBuilders.setProgressEndpoint(DefaultSettings.DEFAULT, progressBuilder);
            String title = handler.context.getString(2132018145);
            title.getClass();
            ShelfBuilders.setProgressTitle(title, progressBuilder);
            ShelfBuilders.setProgressFlag(progressBuilder);
            ProgressStatus status = ShelfBuilders.buildProgressStatus(progressBuilder);
            stream.prepare();
            ShelfModel defaultShelf = ShelfModel.DEFAULT_INSTANCE;
            shelf = (ShelfModel) stream.f(-1889262080, status, ShelfModel.DEFAULT_INSTANCE.getParserForType());
        }
        GeneratedMessageLite.Builder endpointBuilder = Endpoint3.DEFAULT_INSTANCE.newBuilderForType();
        endpointBuilder.getClass();
        GeneratedMessageLite.Builder searchBuilder = SearchResult.DEFAULT_INSTANCE.newBuilderForType();
        searchBuilder.getClass();
        UiHelpers.wrapPlayerPayloadList(searchBuilder);
        GeneratedMessageLite.Builder accountBuilder = AccountCredential.DEFAULT_INSTANCE.newBuilderForType();
        accountBuilder.getClass();
        GeneratedMessageLite.Builder itemListBuilder = ItemList12.DEFAULT_INSTANCE.newBuilderForType();
        itemListBuilder.getClass();
        ItemListBuilders.makeUnmodifiableItemList(itemListBuilder);
        GeneratedMessageLite.Builder rootBuilder = ProtoRootMessage.defaultInstance.newBuilderForType();
        rootBuilder.getClass();
        GeneratedMessageLite.Builder containerBuilder = (GeneratedMessageLite.Builder) ItemContainer.DEFAULT_INSTANCE.newBuilderForType();
        containerBuilder.getClass();
        List items = java.util.Collections.unmodifiableList(((ItemContainer) BuilderAccess.instance(containerBuilder)).items);
        new ListWrapper(Objects.requireNonNull(items));
        GeneratedMessageLite.Builder detailBuilder = DetailWrapper.defaultInstance.newBuilderForType();
        detailBuilder.getClass();
        GeneratedMessageLite.Builder detailContainerBuilder = (GeneratedMessageLite.Builder) DetailContainer.DEFAULT_INSTANCE.newBuilderForType();
        // The shelf becomes the payload of a DetailContainer, which is stored in DetailWrapper
        // with bit 0x200 set in b.
        ProtoSetters.setPayload(detailContainerBuilder, shelf);
        GeneratedMessageLite detailBuilt = detailContainerBuilder.build();
        detailBuilt.getClass();
        DetailContainer detailContainer = (DetailContainer) detailBuilt;
        BuilderAccess.copyOnWrite(detailBuilder);
        DetailWrapper detailTarget = (DetailWrapper) BuilderAccess.instance(detailBuilder);
        detailTarget.detailContainer = detailContainer;
        detailTarget.b |= 0x200;
        GeneratedMessageLite wrapped = detailBuilder.build();
        wrapped.getClass();
        // The container holds a single item, the wrapped shelf.
        containerBuilder.addItem((DetailWrapper) wrapped);
        GeneratedMessageLite containerMsg = containerBuilder.build();
        containerMsg.getClass();
        ItemContainer container = (ItemContainer) containerMsg;
        BuilderAccess.copyOnWrite(rootBuilder);
        ProtoRootMessage rootTarget = (ProtoRootMessage) BuilderAccess.instance(rootBuilder);
        rootTarget.itemContainer = container;
        rootTarget.bitField |= 0x20;
        // The root message, carrying the container with bit 0x20, becomes one entry of the item
        // list, which then gets a source pair and is wrapped into a media event on the search
        // result.
        itemListBuilder.addEntry(UiHelpers.buildVideoAction(rootBuilder));
        GeneratedMessageLite.Builder sourceBuilder = SourcePair.DEFAULT_INSTANCE.newBuilderForType();
        sourceBuilder.getClass();
        ItemListHelpers.initSource(sourceBuilder);
        ItemListBuilders.setItemListSource(ItemListHelpers.buildSource(sourceBuilder), itemListBuilder);
        UiHelpers.setMediaEventSource(ItemListBuilders.buildItemList(itemListBuilder), accountBuilder);
        searchBuilder.setMediaEvent(UiHelpers.buildMediaEvent(accountBuilder));
        if (aware) {
            // Attach a scroll action only when the sync-aware shelf is requested.
            GeneratedMessageLite.Builder scrollBuilder = ScrollAction.DEFAULT_INSTANCE.newBuilderForType();
            scrollBuilder.getClass();
            GeneratedMessageLite.Builder targetBuilder = ScrollTarget.DEFAULT_INSTANCE.newBuilderForType();
            targetBuilder.getClass();
            BuilderAccess.copyOnWrite(targetBuilder);
            ScrollTarget targetTarget = (ScrollTarget) BuilderAccess.instance(targetBuilder);
            // kind 1 on the target and targetCase 2 on the action are written with their bits, and
            // the finished action goes into the search result with bit 1 of b.
            targetTarget.kind = 1;
            targetTarget.bitField |= 1;
            GeneratedMessageLite targetMsg = targetBuilder.build();
            targetMsg.getClass();
            ScrollTarget scrollTarget = (ScrollTarget) targetMsg;
            BuilderAccess.copyOnWrite(scrollBuilder);
            ScrollAction scrollAction = (ScrollAction) BuilderAccess.instance(scrollBuilder);
            scrollAction.target = scrollTarget;
            scrollAction.targetCase = 2;
            GeneratedMessageLite actionMsg = scrollBuilder.build();
            actionMsg.getClass();
            ScrollAction action = (ScrollAction) actionMsg;
            BuilderAccess.copyOnWrite(searchBuilder);
            SearchResult searchResult = (SearchResult) BuilderAccess.instance(searchBuilder);
            searchResult.scroll = action;
            searchResult.b |= 1;
        }
        // Endpoint3 is not a RequestDataMessage, so SyncResultHolder.getRequestData returns null
        // for this result.
        UiHelpers.setPlayerEventPayload(UiHelpers.buildPlayerPayload(searchBuilder), endpointBuilder);
        Endpoint3 endpoint = UiHelpers.buildPlayerEvent(endpointBuilder);
        return new SyncResultHolder(endpoint);
    }
}
