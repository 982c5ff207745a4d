/*
 * Base for intersection observers that keep a command context plus an optional observed view;
 * subclasses build the context for their dispatched commands from both, and reach the context's
 * listener for shared pieces such as its layout host.
 */
package unnamed;

import android.view.View;

import com.google.android.libraries.elements.interfaces.IntersectionObserver;

import java.util.concurrent.atomic.AtomicReference;

public abstract class BaseIntersectionObserver extends IntersectionObserver {

    final CommandContext context;
    /**
     * Starts empty; contextForView reads it on every call, so a view set later applies to every
     * command dispatched afterwards.
     */
    public final AtomicReference viewRef = new AtomicReference(null);

    public BaseIntersectionObserver(CommandContext contextRef) {
        context = contextRef;
    }

    // Returns the context, rebuilt with the observed view when one is set.
    public final CommandContext contextForView() {
        View currentView = (View) viewRef.get();
        CommandContext ctx = context;

        if (currentView != null) {
            CommandContextBuilder builder = ctx.toBuilder();
            builder.setView(currentView);
            ctx = builder.build();
        }

        return ctx;
    }

    public final CommandListener2 getObserverConfig() {
        return context.listener;
    }
}
