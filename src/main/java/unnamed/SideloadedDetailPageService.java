/*
 * Builds a browse response with metadata for a detail page from two inputs.
 * createBrowseResponseModel runs both inputs through the converter. It wraps the converted content
 * in a RendererWrapper chosen by the content's runtime type. That wrapper becomes the body of a
 * PageLayout, next to the converted right panel, and the response is stamped with the clock's
 * current time. Only the converter and the clock are used there; the store and both executors are
 * exposed as public fields.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import com.google.protobuf.MessageLite;

import java.util.concurrent.Executor;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class SideloadedDetailPageService {

    /**
     * Logger used only to report content of an unexpected type.
     */
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/sideloaded/service/SideloadedDetailPageService");

    public final Executor uiExecutor;
    public final Executor ioExecutor;
    private final Clock5 clock;
    public final SideloadedStore dataStore;
    private final SideloadedPlaylistHelper converter;

    public SideloadedDetailPageService(SideloadedStore dataStore, SideloadedPlaylistHelper converter, Executor uiExecutor, Executor ioExecutor, Clock5 clock) {
        this.dataStore = dataStore;
        this.converter = converter;
        this.uiExecutor = uiExecutor;
        this.ioExecutor = ioExecutor;
        this.clock = clock;
    }

    /**
     * Converts the content and the right panel input into a browse response stamped with the
     * current time. An unexpected content renderer type is logged and left out.
     */
    public final BrowseResponseWithMetadata createBrowseResponseModel(
            Object contentInput,
            Class contentInputClass,
            Class contentModelClass,
            ContainerTracksModel rightPanelInput,
            ArgumentMap context
    ) {
        SideloadedPlaylistHelper converter = this.converter;
        // The content is converted from contentInputClass to contentModelClass, and the right
        // panel always from ContainerTracksModel to ContainerRenderer; a result of any other type
        // fails the cast.
        MessageLite content = converter.dispatchSync(
                contentInputClass, contentModelClass, contentInput, context);
        ContainerRenderer rightPanel = (ContainerRenderer) converter
                .dispatchSync(ContainerTracksModel.class, ContainerRenderer.class, rightPanelInput, context);
        GeneratedMessageLite.Builder rendererBuilder = RendererWrapper.DEFAULT_INSTANCE.newBuilderForType();
        // The first type that matches sets the payload and stores its own fixed kind number with
        // it.
        if (content instanceof DownloadSettings) {
            DownloadSettings settings = (DownloadSettings) content;
            BuilderAccess.copyOnWrite(rendererBuilder);
            RendererWrapper instance = (RendererWrapper) BuilderAccess.instance(rendererBuilder);
            settings.getClass();
            instance.payload = settings;
            instance.kind = 173602558;
        } else if (content instanceof MusicFormSlotProto) {
            MusicFormSlotProto formSlot = (MusicFormSlotProto) content;
            BuilderAccess.copyOnWrite(rendererBuilder);
            RendererWrapper instance = (RendererWrapper) BuilderAccess.instance(rendererBuilder);
            formSlot.getClass();
            instance.payload = formSlot;
            instance.kind = 99965204;
        } else if (content instanceof MusicRendererProto) {
            MusicRendererProto musicRenderer = (MusicRendererProto) content;
            BuilderAccess.copyOnWrite(rendererBuilder);
            RendererWrapper instance = (RendererWrapper) BuilderAccess.instance(rendererBuilder);
            musicRenderer.getClass();
            instance.payload = musicRenderer;
            instance.kind = 173690432;
        } else {
            // Any other type is logged and leaves the wrapper empty, so the page is still built. A
            // null content fails every instanceof check and throws at getClass here.
            logger.atSevere()
                    .withInjectedLogSite("com/google/android/apps/youtube/music/sideloaded/service/SideloadedDetailPageService",
                            "createBrowseResponseModel", 212, "SideloadedDetailPageService.java")
                    .log("Unexpected renderer type: %s", content.getClass().getName());
        }
        GeneratedMessageLite.Builder layoutBuilder = (GeneratedMessageLite.Builder) PageLayout.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(layoutBuilder);
        PageLayout pageLayout = (PageLayout) BuilderAccess.instance(layoutBuilder);
        RendererWrapper renderer = (RendererWrapper) rendererBuilder.build();
        renderer.getClass();
        pageLayout.body = renderer;
        // 0x2 is set in bitField0 together with body, and 0x40 is set further down together with
        // rightPanel.
        pageLayout.bitField0 |= 0x2;
        GeneratedMessageLite.Builder contentBuilder = PageContent.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(contentBuilder);
        PageContent panelContent = (PageContent) BuilderAccess.instance(contentBuilder);
        // A null right panel throws here, before anything is stored.
        rightPanel.getClass();
        panelContent.payload = rightPanel;
        // A fixed case number is stored with the panel payload.
        panelContent.kindCase = 58173949;
        // copyOnWrite is called again before this second write through instance; the layout is
        // built only once both fields are set.
        BuilderAccess.copyOnWrite(layoutBuilder);
        PageLayout pageLayoutWithPanel = (PageLayout) BuilderAccess.instance(layoutBuilder);
        PageContent contentType = (PageContent) contentBuilder.build();
        contentType.getClass();
        pageLayoutWithPanel.rightPanel = contentType;
        pageLayoutWithPanel.bitField0 |= 0x40;
        PageLayout page = (PageLayout) layoutBuilder.build();
        ResponseWrapper response = new ResponseWrapper(page);
        Clock5 clock = this.clock;
        BrowseResponseMetadataBuilder browseResponseMetadataBuilder = BrowseResponseMetadata.builder();
        // The response time is in epoch milliseconds, read from the injected clock once per call.
        browseResponseMetadataBuilder.setResponseTimeMs(clock.getInstant().toEpochMilli());
        BrowseResponseMetadata metadata = browseResponseMetadataBuilder.build();
        return new BrowseResponseWithMetadata(response, metadata);
    }
}
