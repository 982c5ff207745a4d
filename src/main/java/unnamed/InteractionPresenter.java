/*
 * Holds the dependencies for a settings-link prompt and acts as an Executor2: each execute call
 * launches a SettingsLinkCoroutine. That coroutine decides whether to run the given Runnable
 * directly or to show a confirm dialog first. The three static visual-element wrappers identify
 * the shown, accepted and settings-link elements. They are added to the logger when the dialog
 * appears, clicked through logClick, and removed on dismissal by ActionCallback4.
 * coroutineContext, eventLogger and visualElements are shared with that coroutine and callback, so
 * all of them act on the same scope, listener registry and logger.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.content.Context;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

public final class InteractionPresenter implements Executor2 {
    /**
     * Created once when the class loads and shared by every presenter instance, so add and remove
     * calls on the logger always refer to the same wrappers.
     */
    public static final VisualElementWrapper shownEvent = new VisualElementWrapper(VeTypeRegistry.createVeType(357459));
    public static final VisualElementWrapper acceptedEvent = new VisualElementWrapper(VeTypeRegistry.createVeType(357458));
    public static final VisualElementWrapper settingsLinkEvent = new VisualElementWrapper(VeTypeRegistry.createVeType(357460));
    public final Context context;
    public final Provider dialogFactory;
    public final BackgroundTaskScheduler dataSource;    // 调用 fetchAccount 获取 AccountId
    public final ResultSource3 settingsProvider;
    public final LayersInteractionLoggerProvider visualElements;
    /**
     * Context passed to withContext when the Runnable runs directly, and to launch when the
     * decline path runs it.
     */
    public final CoroutineContext coroutineContext;
    public final CoroutineScope coroutineScope;
    /**
     * Registry where SettingsLinkCoroutine adds a CompletionFlag under an empty key, and
     * ActionCallback4 removes it under that same key.
     */
    public final DialogListenerRegistry eventLogger;

    public InteractionPresenter(Context context,
                                Provider provider3,
                                BackgroundTaskScheduler backgroundTaskScheduler,
                                ResultSource3 resultSource3,
                                LayersInteractionLoggerProvider layersInteractionLoggerProvider,
                                CoroutineContext commandQueueResultHandle,
                                CoroutineScope coroutineScope,
                                DialogListenerRegistry listenerRegistry) {
        this.context = context;
        this.dialogFactory = provider3;
        this.dataSource = backgroundTaskScheduler;
        this.settingsProvider = resultSource3;
        this.visualElements = layersInteractionLoggerProvider;
        this.coroutineContext = commandQueueResultHandle;
        this.coroutineScope = coroutineScope;
        this.eventLogger = listenerRegistry;
    }

    @Override
    public final void execute(Runnable runnable) {
        SettingsLinkCoroutine settingsLinkCoroutine = new SettingsLinkCoroutine(this, runnable, null);
        // Launching with EmptyCoroutineContext leaves the scope's own context in effect; execute
        // returns at once, and the Runnable runs later from inside the coroutine.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, settingsLinkCoroutine);
    }

    public final void logClick(VisualElementWrapper VisualElementWrapper) {
        LayersInteractionLogger logger = this.visualElements.getLayersInteractionLogger();
        // Every click is logged with the generic-click gesture type and no extra data, whichever
        // element is passed.
        logger.logInteraction(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, VisualElementWrapper, null);
    }
}
