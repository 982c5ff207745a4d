/*
 * Protobuf enum of five debug counter kinds numbered 0 to 4; CaseRange id 6 accepts exactly these
 * numbers.
 */
package unnamed;
import com.google.protobuf.Internal;

public enum DebugCounterType implements Internal.EnumLite {
  DEBUG_COUNTER_TYPE_UNKNOWN(0),
  DEBUG_COUNTER_TYPE_JS_CONTROLLER_CREATE_DISPOSE_COUNT(1),
  DEBUG_COUNTER_TYPE_DJINNI_JNI_GLOBAL_REF_COUNT(2),
  DEBUG_COUNTER_TYPE_JS_CONTROLLER_CREATE_COUNT(3),
  DEBUG_COUNTER_TYPE_JS_CONTROLLER_DISPOSE_COUNT(4),
  ;

  @Override
  public final int getNumber() {
    return value;
  }

  @Override
  public final String toString() {
    // Gives the number, not the name, for example "2" for
    // DEBUG_COUNTER_TYPE_DJINNI_JNI_GLOBAL_REF_COUNT.
    return Integer.toString(value);
  }

  public final int value;

  DebugCounterType(
      final int value) {
    this.value = value;
  }
}
