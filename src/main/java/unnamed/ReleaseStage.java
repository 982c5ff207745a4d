/*
 * Enumerates two stages, EXPERIMENTAL then LAUNCHED, ordinal following declaration order.
 */
package unnamed;

public enum ReleaseStage {
    EXPERIMENTAL,
    LAUNCHED;
}
