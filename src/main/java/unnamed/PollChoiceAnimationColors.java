/*
 * Immutable value holding the colors a poll choice uses for base text, selected and unselected
 * fills, and result text, two of which are optional and may be null. Callers read the optional
 * ones through Optional getters. equals, hashCode and toString cover every field, including a flag
 * that the constructor always sets to true, so the three methods stay consistent with each other.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Optional;

public final class PollChoiceAnimationColors {
    public final int baseTextColor;
    public final int selectedEmptyDrawableColor;
    public final int selectedFullDrawableColor;
    public final int selectedResultTextColor;
    /**
     * Nullable. When null, the getter returns an empty Optional and PollChoiceViewHolder falls
     * back to a fixed resource color.
     */
    private final Integer unselectedFullDrawableColor;
    public final int unselectedResultTextColor;
    private final Integer unselectedStrokeColor;
    /**
     * Set only by the constructor, always to true, so it never tells two instances apart.
     */
    private final boolean shouldSetSelectedEmptyDrawableColor;

    public PollChoiceAnimationColors(int baseTextColor, int selectedEmptyDrawableColor, int selectedFullDrawableColor, int selectedResultTextColor, Integer unselectedFullDrawableColor, int unselectedResultTextColor, Integer unselectedStrokeColor) {
        this.baseTextColor = baseTextColor;
        this.selectedEmptyDrawableColor = selectedEmptyDrawableColor;
        this.selectedFullDrawableColor = selectedFullDrawableColor;
        this.selectedResultTextColor = selectedResultTextColor;
        this.unselectedFullDrawableColor = unselectedFullDrawableColor;
        this.unselectedResultTextColor = unselectedResultTextColor;
        this.unselectedStrokeColor = unselectedStrokeColor;
        this.shouldSetSelectedEmptyDrawableColor = true;
    }

    /**
     * Returns a raw Optional wrapping an Integer, so callers must cast the result of get(), as
     * PollChoiceViewHolder does.
     */
    public final Optional getUnselectedFullDrawableColor() {
        return Optional.ofNullable(unselectedFullDrawableColor);
    }

    public final Optional getUnselectedStrokeColor() {
        return Optional.ofNullable(unselectedStrokeColor);
    }

    @Override
    public final boolean equals(Object obj) {
        PollChoiceAnimationColors other;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PollChoiceAnimationColors)) {
            return false;
        }
        other = (PollChoiceAnimationColors) obj;
        // The nullable colors go through Intrinsics.areEqual, which treats two nulls as equal and
        // never dereferences null.
        if (baseTextColor != other.baseTextColor ||
            selectedEmptyDrawableColor != other.selectedEmptyDrawableColor ||
            selectedFullDrawableColor != other.selectedFullDrawableColor ||
            selectedResultTextColor != other.selectedResultTextColor ||
            !Intrinsics.areEqual(unselectedFullDrawableColor, other.unselectedFullDrawableColor) ||
            unselectedResultTextColor != other.unselectedResultTextColor ||
            !Intrinsics.areEqual(unselectedStrokeColor, other.unselectedStrokeColor)) {
            return false;
        }

        if (shouldSetSelectedEmptyDrawableColor != other.shouldSetSelectedEmptyDrawableColor) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each nullable color hashes to 0 when null, matching areEqual so that equal instances
        // hash alike.
        int fullHash;
        int strokeHash;
        int result;
        Integer unselectedFullDrawableColor2 = unselectedFullDrawableColor;
        if (unselectedFullDrawableColor2 == null) {
            fullHash = 0;
        } else {
            fullHash = unselectedFullDrawableColor2.hashCode();
        }
        result = (((((((baseTextColor * 31) +
                       selectedEmptyDrawableColor) * 31) +
                         selectedFullDrawableColor) * 31) +
                         selectedResultTextColor) * 31) +
                         fullHash;

        // Fields are folded in declaration order with factor 31, and overflow wraps silently.
        result = result * 31 +
                unselectedResultTextColor;

        Integer unselectedStrokeColor2 = unselectedStrokeColor;
        if (unselectedStrokeColor2 == null) {
            strokeHash = 0;
        } else {
            strokeHash = unselectedStrokeColor2.hashCode();
        }
        // 1231 is the hash code of the always-true flag.
        result = ((result * 31) + strokeHash) * 31 + 1231;
        return result;
    }

    @Override
    public final String toString() {
        // Lists all eight fields in declaration order, the constant flag included.
        return "PollChoiceAnimationColors(baseTextColor=" +
                baseTextColor + ", " +
                "selectedEmptyDrawableColor=" +
                selectedEmptyDrawableColor + ", " +
                "selectedFullDrawableColor=" +
                selectedFullDrawableColor + ", " +
                "selectedResultTextColor=" +
                selectedResultTextColor + ", " +
                "unselectedFullDrawableColor=" +
                unselectedFullDrawableColor + ", " +
                "unselectedResultTextColor=" +
                unselectedResultTextColor + ", " +
                "unselectedStrokeColor=" +
                unselectedStrokeColor + "," +
                 " shouldSetSelectedEmptyDrawableColor=" +
                shouldSetSelectedEmptyDrawableColor + ")";
    }
}
