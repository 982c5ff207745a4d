/*
 * Accepts an IndexedRunnable for registration.
 */
package unnamed;

public interface RunnableRegistry {
   void register(IndexedRunnable registry);
}
