package unnamed;

/**
 * The anchor a ContainerLayoutParams child is attached to: the adapter position it was laid out
 * for.
 */
public final class AnchorInfo3 {
    public int position;
}
