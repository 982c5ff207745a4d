package unnamed;

/**
 * Change listener receiving the new value as an untyped Object.
 */
public interface Listener7 {
    public void onChanged(Object obj);
}
