/*
 * ItemBinder that writes one fixed object into the argument map under a key chosen by kind. The
 * item list and position are ignored.
 */
package unnamed;

public final class ContextKeyBinder implements ItemBinder {
    private final int kind;
    private final Object value;

    public ContextKeyBinder(Object obj, int kind) {
        this.kind = kind;
        this.value = obj;
    }

    @Override
    public final void bind(ArgumentMap argumentMap, ItemList2 itemList, int i) {
        switch (this.kind) {
            case 0:
                argumentMap.put("sectionListController", this.value);
                return;
            case 1:
                argumentMap.put("sectionController", this.value);
                return;
            default:
        }
        // Reached for every kind other than 0 and 1, so 2 and -1 both land here.
        argumentMap.put("SortFilterSubMenuContextDecoratorKey", this.value);
    }
}
