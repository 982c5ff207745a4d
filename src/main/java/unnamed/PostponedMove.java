package unnamed;

/**
 * A move whose other end has not been reached yet while ListDiff walks the edits backwards: the
 * item's position in its own list, its current position counted from the list end (shifted as
 * later edits land), and whether this end is the removal.
 */
final class PostponedMove {
    final int ownerPosition;
    int currentPosition;
    final boolean isRemoval;

    PostponedMove(int ownerPosition, int currentPosition, boolean isRemoval) {
        this.ownerPosition = ownerPosition;
        this.currentPosition = currentPosition;
        this.isRemoval = isRemoval;
    }
}
