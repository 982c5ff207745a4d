package unnamed;

import app.rive.v1.core.CommandQueue;

/**
 * An image decoded on a command queue, set on a view model's image properties
 * (ViewModelInstance.setImageProperty) and handed to the image loader's listeners.
 */
public final class Asset extends ResourceHandle {

    public Asset(ImageHandle handle, CommandQueue commandQueue, ArtboardFactory factory) {
        super(handle, commandQueue, factory);
    }
}
