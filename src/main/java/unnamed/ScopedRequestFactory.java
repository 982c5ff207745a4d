/*
 * Component provider that renders a prebuilt CommandListener2 through the owner's environment. It
 * first resets the owner's layout info, and in grid layout it overrides width and height with
 * those of the incoming listener.
 */
package unnamed;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

public final class ScopedRequestFactory implements ComponentProvider {
  public final BlockListAdapter owner;
  public final CommandListener2 request;
  public final ImpressionSource context;
  public final ElementsWrapperFactory handler;
  public final RenderObserver listener;

  public ScopedRequestFactory(BlockListAdapter owner, CommandListener2 request, ImpressionSource context, ElementsWrapperFactory handler, RenderObserver listener) {
    this.owner = owner;
    this.request = request;
    this.context = context;
    this.handler = handler;
    this.listener = listener;
  }

  @Override
  public final Component create(ComponentContext renderContext, CommandListener2 commandListener2) {
    BlockListAdapter owner = this.owner;
    owner.layoutInfo.onReset();

    CommandListener2 request = this.request;
    // Overrides apply only in grid layout and only when the incoming listener carries at least one
    // dimension. Example: width set and height null gives a copy with the new width and the stored
    // height.
    if (owner.useGridLayout && (commandListener2.width != null || commandListener2.height != null)) {
      ConversionContextBuilder builder = new ConversionContextBuilder(request);
      if (commandListener2.width != null) {
        builder.width = commandListener2.width;
      }
      if (commandListener2.height != null) {
        builder.height = commandListener2.height;
      }
      // Only the local variable is replaced, so the stored request stays unchanged and each create
      // starts again from it.
      request = builder.build();
    }

    RenderObserver listener = this.listener;
    ElementsWrapperFactory handler = this.handler;
    ImpressionSource context = this.context;

    return owner.environment.render(renderContext, request, context, handler, listener);
  }
}
