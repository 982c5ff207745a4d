/*
 * Copies a ConfigBuilder3 once into final fields and stamps the creation time. Only elapsed can
 * still be written afterwards.
 */
package unnamed;

public final class ConfigSnapshot {
    public long elapsed;
    public final int mode;
    public final Integer intValue;
    public final Boolean boolValue;
    public final long createdAt;

    public ConfigSnapshot(ConfigBuilder3 builder) {
        this.mode = builder.mode;
        this.intValue = builder.intValue;
        this.boolValue = builder.boolValue;
        // Wall-clock milliseconds, so the value can jump if the device clock is changed.
        this.createdAt = System.currentTimeMillis();
    }
}
