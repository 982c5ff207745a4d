/*
 * Immutable value holding four boolean switches and a feature type, compared, hashed and printed
 * by all five fields. Only isEnabled and featureType can be read from outside. The other three
 * flags are private and have no accessor in this class. Callers that build a value start from
 * defaultBuilder and change only the fields they need.
 */
package unnamed;

public final class AutoconnectEnablement {
    public final boolean isEnabled;
    private final boolean shouldDisplayPrompt;
    private final boolean shouldLogCounterfactualVes;
    private final boolean shouldUseProximityConnection;
    public final HandoffFeatureType featureType;

    public AutoconnectEnablement(boolean isEnabled, boolean shouldDisplayPrompt, boolean shouldLogCounterfactualVes, boolean shouldUseProximityConnection, HandoffFeatureType featureType) {
        this.isEnabled = isEnabled;
        this.shouldDisplayPrompt = shouldDisplayPrompt;
        this.shouldLogCounterfactualVes = shouldLogCounterfactualVes;
        this.shouldUseProximityConnection = shouldUseProximityConnection;
        this.featureType = featureType;
    }

    /**
     * Presets every flag to false and the feature type to HANDOFF_FEATURE_TYPE_UNKNOWN, then
     * returns the builder unbuilt so callers only set what differs.
     */
    public static AutoconnectEnablementBuilder defaultBuilder() {
        AutoconnectEnablementBuilder builder = new AutoconnectEnablementBuilder();
        builder.setEnabled(false);
        builder.setShouldDisplayPrompt(false);
        builder.setShouldUseProximityConnection(false);
        builder.setShouldLogCounterfactualVes(false);
        builder.featureType = HandoffFeatureType.HANDOFF_FEATURE_TYPE_UNKNOWN;
        return builder;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (o != this) {
            if (o instanceof AutoconnectEnablement) {
                AutoconnectEnablement other = (AutoconnectEnablement) o;
                // Fields are compared one by one. featureType uses equals, so a null featureType
                // on this object throws NullPointerException instead of returning false.
                if (isEnabled == other.isEnabled && shouldDisplayPrompt == other.shouldDisplayPrompt && shouldLogCounterfactualVes == other.shouldLogCounterfactualVes && shouldUseProximityConnection == other.shouldUseProximityConnection && featureType.equals(other.featureType)) {
                    return result;
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Each boolean hashes to 1231 for true and 1237 for false, the values Boolean.hashCode
        // uses. 0xf4243 equals 1000003, the multiplier applied after each field, and int overflow
        // wraps silently.
        int hash = true != isEnabled ? 1237 : 1231;
        return ((((hash ^ 0xf4243) * 1000003 ^ (true != shouldDisplayPrompt ? 1237 : 1231)) * 1000003 ^ (true != shouldLogCounterfactualVes ? 1237 : 1231)) * 1000003
                ^ (true == shouldUseProximityConnection ? 1231 : 1237)) * 1000003 ^ featureType.hashCode();
    }

    @Override
    public final String toString() {
        // String.valueOf prints a null featureType as the text null instead of throwing.
        String featureTypeString = String.valueOf(featureType);
        return "AutoconnectEnablement{isEnabled=" + isEnabled + ", shouldDisplayPrompt=" + shouldDisplayPrompt + ", shouldLogCounterfactualVes="
                + shouldLogCounterfactualVes + ", shouldUseProximityConnection=" + shouldUseProximityConnection + ", featureType=" + featureTypeString + "}";
    }

    public AutoconnectEnablement() {
        throw null;
    }
}
