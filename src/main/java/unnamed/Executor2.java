/*
 * Runs a given Runnable, in whatever manner the implementation chooses.
 */
package unnamed;

public interface Executor2 {
    void execute(Runnable runnable);
}
