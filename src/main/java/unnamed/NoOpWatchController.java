/*
 * Fallback WatchController whose entry points start no playback. Each one logs an error and shows
 * a snackbar built from a fixed string resource.
 */
package unnamed;

import android.content.Context;

public final class NoOpWatchController implements WatchController {
    private final Context context;
    private final SnackbarPresenter sink;

    public NoOpWatchController(Context context, SnackbarPresenter sink) {
        this.context = context;
        this.sink = sink;
    }

    @Override
    public final void onWatchPlayback(PlaybackStartDescriptor descriptor, WatchStartParameters watchStartParameters) {
        // Both arguments are ignored.
        CreationLog.log(LogLevel.ERROR, LogCategory2.music, "NoOpWatchController called.");
        Context context = this.context;
        // The builder is cast to SnackbarBuilderImpl to set its text, so newBuilder must return
        // that type or this throws ClassCastException.
        SnackbarBuilder2 src = SnackbarPresenter.newBuilder();
        ((SnackbarBuilderImpl) src).setTextValue(context.getText(2132018762));
        SnackbarModel build = src.build5();
        this.sink.show(build);
    }

    @Override
    public final void onWatchSession(CommandProto commandProto, WatchStartParameters watchStartParameters) {
        // Same behaviour as onWatchPlayback: the command and the parameters are ignored.
        CreationLog.log(LogLevel.ERROR, LogCategory2.music, "NoOpWatchController called.");
        Context context = this.context;
        SnackbarBuilder2 src = SnackbarPresenter.newBuilder();
        ((SnackbarBuilderImpl) src).setTextValue(context.getText(2132018762));
        SnackbarModel build = src.build5();
        this.sink.show(build);
    }
}
