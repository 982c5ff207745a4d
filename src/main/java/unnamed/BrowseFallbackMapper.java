/*
 * Recovers from a failed browse load by building a response on the client for some browse ids, and
 * passes every other failure through unchanged. apply receives the Throwable caught upstream,
 * because BrowseFetchMapper registers this class with catchingAsync. It posts a load-start event
 * and logs the cause, then an experiment flag decides which ids qualify. For a qualifying id it
 * builds a response proto whose contents hold an empty-state section and whose right panel holds
 * one item: a cache request pointing at the id's continuation. That proto is paired with
 * client-generated metadata and returned as an already-completed future.
 */
package unnamed;
import com.google.common.util.concurrent.AsyncFunction;

import com.google.common.util.concurrent.Futures;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class BrowseFallbackMapper implements AsyncFunction {
    /**
     * Source of the navigator, flags, clock, page-handler providers and empty-state factory that
     * the recovery reads.
     */
    public final BrowseController controller;
    /**
     * Browse id of the failed load; it selects whether recovery happens and which continuation and
     * empty state are built.
     */
    public final String browseId;
    /**
     * Model of the failed load; only its isComplete state is read here.
     */
    public final BrowseModel model;

    public BrowseFallbackMapper(BrowseController browseController, String str, BrowseModel browseModel) {
        this.controller = browseController;
        this.browseId = str;
        this.model = browseModel;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        // The input is the upstream failure. It is rethrown through a failed future when the id
        // does not qualify, so the caller still sees the original cause.
        Throwable th = (Throwable) obj;
        this.controller.navigator.post(new LoadStartEvent(0));
        SharedHelpers.logDebugWithCause(BrowseController.LOG.atSevere(), "Failed to load response from PersistentBrowseService", "com/google/android/apps/youtube/music/browse/BrowseController", "handleDefaultBrowse", '\u018d', "BrowseController.java", th);
        // With the flag on, only the sideloaded-tracks and offline ids qualify; with it off, any
        // id in FeatureIds.allLibraryPages does. The flag is read again at each later use instead
        // of being stored once.
        if (!this.controller.experimentFlags.getBooleanFlagSafe(199, 45734052L, false) ? FeatureIds.allLibraryPages.contains(this.browseId) : this.browseId.equals("FEmusic_library_sideloaded_tracks") || this.browseId.equals("FEmusic_offline")) {
            // Only with the flag on and an incomplete model is the handler that serves this id
            // marked ready; a complete model leaves both handlers untouched.
            if (this.controller.experimentFlags.getBooleanFlagSafe(199, 45734052L, false) && !this.model.isComplete()) {
                if (this.browseId.equals("FEmusic_offline")) {
                    ((OfflineBrowseContinuationHandler) this.controller.primaryProvider.get()).ready = true;
                }
                if (this.browseId.equals("FEmusic_library_sideloaded_tracks")) {
                    ((SideloadedBrowsePageHandler) this.controller.secondaryProvider.get()).markReady();
                }
            }
            BrowseResponseMetadataBuilder builder = BrowseResponseMetadata.builder();
            builder.setWasClientGenerated(true);
            // Stale-on-read mirrors an incomplete model. DispatchingMapper case 1 checks this bit,
            // together with the model's flags, to select a reloading copy of the model.
            builder.setWasStaleOnRead(!this.model.isComplete());
            // The response time is the controller clock's current instant in epoch milliseconds.
            builder.setResponseTimeMs(this.controller.clock.getInstant().toEpochMilli());
            BrowseResponseMetadata metadata = builder.build();
            EmptyStateFactory emptyStateFactory = this.controller.networkClient;
            Endpoint3 continuation = BrowseController.buildContinuation(this.browseId);
            ExperimentFlagSource flags = (ExperimentFlagSource) emptyStateFactory.flags;
            // With the flag on, the empty state is a plain message built from a string resource;
            // otherwise the delegate chooses content for this browse id.
            EmptyStateContent emptyState = flags.getBooleanFlagSafe(199, 45734052L, false) ? EmptyStateFactory.fromMessage(((Context) emptyStateFactory.context).getString(2132019091)) : ((EmptyStateFactory) emptyStateFactory.delegate).forBrowseId(this.browseId);

            // Message section carrying the empty-state content.
            GeneratedMessageLite.Builder messageBuilder = MessageSection.DEFAULT_INSTANCE.newBuilderForType();
            // The empty-state content goes in as an extension on a container message, which then
            // becomes the section's renderer.
            GeneratedMessageLite.ExtendableBuilder rendererBuilder = (GeneratedMessageLite.ExtendableBuilder) ExtensionContainer.DEFAULT_INSTANCE.newBuilderForType();
            rendererBuilder.setExtension(EmptyStateContentExtensions.emptyStateContent, emptyState);
            // copyOnWrite is called before each direct field write on a builder's instance, so
            // that the write goes to the builder's own mutable copy.
            BuilderAccess.copyOnWrite(messageBuilder);
            MessageSection messageSection = (MessageSection) BuilderAccess.instance(messageBuilder);
            ExtensionContainer extendableRenderer = (ExtensionContainer) rendererBuilder.build();
            // getClass() serves as a null check: a null renderer throws NullPointerException here
            // instead of being stored.
            extendableRenderer.getClass();
            messageSection.renderer = extendableRenderer;
            // Sets the bit paired with the renderer assignment above; the same pattern of field
            // write plus OR'd bit repeats for every message below.
            messageSection.flags |= 4;
            MessageSection builtSection = (MessageSection) messageBuilder.build();

            // Cache request pointing at the continuation for this browse id.
            GeneratedMessageLite.Builder cacheRequestBuilder = CacheRequest3.defaultInstance.newBuilderForType();
            BuilderAccess.copyOnWrite(cacheRequestBuilder);
            CacheRequest3 cacheRequest = (CacheRequest3) BuilderAccess.instance(cacheRequestBuilder);
            // Only this request gets bit 0x10 and enabled; the panel that DispatchingMapper case 2
            // builds leaves them unset.
            cacheRequest.flags |= 0x10;
            cacheRequest.enabled = true;
            GeneratedMessageLite.Builder cacheConfigBuilder = CacheConfig4.defaultInstance.newBuilderForType();
            BuilderAccess.copyOnWrite(cacheConfigBuilder);
            CacheConfig4 cacheConfig = (CacheConfig4) BuilderAccess.instance(cacheConfigBuilder);
            continuation.getClass();
            cacheConfig.config = continuation;
            cacheConfig.version |= 1;
            BuilderAccess.copyOnWrite(cacheRequestBuilder);
            // The builder is written a second time, after the nested config is built, so
            // copyOnWrite is repeated and the instance fetched again.
            CacheRequest3 cacheRequest2 = (CacheRequest3) BuilderAccess.instance(cacheRequestBuilder);
            CacheConfig4 builtConfig = (CacheConfig4) cacheConfigBuilder.build();
            builtConfig.getClass();
            cacheRequest2.config = builtConfig;
            cacheRequest2.flags |= 0x4000;
            CacheRequest3 builtRequest = (CacheRequest3) cacheRequestBuilder.build();

            GeneratedMessageLite.Builder responseBuilder = (GeneratedMessageLite.Builder) BrowseResponseMessage.DEFAULT_INSTANCE.newBuilderForType();
            GeneratedMessageLite.Builder contentsBuilder = ContentsRenderer.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(contentsBuilder);
            ContentsRenderer contentsRenderer = (ContentsRenderer) BuilderAccess.instance(contentsBuilder);
            builtSection.getClass();
            contentsRenderer.payload = builtSection;
            // kindCase is written together with payload, which is the way these messages record
            // which kind the payload holds.
            contentsRenderer.kindCase = 99965204;
            BuilderAccess.copyOnWrite(responseBuilder);
            BrowseResponseMessage responseProto = (BrowseResponseMessage) BuilderAccess.instance(responseBuilder);
            ContentsRenderer builtContents = (ContentsRenderer) contentsBuilder.build();
            builtContents.getClass();
            responseProto.contents = builtContents;
            // Bit 2 goes with the contents field just assigned.
            responseProto.id |= 2;

            GeneratedMessageLite.Builder panelRendererBuilder = PanelRenderer.DEFAULT_INSTANCE.newBuilderForType();
            GeneratedMessageLite.Builder panelContainerBuilder = PanelContainer.DEFAULT_INSTANCE.newBuilderForType();
            GeneratedMessageLite.Builder panelItemBuilder = PanelItem.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(panelItemBuilder);
            PanelItem panelItem = (PanelItem) BuilderAccess.instance(panelItemBuilder);
            builtRequest.getClass();
            panelItem.payload = builtRequest;
            panelItem.kindCase = 58174010;
            // The panel container gets exactly one item, the cache request for this id's
            // continuation.
            panelContainerBuilder.addBuilt(panelItemBuilder);
            PanelContainer panelContainer = (PanelContainer) panelContainerBuilder.build();
            BuilderAccess.copyOnWrite(panelRendererBuilder);
            PanelRenderer panelRenderer = (PanelRenderer) BuilderAccess.instance(panelRendererBuilder);
            panelContainer.getClass();
            panelRenderer.payload = panelContainer;
            panelRenderer.kindCase = 58173949;
            BuilderAccess.copyOnWrite(responseBuilder);
            BrowseResponseMessage responseProto2 = (BrowseResponseMessage) BuilderAccess.instance(responseBuilder);
            PanelRenderer builtPanel = (PanelRenderer) panelRendererBuilder.build();
            builtPanel.getClass();
            responseProto2.rightPanel = builtPanel;
            // Bit 0x40 goes with rightPanel, the same value DispatchingMapper case 2 sets when it
            // adds this kind of panel to a server response.
            responseProto2.id |= 0x40;
            // A second flag merges an extension from the empty-state factory into the response
            // before it is built.
            if (flags.isFlagEnabled(246, 45823344L)) {
                responseBuilder.mergeExtension(emptyStateFactory.createExtension());
            }
            ResponseWrapper playbackResponse = new ResponseWrapper((BrowseResponseMessage) responseBuilder.build());
            // The future is already completed, so the catchingAsync stage in BrowseFetchMapper
            // finishes with this synthesized response instead of the failure.
            return Futures.immediateFuture(new BrowseResponseWithMetadata(playbackResponse, metadata));
        }
        // Ids that do not qualify keep the original Throwable.
        return Futures.immediateFailedFuture(th);
    }
}
