/*
 * Lets one Consumer class stand in for many RxJava callbacks. The constructor pairs a target with
 * a case number, and accept casts both the target and the emitted value to the types that case
 * expects. A target or value of the wrong type for its case throws ClassCastException. Cases 4, 6
 * and 7 compare against stored state first and do nothing when it is unchanged. The other cases
 * forward the value, reset state, log an error or mark a loading state.
 */
package unnamed;
import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import android.animation.ValueAnimator;
import android.os.Handler;

import com.google.android.apps.youtube.music.watchpage.ui.WatchWhileLayout;
import com.google.android.libraries.elements.interfaces.ClientDataObserver;
import com.google.android.libraries.elements.interfaces.CommandRunCompletionCallback;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.protobuf.MessageLite;

import io.grpc.Status;

import java.util.Optional;
import com.google.protobuf.BuilderAccess;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;

// Routes a result or error to the handler bound at construction; caseId selects the handler.
public final class ResultConsumer implements Consumer {
    private final int caseId;
    public final Object target;

    public ResultConsumer(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (caseId) {
            // Cases 0, 1, 18 and 19 and any unlisted id, through default, only pass the value to a
            // Function1 target.
            case 0:
                ((Function1) target).invoke(obj);
                break;

            case 1:
                ((Function1) target).invoke(obj);
                break;

            case 2:
                // Unboxing a null value here throws NullPointerException.
                int i2 = (Integer) obj;
                ((PalettePresenter) target).saveSampleIndex(i2);
                break;

            case 3:
                // The emitted Long only triggers the reset; its value is not read.
                Long long1 = (Long) obj;
                RenderDataTracker render2 = (RenderDataTracker) target;
                render2.renderData = null;
                render2.updatePending = false;
                Optional emptyState = Optional.empty();
                render2.stateSubject.publish(emptyState);
                break;

            case 4:
                boolean flag = (Boolean) obj;
                WatchTabsController watchTabsController6 = (WatchTabsController) target;
                // Acts only when a title view exists and the new flag differs from the stored one,
                // so repeated equal values queue nothing.
                if (watchTabsController6.titleView != null && watchTabsController6.titleFadeScheduled != flag) {
                    watchTabsController6.titleFadeScheduled = flag;
                    Handler handler1 = watchTabsController6.handler;
                    Runnable runnable1 = watchTabsController6.titleRunnable;
                    // The pending runnable is removed before either branch, so at most one delayed
                    // title update is queued at a time.
                    handler1.removeCallbacks(runnable1);
                    if (flag) {
                        watchTabsController6.titleView.setSelected(false);
                        break;
                    }
                    // With flag false, the title runnable runs after titleDelayMs. With flag true,
                    // the title is deselected at once and nothing is posted.
                    handler1.postDelayed(runnable1, watchTabsController6.titleDelayMs);
                }
                break;

            case 5:
                Optional optional = (Optional) obj;
                WatchTabsController watchTabsController5 = (WatchTabsController) target;
                watchTabsController5.updateTitle(optional, watchTabsController5.pendingMessageItem);
                // The title is updated before the recommendations, both from the same Optional,
                // and the recommendations get a new RenderContext on each value.
                watchTabsController5.updateRecommendations(new RenderContext(), optional);
                break;

            case 6:
                VideoScale videoScale = (VideoScale) obj;
                WatchWhileLayout watchwhilelayout1 = (WatchWhileLayout) target;
                // When the flag is on, a running animation is cancelled even if the scale turns
                // out unchanged below.
                if (watchwhilelayout1.flags.getBooleanFlagSafe(136, 45873529L, false) && watchwhilelayout1.scaleAnimator.isRunning()) {
                    watchwhilelayout1.scaleAnimator.cancel();
                }
                float f2 = videoScale.scale;
                float f4 = ((VideoScaleController) watchwhilelayout1.scaleController.get()).getScaleRatio();
                if (f4 != f2) {
                    // With the flag on and the player not MAXIMIZED_NOW_PLAYING, the scale jumps
                    // straight to the target with no animation.
                    if (watchwhilelayout1.flags.getBooleanFlagSafe(136, 45873529L, false) && watchwhilelayout1.dockState != PlayerDockState.MAXIMIZED_NOW_PLAYING) {
                        watchwhilelayout1.setScale(f2);
                        return;
                    }
                    ValueAnimator scaleAnimator = watchwhilelayout1.scaleAnimator;
                    if (scaleAnimator.isRunning()) {
                        scaleAnimator.cancel();
                    }
                    // Animates from the current ratio to the new one. For example, a current ratio
                    // of 1.0 and a target of 0.5 run the animator from 1.0 to 0.5.
                    scaleAnimator.setFloatValues(f4, f2);
                    scaleAnimator.start();
                }
                break;

            case 7:
                boolean fullbleed = (Boolean) obj;
                Object adapter = target;
                JamAdapter notifyitemchanged = (JamAdapter) adapter;
                if (notifyitemchanged.fullBleed != fullbleed) {
                    notifyitemchanged.fullBleed = fullbleed;
                    int position = notifyitemchanged.itemCount();
                    Lazy pageSource = notifyitemchanged.pageSource;
                    // The payload carries the host activity's current state and the new fullBleed
                    // value, so every item from 0 to itemCount can rebind against both.
                    JamItemState jamItemState = new JamItemState(((HostActivity) pageSource.get()).currentState(), fullbleed);
                    ((ItemAdapter) adapter).notifyRangeChanged(0, position, jamItemState);
                    return;
                }
                break;

            case 8:
                MessageLite messageLite = (MessageLite) obj;
                ((DownloadsListener) target).offer(messageLite);
                return;

            case 9:
                Throwable error = (Throwable) obj;
                ((DownloadsListener) target).onError(error);
                return;

            case 10:
                Throwable error2 = (Throwable) obj;
                ((ResultEmitter) target).fail(error2);
                return;

            case 11:
                Disposable subscription = (Disposable) obj;
                ((StateTracker) target).markLoading();
                return;

            case 12:
                ResolvedElement element = (ResolvedElement) obj;
                ((StateTracker) target).markLoaded();
                return;

            case 13:
                Throwable throwable1 = (Throwable) obj;
                boolean isExtensionError = throwable1 instanceof ExtensionCommandException;
                Object settingsTarget = target;
                // An ExtensionCommandException supplies its own extension context; any other error
                // falls back to the settings' default.
                int i1 = isExtensionError ? ((ExtensionCommandException) throwable1).extensionContext : ((CommandSettings) settingsTarget).defaultExtensionContext;
                CommandSettings command4 = (CommandSettings) settingsTarget;
                ElementsLogger logger = command4.logger;
                LogContext logContext = command4.logContext;
                LogType logType = LogType.LOG_TYPE_COMMAND_EXECUTION_ERROR;
                GeneratedMessageLite.Builder builder = ExtensionContextInfo.DEFAULT.newBuilderForType();
                BuilderAccess.copyOnWrite(builder);
                ExtensionContextInfo instance = (ExtensionContextInfo) BuilderAccess.instance(builder);
                // Sets the oneof case to 1 and stores the context number, so the log record
                // carries it as structured data as well as in the message. For example, a context
                // of 3 logs "Command error, extensionContext: 3".
                instance.valueCase = 1;
                instance.value = i1;
                Object[] args = {i1};
                logger.logError(logType, logContext, throwable1, (ExtensionContextInfo) builder.build(), "Command error, extensionContext: %d", args);
                return;

            case 14:
                Throwable throwable = (Throwable) obj;
                int noExtension = CommandRouter.NO_EXTENSION;
                // gRPC's Status.fromThrowable searches the cause chain for a status and falls back
                // to UNKNOWN when it finds none.
                Status status = Status.fromThrowable(throwable);
                ((CommandRunCompletionCallback) target).completion(status);
                return;

            case 15:
                byte[] byte1 = (byte[]) obj;
                ((InteractionLogWrapper) target).clientData = byte1;
                return;

            case 16:
                byte[] byte2 = (byte[]) obj;
                ((ClientDataObserver) target).clientDataUpdated();
                return;

            case 17:
                ElementsServices services = ((PanelContainer) target).elementsServices;
                Throwable object4 = (Throwable) obj;
                // The error is logged through the measure cache that the panel's ElementsServices
                // returns.
                services.getMeasureCache().log(LogType.LOG_TYPE_COMMAND_EXECUTION_ERROR, "Failed to handle rich content command.", object4);
                return;

            case 18:
                ((Function1) target).invoke(obj);
                return;

            case 19:
                ((Function1) target).invoke(obj);
                return;

            default:
                ((Function1) target).invoke(obj);
                return;
        }
    }
}
