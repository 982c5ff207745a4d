/*
 * Five creation modes, each with a fixed int code from 0 to 4.
 */
package unnamed;

public enum CreationMode {
    UNKNOWN(0),
    CAMERA(1),
    EDITOR(2),
    LIVE_MDE(3),
    LIVE_STREAM(4);
    public final int value;
    CreationMode(int value) {
        this.value = value;
    }
}
