package unnamed;

import android.support.v7.widget.GridLayoutManager;
/**
 * The full-width span of 3 must equal the GridLayoutManager span count set in loadTasteBuilder.
 */
public final class TasteBuilderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    private final SectionedAdapter adapter;

    public TasteBuilderSpanSizeLookup(final SectionedAdapter adapter) {
        this.adapter = adapter;
    }

    // Taste builder entries take the full row of three columns.
    @Override
    public final int getSpanSize(int position) {
        return this.adapter.getItem(position) instanceof DocumentSettings ? 3 : 1;
    }
}
