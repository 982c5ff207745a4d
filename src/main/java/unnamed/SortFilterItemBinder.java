/*
 * ItemBinder with two shapes chosen by kind. Kind 0 reads a SortFilterMenuController and a list
 * message and publishes the menu, model, continuation listener and interaction logger. Any other
 * kind publishes target as the listener and takes the logger from a LoggingContext model.
 */
package unnamed;

public final class SortFilterItemBinder implements ItemBinder {
    private final int kind;
    public final Object target;
    public final Object model;

    /**
     * bind casts target or model according to kind, so kind 0 belongs with this constructor and
     * other kinds with the LoggingContext one.
     */
    public SortFilterItemBinder(SortFilterMenuController owner, ListMessage3 model, int kind) {
        this.kind = kind;
        this.target = owner;
        this.model = model;
    }

    @Override
    public final void bind(ArgumentMap argumentMap, ItemList2 itemList, int i) {
        switch (this.kind) {
            case 0:
                SortFilterMenuController owner = (SortFilterMenuController) this.target;
                argumentMap.put("sortFilterMenu", owner.popupMenu);
                argumentMap.put("sortFilterMenuModel", model);
                argumentMap.put("sortFilterContinuationHandler", owner.continuationListener);
                argumentMap.put("sortFilterEndpointArgsKey", null);
                argumentMap.setInteractionLogger(owner.interactionLogger);
                return;
            default:
                argumentMap.put("listener", this.target);
                argumentMap.setInteractionLogger(((LoggingContext) model).interactionLogger);
        }
    }

    public SortFilterItemBinder(LoggingContext loggingContext, SpanUtils owner, int kind) {
        this.kind = kind;
        this.model = loggingContext;
        this.target = owner;
    }
}
