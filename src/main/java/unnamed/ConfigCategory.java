/*
 * Lists four configuration categories, from enablement to source.
 */
package unnamed;

public enum ConfigCategory {
    ENABLEMENT,
    TIMING,
    RUNTIME_OPTIONS,
    SOURCE
}
