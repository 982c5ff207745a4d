/*
 * Package-private contract reporting readiness, a size and a target Message2.
 */
package unnamed;

interface Resolvable {
    boolean isReady();

    int getSize();

    Message2 getTarget();
}
