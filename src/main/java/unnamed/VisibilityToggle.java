/*
 * Interface for a control that can be hidden or shown, implemented by ServerFilterPicker.
 */
package unnamed;

public interface VisibilityToggle {
    void hide();
    void show();
}
