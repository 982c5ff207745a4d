/*
 * Binder interface with one call that returns an image wrapped in an IObjectWrapper.
 */
package unnamed;
import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.IInterface;

public interface ImagePicker extends IInterface {
    IObjectWrapper getImage();
}
