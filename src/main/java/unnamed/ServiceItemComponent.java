package unnamed;

import java.util.List;

/**
 * The item graph ItemBuilder2 builds (variant 0) under a ServiceComponent for one video: it keeps
 * the builder's values and one provider per binding, each a ComponentProvider2 that holds this graph
 * together with the app and service graphs.
 */
public final class ServiceItemComponent {
    public final AppComponent appComponent;
    public final ServiceComponent serviceComponent;
    public final String id;
    public final int instanceIndex;
    // The builder's entities and visibleEntities, in the order the builder passes them.
    public final List leadingItems;
    public final List trailingItems;
    // InstanceProviders: ComponentProvider2 reads the descriptor and parameters straight from them.
    public final DependencyProvider playbackStartDescriptorProvider;
    public final DependencyProvider playbackStartParametersProvider;
    public final DependencyProvider sessionSinkProvider;
    public final DependencyProvider playbackStateProvider;
    public final DependencyProvider protoDefaultProvider;
    public final DependencyProvider cueRangeManagerProvider;
    /**
     * ComponentProvider2 reads these too, but the code shows neither which builder value feeds the two
     * plain fields nor a single case that builds each provider's value: they stay unassigned (null)
     * until that is known: valueSource, notificationSettings, builder1Provider, builder2Provider,
     * builder3Provider, builder4Provider, builder5Provider, builder6Provider, builder7Provider,
     * coordinatorProvider, handler1Provider, handler2Provider, handler3Provider, handler4Provider,
     * queue1Provider, queue2Provider, queue3Provider, queue4Provider, queue5Provider, queue6Provider,
     * queue7Provider, queue8Provider, queue9Provider, queue10Provider, queue11Provider,
     * queue12Provider, queue13Provider, queue14Provider, queue15Provider, queue16Provider,
     * queue17Provider, queue18Provider, queue19Provider, queue20Provider, queue21Provider,
     * queue22Provider, queue23Provider, queue24Provider, queue25Provider, queue26Provider,
     * queue27Provider, queue28Provider, queue29Provider, queue30Provider, queue31Provider,
     * queue32Provider, queue33Provider, queue34Provider, queue35Provider, queue36Provider,
     * queue37Provider, requestContextProvider, sharedExecutorProvider, stream1Provider,
     * stream2Provider, stream3Provider, stream4Provider, stream5Provider, stream6Provider,
     * stream7Provider, stream8Provider, stream9Provider, stream10Provider, thumbnailProvider,
     * timeConverterProvider. Its taskSource, metricsLogger and getAlbumSource() are left out: their
     * types are not in the tree.
     */
    public ValueSource valueSource;
    public NotificationSettings notificationSettings;
    public DependencyProvider builder1Provider;
    public DependencyProvider builder2Provider;
    public DependencyProvider builder3Provider;
    public DependencyProvider builder4Provider;
    public DependencyProvider builder5Provider;
    public DependencyProvider builder6Provider;
    public DependencyProvider builder7Provider;
    public DependencyProvider coordinatorProvider;
    public DependencyProvider handler1Provider;
    public DependencyProvider handler2Provider;
    public DependencyProvider handler3Provider;
    public DependencyProvider handler4Provider;
    public DependencyProvider queue1Provider;
    public DependencyProvider queue2Provider;
    public DependencyProvider queue3Provider;
    public DependencyProvider queue4Provider;
    public DependencyProvider queue5Provider;
    public DependencyProvider queue6Provider;
    public DependencyProvider queue7Provider;
    public DependencyProvider queue8Provider;
    public DependencyProvider queue9Provider;
    public DependencyProvider queue10Provider;
    public DependencyProvider queue11Provider;
    public DependencyProvider queue12Provider;
    public DependencyProvider queue13Provider;
    public DependencyProvider queue14Provider;
    public DependencyProvider queue15Provider;
    public DependencyProvider queue16Provider;
    public DependencyProvider queue17Provider;
    public DependencyProvider queue18Provider;
    public DependencyProvider queue19Provider;
    public DependencyProvider queue20Provider;
    public DependencyProvider queue21Provider;
    public DependencyProvider queue22Provider;
    public DependencyProvider queue23Provider;
    public DependencyProvider queue24Provider;
    public DependencyProvider queue25Provider;
    public DependencyProvider queue26Provider;
    public DependencyProvider queue27Provider;
    public DependencyProvider queue28Provider;
    public DependencyProvider queue29Provider;
    public DependencyProvider queue30Provider;
    public DependencyProvider queue31Provider;
    public DependencyProvider queue32Provider;
    public DependencyProvider queue33Provider;
    public DependencyProvider queue34Provider;
    public DependencyProvider queue35Provider;
    public DependencyProvider queue36Provider;
    public DependencyProvider queue37Provider;
    public DependencyProvider requestContextProvider;
    public DependencyProvider sharedExecutorProvider;
    public DependencyProvider stream1Provider;
    public DependencyProvider stream2Provider;
    public DependencyProvider stream3Provider;
    public DependencyProvider stream4Provider;
    public DependencyProvider stream5Provider;
    public DependencyProvider stream6Provider;
    public DependencyProvider stream7Provider;
    public DependencyProvider stream8Provider;
    public DependencyProvider stream9Provider;
    public DependencyProvider stream10Provider;
    public DependencyProvider thumbnailProvider;
    public DependencyProvider timeConverterProvider;

    public ServiceItemComponent(AppComponent appComponent, ServiceComponent serviceComponent, String videoId, PlaybackStartDescriptor source, PlaybackStartParameters mode, Integer index, ItemFilter filter, ItemStyle style, Boolean isMuted, ActionLoggerInstance layout, PoToken holder, ItemKind kind, ItemPolicy policy, List entities, List visibleEntities) {
        this.appComponent = appComponent;
        this.serviceComponent = serviceComponent;
        this.id = videoId;
        this.instanceIndex = index;
        this.leadingItems = entities;
        this.trailingItems = visibleEntities;
        // No use of this graph shows which fields filter, style, isMuted, layout, holder, kind and policy
        // feed, so they are not kept.
        // The builder may leave the descriptor and parameters unset, so each may be null.
        this.playbackStartDescriptorProvider = InstanceProvider.ofNullable(source);
        this.playbackStartParametersProvider = InstanceProvider.ofNullable(mode);
        // Each provider below is the one case of ComponentProvider2 that builds the type its users
        // cast to.
        this.sessionSinkProvider = ScopedProvider.ensureScoped(new ComponentProvider2(appComponent, serviceComponent, this, 1));
        this.playbackStateProvider = ScopedProvider.ensureScoped(new ComponentProvider2(appComponent, serviceComponent, this, 3));
        this.protoDefaultProvider = new ComponentProvider2(appComponent, serviceComponent, this, 15);
        this.cueRangeManagerProvider = ScopedProvider.ensureScoped(new ComponentProvider2(appComponent, serviceComponent, this, 131));
    }
}
