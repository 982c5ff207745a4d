/*
 * Mutable values copied once into a ConfigSnapshot. Only mode is fixed when the object is built.
 */
package unnamed;

public final class ConfigBuilder3 {
    public Integer intValue;
    public Boolean boolValue;
    public final int mode;

    public ConfigBuilder3(int mode) {
        this.mode = mode;
    }
}
