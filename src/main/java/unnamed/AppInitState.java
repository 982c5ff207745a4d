/*
 * Process-wide initialized flag; volatile so every thread sees the latest write.
 */
package unnamed;

public final class AppInitState {
    public static volatile boolean initialized;
}
