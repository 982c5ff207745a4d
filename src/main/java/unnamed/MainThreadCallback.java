package unnamed;

import android.os.Handler;
import android.os.Message;

import com.bumptech.glide.load.engine.Resource;

/**
 * Handles the resources that AnrDetectionState.dispatch posts to the main looper as message 1:
 * each is recycled there. Other messages are left to the handler.
 */
final class MainThreadCallback implements Handler.Callback {

    @Override
    public final boolean handleMessage(Message message) {
        if (message.what == 1) {
            ((Resource) message.obj).recycle();
            return true;
        }
        return false;
    }
}
