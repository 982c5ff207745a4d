/*
 * Adapts a speak request to CallbackToFutureAdapter, storing the completer on the controller and
 * starting synthesis on its executor.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Starts speaking the given text on the controller's executor. */
public final class SpeakTask implements CallbackToFutureAdapter.Resolver {
    public final String text;
    public final String voiceName;
    public final int rate;
    public final String tag;

    public final 
    S3TextToSpeechController controller;

    public SpeakTask(S3TextToSpeechController controller, String text, String voiceName, int rate) {
        this.controller = controller;
        this.tag = "S3TextToSpeechController";
        this.text = text;
        this.voiceName = voiceName;
        this.rate = rate;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer handle) {
        // ActionRunnable5 case 1 posts stopSpeaking(true) to the executor, so cancelling this
        // future stops speech.
        handle.addCancellationListener(new ActionRunnable5(
            controller, 1), controller.executor);
        S3TextToSpeechController controller = this.controller;
        String tag = this.tag;
        String text;
        String voiceName;
        int rate;
        // halt(false), the new handle and tag, and the copied request values change under the
        // controller's monitor, so other code synchronized on it sees them together.
        synchronized (controller) {
            controller.halt(false);
            controller.callback = handle;
            controller.tag = tag;
            text = this.text;
            voiceName = this.voiceName;
            rate = this.rate;
        }
        // Work starts outside the lock, on the executor, and receives the handle directly.
        controller.executor.execute(RunnableWrapper.wrap(new ActionRunnable2(
            controller, text, voiceName, rate, handle, 4)));
        return "S3TextToSpeechController.speak";
    }
}
