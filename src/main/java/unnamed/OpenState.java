/*
 * Two-state open or closed flag.
 */
package unnamed;

public enum OpenState {
    OPENED,
    CLOSED
}
