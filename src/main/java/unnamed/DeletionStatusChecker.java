/*
 * Treats a subtitle as deleted when its deletion status maps to DELETED. Otherwise, including
 * unrecognized numbers that fall back to DELETION_STATUS_UNKNOWN, it is deleted only when
 * EnumNumberHelpers.mapInt3 returns 3 for its state.
 */
package unnamed;

public final class DeletionStatusChecker {
    public static final boolean isDeleted(final Subtitle subtitle) {
        subtitle.getClass();
        FlagLookup flagLookup;
        if ((flagLookup = FlagLookup.forNumber(subtitle.deletionStatus)) == null) {
            flagLookup = FlagLookup.DELETION_STATUS_UNKNOWN;
        }
        if (flagLookup != FlagLookup.DELETED) {
            final int stateValue = EnumNumberHelpers.mapInt3(subtitle.state);
            if (stateValue == 0 || stateValue != 3) {
                return false;
            }
        }
        return true;
    }
}
