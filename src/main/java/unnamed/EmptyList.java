/*
 * A shared ItemList2 with no items: every query reports nothing, and observer or listener
 * registration is ignored, so no change event ever arrives.
 */
package unnamed;

public final class EmptyList implements ItemList2 {
    /**
     * One instance suffices because the object holds no state.
     */
    public static final EmptyList INSTANCE = new EmptyList();
    @Override
    public final int size2() { return 0; }
    @Override
    public final long getItemId(int index) { return 0L; }
    @Override
    public final boolean contains(Object item) { return false; }
    @Override
    public final Object get2(int index) { return null; }
    @Override
    public final void addObserver(BindObserver observer) {}
    @Override
    public final void bindItem(PresentContext holder, int index) {}
    @Override
    public final void addDataListener(DataChangeListener listener) {}
    @Override
    public final void removeDataListener(DataChangeListener listener) {}
    @Override
    public final boolean isEmpty() { return true; }
}
