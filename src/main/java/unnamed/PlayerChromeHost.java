/*
 * Host contract giving access to the player container, chrome visibility, inset mode and
 * fullscreen mode.
 */
package unnamed;

import android.view.View;

public interface PlayerChromeHost {
   public View getContainer();
   public void setChromeMode(WindowInsetsState state);
   public boolean isChromeVisible();
   public void setFullscreenState(FullscreenMode mode);

}
