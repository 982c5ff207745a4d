/*
 * Accepts a render target, either a Surface or a deprecated SurfaceTexture, together with its
 * pixel size.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;

public interface SurfaceOutput {
    void setSurface(Surface arg1, Size arg2);

    @Deprecated
    void setSurfaceTexture(SurfaceTexture arg1, Size arg2);
}
