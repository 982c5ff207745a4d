/*
 * Presents a single DetailContainer as a one-row section. The constructor binds it through a
 * BindingsBuilder with sectionInteraction added first, and stores the first binding in the
 * ObservedList that getAdapter returns.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

public final class ResponsiveFeedItemsSection extends DefaultPresenter {
  private final ObservedList adapter;

  public ResponsiveFeedItemsSection(ComponentRegistry componentRegistry, SectionInteraction sectionInteraction, DetailContainer detailContainer) {
    componentRegistry.bindClass(DetailContainer.class);
    ImmutableList items = ImmutableList.of(detailContainer);
    BindingsBuilder bindingsBuilder = new BindingsBuilder((byte[]) null);
    bindingsBuilder.addFirst(sectionInteraction);
    adapter = new ObservedList();
    adapter.add(bindingsBuilder.fetchAllInParallel(items).get(0));
  }

  @Override
  public ItemList2 getAdapter() {
    return adapter;
  }
}
