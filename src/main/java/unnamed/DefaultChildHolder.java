package unnamed;

final class DefaultChildHolder {
    /**
     * Returned by CompositeData.getFieldF when field F is absent.
     */
    public static final ProtoMessage2 defaultChild = new ProtoMessage2(TableF.table);
}
