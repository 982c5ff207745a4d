package unnamed;

/**
 * A holder for PrimesLabels, exposed only through get().
 */
public final class PrimesLabelProvider implements Supplier2 {
    public static final PrimesLabelProvider INSTANCE = new PrimesLabelProvider();
    public final PrimesLabels labels = new PrimesLabels();

    @Override
    public final Object get() {
        return labels;
    }
}
