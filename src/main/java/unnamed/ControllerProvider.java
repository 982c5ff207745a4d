/*
 * Hands out the ImageEditorController2 instance an implementer holds.
 */
package unnamed;

public interface ControllerProvider {
    ImageEditorController2 getController();
}
