/*
 * Fades the edges of a view by setting a RenderEffect built from a RuntimeShader, which multiplies
 * each pixel's colour by an alpha that ramps within startPx of one edge and endPx of the other.
 * Only one view is tracked, by weak reference; moving to another view first clears the effect from
 * the previous one. applyFade skips the work when its clamped parameters match the last applied
 * set. release clears the effect and forgets the view. One failure while building or applying the
 * shader turns the effect off for this instance, and only the first warning is logged.
 */
package unnamed;

import android.graphics.RenderEffect;
import android.graphics.RuntimeShader;
import android.util.Log;
import android.view.View;

import java.util.Objects;

import java.lang.ref.WeakReference;

/**
 * Safe wrapper around RenderEffect/RuntimeShader.
 */
public final class FadeEffectApplier {

    // Lazily created RuntimeShader
    private RuntimeShader fadeShader = null;

    // Weak reference to the last View to which we applied an effect
    private WeakReference<View> viewRef = null;
    private FadeParams lastParams = null;
    /**
     * True only while an effect set by applyFade is believed to be on the tracked view.
     */
    public boolean applied = false;

    /**
     * Shared by every logging path, so at most one warning is ever written per instance.
     */
    private boolean errorLogged = false;

    /**
     * Once set, every later applyFade call returns false at the first guard.
     */
    private boolean shaderFailed = false;
    private final float[] edgeSizes = new float[2]; // [startFade, endFade]

    // Best-effort clear of RenderEffect with shared logging
    private void clearRenderEffect(View v, String msg) {
        try {
            v.setRenderEffect(null);
        } catch (RuntimeException | LinkageError t) {
            if (!errorLogged) {
                Log.w("FadeEffectApplier", msg, t);
                errorLogged = true;
            }
        }
    }


    /**
     * Removes the RenderEffect from the specified view.
     */
    public final void release(View v) {
        if (applied) {
            final View last = viewRef != null ? viewRef.get() : null;
            // With a null argument the tracked view is used. If a different view is passed, the
            // effect is cleared from the tracked view, not from the argument.
            final View target = (v != null) ? v : last;
            if (target != null && Objects.equals(target, last)) {
                clearRenderEffect(target, "Failed to clear RenderEffect");
            } else {
                if (last != null)
                    clearRenderEffect(last, "Failed to clear RenderEffect from previous view");
            }
        }
        // State is reset even when nothing was applied, so the next applyFade starts fresh.
        viewRef = null;
        applied = false;
        lastParams = null;
    }

    /**
     * Applies the fade effect to the specified view.
     */
    public final boolean applyFade(View v, boolean isHorizontal, boolean alignEnd,
                                   int size, int startFadeLength, int endFadeLength,
                                   float startSize, float endSize) {
        // Basic guards
        if (v == null || shaderFailed || !FadeCompat.isSupported()) {
            // The release falls back to the tracked view when v is null.
            if (applied) release(v);
            return false;
        }

        FadeCompat.init();

        // Re-target handling
        final View lastView = viewRef != null ? viewRef.get() : null;
        // A tracked view that has been collected reads as null and counts as a different view.
        if (!Objects.equals(lastView, v)) {
            if (lastView != null && applied) {
                clearRenderEffect(lastView, "Failed to clear RenderEffect from previous view");
            }
            applied = false;
            lastParams = null;
            viewRef = new WeakReference<>(v);
        }

        // Clamp strengths
        final float clampedStartSize = Math.max(0f, Math.min(1f, startSize));
        final float clampedEndSize = Math.max(0f, Math.min(1f, endSize));
        boolean hasStart = startFadeLength > 0 && clampedStartSize > 0f;
        boolean hasEnd = endFadeLength > 0 && clampedEndSize > 0f;

        // Returns true with no effect on the view. True here means nothing failed, not that a fade
        // is showing.
        if (size <= 0 || (!hasStart && !hasEnd)) {
            if (applied) {
                clearRenderEffect(v, "Failed to clear RenderEffect");
                lastParams = null;
                applied = false;
            }
            return true;
        }

        // Skip if the parameters are unchanged
        if (applied && lastParams != null &&
                lastParams.isHorizontal == isHorizontal &&
                lastParams.alignEnd == alignEnd &&
                lastParams.size == size &&
                lastParams.startFadeLength == startFadeLength &&
                lastParams.endFadeLength == endFadeLength &&
                Float.compare(lastParams.startSize, clampedStartSize) == 0 &&
                Float.compare(lastParams.endSize, clampedEndSize) == 0) {
            return true;
        }

        // Effective edge lengths, clamp to size
        float sf = hasStart ? startFadeLength : 0f;
        float ef = hasEnd ? endFadeLength : 0f;
        float sz = size;
        // Use local var to avoid allocation
        final float[] sizes = edgeSizes;
        sizes[0] = Math.max(0f, sf);
        sizes[1] = Math.max(0f, ef);

        // Proportional fit if total exceeds size
        final float total = sizes[0] + sizes[1];
        // Both lengths are scaled down to fit. With size 100, start 80 and end 60, s = 100/140, so
        // start becomes about 57.14 and end about 42.86. The min keeps the sum from passing size
        // through rounding.
        if (total > sz && sz > 0f) {
            final float s = sz / total;
            sizes[0] *= s;
            sizes[1] = Math.max(0f, Math.min(sizes[1] * s, sz - sizes[0]));
        }
        final float ssf = sizes[0];
        final float sef = sizes[1];

        try {
            if (fadeShader == null) {
                // In the shader, for start length 40 and strength 0.6, alpha is 0.4 at position 0,
                // 0.7 at 20, and 1 from 40 on. When isRtl is 1 on the horizontal axis, start is
                // measured from the right edge.
                String sksl = """
                        uniform shader image;
                        uniform float startPx;
                        uniform float endPx;
                        uniform float startStrength;
                        uniform float endStrength;
                        uniform float size;
                        uniform int isHorizontal;
                        uniform int isRtl;
                        half4 main(float2 fragCoord) {
                            half4 color = image.eval(fragCoord);
                            float pos = isHorizontal == 1 ? fragCoord.x : fragCoord.y;
                            float alpha = 1.0;
                            if (isHorizontal == 1 && isRtl == 1) {
                                if (endPx > 0.0 && pos < endPx) {
                                    float factor = clamp(pos / endPx, 0.0, 1.0);
                                    alpha *= mix(1.0 - endStrength, 1.0, factor);
                                }
                                if (startPx > 0.0 && pos > (size - startPx)) {
                                    float factor = clamp((size - pos) / startPx, 0.0, 1.0);
                                    alpha *= mix(1.0 - startStrength, 1.0, factor);
                                }
                            } else {
                                if (startPx > 0.0 && pos < startPx) {
                                    float factor = clamp(pos / startPx, 0.0, 1.0);
                                    alpha *= mix(1.0 - startStrength, 1.0, factor);
                                }
                                if (endPx > 0.0 && pos > (size - endPx)) {
                                    float factor = clamp((size - pos) / endPx, 0.0, 1.0);
                                    alpha *= mix(1.0 - endStrength, 1.0, factor);
                                }
                            }
                            return color * alpha;
                        }
                        """;
                // The shader is compiled once and reused. Only its uniforms change on each call.
                fadeShader = new RuntimeShader(sksl);
            }

            final RuntimeShader sh = fadeShader;
            sh.setFloatUniform("startPx", ssf);
            sh.setFloatUniform("endPx", sef);
            sh.setFloatUniform("startStrength", clampedStartSize);
            sh.setFloatUniform("endStrength", clampedEndSize);
            sh.setFloatUniform("size", sz);
            sh.setIntUniform("isHorizontal", isHorizontal ? 1 : 0);
            sh.setIntUniform("isRtl", alignEnd ? 1 : 0);

            // The view's own rendering is bound to the shader's "image" input.
            v.setRenderEffect(RenderEffect.createRuntimeShaderEffect(sh, "image"));
        } catch (RuntimeException | LinkageError t) {
            // Disable future retries
            shaderFailed = true;
            if (!errorLogged) {
                Log.w("FadeEffectApplier", "Failed to apply RenderEffect", t);
                errorLogged = true;
            }
            return false;
        }

        applied = true;
        // Parameters are recorded only after a successful apply, so a failed call never satisfies
        // the skip check.
        lastParams = new FadeParams(isHorizontal, alignEnd, size, startFadeLength, endFadeLength, clampedStartSize, clampedEndSize);
        return true;
    }

}
