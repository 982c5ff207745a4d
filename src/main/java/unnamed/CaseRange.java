/*
 * Implements protobuf's enum range check as one class holding an integer case id, with twenty-one
 * shared instances built from ids 0 to 20. isInRange branches on that id. Most ids ask an
 * EnumNumberHelpers mapping and accept any nonzero result, id 6 accepts exactly the
 * DebugCounterType numbers 0 to 4, and id 7 accepts only 120. Message schemas such as
 * ElementMessage pass these instances in their message info objects.
 */
package unnamed;
import com.google.protobuf.Internal;

public final class CaseRange implements Internal.EnumVerifier {
  /**
   * Selects which branch of isInRange runs; it is fixed at construction, so each instance always
   * answers the same way for the same number.
   */
  private final int caseId;

  /**
   * Private, so the static fields below are the only instances; several ids share one helper, for
   * example 9, 10, 16 and 17 all call mapInt3.
   */
  private CaseRange(int caseId) {
    this.caseId = caseId;
  }

  static final Internal.EnumVerifier range0 = new CaseRange(0);

  static final Internal.EnumVerifier range1 = new CaseRange(1);

  static final Internal.EnumVerifier range2 = new CaseRange(2);

  static final Internal.EnumVerifier range3 = new CaseRange(3);

  static final Internal.EnumVerifier range4 = new CaseRange(4);

  static final Internal.EnumVerifier range5 = new CaseRange(5);

  /**
   * Public, unlike most of its siblings, so code outside the package can reach it; id 6 is the
   * DebugCounterType check.
   */
  public static final Internal.EnumVerifier range6 = new CaseRange(6);

  public static final Internal.EnumVerifier range7 = new CaseRange(7);

  static final Internal.EnumVerifier range8 = new CaseRange(8);

  static final Internal.EnumVerifier range9 = new CaseRange(9);

  static final Internal.EnumVerifier range10 = new CaseRange(10);

  public static final Internal.EnumVerifier range11 = new CaseRange(11);

  public static final Internal.EnumVerifier range12 = new CaseRange(12);

  public static final Internal.EnumVerifier range13 = new CaseRange(13);

  static final Internal.EnumVerifier range14 = new CaseRange(14);

  static final Internal.EnumVerifier range15 = new CaseRange(15);

  static final Internal.EnumVerifier range16 = new CaseRange(16);

  static final Internal.EnumVerifier range17 = new CaseRange(17);

  static final Internal.EnumVerifier range18 = new CaseRange(18);

  static final Internal.EnumVerifier range19 = new CaseRange(19);

  /**
   * No case matches 20, so this instance takes the default branch and behaves like the mapInt3
   * ids.
   */
  static final Internal.EnumVerifier range20 = new CaseRange(20);

  // Checks a number against the enum mapping selected by caseId.
  @Override
  public final boolean isInRange(int input) {
    final int number = input;
    boolean result;
    switch (caseId) {
      case 0:
        // A helper result of zero means the number is rejected; any other result means it is
        // accepted.
        result = EnumNumberHelpers.mapInt16(number) != 0;
        break;
      case 1:
        result = EnumNumberHelpers.mapInt3(number) != 0;
        break;
      case 2:
        result = EnumNumberHelpers.mapBucket(number) != 0;
        break;
      case 3:
        result = EnumNumberHelpers.mapInt9(number) != 0;
        break;
      case 4:
        result = EnumNumberHelpers.mapInt17(number) != 0;
        break;
      case 5:
        result = EnumNumberHelpers.mapInt17(number) != 0;
        break;
      case 6:
        {
          DebugCounterType debugCounterType;
          // Numbers outside 0 to 4, negatives included, fall to default and leave null, so only
          // the five declared constants pass; a constant added to DebugCounterType also needs a
          // case here.
          switch (number) {
            case 0:
              debugCounterType = DebugCounterType.DEBUG_COUNTER_TYPE_UNKNOWN;
              break;
            case 1:
              debugCounterType = DebugCounterType.DEBUG_COUNTER_TYPE_JS_CONTROLLER_CREATE_DISPOSE_COUNT;
              break;
            case 2:
              debugCounterType = DebugCounterType.DEBUG_COUNTER_TYPE_DJINNI_JNI_GLOBAL_REF_COUNT;
              break;
            case 3:
              debugCounterType = DebugCounterType.DEBUG_COUNTER_TYPE_JS_CONTROLLER_CREATE_COUNT;
              break;
            case 4:
              debugCounterType = DebugCounterType.DEBUG_COUNTER_TYPE_JS_CONTROLLER_DISPOSE_COUNT;
              break;
            default:
              debugCounterType = null;
              break;
          }
          result = debugCounterType != null;
          break;
        }
      case 7:
        // One accepted value: 120 passes, while 119 and 121 fail.
        result = number == 120;
        break;
      case 8:
        result = EnumNumberHelpers.mapInt13(number) != 0;
        break;
      case 9:
        result = EnumNumberHelpers.mapInt3(number) != 0;
        break;
      case 10:
        result = EnumNumberHelpers.mapInt3(number) != 0;
        break;
      case 11:
        result = EnumNumberHelpers.mapInt9(number) != 0;
        break;
      case 12:
        result = EnumNumberHelpers.mapInt16(number) != 0;
        break;
      case 13:
        result = EnumNumberHelpers.mapInt17(number) != 0;
        break;
      case 14:
        result = EnumNumberHelpers.mapInt9(number) != 0;
        break;
      case 15:
        result = EnumNumberHelpers.mapInt17(number) != 0;
        break;
      case 16:
        result = EnumNumberHelpers.mapInt3(number) != 0;
        break;
      case 17:
        result = EnumNumberHelpers.mapInt3(number) != 0;
        break;
      case 18:
        result = EnumNumberHelpers.mapInt13(number) != 0;
        break;
      case 19:
        result = EnumNumberHelpers.mapInt13(number) != 0;
        break;
      default:
        // Reached by id 20 and by any id without its own case.
        result = EnumNumberHelpers.mapInt3(number) != 0;
        break;
    }
    return result;
  }
}
