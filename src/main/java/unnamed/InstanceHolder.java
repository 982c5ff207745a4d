/*
 * Holds one shared InstanceHolder, created at class load and exposed as INSTANCE.
 */
package unnamed;

public final class InstanceHolder {
    public final static InstanceHolder INSTANCE = new InstanceHolder();
}
