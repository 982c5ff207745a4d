/*
 * Extends the bundle state listener with a release step that implementers provide.
 */
package unnamed;

public interface Releasable3 extends BundleStateListener {
    void release();
}
