/*
 * Collects the four FrameDroppingConfig properties through setters, each ORing its own bit into
 * setFields (enabled 1, upperThreshold 2, lowerThreshold 4, window 8); build() checks the bits
 * before constructing the config.
 */
package unnamed;

/**
 * Builder for FrameDroppingConfig. build() throws unless all four properties have been set.
 */
public final class FrameDroppingConfigBuilder {
    private boolean enabled;
    private int upperThreshold;
    private int lowerThreshold;
    private long window;
    // One bit per property that has been set
    private byte setFields;

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // Setting a property again only overwrites the value; its bit is already set, so repeated
        // calls do no harm.
        this.setFields = (byte) (this.setFields | 1);
    }

    public final void setUpperThreshold(int upperThreshold) {
        this.upperThreshold = upperThreshold;
        this.setFields = (byte) (this.setFields | 2);
    }

    public final void setLowerThreshold(int lowerThreshold) {
        this.lowerThreshold = lowerThreshold;
        this.setFields = (byte) (this.setFields | 4);
    }

    public final void setWindow(long window) {
        this.window = window;
        this.setFields = (byte) (this.setFields | 8);
    }

    public final FrameDroppingConfig build() {
        // 15 is 1|2|4|8; for example, after setting only enabled and window, setFields is 9 and
        // the message reads "Missing required properties: upperThreshold lowerThreshold".
        if (this.setFields != 15) {
            StringBuilder stringBuilder = new StringBuilder();
            if ((this.setFields & 1) == 0) {
                stringBuilder.append(" enabled");
            }
            if ((this.setFields & 2) == 0) {
                stringBuilder.append(" upperThreshold");
            }
            if ((this.setFields & 4) == 0) {
                stringBuilder.append(" lowerThreshold");
            }
            if ((this.setFields & 8) == 0) {
                stringBuilder.append(" window");
            }
            throw new IllegalStateException("Missing required properties:" + stringBuilder.toString());
        }
        // Values of zero or false still count as set, since only the bits are checked.
        return new FrameDroppingConfig(this.enabled, this.upperThreshold, this.lowerThreshold, this.window);
    }
}
