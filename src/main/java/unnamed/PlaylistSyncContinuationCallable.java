/*
 * Builds the page data for the downloads suspense shelf once the sign-in handler future and the
 * library request future are both done. When forceSync is set, it marks the SortedPage sorted and
 * labels its reference with a string resource, then asks the completed MessageStream to turn the
 * page into a ShelfModel. The shelf is nested into an ExtensionContainer, a PageRange and a
 * PageSpec keyed "offline_home_fyd_shelf_key", appended to a PageBatch2 and returned inside a
 * RequestDataMessage held by SyncResultHolder, so getRequestData yields it.
 */
package unnamed;

import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.ListenableFuture;


import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class PlaylistSyncContinuationCallable implements Callable {
    public final ListenableFuture clientFuture;
    public final FluentFuture syncFuture;
    /**
     * Snapshot of the handler's syncPending, taken when the contents request arrived.
     */
    public final boolean forceSync;
    public final PlaylistSyncContinuationHandler controller;

    public PlaylistSyncContinuationCallable(ListenableFuture clientFuture, FluentFuture syncFuture, boolean forceSync, PlaylistSyncContinuationHandler controller) {
        this.clientFuture = clientFuture;
        this.syncFuture = syncFuture;
        this.forceSync = forceSync;
        this.controller = controller;
    }

    @Override
    public final Object call() {
        Object clientResult = FutureUtil.getDone(this.clientFuture);
        clientResult.getClass();
        MessageStream stream = (MessageStream) clientResult;
        // Both results are read with getDone because the handler runs this only after allOf of the
        // two futures completes; the library future has already passed through its
        // IllegalStateException fallback.
        Object syncResult = FutureUtil.getDone(this.syncFuture);
        syncResult.getClass();
        SortedPage page = (SortedPage) syncResult;
        if (this.forceSync) {
            // The page is rebuilt rather than changed in place: edits through toBuilder do not
            // affect the original page.
            GeneratedMessageLite.Builder pageBuilder = page.toBuilder();
            pageBuilder.getClass();
            BuilderAccess.copyOnWrite(pageBuilder);
            SortedPage pageTarget = (SortedPage) BuilderAccess.instance(pageBuilder);
            pageTarget.count |= 4;
            pageTarget.sorted = true;
            ProtoMessage reference = page.reference;
            // A page without a reference falls back to the ReferenceInfo default instance, so
            // toBuilder below always has a message to start from.
            if (reference == null) {
                reference = ReferenceInfo.DEFAULT_INSTANCE;
            }
            PlaylistSyncContinuationHandler handler = this.controller;
            reference.getClass();
            GeneratedMessageLite.Builder refBuilder = reference.toBuilder();
            refBuilder.getClass();
            String title = handler.context.getString(2132018145);
            title.getClass();
            BuilderAccess.copyOnWrite(refBuilder);
            ReferenceInfo refTarget = (ReferenceInfo) BuilderAccess.instance(refBuilder);
            // The label is the same string resource the check callable uses as its progress title,
            // written together with bit 0x2000 of flags.
            refTarget.flags |= 0x2000;
            refTarget.label = title;
            ShelfBuilders.setSortedPageReference(ShelfBuilders.buildReferenceInfo(refBuilder), pageBuilder);
            page = ShelfBuilders.buildSortedPage(pageBuilder);
        }
        stream.prepare();
        ShelfModel defaultShelf = ShelfModel.DEFAULT_INSTANCE;
        // Without forceSync, the page from the library request goes to stream.f unchanged; either
        // way the parser yields a ShelfModel.
        ShelfModel shelf = (ShelfModel) stream.f(888571232, page, ShelfModel.DEFAULT_INSTANCE.getParserForType());
        shelf.getClass();
        GeneratedMessageLite.Builder detailBuilder = (GeneratedMessageLite.Builder) DetailContainer.DEFAULT_INSTANCE.newBuilderForType();
        ProtoSetters.setPayload(detailBuilder, shelf);
        GeneratedMessageLite detailBuilt = detailBuilder.build();
        detailBuilt.getClass();
        DetailContainer detail = (DetailContainer) detailBuilt;
        GeneratedMessageLite.Builder pageRefBuilder = (GeneratedMessageLite.Builder) ExtensionContainer.DEFAULT_INSTANCE.newBuilderForType();
        pageRefBuilder.getClass();
        ProtoField fieldKey = AnimationExtensions.ANIMATION_EXTENSION;
        fieldKey.getClass();
        // The detail container is stored under the animation extension field of an
        // ExtensionContainer, which becomes the primary item of the page range.
        pageRefBuilder.setField(fieldKey, detail);
        ExtensionContainer pageRef = UiHelpers.buildWatchItem(pageRefBuilder);
        GeneratedMessageLite.Builder batchBuilder = PageBatch2.DEFAULT_INSTANCE.newBuilderForType();
        batchBuilder.getClass();
        List pages = java.util.Collections.unmodifiableList(((PageBatch2) BuilderAccess.instance(batchBuilder)).pages);
        new ListWrapper(Objects.requireNonNull(pages));
        GeneratedMessageLite.Builder specBuilder = PageSpec.DEFAULT_INSTANCE.newBuilderForType();
        specBuilder.getClass();
        ShelfBuilders.setPageSpecName("offline_home_fyd_shelf_key", specBuilder);
        GeneratedMessageLite.Builder rangeBuilder = PageRange.DEFAULT_INSTANCE.newBuilderForType();
        rangeBuilder.getClass();
        ShelfBuilders.setPageRangePrimary(pageRef, rangeBuilder);
        ShelfBuilders.setPageSpecRange(ShelfBuilders.buildPageRange(rangeBuilder), specBuilder);
        PageSpec spec = ShelfBuilders.buildPageSpec(specBuilder);
        BuilderAccess.copyOnWrite(batchBuilder);
        PageBatch2 batchTarget = (PageBatch2) BuilderAccess.instance(batchBuilder);
        ProtobufList pageList = batchTarget.pages;
        // A list taken from a default or built message may be immutable, so it is swapped for a
        // mutable copy first; adding to it directly would throw.
        if (!pageList.isModifiable()) {
            batchTarget.pages = MessageAccess.mutableCopy(pageList);
        }
        // The batch ends up with a single PageSpec.
        batchTarget.pages.add(spec);
        GeneratedMessageLite batchMsg = batchBuilder.build();
        batchMsg.getClass();
        PageBatch2 batch = (PageBatch2) batchMsg;
        GeneratedMessageLite.Builder resultBuilder = (GeneratedMessageLite.Builder) RequestDataMessage.DEFAULT_INSTANCE.newBuilderForType();
        resultBuilder.getClass();
        ProtoField batchField = PageBatch2.pageBatchExtension;
        batchField.getClass();
        // The batch travels as the pageBatchExtension field of the returned RequestDataMessage.
        resultBuilder.setField(batchField, batch);
        GeneratedMessageLite resultMsg = resultBuilder.build();
        resultMsg.getClass();
        RequestDataMessage result = (RequestDataMessage) resultMsg;
        return new SyncResultHolder(result);
    }
}
