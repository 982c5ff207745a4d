package unnamed;

import com.google.protobuf.Internal;

/**
 * The list converter that ToolbarEntityProto's PARSER is (id 6, the only id the code makes): it turns
 * the panel's snap-state numbers into EngagementPanelSnapState constants, as SlidingPanelCallback reads
 * them; a number without a constant gives null.
 */
final class IndexedParser implements Internal.ListAdapter.Converter {
    IndexedParser(int id) {
    }

    @Override
    public final Object convert(Object from) {
        return EngagementPanelSnapState.forNumber((Integer) from);
    }
}
