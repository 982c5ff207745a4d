package unnamed;

import android.content.Context;

/** Renders an element. */
public interface Renderer2 {

  /** Renders an element with the given attributes and size. */
  void render(
      Context rc,
      RenderAttrs props,
      RenderAttrs rules,
      RenderAttrs attrs,
      ExtensionHolder9 caches,
      int width,
      int height,
      PaddedDrawable2 selectionBorderPaddedDrawable,
      ElementsLogger2 logger);

  /** Renderer2 that does nothing. */
  Renderer2 NONE = new NoOpRenderer2();
}
