/*
 * Lists mini-app event codes as protobuf enum values, each tied to a fixed wire number; toString
 * gives that number as decimal text, so MINI_APP_EVENT_GAME_READY prints "6".
 */
package unnamed;
import com.google.protobuf.Internal.EnumLite;

public enum MiniAppEvent implements EnumLite {
   MINI_APP_EVENT_UNSPECIFIED(0),
   MINI_APP_EVENT_FOCUS_INTERRUPTION_ADDED(1),
   MINI_APP_EVENT_FOCUS_INTERRUPTION_REMOVED(2),
   MINI_APP_EVENT_FOCUS_INTERRUPTION_CHANGED(3),
   MINI_APP_EVENT_USER_INTERACTION(4),
   MINI_APP_EVENT_USER_IDLE(5),
   MINI_APP_EVENT_GAME_READY(6);

   private final int number;

   private MiniAppEvent(int number) {
      this.number = number;
   }

   @Override
   public final int getNumber() {
      return this.number;
   }

   @Override
   public final String toString() {
      return Integer.toString(this.number);
   }
}
