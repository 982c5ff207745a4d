/*
 * Item filter that casts each item to SectionItem and accepts it.
 */
package unnamed;

final class AcceptAllFilter implements ItemFilter {
    @Override
    public final boolean test(Object item) {
        SectionItem sectionItem = (SectionItem) item;
        return true;
    }

    public AcceptAllFilter() {
    }
}
