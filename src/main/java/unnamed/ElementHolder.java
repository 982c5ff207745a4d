package unnamed;

final class ElementHolder {
    /**
     * Single PayloadMessage instance, created on first access to this holder.
     */
    public static final PayloadMessage instance = new PayloadMessage();
}
