/*
 * Adds no members to LayoutRenderingAdapter; it only names a subtype.
 */
package unnamed;

public interface RenderingAdapter extends LayoutRenderingAdapter {
}
