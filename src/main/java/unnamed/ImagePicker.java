package unnamed;

import android.os.IInterface;

/**
 * Binder interface for an image source. Through the proxy, getImage may return null.
 */
public interface ImagePicker extends IInterface {
    WrappedObject getImage();
}
