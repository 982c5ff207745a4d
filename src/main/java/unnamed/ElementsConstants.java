package unnamed;

public final class ElementsConstants {
    /**
     * One shared zero-length array. It has no elements to change, so every caller can reuse it.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final agri HASH_KEY = agri.r(333384171, 431803212);
}
