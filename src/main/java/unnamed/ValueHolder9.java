/*
 * Interface exposing a MessageFactory handle and an arbitrary tag object.
 */
package unnamed;

public interface ValueHolder9 {
   MessageFactory getHandle();

   Object getTag();
}
