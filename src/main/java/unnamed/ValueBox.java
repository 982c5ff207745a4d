package unnamed;

/**
 * Carries a reference that is released once the collector holding it has counts left.
 */
public class ValueBox {
    public Object ref;
}
