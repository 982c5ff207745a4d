/*
 * Enumerates four ad break positions, each pairing a public numeric type id with a display label
 * that toString returns in place of the constant name.
 */
package unnamed;

public enum AdBreakPosition {
    PRE_ROLL(1, "Preroll"),
    MID_ROLL(2, "Midroll"),
    POST_ROLL(3, "Postroll"),
    PAUSE(4, "Pause");
    
    public final int typeId;
    private final String label;

    AdBreakPosition(int typeId, String label) {
        this.typeId = typeId;
        this.label = label;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
