/*
 * Tests GradientShapeDrawable's shader handling. The drawable builds its gradient shader on a
 * bounds change once colours are set, skips rebuilding when colours and height are unchanged, and
 * drops the shader at zero height. The tests look only at the paint's shader instance.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Shader;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The vertical gradient background: built once colours and a height are there, rebuilt only on change. */
@RunWith(RobolectricTestRunner.class)
public class GradientShapeDrawableTest {

    private static GradientShapeDrawable withColors() {
        // The array given to the constructor is the gradient's stop positions. Colours are
        // assigned straight to the field after construction.
        GradientShapeDrawable drawable = new GradientShapeDrawable(new float[] {0f, 1f});
        drawable.colors = new int[] {0xFF000000, 0x00000000};
        return drawable;
    }

    @Test
    public void boundsChangeBuildsTheShaderOnlyWithColors() {
        GradientShapeDrawable noColors = new GradientShapeDrawable(new float[] {0f, 1f});
        // Without colours a bounds change leaves the paint with no shader.
        noColors.setBounds(0, 0, 10, 100);
        assertNull(noColors.getPaint().getShader());

        GradientShapeDrawable drawable = withColors();
        drawable.setBounds(0, 0, 10, 100);
        assertNotNull(drawable.getPaint().getShader());
    }

    @Test
    public void unchangedInputKeepsTheShaderAndInPlaceEditsRebuildIt() {
        GradientShapeDrawable drawable = withColors();
        drawable.setBounds(0, 0, 10, 100);
        Shader first = drawable.getPaint().getShader();

        // Same colours and same height: the existing shader instance is kept.
        drawable.updateShader();
        assertSame(first, drawable.getPaint().getShader());

        // The colours array is edited in place, not replaced, yet the next update still sees a
        // change and builds a new shader.
        drawable.colors[1] = 0xFFFFFFFF;
        drawable.updateShader();
        assertNotSame(first, drawable.getPaint().getShader());

        Shader second = drawable.getPaint().getShader();
        // Changing the height from 100 to 50 also builds a new shader.
        drawable.setBounds(0, 0, 10, 50);
        assertNotSame(second, drawable.getPaint().getShader());
    }

    @Test
    public void zeroHeightRemovesTheShader() {
        GradientShapeDrawable drawable = withColors();
        drawable.setBounds(0, 0, 10, 100);

        // At zero height the shader is removed, not rebuilt.
        drawable.setBounds(0, 0, 10, 0);

        assertNull(drawable.getPaint().getShader());
    }
}
