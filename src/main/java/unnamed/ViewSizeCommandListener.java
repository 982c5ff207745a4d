/*
 * Dispatches the command from the MediaPlayerBridge when an item view is bound with a position.
 * The sender state is built from the position and the display metrics, and includes a
 * ViewportState only when the handler's verbose flag is set. The command goes through the
 * dispatcher, the options transformer for this CommandListener2 is applied with compose, and
 * subscribe() starts it. The resulting Disposable goes to reportEvent. It mirrors
 * ViewPositionCommandListener except for the interface and the constant passed to
 * buildInputContext.
 */
package unnamed;
import android.graphics.PointF;

import io.reactivex.Completable;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

final class ViewSizeCommandListener implements ViewItemCallback {
    final ElementCommandHandler elementCommandHandler;
    final MediaPlayerBridge commandSource;
    final ElementsHost2 host;
    final Callback6 callback;
    final CommandListener2 commandListener;

    public ViewSizeCommandListener(
            ElementCommandHandler elementCommandHandler,
            MediaPlayerBridge elementSource,
            ElementsHost2 clickTracker,
            Callback6 stateProvider,
            CommandListener2 dataProvider) {
        this.commandSource = elementSource;
        this.host = clickTracker;
        this.callback = stateProvider;
        this.commandListener = dataProvider;
        this.elementCommandHandler = elementCommandHandler;
    }

    @Override
    public final void onItemBound(View item, PointF pos) {
        CommandProto command = this.commandSource.getCommand();
        // item must be non-null, since its Context supplies the display metrics.
        DisplayMetrics displayMetrics = item.getContext().getResources().getDisplayMetrics();
        ElementCommandHandler elementCommandHandler = this.elementCommandHandler;
        // Computing the viewport is skipped unless verbose is set; buildSenderState then receives
        // null for it.
        ViewportState viewport = elementCommandHandler.verbose ? ElementCommandHandler.buildViewport(item) : null;
        CommandConverter2 dispatcher = elementCommandHandler.dispatcher;
        SenderStateOuterClass$SenderState senderState = ElementCommandHandler.buildSenderState(pos, displayMetrics, viewport);
        CommandContext context = ElementCommandHandler.buildInputContext(item, null, 15, pos, senderState, this.host, this.callback, this.commandListener, null);
        Completable transformed = dispatcher.handleCommand(command, context).compose(elementCommandHandler.transformer.withOptions(this.commandListener));
        CommandListener2 data = this.commandListener;
        // Subscription happens here, so the command runs as soon as the item is bound.
        elementCommandHandler.reportEvent(transformed.subscribe(), data);
    }
}
