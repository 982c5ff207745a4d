/*
 * Single callback with no arguments and no result, run by calling execute.
 */
package unnamed;

public interface Action3 {
   void execute();
}
