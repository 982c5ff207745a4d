/*
 * Sets up command handling entirely in the constructor. It reads two flags, wraps the given
 * handler weakly when asked, and builds a lazily created, memoized CommandHandlerResolver through
 * HandlerResolverFactory. It keeps the extension providers only when their flag state is enabled.
 * It then registers every non-null handler found in the command filter with that resolver. The
 * resolver is first created during that registration loop if any entry has a value, and otherwise
 * on the first later handlerHolder.get().
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.base.Supplier;

import com.google.android.libraries.elements.interfaces.CommandHandler;
import com.google.android.libraries.elements.interfaces.CommandHandlerResolver;
import com.google.android.libraries.elements.interfaces.CommandThread;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import javax.inject.Provider;
import com.google.common.base.Suppliers;

public final class CommandRegistration {
    public final Provider contextProvider;
    public final boolean enabled;
    public final Supplier handlerHolder;
    public final Provider extensionProvider;
    public final Provider extensionStateProvider;
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final AndroidLogDelegate loggingDelegate;
    public volatile boolean ready;

    public CommandRegistration(Provider contextProvider, CommandHandler commandHandler,
            Provider factoryProvider, Provider extensionProvider,
            Provider extensionStateProvider, FlagValue useWeakRef, FlagValue enabledFlag,
            Map commandFilter) {
        this.contextProvider = contextProvider;
        this.enabled = (Boolean) enabledFlag.getOrDefault(Boolean.FALSE);
        // When the flag is true and a handler exists, only a weak reference is kept, so
        // registration does not keep the handler alive; once it is collected, its commands are
        // dropped.
        CommandHandler handler =
                (commandHandler != null && (Boolean) useWeakRef.getOrDefault(false))
                        ? new WeakCommandHandler(new WeakReference<>(commandHandler))
                        : commandHandler;
        // Suppliers.memoize runs the factory on the first get() only, so every registration below
        // and any later caller share one resolver instance.
        this.handlerHolder =
                Suppliers.memoize(new HandlerResolverFactory(this, handler, factoryProvider, 2));
        // extensionProvider is queried once here just to read its state; a null or disabled state
        // nulls both providers, so any reader of these fields must handle null.
        FlagState flagState = (FlagState) extensionProvider.get();
        if (flagState == null || !flagState.isEnabled()) {
            this.extensionProvider = null;
            this.extensionStateProvider = null;
        } else {
            this.extensionProvider = extensionProvider;
            this.extensionStateProvider = extensionStateProvider;
        }
        this.loggingDelegate = new AndroidLogDelegate();
        // commandFilter must really be an EmptyMap whose keys are an ImmutableList of
        // SelectionState, or these casts throw; entries whose value is null are skipped, and each
        // other value is registered under CommandExtensions.commandExtension's id for any thread.
        Iterator it = ((ImmutableList) ((EmptyMap) commandFilter).getKeys())
                .listIterator(0);
        while (it.hasNext()) {
            SelectionState selectionState = (SelectionState) it.next();
            Object obj = selectionState.value;
            if (obj != null) {
                ((CommandHandlerResolver) this.handlerHolder.get())
                        .registerCommandHandler((CommandHandler) obj, CommandExtensions.commandExtension.getId(),
                                CommandThread.ANY);
            }
        }
    }
}
