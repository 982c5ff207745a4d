package unnamed;

/**
 * Number lookup of CodeRangeChecker id 12, the verifier of EntityRecord2.d. EntityMutation.setKind
 * writes an EntityKind's number there, but the code shows no such enum: no constant and no number of
 * it. So the lookup knows every number: it gives the number back (never null) and the verifier keeps
 * every number.
 */
final class OfflineCategory {
    private OfflineCategory() {}

    static Integer forNumber(int number) {
        return number;
    }
}
