/*
 * Image adjustment effect that stores named float controls, such as exposure, contrast, white
 * balance and vignette settings, in one map. The typed getters read that map with 0.0 as the
 * default. matches compares fifteen of those values with a tolerance. applyControls pushes every
 * stored value onto the Control with the same name in a target XenoEffect. A copy gets its own
 * map, so later puts or removes on one effect do not reach the other.
 */
package unnamed;

import com.google.research.xeno.effect.Control;

import java.util.Optional;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class VisualAdjustmentEffect extends Effect2 {
    public static final int VERSION = 0;
    /**
     * Keys are control names and values must be Float. The getters cast each value, so a value of
     * any other type makes them throw ClassCastException.
     */
    private final Map floatControls;

    private VisualAdjustmentEffect() {
        this.floatControls = new HashMap();
    }

    private VisualAdjustmentEffect(VisualAdjustmentEffect effect) {
        super(effect);
        HashMap map = new HashMap();
        this.floatControls = map;
        // putAll fills a new map, so the two maps hold the same Float objects but can change
        // independently.
        map.putAll(effect.floatControls);
    }

    @Override
    public final Effect2 copy() {
        return new VisualAdjustmentEffect(this);
    }

    @Override
    public final String getTypeName() {
        return "visual_adjustment_effect";
    }

    @Override
    public final Object clone() {
        return new VisualAdjustmentEffect(this);
    }

    @Override
    public final void applyControls(XenoEffect xenoEffect) {
        // Controls are looked up by key in this map from the target effect.
        Map map = xenoEffect.xenoEffect.b;
        for (Map.Entry entry : (Set<Map.Entry>) this.floatControls.entrySet()) {
            Optional ofNullable = Optional.ofNullable((Control) map.get(entry.getKey()));
            SwitchConsumer7 switchConsumer7 = new SwitchConsumer7(entry, 20);
            // A stored control with no matching Control in the target is skipped silently.
            if (ofNullable.isPresent()) {
                ((Control) ofNullable.get()).a.a((Float) ((Map.Entry) switchConsumer7.target).getValue());
            }
        }
    }

    @Override
    public final boolean matches(Object obj) {
        boolean z = false;
        if (super.matches(obj) && (obj instanceof VisualAdjustmentEffect)) {
            VisualAdjustmentEffect visualAdjustmentEffect = (VisualAdjustmentEffect) obj;
            // An absent key reads as 0.0, so an effect with exposure explicitly set to 0 matches
            // one that never set it. Keys outside these fifteen do not affect the result, even
            // when stored.
            if (MediaUtils2.nearlyEqual(getExposure(), visualAdjustmentEffect.getExposure()) && MediaUtils2.nearlyEqual(getContrast(), visualAdjustmentEffect.getContrast()) && MediaUtils2.nearlyEqual(getHighlights(), visualAdjustmentEffect.getHighlights()) && MediaUtils2.nearlyEqual(getShadows(), visualAdjustmentEffect.getShadows()) && MediaUtils2.nearlyEqual(getWhitePoint(), visualAdjustmentEffect.getWhitePoint()) && MediaUtils2.nearlyEqual(getBlackpoint(), visualAdjustmentEffect.getBlackpoint()) && MediaUtils2.nearlyEqual(getSaturation(), visualAdjustmentEffect.getSaturation()) && MediaUtils2.nearlyEqual(getTemp(), visualAdjustmentEffect.getTemp()) && MediaUtils2.nearlyEqual(getTint(), visualAdjustmentEffect.getTint()) && MediaUtils2.nearlyEqual(getSkinToneSat(), visualAdjustmentEffect.getSkinToneSat()) && MediaUtils2.nearlyEqual(getDeepBlueSat(), visualAdjustmentEffect.getDeepBlueSat()) && MediaUtils2.nearlyEqual(getSharpen(), visualAdjustmentEffect.getSharpen()) && MediaUtils2.nearlyEqual(getVignetteStrength(), visualAdjustmentEffect.getVignetteStrength()) && MediaUtils2.nearlyEqual(getVignetteCenterX(), visualAdjustmentEffect.getVignetteCenterX()) && MediaUtils2.nearlyEqual(getVignetteCenterY(), visualAdjustmentEffect.getVignetteCenterY())) {
                z = true;
            }
        }
        return z;
    }

    public final double getBlackpoint() {
        // Returns the stored value widened to double, or 0.0 when the key is absent. Every getter
        // below follows the same pattern with its own key.
        return ((Float) this.floatControls.getOrDefault("blackpoint", Float.valueOf(0.0f))).floatValue();
    }

    @Override
    public final Object getUuid() {
        // Built from the class object and the whole control map together.
        return Tuples.of(VisualAdjustmentEffect.class, this.floatControls);
    }

    public final double getDeepBlueSat() {
        return ((Float) this.floatControls.getOrDefault("deepbluesat", Float.valueOf(0.0f))).floatValue();
    }

    public final double getExposure() {
        return ((Float) this.floatControls.getOrDefault("exposure", Float.valueOf(0.0f))).floatValue();
    }

    public final double getContrast() {
        return ((Float) this.floatControls.getOrDefault("contrast", Float.valueOf(0.0f))).floatValue();
    }

    public final double getHighlights() {
        return ((Float) this.floatControls.getOrDefault("highlights", Float.valueOf(0.0f))).floatValue();
    }

    public final double getSaturation() {
        return ((Float) this.floatControls.getOrDefault("saturation", Float.valueOf(0.0f))).floatValue();
    }

    public final double getShadows() {
        return ((Float) this.floatControls.getOrDefault("shadows", Float.valueOf(0.0f))).floatValue();
    }

    public final double getSharpen() {
        return ((Float) this.floatControls.getOrDefault("sharpen", Float.valueOf(0.0f))).floatValue();
    }

    public final double getSkinToneSat() {
        return ((Float) this.floatControls.getOrDefault("skintonesat", Float.valueOf(0.0f))).floatValue();
    }

    public final double getTint() {
        return ((Float) this.floatControls.getOrDefault("tint", Float.valueOf(0.0f))).floatValue();
    }

    public final double getVignetteCenterX() {
        return ((Float) this.floatControls.getOrDefault("vignette_center_x", Float.valueOf(0.0f))).floatValue();
    }

    public final double getVignetteCenterY() {
        return ((Float) this.floatControls.getOrDefault("vignette_center_y", Float.valueOf(0.0f))).floatValue();
    }

    @Override
    public final String toString() {
        String format = String.format(Locale.US, "VisualAdjustmentsEffect{%s, floatControls=%s}", new Object[]{super.toString(), this.floatControls});
        return format;
    }

    public final double getVignetteStrength() {
        return ((Float) this.floatControls.getOrDefault("vignette_strength", Float.valueOf(0.0f))).floatValue();
    }

    public final double getTemp() {
        return ((Float) this.floatControls.getOrDefault("temp", Float.valueOf(0.0f))).floatValue();
    }

    public final double getWhitePoint() {
        return ((Float) this.floatControls.getOrDefault("whitepoint", Float.valueOf(0.0f))).floatValue();
    }
}
