/*
 * Lists mini-app state codes as protobuf enum values numbered 0 to 7 in declaration order;
 * toString returns the number, not the constant name, so MINI_APP_STATE_USER_IDLE gives "7".
 */
package unnamed;
import com.google.protobuf.Internal.EnumLite;

public enum MiniAppState implements EnumLite {
   MINI_APP_STATE_UNSPECIFIED(0),
   MINI_APP_STATE_ROOT(1),
   MINI_APP_STATE_START(2),
   MINI_APP_STATE_END(3),
   MINI_APP_STATE_IN_FOCUS(4),
   MINI_APP_STATE_OUT_OF_FOCUS(5),
   MINI_APP_STATE_USER_ACTIVE(6),
   MINI_APP_STATE_USER_IDLE(7);

   private final int number;

   private MiniAppState(int number) {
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
