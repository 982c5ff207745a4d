/*
 * Component provider that starts from the CommandListener2 passed to create and lets the owning
 * BlockListAdapter fill in data for this item's index. It then renders through the adapter's
 * environment.
 */
package unnamed;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

public final class IndexedRequestFactory implements ComponentProvider {
  public final BlockListAdapter owner;
  public final PlayerConfigBuilder2 builderFactory;
  public final int index;
  public final ImpressionSource context;
  public final RenderObserver listener;

  public IndexedRequestFactory(BlockListAdapter owner, PlayerConfigBuilder2 builderFactory, int index, ImpressionSource context, RenderObserver listener) {
    this.owner = owner;
    this.builderFactory = builderFactory;
    this.index = index;
    this.context = context;
    this.listener = listener;
  }

  @Override
  public final Component create(ComponentContext renderContext, CommandListener2 commandListener2) {
    CommandListener2 request = commandListener2;

    ConversionContextBuilder builder = new ConversionContextBuilder(request);
    BlockListAdapter owner = this.owner;

    // builderFactory.build() is called on every create, and the adapter's impression tracker and
    // context are passed along with the index.
    owner.configureBuilder(builder, builderFactory.build(), index, owner.impressionTracker, owner.impressionContext);

    CommandListener2 built = builder.build();
    // The layout info is reset after the listener is built and before rendering.
    owner.layoutInfo.onReset();
    CommandHandlerFactoryWithoutData commandHandlerFactory = new CommandHandlerFactoryWithoutData(owner.listContext);

    ComponentRendererFactory environment = owner.environment;
    RenderObserver listener = this.listener;
    return environment.render(renderContext, built, context, commandHandlerFactory, listener);
  }
}
