/*
 * Checks the EmbeddingVector2 constructor's argument checks and the value equality of the vectors
 * it builds.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** Embeddings of search documents: float and/or quantized values, at least one, never empty. */
public class EmbeddingVector2Test {
    @Test
    public void needsNonEmptyFloatOrQuantizedValues() {
        // The arguments are the float values, the model name and the quantized values. With both
        // value kinds null, or with an empty float array, the constructor throws
        // IllegalArgumentException, while a null model throws NullPointerException.
        assertThrows(IllegalArgumentException.class, () -> new EmbeddingVector2(null, "model", null));
        assertThrows(IllegalArgumentException.class, () -> new EmbeddingVector2(new float[0], "model", null));
        assertThrows(NullPointerException.class, () -> new EmbeddingVector2(new float[] {1f}, null, null));
    }

    @Test
    public void quantizedOnlyVectorsCarryAZeroPlaceholderAndCompareByContent() {
        QuantizedValues quantized = new QuantizedValues(0f, 1f, new byte[] {1, 2});
        EmbeddingVector2 onlyQuantized = new EmbeddingVector2(null, "model", quantized);
        // Without float values the vector stores a one-element {0f} array instead of null.
        assertArrayEquals(new float[] {0f}, onlyQuantized.values, 0f);

        EmbeddingVector2 a = new EmbeddingVector2(new float[] {0.5f, 1f}, "model", null);
        EmbeddingVector2 b = new EmbeddingVector2(new float[] {0.5f, 1f}, "model", null);
        // a and b hold distinct arrays with equal contents, so equals and hashCode compare array
        // contents; a different model or added quantized values breaks equality.
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, new EmbeddingVector2(new float[] {0.5f, 1f}, "other", null));
        assertNotEquals(a, new EmbeddingVector2(new float[] {0.5f, 1f}, "model", quantized));
    }
}
