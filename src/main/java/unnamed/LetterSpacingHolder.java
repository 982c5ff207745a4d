/*
 * Immutable holder for one letter-spacing float, fixed at construction.
 */
package unnamed;

public final class LetterSpacingHolder {
    public final float value;

    public LetterSpacingHolder(float value) {
        this.value = value;
    }
}
