/*
 * Component provider for one list item. On create it resets the coordinator's listener, may add
 * the source's impression data to the context params, and assembles a CommandListener2 from the
 * coordinator's collaborators and this item's position. It then asks the coordinator's renderer
 * factory to render the result. Its generic fields are cast back to the types set by the
 * coordinator's second constructor.
 */
package unnamed;

import com.facebook.litho.ComponentContext;

import java.util.concurrent.atomic.AtomicReference;
import com.facebook.litho.Component;

public final class ImpressionRequestFactory implements ComponentProvider {
  public final ImpressionCoordinator owner;
  public final ImpressionSource impressionSource;
  public final LayersInteractionLogger adInfo;
  public final VisibilityListener handler;
  public final ListSlice config;
  public final int index;
  public final int count;
  public final RenderObserver listener;

  public ImpressionRequestFactory(ImpressionCoordinator owner, ImpressionSource impressionSource, LayersInteractionLogger adInfo, VisibilityListener handler, ListSlice config, int index, int count, RenderObserver listener) {
    this.owner = owner;
    this.impressionSource = impressionSource;
    this.adInfo = adInfo;
    this.handler = handler;
    this.config = config;
    this.index = index;
    this.count = count;
    this.listener = listener;
  }

  @Override
  public final Component create(ComponentContext renderContext, CommandListener2 commandListener2) {
    ImpressionCoordinator owner = this.owner;

    Object retryExecutor = owner.retryExecutor;
    ((Listener3) retryExecutor).onReset();

    ComponentContext effectiveContext;
    ImpressionSource impressionSource = this.impressionSource;
    // When enabled, a new context wraps the incoming one, with params from ComponentParams.copyOf
    // plus ImpressionSourceData; otherwise the incoming context is used as is.
    if (owner.enabled) {
      ComponentParams params = ComponentParams.copyOf(renderContext.getParams());
      params.put(ImpressionSourceData.class, impressionSource.getData());
      effectiveContext = new ComponentContext(renderContext, params, renderContext.getExtras());
    } else {
      effectiveContext = renderContext;
    }

    RenderObserver listener = this.listener;
    int listSize = this.count;
    int index = this.index;
    ListSlice config = this.config;
    VisibilityListener handler = this.handler;
    LayersInteractionLogger adInfo = this.adInfo;

    // A fresh builder is started, so the commandListener2 argument does not feed the result.
    ConversionContextBuilder builder = CommandListener2.builder();

    builder.setHandlers(ListFactory.of(SourceAdapters.toHandler(impressionSource, null, null)));
    builder.setImageLoader(((ElementsInteractionLoggerFactory) owner.errors).create(adInfo, impressionSource.message));
    builder.elements = ((ElementsDescriptor) owner.combined).withListener(((ElementsDescriptor) owner.combined).getDefault(), (Listener3) retryExecutor);
    builder.visibilityListener = new AtomicReference(handler);
    // The placeholder count comes from the slice, while index and count are fixed when this
    // provider is constructed.
    builder.setPlaceholderCount(config.placeholderCount);
    builder.setIndex(index);
    builder.setCount(listSize);

    SectionListContext released = (SectionListContext) owner.released;
    // Header and footer are both derived from the coordinator's section context.
    builder.header = ComponentCache.createHeader(released);
    builder.footer = ComponentCache.createFooter(released);

    ComponentRendererFactory rendererFactory = (ComponentRendererFactory) owner.config;
    CommandListener2 commandListener = builder.build();
    CommandHandlerFactoryWithoutData commandHandlerFactory = new CommandHandlerFactoryWithoutData(adInfo);
    return rendererFactory.render(effectiveContext, commandListener, impressionSource, commandHandlerFactory, listener);
  }
}
