/*
 * Hooks for an ImageView image load: before loading, on clearing, and for start and stop.
 */
package unnamed;

import android.widget.ImageView;

public interface ImageLoadCallbacks {

    void onPreLoad(ImageView imageView);

    void onLoadCleared(ImageView imageView);

    void onStart();

    void onStop();
}
