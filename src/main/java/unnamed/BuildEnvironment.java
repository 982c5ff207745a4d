/*
 * Names the build flavors; the sync manager setup checks only DEV.
 */
package unnamed;

public enum BuildEnvironment {
    PROD,
    DEV,
    ROBOLECTRIC,
    EMULATOR,
    UNKNOWN;

}
