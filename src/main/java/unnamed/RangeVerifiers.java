/*
 * Answers protobuf lite's enum range check for message fields. Each instance gets a fixed category
 * in the static initializer, and isInRange picks its check by that category. Most categories call
 * an EnumNumberHelpers method and treat a non-zero result as a known number. Three categories
 * instead ask an enum's forNumber for a non-null constant. The lambdas at the end accept every
 * number.
 */
package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

public final class RangeVerifiers implements EnumVerifier {
  public static final EnumVerifier rangeVerifier16;

  @Override
  public final boolean isInRange(int number) {
    // Categories 0 through 19 each have a case. Several share one helper, such as 1, 6, 9 and 17
    // all calling mapInt1, so they accept the same numbers.
    switch(this.categoryId) {
      case 0: {
        return EnumNumberHelpers.mapInt17(number) != 0;
      }
      case 1: {
        return EnumNumberHelpers.mapInt1(number) != 0;
      }
      case 2: {
        return EnumNumberHelpers.mapInt13(number) != 0;
      }
      case 3: {
        // ShelfItem lists rangeVerifier3 right after its field c, so a value of 7 there is
        // rejected because EngagementPanelSurface has no constant 7, while 8 is accepted.
        return EngagementPanelSurface.forNumber(number) != null;
      }
      case 4: {
        return EnumNumberHelpers.mapInt13(number) != 0;
      }
      case 5: {
        return EnumNumberHelpers.mapInt3(number) != 0;
      }
      case 6: {
        return EnumNumberHelpers.mapInt1(number) != 0;
      }
      case 7: {
        return EnumNumberHelpers.mapInt3(number) != 0;
      }
      case 8: {
        return EnumNumberHelpers.isCode(number) != 0;
      }
      case 9: {
        return EnumNumberHelpers.mapInt1(number) != 0;
      }
      case 10: {
        return EnumNumberHelpers.mapInt9(number) != 0;
      }
      case 11: {
        // Categories 11 and 15 check enum constants directly, as category 3 does, rather than
        // through a helper.
        return ContentStyle.forNumber(number) != null;
      }
      case 12: {
        return EnumNumberHelpers.isFlag(number) != 0;
      }
      case 13: {
        return EnumNumberHelpers.isKind(number) != 0;
      }
      case 14: {
        return EnumNumberHelpers.isMode(number) != 0;
      }
      case 15: {
        return LayoutStyleType.forNumber(number) != null;
      }
      case 16: {
        return EnumNumberHelpers.isType(number) != 0;
      }
      case 17: {
        return EnumNumberHelpers.mapInt1(number) != 0;
      }
      case 18: {
        return EnumNumberHelpers.mapInt11(number) != 0;
      }
      case 19: {
        return EnumNumberHelpers.mapInt9(number) != 0;
      }
    }

    // Any other category accepts only 0, 1, 5, 6 and 7.
    boolean inRange = true;
    // Only category 20, held by rangeVerifier20, reaches this test, since the switch handles 0
    // through 19. For example, 6 passes and 2 fails.
    if(!(number == 0 || number == 1 || number == 5 || number == 6) && number != 7) {
      inRange = false;
    }

    return inRange;
  }

  /**
   * The constructor is private and fixes the category, so the twenty-one instances built below are
   * the only ones.
   */
  private RangeVerifiers(int categoryId) {
    super();
    this.categoryId = categoryId;
  }

  private final int categoryId;
  static final EnumVerifier rangeVerifier1;
  static final EnumVerifier rangeVerifier5;
  static final EnumVerifier rangeVerifier2;
  static final EnumVerifier rangeVerifier8;
  static final EnumVerifier rangeVerifier13;
  static final EnumVerifier rangeVerifier11;
  static final EnumVerifier rangeVerifier20;
  static final EnumVerifier rangeVerifier7;
  static final EnumVerifier rangeVerifier17;
  static final EnumVerifier rangeVerifier14;
  static final EnumVerifier rangeVerifier10;
  static final EnumVerifier rangeVerifier9;
  static final EnumVerifier rangeVerifier18;
  static final EnumVerifier rangeVerifier6;
  static final EnumVerifier rangeVerifier4;
  static final EnumVerifier rangeVerifier0;
  static final EnumVerifier rangeVerifier12;
  static final EnumVerifier rangeVerifier19;
  static final EnumVerifier rangeVerifier3;
  static final EnumVerifier rangeVerifier15;

  static {
    rangeVerifier1 = new RangeVerifiers(1);
    rangeVerifier2 = new RangeVerifiers(2);
    rangeVerifier3 = new RangeVerifiers(3);
    rangeVerifier4 = new RangeVerifiers(4);
    rangeVerifier5 = new RangeVerifiers(5);
    rangeVerifier6 = new RangeVerifiers(6);
    rangeVerifier7 = new RangeVerifiers(7);
    rangeVerifier8 = new RangeVerifiers(8);
    rangeVerifier9 = new RangeVerifiers(9);
    rangeVerifier10 = new RangeVerifiers(10);
    rangeVerifier11 = new RangeVerifiers(11);
    rangeVerifier12 = new RangeVerifiers(12);
    rangeVerifier13 = new RangeVerifiers(13);
    rangeVerifier14 = new RangeVerifiers(14);
    rangeVerifier15 = new RangeVerifiers(15);
    rangeVerifier16 = new RangeVerifiers(16);
    rangeVerifier17 = new RangeVerifiers(17);
    rangeVerifier18 = new RangeVerifiers(18);
    rangeVerifier19 = new RangeVerifiers(19);
    rangeVerifier20 = new RangeVerifiers(20);
    rangeVerifier0 = new RangeVerifiers(0);
  }

  // No reader in the files shows the enums of the fields below, so each verifier keeps every
  // number.
  // ExtendedMessage3.d.
  static final EnumVerifier RANGE_5 = number -> true;
  // InnerTubeContextSearchRequest.i.
  static final EnumVerifier RANGE_8 = number -> true;
  // IntFlagConfigEntry.c.
  static final EnumVerifier RANGE_6 = number -> true;
  // IntFlagConfigEntry.f.
  static final EnumVerifier RANGE_7 = number -> true;
  // MeasurementSet.d.
  static final EnumVerifier measurementSetVerifier = number -> true;
  // PayloadTaggedRecord.c.
  static final EnumVerifier RANGE_VERIFIER_6 = number -> true;
}
