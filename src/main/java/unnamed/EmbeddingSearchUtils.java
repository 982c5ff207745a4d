package unnamed;

import android.os.Bundle;

/**
 * Common base of a group of small immutable value holders (embedding vectors, quantization
 * settings, schema results and the like); it carries no state of its own, and its constructor
 * argument is unused. Also holds the bundle copy ResponseBuilder uses.
 */
public class EmbeddingSearchUtils {
    protected EmbeddingSearchUtils(char[] unused) {
    }

    /**
     * A shallow copy, so later puts on either bundle leave the other alone; null stays null.
     */
    public static Bundle copyBundle(Bundle bundle) {
        return bundle == null ? null : new Bundle(bundle);
    }
}
