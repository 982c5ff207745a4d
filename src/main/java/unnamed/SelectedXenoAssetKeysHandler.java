package unnamed;

/**
 * Reads and stores the selected entity keys for one editor surface.
 */
public interface SelectedXenoAssetKeysHandler {
    EditorSurface getSurfaceType();
    agri getEntityKeys();
    void saveEntityKeys(agri entityKeys);
}
