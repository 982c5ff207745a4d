/*
 * A Renderer2 whose render call ignores every argument and draws nothing; Renderer2.NONE holds one
 * shared instance.
 */
package unnamed;

import android.content.Context;

/** Render implementation that does nothing. */
final class NoOpRenderer2 implements Renderer2 {

  @Override
  public void render(
      Context rc,
      RenderAttrs props,
      RenderAttrs rules,
      RenderAttrs attrs,
      ExtensionHolder9 caches,
      int width,
      int height,
      PaddedDrawable2 selectionBorderPaddedDrawable,
      ElementsLogger2 logger) {}

  public NoOpRenderer2() {}
}
