/*
 * A minimal view of an offline item: its id, whether it is complete, and whether it is playable.
 */
package unnamed;

public interface OfflineState {
    boolean isComplete();

    String getId();

    boolean isPlayable();
}
