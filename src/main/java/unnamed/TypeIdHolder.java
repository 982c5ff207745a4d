package unnamed;

final class TypeIdHolder {
    /**
     * Computed once, on first access, from MiniTableHolder's mini table.
     */
    public static final long TYPE_ID = MiniTableHolder2.INSTANCE.getTypeId("#jldi`i3", MiniTableHolder.MINI_TABLE);
}
