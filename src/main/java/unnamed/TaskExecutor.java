/*
 * Single-method hook that accepts a Runnable; where and when it runs is left to the
 * implementation.
 */
package unnamed;

public interface TaskExecutor {
    void execute(Runnable runnable);
}
