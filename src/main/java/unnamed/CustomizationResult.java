package unnamed;

/**
 * What a notification customizer did: applied its customization, or why it did not. The code names only
 * the applied and the two image-loading results; the other three names are placeholders for the statuses
 * 1, 3 and 4 that the customizer reports.
 */
public enum CustomizationResult {
    CUSTOMIZATION_APPLIED,
    /** The customizer's feature flag is off. */
    CUSTOMIZATION_NOT_APPLIED_FEATURE_DISABLED,
    /** The customization is not supported on this device or layout. */
    CUSTOMIZATION_NOT_APPLIED_UNSUPPORTED,
    /** The template carries no customization of this customizer's kind. */
    CUSTOMIZATION_NOT_APPLICABLE,
    CUSTOMIZATION_NOT_APPLIED_IMAGE_LOADING_FAILED,
    CUSTOMIZATION_NOT_APPLIED_IMAGE_LOADING_TIMED_OUT
}
