/*
 * Supplies protobuf lite enum verifiers. Each of the twenty-one static instances carries a fixed
 * id, and isInRange uses that id to pick one lookup, accepting a number only when that lookup
 * recognises it. Two kinds of lookup are used: forNumber methods, where null means unknown, and
 * EnumNumberHelpers methods, where 0 means unknown. Several ids call the same helper and so accept
 * exactly the same numbers. An instance holds only a final id.
 */
package unnamed;
import com.google.protobuf.Internal;

public final class LookupRangeCheck implements Internal.EnumVerifier {
    /**
     * Only id 20 is public; the rest are package-private. Id 20 has no case of its own and is
     * handled by the default branch.
     */
    public static final Internal.EnumVerifier rangeCheck20 = new LookupRangeCheck(20);
    /**
     * Set once in the constructor; it alone decides which lookup isInRange consults.
     */
    private final int checkId;
    static final Internal.EnumVerifier rangeCheck19 = new LookupRangeCheck(19);
    static final Internal.EnumVerifier rangeCheck18 = new LookupRangeCheck(18);
    static final Internal.EnumVerifier rangeCheck17 = new LookupRangeCheck(17);
    static final Internal.EnumVerifier rangeCheck16 = new LookupRangeCheck(16);
    static final Internal.EnumVerifier rangeCheck15 = new LookupRangeCheck(15);
    static final Internal.EnumVerifier rangeCheck14 = new LookupRangeCheck(14);
    static final Internal.EnumVerifier rangeCheck13 = new LookupRangeCheck(13);
    static final Internal.EnumVerifier rangeCheck12 = new LookupRangeCheck(12);
    static final Internal.EnumVerifier rangeCheck11 = new LookupRangeCheck(11);
    static final Internal.EnumVerifier rangeCheck10 = new LookupRangeCheck(10);
    static final Internal.EnumVerifier rangeCheck9 = new LookupRangeCheck(9);
    static final Internal.EnumVerifier rangeCheck8 = new LookupRangeCheck(8);
    static final Internal.EnumVerifier rangeCheck7 = new LookupRangeCheck(7);
    static final Internal.EnumVerifier rangeCheck6 = new LookupRangeCheck(6);
    static final Internal.EnumVerifier rangeCheck5 = new LookupRangeCheck(5);
    static final Internal.EnumVerifier rangeCheck4 = new LookupRangeCheck(4);
    static final Internal.EnumVerifier rangeCheck3 = new LookupRangeCheck(3);
    static final Internal.EnumVerifier rangeCheck2 = new LookupRangeCheck(2);
    static final Internal.EnumVerifier rangeCheck1 = new LookupRangeCheck(1);
    static final Internal.EnumVerifier rangeCheck0 = new LookupRangeCheck(0);

    /**
     * Private, so the static fields are the only instances and ids stay within 0 to 20.
     */
    private LookupRangeCheck(int id) {
        this.checkId = id;
    }

    @Override
    public final boolean isInRange(int i) {
        // Each instance checks the value against the lookup selected by its id.
        switch (this.checkId) {
            // Cases 0 to 18 share one pattern: a zero or null lookup result rejects the number,
            // and anything else breaks out to the final return true. For example,
            // rangeCheck2.isInRange(i) is false exactly when SectionType.forNumber(i) returns
            // null.
            case 0:
                if (EnumNumberHelpers.mapInt15(i) == 0) {
                    return false;
                }
                break;
            case 1:
                if (AssetDetailTypes.findNumber(i) == 0) {
                    return false;
                }
                break;
            case 2:
                if (SectionType.forNumber(i) == null) {
                    return false;
                }
                break;
            case 3:
                if (BuilderState.forNumber(i) == null) {
                    return false;
                }
                break;
            // mapInt1 is also used by ids 6, 14, 16 and 19, so all five verifiers agree on every
            // input.
            case 4:
                if (EnumNumberHelpers.mapInt1(i) == 0) {
                    return false;
                }
                break;
            case 5:
                if (MusicItemDownloadState.forNumber(i) == null) {
                    return false;
                }
                break;
            case 6:
                if (EnumNumberHelpers.mapInt1(i) == 0) {
                    return false;
                }
                break;
            case 7:
                if (MusicEntityLikeState.forNumber(i) == null) {
                    return false;
                }
                break;
            case 8:
                if (EnumNumberHelpers.mapInt9(i) == 0) {
                    return false;
                }
                break;
            case 9:
                if (MusicInlineBadgeDisplayMode.forNumber(i) == null) {
                    return false;
                }
                break;
            // mapInt3 is shared by ids 10, 11, 12, 17 and, through the default branch, 20.
            case 10:
                if (EnumNumberHelpers.mapInt3(i) == 0) {
                    return false;
                }
                break;
            case 11:
                if (EnumNumberHelpers.mapInt3(i) == 0) {
                    return false;
                }
                break;
            case 12:
                if (EnumNumberHelpers.mapInt3(i) == 0) {
                    return false;
                }
                break;
            case 13:
                if (ThumbnailType.forNumber(i) == null) {
                    return false;
                }
                break;
            case 14:
                if (EnumNumberHelpers.mapInt1(i) == 0) {
                    return false;
                }
                break;
            case 15:
                if (EnumNumberHelpers.mapInt13(i) == 0) {
                    return false;
                }
                break;
            case 16:
                if (EnumNumberHelpers.mapInt1(i) == 0) {
                    return false;
                }
                break;
            case 17:
                if (EnumNumberHelpers.mapInt3(i) == 0) {
                    return false;
                }
                break;
            case 18:
                if (EnumNumberHelpers.mapInt5(i) == 0) {
                    return false;
                }
                break;
            // Returns directly instead of breaking, but the result matches the pattern of the
            // cases above.
            case 19:
                if (EnumNumberHelpers.mapInt1(i) != 0) {
                    return true;
                }
                return false;
            // Covers id 20. Since the constructor is private, no other id reaches this branch.
            default:
                if (EnumNumberHelpers.mapInt3(i) != 0) {
                    return true;
                }
                return false;
        }
        // Reached only by a break from cases 0 to 18, after their lookup found the number.
        return true;
    }
}
