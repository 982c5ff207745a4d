package unnamed;

final class TypeIdHolder {
    /**
     * Computed once, on first access, from TypeMiniTable's mini table.
     */
    public static final long TYPE_ID = MiniTableHolder2.INSTANCE.getTypeId("#jldi`i3", TypeMiniTable.MINI_TABLE);
}
