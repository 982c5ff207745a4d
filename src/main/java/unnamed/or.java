package unnamed;

/**
 * An entry of ShiftingIntArray's entry list: an item position that ShiftingIntArray moves up on
 * insertGap and down (or drops) on removeRange, in step with its int slots.
 */
final class or {
    /** The slot position of this entry. */
    int a;
}
