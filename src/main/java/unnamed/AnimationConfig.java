/*
 * Holds three settings: a screen tier, an animations-disabled flag and a source object. It can be
 * built from a live Android Context, which reads the device configuration and the global animator
 * duration scale. It can also be built from a packed int array, which decodes a flag, a tier and a
 * list of CollectionReason values. As a result, source is a LayoutStateProvider in one case and a
 * List in the other.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

public final class AnimationConfig {
    public final int screenTier;
    public final boolean animationsDisabled;
    public final Object source;

    public AnimationConfig(Context context, LayoutStateProvider source) {
        Configuration config = context.getApplicationContext().getResources().getConfiguration();
        int i = 1;
        // Tier is 1 below 600dp smallest width and 2 at or above it, so a 600dp tablet gets 2.
        if (config.smallestScreenWidthDp >= 600) {
            i = 2;
        }
        this.screenTier = i;
        // An unset setting reads as 1.0, so only an explicit scale of exactly 0 marks animations
        // disabled.
        float scale = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f);
        this.animationsDisabled = scale == 0.0f;
        this.source = source;
    }

    /**
     * Layout is [disabledFlag, tier, reason...]. For example, {1, 2} gives disabled, tier 2 and a
     * reason list holding only COLLECTION_REASON_UNKNOWN.
     */
    public static AnimationConfig fromIntArray(int[] values) {
        boolean z;
        if (values != null && values.length >= 2) {
            z = values[0] == 1;
            int screenTier = values[1];
            List list = new ArrayList();
            for (int i = 2; i < values.length; i++) {
                CollectionReason reason = CollectionReason.forNumber(values[i]);
                // Numbers that forNumber does not recognise are dropped rather than causing a
                // failure.
                if (reason != null) {
                    list.add(reason);
                }
            }
            if (list.isEmpty()) {
                list.add(CollectionReason.COLLECTION_REASON_UNKNOWN);
            }
            return new AnimationConfig(z, list, screenTier);
        }
        // A null array or one with fewer than two entries yields enabled, tier 0 and the UNKNOWN
        // reason.
        List defaultList = new ArrayList();
        defaultList.add(CollectionReason.COLLECTION_REASON_UNKNOWN);
        return new AnimationConfig(false, defaultList, 0);
    }

    private AnimationConfig(boolean animationsDisabled, List source, int screenTier) {
        this.animationsDisabled = animationsDisabled;
        this.source = source;
        this.screenTier = screenTier;
    }
}
