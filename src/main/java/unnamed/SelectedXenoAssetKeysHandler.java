/*
 * Reads and stores the selected asset entity keys for one editor surface.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

public interface SelectedXenoAssetKeysHandler {
    EditorSurface getSurfaceType();
    ImmutableList getEntityKeys();
    void saveEntityKeys(ImmutableList entityKeys);
}
