/*
 * Blurs bitmaps with the RenderScript intrinsic blur at a fixed radius of 25 and reuses one lazily
 * created RenderScript context across calls. blur returns either a new blurred copy or, when
 * blurring is off or fails, the bitmap it was given. The first RenderScript error switches
 * blurring off for the rest of the instance's life and calls cleanUp, which destroys everything in
 * both allocation caches as well as the context.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import java.util.Collection;
import java.util.Map;
import com.google.common.flogger.GoogleLogger;

public final class RenderScriptCompat {
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/common/ui/RenderScriptCompat");
    private static final float BLUR_RADIUS = 25.0f;
    private final Map inputAllocations = new AllocationCache("Input");
    private final Map outputAllocations = new AllocationCache("Output");
    /**
     * Volatile, so a context created on one thread is visible to other threads. It stays null
     * until the first blur and becomes null again after cleanUp.
     */
    private volatile RenderScript renderScript;
    /**
     * Once false, this is never set back to true in this class, so every later call returns its
     * input without touching RenderScript.
     */
    private boolean blurEnabled = true;

    /**
     * Each destroy has its own try, so one failing allocation does not stop the rest, the clearing
     * of the maps or the teardown of the context.
     */
    private final void cleanUp() {
        for (Allocation allocation : (Collection<Allocation>) this.inputAllocations.values()) {
            try {
                allocation.destroy();
            } catch (RSRuntimeException e) {
                SharedHelpers.logDebugWithCause(LOGGER.atSevere(), "Input allocation destroy failed",
                        "com/google/android/libraries/youtube/common/ui/RenderScriptCompat", "cleanUp", '\u0082',
                        "RenderScriptCompat.java", e);
            }
        }
        this.inputAllocations.clear();
        for (Allocation allocation : (Collection<Allocation>) this.outputAllocations.values()) {
            try {
                allocation.destroy();
            } catch (RSRuntimeException e) {
                SharedHelpers.logDebugWithCause(LOGGER.atSevere(), "Output allocation destroy failed",
                        "com/google/android/libraries/youtube/common/ui/RenderScriptCompat", "cleanUp", '\u008b',
                        "RenderScriptCompat.java", e);
            }
        }
        this.outputAllocations.clear();
        if (this.renderScript != null) {
            try {
                this.renderScript.destroy();
            } catch (RSRuntimeException e) {
                SharedHelpers.logDebugWithCause(LOGGER.atSevere(), "Render script destroy failed",
                        "com/google/android/libraries/youtube/common/ui/RenderScriptCompat", "cleanUp", '\u009c',
                        "RenderScriptCompat.java", e);
            }
            // Cleared even when destroy threw, so a context that may be broken is never reused.
            this.renderScript = null;
        }
    }

    public final Bitmap blur(Context context, Bitmap bitmap) {
        Bitmap bitmap2 = bitmap;
        if (blurEnabled) {
            try {
                RenderScript renderScript = this.renderScript;
                if (renderScript == null) {
                    renderScript = RenderScript.create(context);
                    this.renderScript = renderScript;
                }
                Bitmap copy;
                // The blur intrinsic is created for U8_4 elements, so bitmaps in other configs are
                // copied to ARGB_8888 first. A null copy skips the blur and returns the input.
                if (bitmap.getConfig() == Bitmap.Config.ARGB_8888) {
                    copy = bitmap;
                } else {
                    copy = bitmap.copy(Bitmap.Config.ARGB_8888, false);
                }
                if (copy != null) {
                    // The mutable copy is the output target, so the input bitmap is never written
                    // to.
                    Bitmap copy2 = copy.copy(copy.getConfig(), true);
                    Allocation createFromBitmap = Allocation.createFromBitmap(renderScript, copy);
                    Allocation createFromBitmap2 = Allocation.createFromBitmap(renderScript, copy2);
                    ScriptIntrinsicBlur create = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
                    create.setRadius(BLUR_RADIUS);
                    create.setInput(createFromBitmap);
                    create.forEach(createFromBitmap2);
                    createFromBitmap2.copyTo(copy2);
                    // The script and both allocations are destroyed right after each blur instead
                    // of being kept for later calls.
                    create.destroy();
                    createFromBitmap.destroy();
                    createFromBitmap2.destroy();
                    return copy2;
                }
            } catch (RSRuntimeException e) {
                SharedHelpers.logDebugWithCause(LOGGER.atSevere(), "RenderScript blur failed",
                        "com/google/android/libraries/youtube/common/ui/RenderScriptCompat", "blurInternal", 'v',
                        "RenderScriptCompat.java", e);
                blurEnabled = false;
                cleanUp();
            }
        }
        return bitmap2;
    }
}
