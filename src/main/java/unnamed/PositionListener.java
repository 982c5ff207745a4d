/*
 * A callback interface that receives the playout position as a long value.
 */
package unnamed;

public interface PositionListener {
    void onPlayoutPosition(long position);
}
