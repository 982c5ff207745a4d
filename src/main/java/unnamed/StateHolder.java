/*
 * Exposes whether something is active and a way to release it.
 */
package unnamed;

public interface StateHolder {

    boolean isActive();

    void release();

}
