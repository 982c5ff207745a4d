/*
 * Builds presenters for comment-thread and reply items, and hands every other item to the
 * inherited ElementRendererFactory.create. create checks the item's runtime type. A
 * CommentThreadModel gets a ThreadPresenter whose dependencies come from Provider fields on the
 * panel's ThreadPresenterFactory. An ItemListBuilder gets a CommentReplyPresenter whose
 * dependencies come from Provider fields on the panel's AdLayoutBuilder. Both branches share the
 * stored panel, the dispatcher and the scheduler field read from the superclass, and the
 * constructor passes the panel's config up to the superclass.
 */
package unnamed;
import javax.inject.Provider;
import java.util.concurrent.Executor;

public final class ModuleDelegate extends ElementRendererFactory
{
    /**
     * Panel whose factories supply the presenters' dependencies; it also becomes the
     * ThreadPresenter's listener.
     */
    final AbstractCommentRepliesPanel panel;
    /**
     * Dispatcher handed to every presenter built here; it is also passed to the superclass.
     */
    private final Dispatcher3 dispatcher;
    
    public ModuleDelegate(final AbstractCommentRepliesPanel panel, final Dispatcher3 dispatcher, final EventBus eventBus, final ComponentRegistry componentRegistry, final ElementLogger2 elementLogger, final LayersInteractionLogger scheduler, final ExperimentFlags featureFlagAccessor) {
        super(dispatcher, eventBus, componentRegistry, elementLogger, scheduler, featureFlagAccessor, panel.config);
        this.panel = panel;
        this.dispatcher = dispatcher;
    }

    /**
     * Chooses the presenter by the runtime type of o; context and parent are used only by the
     * reply branch and the fallback.
     */
    @Override
    public final ConfigurableComponent create(final Object o, final ElementContext context, final ParentController parent) {
        if (o instanceof CommentThreadModel) {
            final AbstractCommentRepliesPanel panel = this.panel;
            final CommentThreadModel threadModel = (CommentThreadModel)o;
            final Dispatcher3 dispatcher = this.dispatcher;
            final LayersInteractionLogger scheduler = this.scheduler;
            final ThreadPresenterFactory actionDispatcher = panel.actionDispatcher;
            // Each dependency is fetched fresh from a Provider, cast to its expected type, then
            // checked with getClass, which throws NullPointerException if the provider returned
            // null.
            final ComponentRegistry componentRegistry = (ComponentRegistry)((Provider)actionDispatcher.stateHolder).get();
            componentRegistry.getClass();
            final EventBus eventBus = (EventBus)((Provider)actionDispatcher.context).get();
            eventBus.getClass();
            final ElementLogger2 elementLogger = (ElementLogger2)((Provider)actionDispatcher.counter).get();
            elementLogger.getClass();
            final FeatureRegistry requestQueue = (FeatureRegistry)((Provider)actionDispatcher.requestQueue).get();
            requestQueue.getClass();
            final ItemStore pendingItems = (ItemStore)((Provider)actionDispatcher.pendingItems).get();
            pendingItems.getClass();
            ((Executor)((Provider)actionDispatcher.executor).get()).getClass();
            final ExperimentFlags featureFlagAccessor = (ExperimentFlags)((Provider)actionDispatcher.random).get();
            featureFlagAccessor.getClass();
            // The thread model, the dispatcher and the panel's feature registry and utilities are
            // null-checked the same way before construction.
            threadModel.getClass();
            dispatcher.getClass();
            final FeatureRegistry featureRegistry = panel.featureRegistry;
            featureRegistry.getClass();
            final MiscUtils miscUtils = panel.miscUtils;
            miscUtils.getClass();
            final ThreadPresenter threadPresenter = new ThreadPresenter(componentRegistry, eventBus, elementLogger, requestQueue, pendingItems, featureFlagAccessor, threadModel, dispatcher, scheduler, featureRegistry, miscUtils);
            // The panel is set as listener only after construction, so the presenter has no
            // listener while its constructor runs.
            threadPresenter.listener = panel;
            return (ConfigurableComponent)threadPresenter;
        }
        // Reply lists follow the same provider pattern, but the dependencies are read from the
        // panel's AdLayoutBuilder.
        if (o instanceof ItemListBuilder) {
            final AbstractCommentRepliesPanel panel2 = this.panel;
            final Dispatcher3 dispatcher2 = this.dispatcher;
            final LayersInteractionLogger scheduler2 = this.scheduler;
            final AdLayoutBuilder adLayoutBuilder = panel2.adLayoutBuilder;
            final ComponentRegistry componentRegistry2 = (ComponentRegistry)((Provider)adLayoutBuilder.renderer).get();
            componentRegistry2.getClass();
            final EventBus eventBus2 = (EventBus)((Provider)adLayoutBuilder.flags).get();
            eventBus2.getClass();
            final ElementLogger2 elementLogger2 = (ElementLogger2)((Provider)adLayoutBuilder.layoutFactory).get();
            elementLogger2.getClass();
            final ItemStore itemStore = (ItemStore)((Provider)adLayoutBuilder.helper).get();
            itemStore.getClass();
            final ServiceHelper serviceHelper = (ServiceHelper)((Provider)adLayoutBuilder.config).get();
            serviceHelper.getClass();
            final StickerBuilder stickerBuilder = (StickerBuilder)((Provider)adLayoutBuilder.host).get();
            stickerBuilder.getClass();
            final ActivityLauncher activityLauncher = (ActivityLauncher)((Provider)adLayoutBuilder.activityLauncher).get();
            activityLauncher.getClass();
            // CacheStats2 is the one dependency in this branch passed on without a getClass null
            // check.
            final CacheStats2 cacheStats2 = (CacheStats2)((Provider)adLayoutBuilder.adapter).get();
            final ExperimentFlags featureFlagAccessor2 = (ExperimentFlags)((Provider)adLayoutBuilder.dialog).get();
            featureFlagAccessor2.getClass();
            dispatcher2.getClass();
            // Unlike the thread branch, this presenter also takes the element context and parent;
            // parent must be a SectionListController or the cast throws ClassCastException.
            final CommentReplyPresenter commentReplyPresenter = new CommentReplyPresenter(componentRegistry2, eventBus2, elementLogger2, itemStore, serviceHelper, stickerBuilder, activityLauncher, cacheStats2, featureFlagAccessor2, dispatcher2, scheduler2, context, (SectionListController)parent);
            final CommentReplyPresenter commentReplyPresenter2 = commentReplyPresenter;
            // The item reaches the presenter only through bind, after construction.
            commentReplyPresenter2.bind((ItemListBuilder)o);
            return (ConfigurableComponent)commentReplyPresenter2;
        }
        // Any other item, including null (instanceof is false for null), falls through to the
        // superclass.
        return super.create(o, context, parent);
    }
}
