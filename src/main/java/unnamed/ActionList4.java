/*
 * Presents a single item, the Primitives given to the constructor, held in an ObservedList that is
 * returned as the adapter.
 */
package unnamed;

public final class ActionList4 extends DefaultPresenter {

  private final ObservedList mutableItems;

  public ActionList4(Primitives promotedTypesHostPresenter) {
    mutableItems = new ObservedList();
    mutableItems.add(promotedTypesHostPresenter);
  }

  @Override
  public final ItemList2 getAdapter() {
    return mutableItems;
  }

}
