/*
 * Builds one shared StateSnapshot at class load: an enabled value node goes into an item list, a
 * limit node copies that list, and the limit node becomes the entry passed to the builder.
 */
package unnamed;

public final class StateSnapshots {
    public static final StateSnapshot SNAPSHOT;

    static {
        StateBuilder stateBuilder = new StateBuilder();

        int defaultKind = NodeMessage.defaultKind;
        EntryNode entryNode = new EntryNode();
        ItemListNode itemListNode = new ItemListNode();

        ValueNode valueNode = new ValueNode();
        valueNode.setValue(834112479);
        valueNode.setEnabled();
        itemListNode.addItem(valueNode);

        LimitNode limitNode = new LimitNode();
        limitNode.setLimit(824631238);
        limitNode.copyFrom(itemListNode);
        entryNode.addEntry(limitNode);

        stateBuilder.build(entryNode);

        SNAPSHOT = stateBuilder.snapshot();
    }
}
