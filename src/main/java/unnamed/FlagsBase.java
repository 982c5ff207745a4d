/*
 * Abstract base for override and purchase listeners that reads fixed experiment flags from the
 * shared ExperimentFlags; hasTypeThree is true only for billing response code 3, which
 * BillingClient defines as BILLING_UNAVAILABLE.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;

public abstract class FlagsBase implements OverrideCallback, PurchaseListener {
    public final ExperimentFlags flags;

    protected FlagsBase(ExperimentFlags flags) { this.flags = flags; }

    protected static final boolean hasTypeThree(BillingResult br) {
        return br.getResponseCode() == 3;
    }

    protected final long getExperimentValue() {
        return flags.getLongFlagFromProvider(2, 45360658L);
    }

    protected final boolean isExperimentEnabledA() {
        return flags.getBooleanFlagFromProvider(10, 45530966L);
    }

    protected final boolean isExperimentEnabledB() {
        return flags.getBooleanFlagFromProvider(17, 45836229L);
    }

    /**
     * Same flag as the gate in AdPlaybackHandler.execute.
     */
    protected final boolean isExperimentEnabledC() {
        return flags.getBooleanFlagFromProvider(18, 45866119L);
    }
}
