/*
 * A single RxJava Consumer that routes each emitted value to one of many handlers. casePosition
 * picks the handler, and the handler gets the two captured objects first and second, whose types
 * depend on that case. The cases cover chip-cloud header updates, entity events, segment
 * completion, text actions, engagement-panel hide and scrim handling, executor hand-offs,
 * flag-gated region and network-bucket storage, state-change notices, choosing an active telemetry
 * source, and a play-blocked flag. The caller must pair each case number with objects of the
 * matching types, or a ClassCastException is thrown when a value arrives.
 */
package unnamed;
import io.reactivex.Observable;

import io.reactivex.functions.Consumer;
import android.util.Pair;
import android.view.View;

import java.util.Objects;
import java.util.Optional;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import javax.inject.Provider;

public final class CallbackDispatcher6 implements Consumer {
   /**
    * Selects the branch in accept. Any value other than 0 to 15, negative ones included, goes to
    * the default branch.
    */
   private final int casePosition;
   public final Object first;
   public final Object second;

   public CallbackDispatcher6(Object first, Object second, int casePosition) {
      this.casePosition = casePosition;
      this.first = first;
      this.second = second;
   }

   /**
    * Same as the three-argument constructor but with first and second in the opposite parameter
    * order. marker is ignored and only makes the signature distinct.
    */
   public CallbackDispatcher6(Object second, Object first, int casePosition, byte[] marker) {
      this.casePosition = casePosition;
      this.second = second;
      this.first = first;
   }

   @Override
   public final void accept(Object obj) {
      switch (this.casePosition)
      {
         case 0: {
            ChipsReplacedData param = (ChipsReplacedData)obj;
            ChipList oldChips = param.oldChips;
            ChipList newChips = param.newChips;
            ((ChipCloudSection)this.first).updateHeaderItems(oldChips, newChips, (PresentContext) this.second);
            break;
         }
         case 1: {
            EntityEvent event = (EntityEvent)obj;
            ((PlaybackManager)this.first).handleEntityEvent((Identity)this.second, event);
            break;
         }
         case 2: {
            Throwable error = (Throwable)obj;
            ((ImpressionCoordinator) this.second).onSegmentDone((TaskChain) this.first, error);
            break;
         }
         case 3: {
            String text = (String)obj;
            ((PendingRequestState) this.first).actionRegistry.forIdentity((Identity) this.second).withText(text)
                  .whenDone(new MultiCallback(this.first, this.second, 8, null), new ErrorHandlingConsumer(8));
            break;
         }
         case 4: {
            // The emitted value is ignored; only the top of the panel stack matters. An empty
            // stack is logged as an error rather than thrown.
            OptionalRef top = ((EngagementPanelController)this.first).panelStack.peek();
            if (top.isPresent()) {
               ((CommandRouter2) this.second).dispatch((CommandProto) top.get());
               break;
            }
            ErrorReportConfig.log(Severity.ERROR, LogCategory2.panel, "Hide gesture was intercepted but no Command exists.");
            break;
         }
         case 5: {
            ScrimTapBehavior behavior = (ScrimTapBehavior)obj;
            View view = (View)this.first;
            // Calling getClass throws NullPointerException if view is null, before any listener is
            // built.
            view.getClass();
            EngagementPanelClickListener clickListener = new EngagementPanelClickListener(behavior, ((PanelHeaderController) this.second).panelController, 0);
            view.setOnClickListener(clickListener);
            break;
         }
         case 6: {
            EngagementPanelController panelController = (EngagementPanelController)this.first;
            Float alpha = (Float)obj;
            // Starts from the default instance, so a missing top panel still yields a non-null
            // command. The null check below then only matters if getCommand returns null.
            ToolbarEntityProto command = ToolbarEntityProto.DEFAULT_INSTANCE;
            EngagementPanel topPanel = panelController.getTopPanel();
            if(topPanel != null){
               command = topPanel.getCommand();
            }

            ShelfPresenter3 presenter = (ShelfPresenter3) this.second;
            float alphaValue = alpha;
            Object visController = presenter.visibilityController;
            if (command != null) {
               int bitField0 = command.c;
               // Bit 2 marks that a panel type is present. Types resolving to anything but 3 or 4
               // just follow the alpha and return; types 3 and 4 fall through to the scrim-tap
               // check.
               if ((bitField0 & 2) != 0) {
                  int type = command.type;
                  int panelType = PanelTypes.resolve(type);
                  if (panelType == 0 || panelType != 3) {
                     int otherPanelType = PanelTypes.resolve(type);
                     if (otherPanelType == 0 || otherPanelType != 4) {
                        HttpUtils2.updateAlpha((ViewVisibilityController2) visController, alphaValue);
                        return;
                     }
                  }

                  // For types 3 and 4, a NOOP scrim-tap behavior hides the controller, and an
                  // unknown behavior number counts as unspecified. Any other behavior, or bit 1
                  // clear, shows the controller with its scrim at alpha 0 whatever the emitted
                  // alpha.
                  if ((bitField0 & 1) != 0) {
                     ScrimTapBehavior behaviorType = ScrimTapBehavior.forNumber(command.behaviorNumber);
                     if ((behaviorType == null ? ScrimTapBehavior.ENGAGEMENT_PANEL_OUTSIDE_SCRIM_TAP_BEHAVIOR_UNSPECIFIED
                           : behaviorType) == ScrimTapBehavior.ENGAGEMENT_PANEL_OUTSIDE_SCRIM_TAP_BEHAVIOR_NOOP) {
                        ((ViewVisibilityController2) visController).setVisible(false, false);
                        return;
                     }
                  }

                  ViewVisibilityController2 controller = (ViewVisibilityController2) visController;
                  controller.setVisible(true, false);
                  controller.scrimView.setAlpha(0.0F);
                  return;
               }
            }

            // Without a command carrying bit 2, the scrim simply tracks the emitted alpha.
            HttpUtils2.updateAlpha((ViewVisibilityController2) visController, alphaValue);
            return;
         }
         case 7: {
            ActionPayload payload = (ActionPayload)obj;
            // Cases 7 to 10 differ only in payload type and in the TaskRunnable12 case number (8,
            // 9, 11, 13). Each wraps the work and posts it to the Executor in second instead of
            // running it on the emitting thread.
            Runnable runnable = RunnableWrapper.wrap(new TaskRunnable12(this.first, payload, 8, null));
            ((Executor)this.second).execute(runnable);
            return;
         }
         case 8: {
            TimingReport report = (TimingReport)obj;
            Runnable runnable = RunnableWrapper.wrap(new TaskRunnable12(this.first, report, 9, null));
            ((Executor)this.second).execute(runnable);
            return;
         }
         case 9: {
            StatePayload payload = (StatePayload)obj;
            Runnable runnable = RunnableWrapper.wrap(new TaskRunnable12(this.first, payload, 11, null));
            ((Executor)this.second).execute(runnable);
            return;
         }
         case 10: {
            CueRangeSetList cueRanges = (CueRangeSetList)obj;
            Runnable runnable = RunnableWrapper.wrap(new TaskRunnable12(this.first, cueRanges, 13, null));
            ((Executor)this.second).execute(runnable);
            return;
         }
         case 11: {
            IntPairMessage4 region = (IntPairMessage4)obj;
            ExperimentFlags accessor = ((ExperimentFlags) this.first);
            // The region is stored in the shared AtomicReference, wrapped in Optional, only when
            // the flag is on; otherwise the value is dropped.
            if (accessor.getBooleanFlagSafe(150, 45881098L, false)) {
               Optional co = Optional.of(region);
               ((AtomicReference) this.second).set(co);
               return;
            }

            break;
         }
         case 12: {
            IntPairMessage4 pairMsg = (IntPairMessage4) obj;
            boolean enabled = ((ExperimentFlags) this.first).getBooleanFlagSafe(150, 45881098L, false);
            SettingsFlags settings = (SettingsFlags) this.second;
            if (enabled) {
               Optional pairOptional = Optional.of(pairMsg);
               settings.optionalBucket = pairOptional;
            }

            // The network bucket is updated whether or not the flag is on, taken from secondValue.
            // An unknown number maps to NETWORK_QUALITY_BUCKET_UNKNOWN, so the field is never set
            // to null here.
            NetworkQualityBucket nwb = NetworkQualityBucket.forNumber(pairMsg.secondValue);
            if (nwb == null) {
               nwb = NetworkQualityBucket.NETWORK_QUALITY_BUCKET_UNKNOWN;
            }

            settings.networkBucket = nwb;
            return;
         }
         case 13: {
            // Cases 13 and 14 ignore the emitted Boolean or Integer; the emission only triggers a
            // state-change call on the observer.
            Boolean bool = (Boolean) obj;
            ((StateObserver) this.second).onStateChanged((ObservedState) this.first);
            return;
         }
         case 14: {
            Integer level = (Integer) obj;
            ((StateObserver) this.second).onStateChanged((ObservedState) this.first);
            return;
         }
         case 15: {
            // obj must be a Pair whose second element is a PlaybackState. secondaryValue is chosen
            // when playback prefers the secondary source or when either flag is on; otherwise
            // primaryValue is chosen.
            boolean bl = ((PlaybackState) ((Pair) obj).second).playback.config().prefersSecondary();
            Object object;
            TelemetryReporter reporter = (TelemetryReporter) this.first;
            if (!bl) {
               FlagConfig b = (FlagConfig) reporter.config;
               boolean condition = b.mainFlags.getBooleanFlagSafe(294, 45734269L, false);
               if (condition || b.secondaryFlags.getBooleanFlagFromProvider(284, 45736884L)) {
                  object = reporter.secondaryValue;
               } else {
                  object = reporter.primaryValue;
               }
            } else {
               object = reporter.secondaryValue;
            }

            // On a change, the previous source is released before the new one is attached to the
            // Observable in second. An unchanged choice does nothing, so repeated emissions do not
            // attach again.
            if (!Objects.equals(object, reporter.currentValue)) {
               Object o = reporter.currentValue;
               if (o != null) {
                  ((ActiveSource)o).release();
               }

               reporter.currentValue = object;
               ((ActiveSource)reporter.currentValue).attach((Observable)this.second);
               return;
            }
            break;
         }
         default: {
            // Records the blocked flag. Only when it is true does it fetch the controller from the
            // Provider to report it; false just clears the flag.
            boolean blocked = (Boolean) obj;
            ((PlaybackGate) this.first).playBlocked = blocked;
            if (blocked) {
               ((PlaybackController4)((Provider) this.second).get()).onPlayBlocked();
               return;
            }
            break;
         }
      }

   }
}
