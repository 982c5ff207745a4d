/*
 * Holds a RenderScript context and its intrinsic blur script, both initially null.
 */
package unnamed;

import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

final class BlurScripts {
   RenderScript renderScript;
   ScriptIntrinsicBlur blurScript;

   public BlurScripts() {
   }
}
