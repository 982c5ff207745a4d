/*
 * Maps three protobuf enum constants to their wire numbers 0 to 2 and back; toString prints the
 * number, not the name.
 */
package unnamed;
import com.google.protobuf.Internal;

public enum EventTrigger implements Internal.EnumLite {
  UNKNOWN_EVENT_TAG(0),
  POST_INIT(1),
  PERIODIC(2);

  public final int number;

  EventTrigger(int number) {
    this.number = number;
  }

  public static EventTrigger forNumber(int number) {
    switch (number) {
      case 0:
        return UNKNOWN_EVENT_TAG;
      case 1:
        return POST_INIT;
      case 2:
        return PERIODIC;
      default:
        // Any number outside 0 to 2 gives null, not an exception, so callers must check.
        return null;
    }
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
