/*
 * Contract with a render call taking a context, three MountState values, two ints and callbacks,
 * plus release; NO_OP does nothing.
 */
package unnamed;

import android.content.Context;

public interface Renderer {
  public static final Renderer NO_OP = new NoOpRenderer();

  void render(
      Context context,
      MountState trees,
      MountState previousTrees,
      MountState root,
      SectionListDiffNode defaultOption,
      int childDiffNodes,
      int flag,
      PaddedDrawable publicRenderListener,
      ElementsLogger eventSender);

  void release();
}
