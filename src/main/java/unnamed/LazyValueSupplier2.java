/*
 * Supplies one lazily computed value chosen by caseId: a primary or secondary playback rate with a
 * default-rate fallback, an interval as a Long, or an activity payload built from an intent and
 * extras. Both fields are typed Object and cast per case, so the caller must pair caseId with
 * matching objects.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import java.util.function.Supplier;

public final class LazyValueSupplier2 implements Supplier {
    private final int caseId;
    public final Object intent;
    public final Object bundle;

    public LazyValueSupplier2(Intent intent, Bundle extras, int caseId) {
        this.caseId = caseId;
        this.intent = intent;
        this.bundle = extras;
    }

    public LazyValueSupplier2(Object bundle, Object intent, int caseId) {
        this.caseId = caseId;
        this.bundle = bundle;
        this.intent = intent;
    }

    @Override
    public final Object get() {
        int i = this.caseId;
        float f = 0.0f;

        switch (i) {
            case 0:
                PlayerConfig7 playerConfig7 = (PlayerConfig7) this.bundle;
                // A primary rate of exactly 0 means unset, so the request's default rate is used;
                // if that is empty too, the result is 0.0.
                return Float.valueOf(playerConfig7.getPrimaryRate() != f ? playerConfig7.getPrimaryRate() : ((Float) ((MediaRequest) this.intent).getDefaultRate().orElse(f)).floatValue());
            case 1:
                Object override = this.bundle;
                IntervalConfig intervalConfig;
                int interval;
                // The override wins only when it is non-null and has the 0x200 bit of presenceBits
                // set; otherwise the candidate config's default interval applies.
                if (override != null && ((intervalConfig = (IntervalConfig) override).presenceBits & 0x200) != 0) {
                    interval = intervalConfig.interval;
                } else {
                    interval = ((ActionCandidate) this.intent).config.defaultInterval;
                }
                return Long.valueOf((long) interval);
            case 2:
                PlayerConfig7 playerConfig72 = (PlayerConfig7) this.bundle;
                return Float.valueOf(playerConfig72.getSecondaryRate() != f ? playerConfig72.getSecondaryRate() : ((Float) ((MediaRequest) this.intent).getDefaultRate().orElse(f)).floatValue());
            default:
                return UiHelper.newActivityPayload(ValueWrappers.wrap(this.intent), (Bundle) this.bundle);
        }
    }
}
