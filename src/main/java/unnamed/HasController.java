/*
 * Declares one accessor through which an object exposes its DisposableValueHolder controller.
 */
package unnamed;

public interface HasController {
	DisposableValueHolder getController();
}
