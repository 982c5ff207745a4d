/*
 * An RxJava Consumer whose action is picked by caseId at construction. Each case casts target and
 * value to the types that case expects, so pairing a case with the wrong target or value fails
 * with ClassCastException only when accept runs. The cases position panel layouts from offsets,
 * collect Disposables into containers, store state on a PanelSizeController or CachedEntityStore,
 * complete CallbackToFutureAdapter completers with a value or an error, forward push messages to a
 * DataPushClient, route errors, and apply logging configs.
 */
package unnamed;
import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.FluentFuture;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class SwitchingConsumer10 implements Consumer {
    private final int caseId;
    public final Object target;

    public SwitchingConsumer10(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (this.caseId) {
            case 0:
                Optional updateArgs = (Optional) value;
                // An absent Optional leaves the previous observer in place.
                if (updateArgs.isPresent()) {
                    ((ViewAttributes) this.target).observer = updateArgs;
                    return;
                }
                return;
            case 1:
                ((Function1) this.target).invoke(value);
                return;
            case 2:
                // Translates the layout by the offsets. Outside WRAP_CONTENT and HIDDEN, it also
                // applies y plus the pivot bar height through MarginDecoration to the view's
                // MarginLayoutParams. Example: yOffset 40 and bar height 56 give 96, while
                // WRAP_CONTENT or HIDDEN resets it to 0.
                PanelOffsetsState offsetsState = (PanelOffsetsState) value;
                EngagementPanelOffsets margins = offsetsState.offsets;
                float x = margins.xOffset;

                RelativeLayout relativeLayout = (RelativeLayout) this.target;
                relativeLayout.setTranslationX(x);

                int y = margins.yOffset;
                PanelState5 state = offsetsState.panelState;
                int barHeight = offsetsState.pivotBarHeight;

                // Specific logic for positioning based on state
                Object view = this.target;
                relativeLayout.setTranslationY(y);

                if (state != PanelState5.WRAP_CONTENT && state != PanelState5.HIDDEN) {
                    MarginDecoration listener = new MarginDecoration(y + barHeight, 1);
                    CommonUtils3.updateLayoutParamsIfPresent((View) view, listener, ViewGroup.MarginLayoutParams.class);
                } else {
                    MarginDecoration listener = new MarginDecoration(0, 1);
                    CommonUtils3.updateLayoutParamsIfPresent((View) view, listener, ViewGroup.MarginLayoutParams.class);
                }
                return;
            case 3:
                PanelOffsets offsets = (PanelOffsets) value;
                EngagementPanelOffsets margins2 = offsets.offsets;
                float x2 = margins2.xOffset;
                
                RelativeLayout rl = (RelativeLayout) this.target;
                rl.setTranslationX(x2);

                // Same X translation as case 2; the Y placement is left to HttpUtils2 with the
                // offset and bar height.
                HttpUtils2.setLayoutTranslation(rl, margins2.yOffset, offsets.pivotBarHeight);
                return;
            case 4:
                Disposable subscription = (Disposable) value;
                ((CompositeSubscription) this.target).add(subscription);
                return;
            case 5:
                Disposable sub5 = (Disposable) value;
                ((PanelSizeController) this.target).visibilitySubject.add(sub5);
                return;
            case 6:
                PanelState5 newState = (PanelState5) value;
                ((PanelSizeController) this.target).currentState = newState;
                return;
            case 7:
                Disposable sub7 = (Disposable) value;
                ((PanelSizeController) this.target).visibilitySubject.add(sub7);
                return;
            case 8:
                Disposable sub8 = (Disposable) value;
                ((PanelSizeController) this.target).visibilitySubject.add(sub8);
                return;
            case 9:
                int newHeight = (Integer) value;
                ((PanelSizeController) this.target).cachedHeight = newHeight;
                return;
            case 10:
                Disposable sub10 = (Disposable) value;
                ((CompositeSubscription) this.target).add(sub10);
                return;
            case 11:
                FilterMessage response = (FilterMessage) value;
                ((CallbackToFutureAdapter.Completer) this.target).set(response);
                return;
            case 12:
                Throwable t = (Throwable) value;
                ((CallbackToFutureAdapter.Completer) this.target).setException(t);
                return;
            case 13:
                EntityBundleProto message = (EntityBundleProto) value;
                CachedEntityStore store = (CachedEntityStore) this.target;
                store.cachedEntity = message;
                
                boolean flag = Flags2.status.enabled;
                return;
            case 14:
                EntityBundleProto bundle = (EntityBundleProto) value;
                ((CallbackToFutureAdapter.Completer) this.target).set(bundle);
                return;
            case 15:
                Throwable t2 = (Throwable) value;
                ((CallbackToFutureAdapter.Completer) this.target).setException(t2);
                return;
            case 16:
                List<MessageBatch> messages = (List<MessageBatch>) value;
                // Each entry's message is submitted as its own request, with a null message
                // replaced by the default instance. The follow-up step runs on the client's
                // executor, and an empty list does nothing.
                for (MessageBatch msgWrapper : messages) {
                    Iterator iterator = msgWrapper.entries.iterator();
                    while (iterator.hasNext()) {
                        PushMessage embeddedMsg = ((MessageEntry) iterator.next()).message;
                        if (embeddedMsg == null) {
                            embeddedMsg = PushMessage.DEFAULT_INSTANCE;
                        }
                        
                        Object callbackOwner = this.target;
                        DataPushClient client = (DataPushClient) callbackOwner;
                        FluentFuture.from(client.submitRequest(embeddedMsg)).transformAsync(new SwitchingFutureCallback(callbackOwner, embeddedMsg, 13), client.executor);
                    }
                }
                return;
            case 17:
                Boolean status = (Boolean) value;
                // A null Boolean would throw here.
                boolean pushEnabled = status;
                
                DataPushClient client = (DataPushClient) this.target;
                client.initialized = pushEnabled;
                // Only a true status finishes setup and schedules the task; false is just recorded
                // on the client.
                if (status) {
                    client.handleSetupResult(client.initFuture, false);
                    
                    // Trigger scheduler
                    Lifecycle4 scheduler = (Lifecycle4) client.clientSupplier.get();
                    MediaPlayerBridge task = (MediaPlayerBridge) scheduler.cache;
                    Executor executor = (Executor) scheduler.provider;
                    task.scheduleRunnable(new TaskRunner3(scheduler.scheduler, 4), executor);
                }
                return;
            case 18:
                // Errors are sent to the subscriber's owner, not to the subscriber itself.
                Object owner = ((MdxEventSubscriber) this.target).owner;
                Throwable ex = (Throwable) value;
                ((ErrorHandler) owner).handleError(ex);
                return;
            case 19:
                Throwable ex2 = (Throwable) value;
                ((ErrorHandler) this.target).handleError(ex2);
                return;
            default:
                // Any caseId outside 0–19, including negative ones, lands here and expects an
                // EventLoggingConfig.
                EventLoggingConfig config = (EventLoggingConfig) value;
                ((EventLoggingConfigManager) this.target).applyConfig(config);
        }
    }
}
