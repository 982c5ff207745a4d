/*
 * Abstract future-based API with two actions: a default one, and one that takes a Uri and an
 * InputEvent. Both return ListenableFutures.
 */
package unnamed;

import android.net.Uri;
import android.view.InputEvent;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class InputHandler {
    public abstract ListenableFuture processDefault();

    public abstract ListenableFuture processInput(Uri uri, InputEvent inputEvent);
}
