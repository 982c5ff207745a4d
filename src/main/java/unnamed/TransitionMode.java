package unnamed;

/**
 * How one playback hands over to the next: sequentially (SequentialTransition) or overlapping
 * (OverlappingTransition).
 */
public interface TransitionMode {
    boolean isSequential();
}
