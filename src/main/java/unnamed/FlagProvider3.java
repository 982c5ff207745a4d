/*
 * Boolean flag lookup by key with a default; ModuleProviders uses DefaultFlagProvider2 as the
 * fallback.
 */
package unnamed;

public interface FlagProvider3 {
    boolean getFlag(String key, boolean defaultValue);
}
