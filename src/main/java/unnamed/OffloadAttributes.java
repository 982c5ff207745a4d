/*
 * Immutable snapshot of the four offload attribute values a builder holds.
 */
package unnamed;

/**
 * The offload attributes that OffloadInfoBuilder.build() checks and freezes.
 */
public final class OffloadAttributes {
    public final boolean formatSupported;
    public final boolean endToStartFirstTriggerChain;
    public final boolean endToStartTriggerSupported;
    public final int endToStartFirstTriggerOpcode;

    /**
     * Copies the builder's fields once; as all four are final primitives, later builder changes do
     * not reach this object.
     */
    public OffloadAttributes(OffloadInfoBuilder builder) {
        this.formatSupported = builder.formatSupported;
        this.endToStartFirstTriggerChain = builder.endToStartFirstTriggerChain;
        this.endToStartTriggerSupported = builder.endToStartTriggerSupported;
        this.endToStartFirstTriggerOpcode = builder.endToStartFirstTriggerOpcode;
    }
}
