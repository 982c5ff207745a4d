/*
 * Turns a view visit into a dispatched command. visit resolves the stored command and builds an
 * input context of kind 18 for the visited view, with no touch point, sender state or motion
 * event. It converts that through the handler's dispatcher, applies the handler's transformer for
 * this context, subscribes, and hands the resulting Disposable to the handler's reportEvent.
 */
package unnamed;
import io.reactivex.disposables.Disposable;

import android.view.View;

final class ClickCommandListener2 implements ViewVisitor {

  final MediaPlayerBridge command;

  final ElementsHost2 host;

  final Callback6 modifier;

  final CommandListener2 context;

  final ElementCommandHandler handler;

  public ClickCommandListener2(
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
  public final void visit(View view) {
    ElementsHost2 elementsHost = this.host;
    final ElementCommandHandler handler = this.handler;
    CommandListener2 context = this.context;
    Callback6 apply = this.modifier;
    // The Disposable is retained only if reportEvent passes it to a layout host; otherwise nothing
    // here keeps a reference to the subscription.
    Disposable event =
        handler.dispatcher.convert(
                command.awaitCommand(),
                ElementCommandHandler.buildInputContext(
                    view, null, 18, null, null, elementsHost, apply, context, null))
            .compose(handler.transformer.withOptions(context))
            .subscribe();
    handler.reportEvent(event, context);
  }
}
