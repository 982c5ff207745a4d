package unnamed;

final class ItemMessageHolder {
    /**
     * Shared default that ItemFactory returns for a null message.
     */
    public static final ItemMessage instance = new ItemMessage(0);
}
