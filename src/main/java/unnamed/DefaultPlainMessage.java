package unnamed;

final class DefaultPlainMessage {
    /**
     * Shared default built from PlainTable, created once when the class first loads.
     */
    public static final ProtoMessage2 defaultMessage = new ProtoMessage2(PlainTable.table);
}
