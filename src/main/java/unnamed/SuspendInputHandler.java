/*
 * Suspend-function counterpart of InputHandler: one default action and one action taking a Uri and
 * an InputEvent, each with a Continuation frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import android.net.Uri;
import android.view.InputEvent;

public abstract class SuspendInputHandler {
    public abstract Object processSuspend(Continuation frame);

    public abstract Object processSuspendInput(Uri uri, InputEvent event, Continuation frame);
}
