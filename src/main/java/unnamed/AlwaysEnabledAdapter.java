/*
 * A section list controller whose isEnabled hook always returns true; the constructor passes its
 * configuration unchanged to the parent.
 */
package unnamed;

final class AlwaysEnabledAdapter extends RecyclerViewSectionListController {
    @Override
    protected final boolean isEnabled() {
        return true;
    }

    public AlwaysEnabledAdapter(RecyclerViewSectionListControllerConfig recyclerViewSectionListControllerConfig) {
        super(recyclerViewSectionListControllerConfig);
    }
}
