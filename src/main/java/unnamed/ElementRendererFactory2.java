/*
 * Picks how to build the UI component for an element model by testing the object's runtime type.
 * Each recognised type goes to its own factory, constructor or static helper, and anything
 * unmatched goes to the parent factory. The constructor passes the dispatcher, event bus,
 * registry, loggers and both flag sets up to the parent. It also keeps the dispatcher and four
 * type-specific factories for the branches here. The playlist-panel branch reads every
 * collaborator from the autoplay dependency providers at the moment it creates a component, not
 * when the factory is built.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

public final class ElementRendererFactory2 extends ElementRendererFactory {
    private final Dispatcher3 dispatcher;
    private final GridComponentFactory gridComponentFactory;
    private final AutoplayDependencies autoplayDependencies;
    private final RowComponentFactory rowComponentFactory;
    private final PlaybackItemComponentFactory playbackItemComponentFactory;

    public ElementRendererFactory2(EventBus eventBus, ElementLogger2 elementLogger, ComponentRegistry componentRegistry, WatchNextController dispatcher, LayersInteractionLogger interactionLogger, GridComponentFactory gridComponentFactory, AutoplayDependencies autoplayDependencies, RowComponentFactory rowComponentFactory, PlaybackItemComponentFactory playbackItemComponentFactory, ExperimentFlags flags, ExperimentFlags flags2) {
        // The same dispatcher object goes to the parent and is kept in this class, so components
        // built on either path share it.
        super(dispatcher, eventBus, componentRegistry, elementLogger, interactionLogger, flags, flags2);
        this.dispatcher = dispatcher;
        this.gridComponentFactory = gridComponentFactory;
        this.autoplayDependencies = autoplayDependencies;
        this.rowComponentFactory = rowComponentFactory;
        this.playbackItemComponentFactory = playbackItemComponentFactory;
    }

    @Override
    public final ConfigurableComponent createComponent(Object obj, ElementDescriptor descriptor, ElementConfig config) {
        // Grid pages return at once and are the only branch here that receives the parent's
        // interactionContext; every other branch falls through to the single return at the end.
        if (obj instanceof ArticleGridPage) {
            return this.gridComponentFactory.create((ArticleGridPage) obj, descriptor, this.dispatcher, this.interactionContext);
        }
        ConfigurableComponent component;
        if (obj instanceof PlaylistPanelRendererProto) {
            PlaylistPanelRendererProto panel = (PlaylistPanelRendererProto) obj;
            AutoplayDependencies dependencies = this.autoplayDependencies;
            Dispatcher3 dispatcher = this.dispatcher;
            // Each provider is read now and checked with Objects.requireNonNull. A provider that
            // yields null therefore makes creation throw a NullPointerException instead of
            // building a partly wired AutoplayController.
            component = new AutoplayController(Objects.requireNonNull(dispatcher), Objects.requireNonNull(panel),
                    Objects.requireNonNull((Context) dependencies.contextProvider.get()), Objects.requireNonNull((EventBus) dependencies.eventBusProvider.get()),
                    Objects.requireNonNull((ElementLogger2) dependencies.elementLoggerProvider.get()), Objects.requireNonNull((LayersInteractionLogger) dependencies.interactionLoggerProvider.get()),
                    Objects.requireNonNull((PlaybackMetadataStore) dependencies.metadataStoreProvider.get()), Objects.requireNonNull((MusicPlaybackQueue) dependencies.queueProvider.get()),
                    Objects.requireNonNull((QueueOperationsManager) dependencies.queueOperationsProvider.get()), Objects.requireNonNull((ContinuationRequester) dependencies.continuationProvider.get()),
                    Objects.requireNonNull((ElementStore) dependencies.elementStoreProvider.get()), Objects.requireNonNull((AccountPreferences) dependencies.accountPreferencesProvider.get()),
                    Objects.requireNonNull((DevicePickerSession) dependencies.devicePickerProvider.get()), Objects.requireNonNull((ExperimentFlags) dependencies.flagsProvider.get()),
                    Objects.requireNonNull((ExperimentFlags) dependencies.secondaryFlagsProvider.get()), Objects.requireNonNull((AccountHolder) dependencies.accountHolderProvider.get()));
        } else if (obj instanceof ElementDescriptor2) {
            // The row factory gets only the model object; the descriptor and config passed to this
            // method are not forwarded.
            component = this.rowComponentFactory.create((ElementDescriptor2) obj);
        } else if (obj instanceof RowActionMessage) {
            component = UiHelpers3.createRowActionComponent((RowActionMessage) obj);
        } else if (obj instanceof ColorPalette) {
            component = ApiHelpers.createPaletteComponent((ColorPalette) obj);
        } else if (obj instanceof PlaybackItemList) {
            // The playback item factory takes the descriptor first and the item list second.
            component = this.playbackItemComponentFactory.create(descriptor, (PlaybackItemList) obj);
        } else {
            // Unmatched types, and null (every instanceof test fails for it), are left to the
            // parent's createComponent, which decides the result.
            component = super.createComponent(obj, descriptor, config);
        }
        return component;
    }
}
