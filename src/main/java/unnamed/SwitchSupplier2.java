/*
 * Computes one of several unrelated values chosen by a case id fixed at construction, and source
 * must be of the type that case casts it to. Cases 0 and 2 read an event bus's foreground or
 * background handler set for the dispatched event's class under the bus's read lock, and case 0 is
 * the supplier that EventDispatcher5.run passes to notifyHandlers. The other cases read a fragment
 * dimension, a buffer limit, a pending-flag check, a built message value, the source itself, a
 * newly built panel, or a section header spec.
 */
package unnamed;
import androidx.fragment.app.Fragment;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;

import java.util.Map;
import java.util.Objects;
import java.util.function.Supplier;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Supplier whose value is chosen by the case id it was created with.
 */
public final  class SwitchSupplier2   implements Supplier {
    public final Object source;
    private final int caseId;

    public SwitchSupplier2(Object source, int i) {
        this.caseId = i;
        this.source = source;
    }

    @Override
    public final Object get() {
        Object handlers = null;
        int limit = 0;
        switch (this.caseId) {
            case 1:
                Context fragmentContext = ((Fragment) this.source).getContext();
                // A fragment with no context yields 0 instead of a resource lookup.
                return fragmentContext != null ? fragmentContext.getResources().getDimensionPixelSize(2131165432) : 0;
            case 0:
                EventBus eventBus = ((EventDispatcher5) this.source).bus;
                // The lock is taken before the try, so the finally block only unlocks a lock that
                // was acquired; an exception during lookup is logged and null is returned, which
                // notifyHandlers treats as having no handlers.
                eventBus.lock.readLock().lock();
                Object obj = ((EventDispatcher5) this.source).event;
                try {
                    Map handlerMap = eventBus.handlers;
                    handlers = AndroidUtils.getSetOrEmpty(handlerMap, obj.getClass());
                } catch (Exception e) {
                    ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) EventBus.logger.atWarning()).withCause(e)).withInjectedLogSite("com/google/android/libraries/youtube/common/eventbus/EventBus", "getHandlersForEvent", 577, "EventBus.java")).log("exception ");
                } finally {
                    eventBus.lock.readLock().unlock();
                }
                return handlers;
            case 2:
                EventBus eventBusRef = ((EventDispatcher5) this.source).bus;
                eventBusRef.lock.readLock().lock();
                Object eventRef = ((EventDispatcher5) this.source).event;
                try {
                    Map map = eventBusRef.backgroundHandlers;
                    Objects.requireNonNull(map);
                    handlers = AndroidUtils.getSetOrEmpty(map, eventRef.getClass());
                } catch (Exception e) {
                    ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) EventBus.logger.atWarning()).withCause(e)).withInjectedLogSite("com/google/android/libraries/youtube/common/eventbus/EventBus", "getBackgroundHandlersForEvent", 590, "EventBus.java")).log("exception ");
                } finally {
                    eventBusRef.lock.readLock().unlock();
                }
                return handlers;
            case 6:
                int bufferSetting = BufferConfig.setting;
                int freeSpace = ((CircularItemBuffer) this.source).getFreeSpace();
                // More free space allows a larger limit: 20000 free gives 512, and 4096 or less
                // gives 0.
                if (freeSpace > 32768) {
                    limit = Integer.MAX_VALUE;
                } else if (freeSpace > 16384) {
                    limit = 512;
                } else if (freeSpace > 4096) {
                    limit = 256;
                }
                return limit;
            case 7:
                // The boolean result is boxed to Boolean for the Object return.
                return ((PendingFlagSource) this.source).hasPendingFlags();
            case 5:
                return ((BuiltMessage) BuilderAccess.instance(((GeneratedMessageLite.Builder) this.source))).value;
            case 3:
                return this.source;
            case 4:
                ElementsController elementsController = (ElementsController) source;
                ScrollHidingPanel scrollHidingPanel = elementsController.scrollHidingPanel;
                DownloadStore downloadStore = elementsController.downloadStore;
                Dispatcher3 dispatcher = elementsController.dispatcher;
                LayersInteractionLogger layersInteractionLogger = elementsController.interactionLogger;
                Context context = elementsController.context();
                // The component factory is made first because the builder needs it along with the
                // same dispatcher, logger and controller.
                PanelComponentFactory panelComponentFactory = downloadStore.newPanelComponentFactory(dispatcher, layersInteractionLogger, elementsController);
                return elementsController.panelBuilder.build(context, layersInteractionLogger, dispatcher, panelComponentFactory, elementsController, scrollHidingPanel);
            // Any other id, including a negative one, falls here and casts source to
            // SectionPresenter.
            default:
                return ((SectionPresenter) this.source).getHeaderSpec();
        }
    }
}
