package unnamed;

import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The check that a GL object was created: a zero handle fails the object being built. */
@RunWith(RobolectricTestRunner.class)
public class GlUtilsTest {
    @Test
    public void aVertexBufferThatGlGaveNoHandleFails() {
        // Without a GL context glGenBuffers leaves the id at 0.
        assertThrows(GlException.class, () -> new VertexBuffer(new float[] {0f, 1f, 2f}, 3));
    }

    @Test
    public void aNonZeroHandlePasses() {
        GlUtils.checkGlObject(7);
    }
}
