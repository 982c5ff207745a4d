/*
 * Acts as a touch interceptor that turns each intercepted touch into a dispatched command. It
 * builds an input context of kind 3 carrying the touched point, then converts and transforms it
 * through the handler. It subscribes and reports the Disposable.
 */
package unnamed;
import android.graphics.PointF;
import io.reactivex.disposables.Disposable;

import android.view.View;

final class LongClickCommandListener implements ViewTouchInterceptor {

  final MediaPlayerBridge command;

  final ElementsHost2 host;

  final Callback6 modifier;

  final CommandListener2 context;

  final ElementCommandHandler handler;

  public LongClickCommandListener(
      ElementCommandHandler handler,
      MediaPlayerBridge command,
      ElementsHost2 host,
      Callback6 modifier,
      CommandListener2 context) {
    this.command = command;
    this.host = host;
    this.modifier = modifier;
    this.context = context;
    this.handler = handler;
  }

  @Override
  public final boolean intercept(View view, PointF ruleSet) {
    ElementsHost2 elementsHost = this.host;
    final ElementCommandHandler handler = this.handler;
    CommandListener2 context = this.context;
    Callback6 apply = this.modifier;
    Disposable event =
        handler.dispatcher.convert(
                command.awaitCommand(),
                ElementCommandHandler.buildInputContext(
                    view, null, 3, ruleSet, null, elementsHost, apply, context, null))
            .compose(handler.transformer.withOptions(context))
            .subscribe();
    handler.reportEvent(event, context);
    // The touch is claimed on every call, whatever the command stream does later, because no
    // result is awaited before returning.
    return true;
  }
}
