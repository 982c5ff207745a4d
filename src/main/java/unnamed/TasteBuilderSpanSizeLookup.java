package unnamed;

/**
 * The full-width span of 3 must equal the GridLayoutManager span count set in loadTasteBuilder.
 */
public final class TasteBuilderSpanSizeLookup extends mk {
    private final SectionedAdapter adapter;

    public TasteBuilderSpanSizeLookup(final SectionedAdapter adapter) {
        this.adapter = adapter;
    }

    // Taste builder entries take the full row of three columns.
    @Override
    public final int b(int position) {
        return this.adapter.getItem(position) instanceof DocumentSettings ? 3 : 1;
    }
}
