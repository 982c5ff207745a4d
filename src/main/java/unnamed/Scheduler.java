/*
 * Contract with which TaskHolder posts an action to, and stops, its runner.
 */
package unnamed;

public interface Scheduler {
   void postAction(Runnable action);

   void start();

   void stop();
}
