package unnamed;

final class EmptyProtoMessage2Holder {
    /**
     * Built from a null short array, not from any mini-table.
     */
    public static final ProtoMessage2 emptyValue = new ProtoMessage2((short[]) null);
}
