/*
 * Mutable tracking switches: enabled defaults to true, and every other flag starts false.
 */
package unnamed;

public final class TrackingFlags {
    public boolean enabled;
    public boolean loggingEnabled;
    public boolean active;
    public boolean sessionEnabled;
    public boolean perSecondEnabled;
    public boolean audibleEnabled;

    public TrackingFlags() {
        this.enabled = true;
        this.loggingEnabled = false;
    }
}
