/*
 * Combines the flow host, edit controller and theme panel roles, adding a bindView setup call.
 */
package unnamed;

import android.view.View;

public interface StickerEditHost extends StickerEditFlowHost, EditController, ThemePanelHost {
   void bindView(View view, CreationFlow flow, LayersInteractionLogger logger, View anchor);
}
