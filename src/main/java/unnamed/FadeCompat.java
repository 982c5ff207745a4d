package unnamed;

import android.os.Build;

/**
 * Platform support for the edge fade: FadeEffectApplier needs RuntimeShader and
 * View.setRenderEffect, both added in API 33.
 */
final class FadeCompat {
    private FadeCompat() {
    }

    static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    /**
     * Nothing to prepare ahead: FadeEffectApplier compiles its shader itself on first use.
     */
    static void init() {
    }
}
