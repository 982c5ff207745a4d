/*
 * Builds a configurable component for a model by testing the model's runtime type in a fixed
 * order. The matching class receives the collaborators stored at construction. The two playlist
 * request models first extract an optional config message from their request, guarded by a
 * presence bit. A model of no recognised type yields null, which callers must handle.
 */
package unnamed;

public class ElementRendererFactory implements ComponentFactory
{
	private final EventBus resources;
	private final ExperimentFlags primaryFactory;
    private final ExperimentFlags secondaryFactory;
    private final Dispatcher3 config;
    private final ComponentRegistry rendererRegistry;
    private final LayersInteractionLogger scheduler;
    protected final ElementLogger2 tracker;

    public ElementRendererFactory(
            Dispatcher3 config,
            EventBus resources,
            ComponentRegistry rendererRegistry,
            LayersInteractionLogger scheduler,
            ElementLogger2 tracker,
            ExperimentFlags primaryFactory,
            ExperimentFlags secondaryFactory) {
        // Loads the shared defaults; the value itself is not used.
        ItemListDefaults defaults = ItemListDefaults.INSTANCE;
        // Calling getClass() on each argument acts as a null check, so a null dependency throws
        // NullPointerException here, at construction, rather than on first use.
        config.getClass();
        this.config = config;
        resources.getClass();
        this.resources = resources;
        rendererRegistry.getClass();
        this.rendererRegistry = rendererRegistry;
        tracker.getClass();
        this.tracker = tracker;
        primaryFactory.getClass();
        this.primaryFactory = primaryFactory;
        secondaryFactory.getClass();
        this.secondaryFactory = secondaryFactory;
        scheduler.getClass();
        this.scheduler = scheduler;
    }

    @Override
    public ConfigurableComponent create(
            Object model, ParentContext controller, ComponentHeader header) {
        // The first matching instanceof test wins, so the branch order matters for any model that
        // implements more than one of these types.
        if (model instanceof ItemListBuilder) {
            ComponentView comp = new ComponentView(
                    config,
                    rendererRegistry,
                    resources,
                    scheduler,
                    tracker,
                    controller,
                    secondaryFactory);
            // With a non-null controller the component is returned without its model loaded.
            if (controller == null) {
            	comp.loadModel((ItemListBuilder) model);
            }
            return comp;
        } else if (model instanceof TemplateModel) {
            return new TemplateView(
                    config,
                    rendererRegistry,
                    resources,
                    scheduler,
                    tracker,
                    (TemplateModel) model,
                    secondaryFactory);
        } else if (model instanceof PlaylistRequestChecker) {
        	ComplexRequestMessage dataModel = ((PlaylistRequestChecker)model).request;
        	ComponentRegistry rendererRegistry2 = rendererRegistry;
        	EventBus resources2 = resources;
        	ClusterConfig clusterConfig = null;
			// Bit 0b1000 (8) of the refs message marks the cluster config as present. For example,
			// b = 12 sets it, while b = 4 leaves clusterConfig null. A missing refs message is
			// read as its default instance.
			if (((dataModel.l == null ? ServiceRefsMessage.defaultInstance : dataModel.l).b
					& 0b1000) != 0) {
				clusterConfig = (dataModel.l == null ? ServiceRefsMessage.defaultInstance :
						dataModel.l).clusterConfig;
				// A set flag with a null field falls back to the default config, so clusterConfig
				// ends up null only when the bit is clear.
				if (clusterConfig == null) {
					clusterConfig = ClusterConfig.defaultInstance;
				}
			}
        	ExperimentFlags primaryFactory2 = primaryFactory;
        	return new SectionRenderer(
                    rendererRegistry2,
                    resources2,
                    dataModel,
                    clusterConfig,
                    controller,
                    primaryFactory2);
        } else if (model instanceof PlaylistRequestParser) {
        	ComplexRequestMessage dataModel = ((PlaylistRequestParser)model).request;
        	ComponentRegistry rendererRegistry2 = rendererRegistry;
            EventBus resources2 = resources;
            ProtoBundle uiConfig = null;
            // Here bit 4 marks the bundle as present. For example, b = 12 sets it, while b = 8
            // leaves uiConfig null.
            if (((dataModel.l == null ? ServiceRefsMessage.defaultInstance : dataModel.l).b
            		& 4) != 0) {
            	uiConfig = (dataModel.l == null ? ServiceRefsMessage.defaultInstance :
            			dataModel.l).bundle;
                if (uiConfig == null) {
                	uiConfig = ProtoBundle.defaultInstance;
				}
			}
            
            // The header adapter also receives the shared singleton instance and the presenter's
            // static context, along with the usual registry, bus and flags.
            HeaderSectionAdapter header2 = new HeaderSectionAdapter(
                    rendererRegistry2,
                    resources2,
                    dataModel,
                    uiConfig,
                    SingletonInstanceHolder.INSTANCE,
                    StatefulPresenter.context,
                    controller,
                    primaryFactory);
            
            return header2;
        	
        } else if (model instanceof ElementModel) {
            // Element components receive both flag sets and have their model loaded before they
            // are returned, whatever the controller.
            ElementComponent component = new ElementComponent(
                    config,
                    rendererRegistry,
                    resources,
                    scheduler,
                    tracker,
                    primaryFactory,
                    secondaryFactory);
            component.loadModel((ElementModel) model);
            return component;
        }
        return null;
    }
}
