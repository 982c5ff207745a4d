package unnamed;

final class EmptyListHolder {
    /**
     * One shared default, created on first access to this class.
     */
    public static final ListMessage DEFAULT_INSTANCE = new ListMessage();
}
