/*
 * A Runnable that can also be run with an integer index.
 */
package unnamed;

public interface IndexedRunnable extends Runnable {
   void runAt(int index);
}
