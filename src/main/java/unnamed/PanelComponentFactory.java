/*
 * Builds a ConfigurableComponent for a list item. A LazyItemList whose section id is one of two
 * fixed strings, or whose section options carry flag bit 4, gets a new CommentEntityHolder. That
 * holder is assembled from the holder factory's providers and then bound to the list. Every other
 * input goes to a fallback renderer that the constructor creates once from the presenter factory
 * provider. On each call, a result that also implements PanelListener is registered with the
 * loading-frame controller before it is returned.
 */
package unnamed;

import com.facebook.litho.ComponentContext;

import java.util.Optional;

public final class PanelComponentFactory implements ComponentFactory {
    private final CommentEntityHolderFactory factories;
    private final Dispatcher3 metadata;
    private final LayersInteractionLogger linkState;
    private final ElementRendererFactory fallbackRenderer;
    private final AbstractLoadingFrameController listenerRegistry;

    /**
     * The fallback renderer gets the same dispatcher and logger that are later passed to each
     * CommentEntityHolder.
     */
    public PanelComponentFactory(PresenterFactoryProvider presenterFactoryProvider, CommentEntityHolderFactory holderFactory, Dispatcher3 metadata, LayersInteractionLogger linkState, AbstractLoadingFrameController loadingStateProvider) {
        this.factories = holderFactory;
        this.metadata = metadata;
        this.linkState = linkState;
        this.fallbackRenderer = presenterFactoryProvider.create(metadata, linkState);
        this.listenerRegistry = loadingStateProvider;
    }

    @Override
    public final ConfigurableComponent create(Object obj, ComponentContext renderContext, ComponentContainer container) {
        ConfigurableComponent component;
        if (obj instanceof LazyItemList) {
            LazyItemList itemList = (LazyItemList) obj;
            ItemSectionProto section = itemList.source;
            String str = section.sectionIdentifier;
            // Missing options fall back to the default instance, so a null options message reads
            // default flags instead of throwing. For example, options flags of 5 include bit 4 (5
            // & 4 = 4), so the comment holder is chosen even for some other section id.
            if (str.equals("comment-item-section") || str.equals("community-tab-chip-posts-section")
                    || ((section.options == null ? ItemSectionOptionsProto.DEFAULT_INSTANCE : section.options).flags & 4) != 0) {
                CommentEntityHolderFactory holderFactory = this.factories;
                Dispatcher3 metadata = this.metadata;
                LayersInteractionLogger linkState = this.linkState;
                // Each provider's get() is called once per comment item. The getClass() calls
                // throw NullPointerException right away on a null value. The first feature
                // registry, the environment and the cache stats value are passed on without that
                // check.
                ComponentRegistry componentRegistry = (ComponentRegistry) holderFactory.componentRegistryProvider.get();
                componentRegistry.getClass();
                EventBus eventBus = (EventBus) holderFactory.eventBusProvider.get();
                eventBus.getClass();
                ElementLogger2 elementTracker = (ElementLogger2) holderFactory.elementLoggerProvider.get();
                elementTracker.getClass();
                FeatureRegistry featureRegistry = (FeatureRegistry) holderFactory.featureRegistryProvider.get();
                CommentsEnvironment environment = (CommentsEnvironment) holderFactory.environmentProvider.get();
                ((ConfigProvider) holderFactory.configProvider.get()).getClass();
                FeatureRegistry featureRegistry2 = (FeatureRegistry) holderFactory.featureRegistryProvider2.get();
                featureRegistry2.getClass();
                ((ConfigSource4) holderFactory.configSourceProvider.get()).getClass();
                ExperimentFlags flags = (ExperimentFlags) holderFactory.flagsProvider.get();
                flags.getClass();
                ExperimentFlags flags2 = (ExperimentFlags) holderFactory.flagsProvider2.get();
                flags2.getClass();
                FeatureRegistry featureRegistry3 = (FeatureRegistry) holderFactory.featureRegistryProvider3.get();
                featureRegistry3.getClass();
                VideoCarouselController videoCarouselController = (VideoCarouselController) holderFactory.carouselControllerProvider.get();
                videoCarouselController.getClass();
                StickerBuilder stickerParser = (StickerBuilder) holderFactory.stickerBuilderProvider.get();
                stickerParser.getClass();
                FeatureRegistry featureRegistry4 = (FeatureRegistry) holderFactory.featureRegistryProvider4.get();
                featureRegistry4.getClass();
                CommentConfig videoCommentInnertubeConfig = (CommentConfig) holderFactory.commentConfigProvider.get();
                videoCommentInnertubeConfig.getClass();
                FeatureRegistry featureRegistry5 = (FeatureRegistry) holderFactory.featureRegistryProvider5.get();
                featureRegistry5.getClass();
                CacheStats2 liveChatColorPalette = (CacheStats2) holderFactory.cacheStatsProvider.get();
                SpeedWrapper speedWrapper = (SpeedWrapper) holderFactory.speedWrapperProvider.get();
                speedWrapper.getClass();
                CommandRouter2 zeroStepController = (CommandRouter2) holderFactory.commandRouterProvider.get();
                zeroStepController.getClass();
                ExperimentFlags flags3 = (ExperimentFlags) holderFactory.flagsProvider3.get();
                flags3.getClass();
                // The container is cast to SectionListController, so a comment section paired with
                // any other container type throws ClassCastException here.
                CommentEntityHolder commentHolder = new CommentEntityHolder(componentRegistry, eventBus, elementTracker, featureRegistry, environment, featureRegistry2, flags, flags2, featureRegistry3, videoCarouselController, stickerParser, featureRegistry4, videoCommentInnertubeConfig, featureRegistry5, liveChatColorPalette, speedWrapper, zeroStepController, flags3, metadata, linkState, renderContext, (SectionListController) container);
                component = commentHolder;
                // Binding happens after construction and uses the same LazyItemList that selected
                // this branch.
                commentHolder.bind(itemList);
            } else {
                ElementRendererFactory renderer = this.fallbackRenderer;
                // Optional.empty().orElse always returns its argument, so this is simply the
                // fallback renderer's result.
                component = (ConfigurableComponent) Optional.empty().orElse(renderer.create(obj, renderContext, container));
            }
        } else {
            ElementRendererFactory renderer = this.fallbackRenderer;
            component = (ConfigurableComponent) Optional.empty().orElse(renderer.create(obj, renderContext, container));
        }
        // Registration runs on each call, for the comment holder and fallback results alike.
        if (component instanceof PanelListener) {
            this.listenerRegistry.addPanelListener((PanelListener) component);
        }
        return component;
    }
}
