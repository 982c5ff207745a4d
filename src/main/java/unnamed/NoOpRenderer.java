/*
 * Renderer whose render and release do nothing and ignore every argument; Renderer.NO_OP holds the
 * shared instance.
 */
package unnamed;

import android.content.Context;

final class NoOpRenderer implements Renderer {
  @Override
  public final void render(
      final Context context,
      MountState tree,
      MountState previousTree,
      MountState viewType,
      SectionListDiffNode extensionInputs,
      int width,
      int height,
      PaddedDrawable callback,
      ElementsLogger logger) {}

  @Override
  public final void release() {}

  public NoOpRenderer() {}
}
