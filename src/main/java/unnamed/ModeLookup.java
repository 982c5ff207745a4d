package unnamed;

/**
 * Number lookup of RangeChecker id 9, the verifier of AdSlotRecord.h and DeprecatedRecord.h. No
 * reader shows its enum, so the lookup knows every number: it gives the number back (never null)
 * and the verifier keeps every number.
 */
final class ModeLookup {
    private ModeLookup() {}

    static Integer fromNumber(int number) {
        return number;
    }
}
