package unnamed;

/** Marks a value slot; EmptyValueMarker.EMPTY stands for a slot that holds nothing. */
public interface ValueMarker {
}
