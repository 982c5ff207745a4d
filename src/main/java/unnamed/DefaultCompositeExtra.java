package unnamed;

final class DefaultCompositeExtra {
    /**
     * Returned by CompositeData.getFieldH when field H is absent.
     */
    public static final ProtoMessage2 defaultMessage = new ProtoMessage2(CompositeExtraTable.table);
}
