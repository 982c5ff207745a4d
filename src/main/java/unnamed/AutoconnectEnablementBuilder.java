/*
 * Collects enablement properties one setter at a time and records each flag setter in a bit of
 * setFlags, so that build() can tell an explicit false from a flag never set. build() either
 * constructs the enablement or throws an exception that names every missing property.
 */
package unnamed;

/**
 * Builder of {@link AutoconnectEnablement}. Each of the four flags and featureType must be set
 * before build(); AutoconnectEnablement.defaultBuilder() sets them all. The consent-dialog flag is
 * kept here only: AutoconnectEnablement holds no such property.
 */
public final class AutoconnectEnablementBuilder {
    private boolean isEnabled;
    private boolean shouldDisplayPrompt;
    private boolean shouldLogCounterfactualVes;
    private boolean shouldUseProximityConnection;
    private boolean shouldShowConsentDialog;
    public HandoffFeatureType featureType;
    // One bit per flag set: 1 isEnabled, 2 shouldDisplayPrompt, 4 shouldLogCounterfactualVes,
    // 8 shouldUseProximityConnection.
    private int setFlags;

    public final AutoconnectEnablement build() {
        // 15 is all four bits (1|2|4|8); with setFlags 13 (bit 2 absent) and a feature type set,
        // this check fails and the message lists shouldDisplayPrompt.
        if (this.setFlags == 15 && this.featureType != null) {
            return new AutoconnectEnablement(this.isEnabled, this.shouldDisplayPrompt, this.shouldLogCounterfactualVes,
                    this.shouldUseProximityConnection, this.featureType);
        }
        // Each missing property adds a leading space, so with isEnabled and featureType unset the
        // message reads "Missing required properties: isEnabled featureType".
        StringBuilder missing = new StringBuilder();
        if ((this.setFlags & 1) == 0) {
            missing.append(" isEnabled");
        }
        if ((this.setFlags & 2) == 0) {
            missing.append(" shouldDisplayPrompt");
        }
        if ((this.setFlags & 4) == 0) {
            missing.append(" shouldLogCounterfactualVes");
        }
        if ((this.setFlags & 8) == 0) {
            missing.append(" shouldUseProximityConnection");
        }
        if (this.featureType == null) {
            missing.append(" featureType");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
    }

    public final void setEnabled(boolean enabled) {
        this.isEnabled = enabled;
        // OR-ing the bit makes a repeated call harmless: the last value wins and the flag stays
        // marked as set.
        this.setFlags |= 1;
    }

    public final void setShouldDisplayPrompt(boolean shouldDisplayPrompt) {
        this.shouldDisplayPrompt = shouldDisplayPrompt;
        this.setFlags |= 2;
    }

    public final void setShouldLogCounterfactualVes(boolean shouldLogCounterfactualVes) {
        this.shouldLogCounterfactualVes = shouldLogCounterfactualVes;
        this.setFlags |= 4;
    }

    public final void setShouldUseProximityConnection(boolean shouldUseProximityConnection) {
        this.shouldUseProximityConnection = shouldUseProximityConnection;
        this.setFlags |= 8;
    }

    public final void setShouldShowConsentDialog(boolean shouldShowConsentDialog) {
        // No setFlags bit is set here, so build() never requires this flag and never passes it on.
        this.shouldShowConsentDialog = shouldShowConsentDialog;
    }
}
