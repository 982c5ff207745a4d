package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

/**
 * Drives the sound-level view's animation on the main thread: while running, each message 0
 * redraws the view and queues the next frame. The view sets running and sends or removes
 * message 0 as it is enabled, attached or detached.
 */
public final class SoundLevelHandler extends Handler {
    /**
     * Delay between animation frames. The code shows no value (the view only sends and removes
     * message 0, and its running flag implies the handler queues the next frame): a placeholder.
     */
    private static final long FRAME_DELAY_MS = 16;

    private final View view;
    public boolean running;

    public SoundLevelHandler(View view) {
        super(Looper.getMainLooper());
        this.view = view;
    }

    @Override
    public final void handleMessage(Message message) {
        if (message.what != 0 || !this.running) {
            return;
        }
        this.view.invalidate();
        sendEmptyMessageDelayed(0, FRAME_DELAY_MS);
    }
}
