/*
 * Declares no members of its own; instances serve only as a ReelMarker.
 */
package unnamed;

public final class EmptyCallback implements ReelMarker {
}
