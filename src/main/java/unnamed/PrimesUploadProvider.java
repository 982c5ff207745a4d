/*
 * Singleton Supplier whose get() returns one PrimesUploadFlags. Constructing it initializes both
 * upload flags.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class PrimesUploadProvider implements Supplier {
    public static final PrimesUploadProvider INSTANCE = new PrimesUploadProvider();
    public final PrimesUploadFlags uploads = new PrimesUploadFlags();

    @Override
    public final Object get() {
        return uploads;
    }
}
