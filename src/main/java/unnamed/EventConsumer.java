/*
 * Dispatches each incoming value to one of several unrelated handlers, chosen by the kind fixed at
 * construction. target is cast to whatever that handler needs, so a kind paired with the wrong
 * target or value type fails with ClassCastException. Kind 0 handles media-view changes for a
 * MediaViewAttachmentController, and 1 copies a player mode code into a connectivity tracker. 2, 7
 * and 8 call a Function1, 3 handles errors, and 4 to 6 drive a section list's continuations and
 * layout. 9 updates sign-in state, and any other kind marks a process-exit reporter pending.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import java.util.Objects;

import java.util.HashMap;
import java.util.Observer;
import dagger.Lazy;

public final class EventConsumer implements Consumer, Consumer6 {
   public final Object target;
   private final int kind;

   public EventConsumer(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void accept(Object value) {
      switch (this.kind) {
         case 0:
            Player5 player = ((ViewChangeEvent)value).view;
            MediaViewAttachmentController controller = (MediaViewAttachmentController)this.target;
            // A non-null view is always installed first; re-pointing the shared session holder is
            // skipped when this controller already holds it.
            if (player != null) {
               controller.mediaView.setView(player);
               AttachmentState attachmentState = controller.attachment;
               MediaViewAttachmentController oldHolder = attachmentState.sessionHolder;
               if (oldHolder != controller) {
                  if (oldHolder != null) {
                     // Unless the experiment is on, the previous holder's session, if it has one,
                     // is detached before ownership moves.
                     if (!oldHolder.config.mainFlags.hasExperiment(277, 45728306L)) {
                        PlaybackSession5 session = (PlaybackSession5)oldHolder.surface.player;
                        if (session != null) {
                           session.detach();
                        }
                     }

                     // The observer must be removed while sessionHolder still names the old
                     // controller; doing it after the reassignment below would remove it from the
                     // new notifier instead.
                     Observer observer = attachmentState.observer;
                     if (observer != null) {
                        ChangeNotifier notifier = attachmentState.sessionHolder.getObservable();
                        notifier.deleteObserver(observer);
                     }
                  }

                  // Ownership moves to this controller, the observer joins its notifier, and
                  // observers are notified once of the change.
                  attachmentState.sessionHolder = controller;
                  ChangeNotifier notifier = attachmentState.sessionHolder.getObservable();
                  Observer observer = attachmentState.observer;
                  if (observer != null) {
                     notifier.addObserver(observer);
                  }

                  attachmentState.notifyObservers();
                  break;
               }
            } else if (controller.equals(controller.attachment.sessionHolder)) {
               controller.mediaView.setView(null);
            } else {
               ((GoogleLogger.Api)((GoogleLogger.Api)MediaViewAttachmentController.logger
                        .atWarning())
                        .withInjectedLogSite(
                           "com/google/android/libraries/youtube/player/view/MediaViewAttachmentController",
                           "handleMediaViewSetEvent",
                           75,
                           "MediaViewAttachmentController.java"
                        ))
                     .log("Trying to detachMediaView when it wasn't the most recent MediaView Setter");
            }
            break;
         case 1:
            PlaybackStatusRequest request = (PlaybackStatusRequest)value;
            // A null request is ignored; otherwise the mode's code is copied into the tracker's
            // state field.
            if (request != null) {
               ValueHolder7 holder7 = (ValueHolder7)this.target;
               PlayerMode snapshot = request.mode;
               ((ConnectivityTrackerHolder)holder7.value).connectivityTracker.state = snapshot.code;
            }
            break;
         case 2:
            ((Function1)this.target).invoke(value);
            return;
         case 3:
            Throwable t = (Throwable)value;
            int defaultInt = ElementsUtil.defaultInt;
            // Only a WrappedException whose cause is ElementsException2 is logged, through the
            // lazily fetched logger, and swallowed; any other throwable goes to rethrowCauses.
            if (t instanceof WrappedException) {
               Throwable cause = t.getCause();
               if (cause instanceof ElementsException2) {
                  ElementsException2 e = (ElementsException2)cause;
                     Lazy provider2 = (Lazy)this.target;
                     AbsLayoutHeightWatcher.logError(
                        (ElementsErrorLogger)provider2.get(),
                        LogType.LOG_TYPE_INTERNAL_TEMPLATE_RESOLUTION_ERROR,
                        CommandListener2.DEFAULT,
                        e,
                        null,
                        "Error materializing EML component"
                     );
                  return;
               }
            }

            AudioDeviceUtils.rethrowCauses(t);
            break;
         case 4:
            PageContinuation continuation = (PageContinuation)value;
            ContinuationType continuationType = continuation.continuationType();
            if (continuationType.equals(ContinuationType.RELOAD)) {
               CommandProto loggingDirectives = continuation.loggingDirectives();
               int pageType = continuation.pageType();
               SectionAdapter listController = (SectionAdapter)this.target;
               // The listener is chosen under the list's lock so pendingListener and reloadPending
               // change together.
               synchronized (listController.lock) {
                  SettingsProto settings = ((SectionAdapter)listController).settingsHolder.get().settings;
                  // A null settings or experiments message falls back to its default instance, so
                  // missing config reads as the default flag value.
                  ExperimentsProto experiments = (settings == null ? SettingsProto.DEFAULT_INSTANCE : settings).experiments;
                  ContinuationListener listener;
                  // Without the experiment, logging directives or a page type the default listener takes over
                  if (!(experiments == null ? ExperimentsProto.DEFAULT_INSTANCE : experiments).forceReloadAsEntry
                     || loggingDirectives == null
                     || pageType == 0) {
                     listener = ((PanelSubscriptions)listController).defaultListener;
                     ((SectionAdapter)listController).pendingListener = listener;
                     ((SectionAdapter)listController).reloadPending = true;
                  } else {
                     ReloadListener reloadListener = new ReloadListener(listController, pageType);
                     ((SectionAdapter)listController).pendingListener = reloadListener;
                     ((SectionAdapter)listController).reloadPending = false;
                  }
               }

               // With an extra payload, the list is reset by onPrepare(false), the payload is
               // added as an entry, and a continuation built from the endpoint is submitted.
               // Without one, onComplete receives the endpoint and directives.
               if (continuation.extra().isPresent()) {
                  DetailPayloadMessage endpoint = continuation.pageEndpoint();
                  CommandProto loggingDirectives2 = continuation.loggingDirectives();
                  DetailContainer data = (DetailContainer)continuation.extra().get();
                  listController.onPrepare(false);
                  listController.addEntry(data, null, -1, true, -1);
                  ContinuationData continuationData = CommandUtil.toContinuation(endpoint);
                  // target is cast to PanelSubscriptions here and to SectionAdapter above, so for
                  // kind 4 it must be both.
                  PanelSubscriptions subscriptions = (PanelSubscriptions)this.target;
                  subscriptions.submitContinuation(continuationData, loggingDirectives2);
               } else {
                  listController.onComplete(continuation.pageEndpoint(), continuation.loggingDirectives());
               }
            } else {
               ContinuationType continuationType2 = continuation.continuationType();
               if (continuationType2.equals(ContinuationType.UPDATE)) {
                  String continuation2 = continuation.continuation();
                  byte[] byteArray = continuation.trackingParams().toByteArray();
                  ConfigHolder settings = ((SectionAdapter)this.target)
                     .settingsHolder
                     .get();
                  ConfigProto config = settings.config;
                  // UPDATE continuations reuse the token and tracking bytes and take the retry
                  // delay from config, or from the default config when none is set.
                  ContinuationData data = CommandUtil.buildContinuation(
                     continuation2,
                     byteArray,
                     continuationType2,
                     null,
                     false,
                     false,
                     true,
                     (config == null ? ConfigProto.defaultInstance : config).retryDelay,
                     null
                  );
                  ((PanelSubscriptions)this.target).handleContinuation(data);
               } else {
                  // Any continuation type other than RELOAD and UPDATE is only logged and reported
                  // as a warning.
                  String str = "Unexpected continuation type [ContinuationType: " + continuationType2.toString() + "] ignored";
                  ((GoogleLogger.Api)((GoogleLogger.Api)SectionAdapter.logger
                           .newLogBuilder())
                           .withInjectedLogSite(
                              "com/google/android/libraries/youtube/rendering/ui/AbstractSectionListController",
                              "<init>",
                              636,
                              "AbstractSectionListController.java"
                           ))
                        .log("%s", str);
                  ErrorReportConfig.report(
                     Severity.WARNING,
                     LogCategory2.media,
                     str
                  );
               }
            }
            break;
         case 5:
            // The emitted Long is not used; the event only triggers a retry of the continuation
            // kept for connectivity loss.
            Long value2 = (Long)value;
            ContinuationType continuationType3 = ContinuationType.TRIGGERED_ON_CONNECTIVITY_LOST;
            PanelSubscriptions subscriptions = (PanelSubscriptions)this.target;
            HashMap map = subscriptions.pendingContinuations;
            ContinuationData continuationData = (ContinuationData)map.get(continuationType3);
            if (continuationData != null) {
               subscriptions.handleContinuation(continuationData);
               ContinuationType type2 = continuationData.getType();
               ContinuationData data2 = (ContinuationData)map.get(type2);
               // The entry is removed only if it is still the same continuation or one with the
               // same token, so a different continuation already stored under that type is kept.
               if (data2 != null
                  && (
                     data2 == continuationData
                        || data2.getContinuationToken().equals(continuationData.getContinuationToken())
                  )) {
                  map.remove(type2);
               }
            }
            break;
         case 6:
            ResponsiveAction action = (ResponsiveAction)value;
            String styleName = action.getSubtitle();
            int minSpanWidth = action.getMinSpanWidth();
            action.getSpanCount();
            SectionAdapter listController2 = (SectionAdapter)this.target;
            // The task gets the list and the action, while the subtitle and minimum span width go
            // to dispatch alongside it.
            TaskRunnable3 task = new TaskRunnable3(listController2, action, 18);
            listController2.dispatch(styleName, minSpanWidth, task);
            break;
         case 7:
            ((Function1)this.target).invoke(value);
            return;
         case 8:
            ((Function1)this.target).invoke(value);
            return;
         case 9:
            Boolean currentValue = (Boolean)value;
            // getClass throws NullPointerException on a null value, so a null emission fails here
            // rather than being stored.
            currentValue.getClass();
            StatusBarController controller2 = (StatusBarController)this.target;
            SignInState signInState = controller2.isSignedIn;
            // The status bar is refreshed only when the value actually changes; repeated equal
            // values do nothing.
            if (!Objects.equals(signInState.getValue(), currentValue)) {
               signInState.setValue(currentValue);
               controller2.refreshStatusBar();
            }
            break;
         default:
            RuntimeContextType runtime = (RuntimeContextType)value;
            ProcessExitInfoReporter reporter = (ProcessExitInfoReporter)this.target;
            // The reporter is flagged pending before its summary is updated, so that update runs
            // with the flag already set.
            reporter.pending = true;
            reporter.updateProcessStateSummary(true);
      }
   }
}
