package unnamed;

final class EmptyMessageHolder {
    /**
     * Built from a null short array, not from any mini-table.
     */
    public static final ProtoMessage2 emptyValue = new ProtoMessage2((short[]) null);
}
