/*
 * Singleton Supplier whose get() returns the PrimesLabels instance made when this class
 * initializes.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class PrimesLabelProvider implements Supplier {
    public static final PrimesLabelProvider INSTANCE = new PrimesLabelProvider();
    public final PrimesLabels labels = new PrimesLabels();

    @Override
    public final Object get() {
        return labels;
    }
}
