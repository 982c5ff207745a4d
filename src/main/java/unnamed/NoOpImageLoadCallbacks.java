/*
 * Implements every ImageLoadCallbacks hook as an empty method. The class is not final, so
 * subclasses can override only the hooks they need.
 */
package unnamed;

import android.widget.ImageView;

public class NoOpImageLoadCallbacks implements ImageLoadCallbacks {

    @Override
    public void onPreLoad(ImageView imageView) {}

    @Override
    public void onLoadCleared(ImageView imageView) {}

    @Override
    public void onStart() {}

    @Override
    public void onStop() {}
}
