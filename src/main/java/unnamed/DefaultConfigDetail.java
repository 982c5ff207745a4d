package unnamed;

public final class DefaultConfigDetail {
    /**
     * Single shared ProtoMessage2 over ConfigDetailTable, created when the class first loads.
     */
    public static final ProtoMessage2 defaultParser = new ProtoMessage2(ConfigDetailTable.table);
}
