/*
 * Stores selected entity keys per editor surface in a shared store, always under the one surface
 * given at construction. Reads go through lookup, and writes put straight into the store's backing
 * map, replacing any keys saved earlier for that surface.
 */
package unnamed;

import java.util.Map;
import com.google.common.collect.ImmutableList;
import com.google.common.base.Preconditions;

public final class SurfaceScopedEntityKeysHandler implements SelectedXenoAssetKeysHandler {
    private final MediaUtil2 entityKeyStore;
    private final EditorSurface surface;

    public SurfaceScopedEntityKeysHandler(MediaUtil2 entityKeyStore, EditorSurface surface) {
        // UNKNOWN is rejected with IllegalArgumentException.
        Preconditions.checkArgument(surface != EditorSurface.UNKNOWN, "Surface cannot be UNKNOWN");
        this.entityKeyStore = entityKeyStore;
        this.surface = surface;
    }

    @Override
    public final EditorSurface getSurfaceType() {
        return surface;
    }

    @Override
    public final ImmutableList getEntityKeys() {
        return entityKeyStore.lookup(surface);
    }

    @Override
    public final void saveEntityKeys(ImmutableList entityKeys) {
        ((Map) entityKeyStore.delegate).put(surface, entityKeys);
    }
}
