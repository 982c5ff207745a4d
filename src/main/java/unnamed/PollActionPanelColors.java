/*
 * Immutable value holding four int values for a poll action panel, compared, hashed and printed
 * field by field. Two instances are equal exactly when all four ints match.
 */
package unnamed;

public final class PollActionPanelColors {
    public final int backgroundDrawable;
    public final int contextMenuButtonColor;
    public final int pollMetadataColor;
    public final int questionTextColor;

    /**
     * Parameters arrive in a different order from the field declarations; equals, hashCode and
     * toString follow the parameter order.
     */
    public PollActionPanelColors(int backgroundDrawable,
                                  int questionTextColor,
                                  int pollMetadataColor,
                                  int contextMenuButtonColor) {
        this.backgroundDrawable = backgroundDrawable;
        this.questionTextColor = questionTextColor;
        this.pollMetadataColor = pollMetadataColor;
        this.contextMenuButtonColor = contextMenuButtonColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PollActionPanelColors)) {
            return false;
        }
        PollActionPanelColors other = (PollActionPanelColors) obj;
        if (backgroundDrawable != other.backgroundDrawable ||
            this.questionTextColor != other.questionTextColor ||
            pollMetadataColor != other.pollMetadataColor ||
            this.contextMenuButtonColor != other.contextMenuButtonColor) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-based chain in parameter order: with all four values set to 1 it gives
        // ((1*31+1)*31+1)*31+1 = 30784. Int overflow simply wraps.
        return (((backgroundDrawable * 31 +
                questionTextColor) * 31 +
                pollMetadataColor) * 31 +
                contextMenuButtonColor);
    }

    @Override
    public final String toString() {
        return "PollActionPanelColors(backgroundDrawable=" + backgroundDrawable + ", " +
                "questionTextColor=" + questionTextColor + ", " +
                "pollMetadataColor=" + pollMetadataColor + ", " +
                "contextMenuButtonColor=" + contextMenuButtonColor + ")";
    }
}
