/*
 * Single-method interface that returns the ImageHolder to use as a target.
 */
package unnamed;

public interface ImageTargetProvider {

    ImageHolder getTarget();
}
