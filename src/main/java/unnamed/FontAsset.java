package unnamed;

import app.rive.v1.core.CommandQueue;

/**
 * A font decoded on a command queue. The font factory (ArtboardFactory) registers it under a
 * family name and frees it when the handle is closed.
 */
public final class FontAsset extends ResourceHandle {

    public FontAsset(FontHandle handle, CommandQueue commandQueue, ArtboardFactory factory) {
        super(handle, commandQueue, factory);
    }
}
