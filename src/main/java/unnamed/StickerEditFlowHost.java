/*
 * UI event listener that also exposes its view and the sticker model.
 */
package unnamed;

import android.view.View;

public interface StickerEditFlowHost extends UiEventListener {
   View getView();

   InsetsAnimationState getStickerModel();
}
