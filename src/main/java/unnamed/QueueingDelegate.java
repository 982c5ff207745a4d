/*
 * Wraps a PlaybackListener so each event reaches it through PlaybackDispatcher.runOrPost: inline
 * on the main thread, through the dispatcher's executor otherwise. Start, pause and resume pass
 * the wrapped listener to a TaskRunnable2, end passes this wrapper itself, and failure builds a
 * kind 0 CallbackRunnable.
 */
package unnamed;

public final class QueueingDelegate implements PlaybackListener {
    public final PlaybackListener delegate;
    final PlaybackDispatcher dispatcher;

    public QueueingDelegate(PlaybackDispatcher dispatcher, PlaybackListener playbackListener) {
        this.dispatcher = dispatcher;
        this.delegate = playbackListener;
    }

    @Override
    public final void onStart() {
        TaskRunnable2 runnable = new TaskRunnable2(delegate, 17);
        dispatcher.runOrPost(runnable);
    }

    @Override
    public final void onPause() {
        TaskRunnable2 runnable = new TaskRunnable2(delegate, 19);
        dispatcher.runOrPost(runnable);
    }

    @Override
    public final void onResume() {
        TaskRunnable2 runnable = new TaskRunnable2(delegate, 20);
        dispatcher.runOrPost(runnable);
    }

    @Override
    public final void onEnd() {
        TaskRunnable2 runnable = new TaskRunnable2(this, 18);
        dispatcher.runOrPost(runnable);
    }

    @Override
    public final void onFailure(PlayerResponse playerResponse, String videoId) {
        // The four-Object constructor puts this wrapper in extra, the response in target and the
        // string in payload, which is how kind 0 reads them back.
        CallbackRunnable request = new CallbackRunnable(this, playerResponse, videoId, 0);
        dispatcher.runOrPost(request);
    }
}
