/*
 * Single-method accessor through which a CustomThumbnailComponent is obtained.
 */
package unnamed;

public interface ComponentProvider3 {
    CustomThumbnailComponent getComponent();
}
