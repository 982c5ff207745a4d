package app.landadex.extension.shared.patches.components;

/**
 * Filters of the layout elements the app's layout engine builds.
 */
public final class LithoFilterPatch {
    /**
     * A layout element that can give its serialized bytes, which the filters search.
     */
    public interface ElementBytesInterface {
        byte[] patch_getElementBytes();
    }

    private LithoFilterPatch() {
    }
}
