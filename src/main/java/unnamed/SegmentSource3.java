/*
 * Abstract source reporting an enabled flag and a PlayerError-typed buffer.
 */
package unnamed;

abstract class SegmentSource3 {
    public SegmentSource3() {
    }

    public abstract PlayerError getBuffer();

    public abstract boolean isEnabled();
}
