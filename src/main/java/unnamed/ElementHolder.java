package unnamed;

final class ElementHolder {
    /**
     * Single OptionalEMessage instance, created on first access to this holder.
     */
    public static final OptionalEMessage instance = new OptionalEMessage();
}
