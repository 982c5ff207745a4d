/*
 * A CommandHandler that holds its target only weakly and forwards run to it while it is alive;
 * after collection, commands are dropped and the completion callback is never called.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.CommandHandler;
import com.google.android.libraries.elements.interfaces.CommandRunCompletionCallback;
import com.google.android.libraries.elements.interfaces.CommandRunContext;

import java.lang.ref.WeakReference;

final class WeakCommandHandler extends CommandHandler {
    private final WeakReference handlerRef;

    public WeakCommandHandler(WeakReference handlerRef) {
        super();
        this.handlerRef = handlerRef;
    }

    @Override
    public final void run(CommandProto command, CommandRunContext commandRunContext,
            CommandRunCompletionCallback commandRunCompletionCallback) {
        // The referent is read once into a local, so it cannot be collected between the null check
        // and the call.
        CommandHandler handler = (CommandHandler) this.handlerRef.get();
        if (handler != null) {
            handler.run(command, commandRunContext, commandRunCompletionCallback);
        }
    }
}
