/*
 * Gives subclasses a package-visible ImageEditorFragment field.
 */
package unnamed;

public class ImageEditorFragmentPeerBase {
    ImageEditorFragment fragment;
}
