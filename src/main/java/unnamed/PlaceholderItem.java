/*
 * List item type that ItemAdapter2 identifies by class as view type 2.
 */
package unnamed;

public final class PlaceholderItem implements ListItem {
    @Override
    public final int getLayoutResource() {
        throw null;
    }

    @Override
    public final boolean isEnabled() {
        throw null;
    }
}
