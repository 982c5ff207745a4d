/*
 * Registers two visual elements with an interaction logger when a renderer item is bound, and
 * unbinds both when it is unbound; the data and position arguments are not read.
 */
package unnamed;

public final class EntityStoreListener implements ReelRenderer2 {
    final LayersInteractionLogger store;
    final VisualElementWrapper primaryKey;
    final VisualElementWrapper secondaryKey;

    public EntityStoreListener(LayersInteractionLogger store,
                               VisualElementWrapper primaryKey,
                               VisualElementWrapper secondaryKey) {
        this.store = store;
        this.primaryKey = primaryKey;
        this.secondaryKey = secondaryKey;
    }

    @Override
    public final void onUnbind(Object data, int position) {
        LayersInteractionLogger logger = this.store;
        logger.unbindVisualElement(primaryKey, null);
        logger.unbindVisualElement(secondaryKey, null);
    }

    @Override
    public final void onBind(Object data) {
        LayersInteractionLogger logger = this.store;
        // The primary container is added before it is passed alongside the secondary, so it is
        // already registered when the replace call refers to it.
        logger.addVisualElementContainer(primaryKey);
        logger.replaceVisualElementContainer(secondaryKey, primaryKey);
    }
}
