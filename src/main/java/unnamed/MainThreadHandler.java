/*
 * Forwards Android messages to a HandlerCallback on the main thread, and the message's what code
 * picks which callback method runs.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class MainThreadHandler extends Handler {
    final HandlerCallback callback;

    public MainThreadHandler(HandlerCallback callback)
    {
        // Binding to the main looper makes handleMessage run on the main thread, whichever thread
        // posts the message.
        super(Looper.getMainLooper());
        this.callback = callback;
    }

    @Override
    public final void handleMessage(Message message)
    {
        // Code 1 forwards arg1, code 0 forwards nothing, and any other code is dropped without a
        // callback.
        switch (message.what) {
            default: {
                break;
            }
            case 1: {
                callback.onArgMessage(message.arg1);
                break;
            }
            case 0: {
                callback.onEmptyMessage();
                break;
            }
        }
    }
}
