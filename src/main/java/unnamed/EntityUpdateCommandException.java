/*
 * Checked exception whose message is "no entityUpdateCommand", or that has no message when built
 * with the no-argument constructor.
 */
package unnamed;

public final class EntityUpdateCommandException extends Exception {
   public EntityUpdateCommandException(byte[] bytes) {
      super("no entityUpdateCommand");
   }

   public EntityUpdateCommandException() {
   }
}
