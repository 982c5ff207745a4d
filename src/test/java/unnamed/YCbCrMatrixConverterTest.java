package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The media pipeline's YCbCr matrix, mapped from the source's enum to the engine's. */
public class YCbCrMatrixConverterTest {

    @Test
    public void everySourceMatrixMapsToItsNamesake() {
        YCbCrMatrixConverter converter = new YCbCrMatrixConverter();
        for (SourceYCbCrMatrix matrix : SourceYCbCrMatrix.values()) {
            assertEquals(
                    YCbCrMatrix.valueOf("MDE_Y_CB_CR_MATRIX_" + matrix.name()),
                    converter.apply(matrix));
        }
    }
}
