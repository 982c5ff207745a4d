/*
 * Collects offload flags and produces OffloadAttributes. build rejects any secondary flag set
 * without formatSupported, and reset clears all four fields so the builder can be reused.
 */
package unnamed;

public final class OffloadInfoBuilder {
    public boolean formatSupported;
    public boolean endToStartFirstTriggerChain;
    public boolean endToStartTriggerSupported;
    public int endToStartFirstTriggerOpcode;

    public OffloadInfoBuilder(byte[] marker) {
        this.endToStartFirstTriggerOpcode = 0;
    }

    public final void reset() {
        this.endToStartFirstTriggerOpcode = 0;
        this.formatSupported = false;
        this.endToStartFirstTriggerChain = false;
        this.endToStartTriggerSupported = false;
    }

    public final OffloadAttributes build() {
        // For example, endToStartTriggerSupported true with formatSupported false throws
        // IllegalStateException instead of building.
        if (!this.formatSupported && (this.endToStartTriggerSupported || this.endToStartFirstTriggerChain)) {
            throw new IllegalStateException("Secondary offload attribute fields are true but primary isFormatSupportedForOffload is false");
        }
        return new OffloadAttributes(this);
    }

    public OffloadInfoBuilder() {
    }
}
