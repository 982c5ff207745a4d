/*
 * Registration outcomes reported to the event logger; each label equals its constant's name, as in
 * FCM_RETRY.
 */
package unnamed;

public enum RegistrationStatus {
    FCM_SUCCESS("FCM_SUCCESS"),
    FCM_RETRY("FCM_RETRY"),
    FCM_FAILED("FCM_FAILED"),
    INNERTUBE_SUCCESS("INNERTUBE_SUCCESS"),
    INNERTUBE_RETRY("INNERTUBE_RETRY"),
    INNERTUBE_FAILED("INNERTUBE_FAILED");
    
    public final String label;

    private RegistrationStatus(String str) {
        this.label = str;
    }
}
