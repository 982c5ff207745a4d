/*
 * Builds and advances the immutable state of an ad call-to-action overlay. A state is created from
 * one of three payload kinds, either by renderer kind or by protobuf extension; each sets the
 * renderer, the tracking params, the visual-state triggers and the fullscreen flag. withTimeOffset
 * and withFullscreen then return updated copies, moving the visual state when a trigger's time is
 * reached. Each returns a copy with the visual-changed flag set only when the state actually
 * moved. isEligibleForPlayback and withFlagEnabled guard against logging the shown event twice.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class PlaybackStateHelper {
   public static final int NONE = 0;
   /**
    * A single trigger, used for anchor payloads, that carry no triggers of their own.
    */
   private static final ImmutableList DEFAULT_STEPS;

   static {
      // copyOnWrite runs before each mutation so the builder owns its instance; the OR into
      // bitField0 sets the presence bit for each field written.
      GeneratedMessageLite.Builder builder = StepMessage.DEFAULT_INSTANCE.newBuilderForType();
      BuilderAccess.copyOnWrite(builder);
      StepMessage step = (StepMessage)BuilderAccess.instance(builder);
      step.bitField0 |= 2;
      // A trigger time of 0 means withTimeOffset finds this trigger at any position of 0 or more.
      step.triggerTime = 0.0F;
      BuilderAccess.copyOnWrite(builder);
      StepMessage step1 = (StepMessage)BuilderAccess.instance(builder);
      step1.targetState = 1;
      step1.bitField0 |= 1;
      DEFAULT_STEPS = ImmutableList.of((StepMessage)builder.build());
   }

   /**
    * Picks the payload builder by renderer.kind and casts renderer.value to match; any other kind
    * gives AdCtaOverlayState.DEFAULT.
    */
   public static AdCtaOverlayState createFromRenderer(PlayerMode playerMode, RendererPayload renderer) {
      int kind = renderer.kind;
      AdCtaOverlayState result;
      if (kind == 133765738) {
         result = fromSlotRenderer(playerMode, (ScreenLayout)renderer.value);
      } else if (kind == 156617590) {
         result = fromAdBreakPayload(playerMode, (AdBreakPayload)renderer.value);
      } else if (kind == 211734746) {
         result = fromDefaultPayload(playerMode, (AnchorPayload)renderer.value);
      } else {
         result = AdCtaOverlayState.DEFAULT;
      }

      return result;
   }

   /**
    * Checks the screen-layout, ad-break and anchor extensions in that order and builds from the
    * first one present; when none is present it returns DEFAULT.
    */
   public static AdCtaOverlayState createFromExtension(PlayerMode playerMode, ExtensionHolder payload) {
      AdCtaOverlayState state = AdCtaOverlayState.DEFAULT;
      ExtensionHandle extension = ScreenLayoutExtensions.SCREEN_LAYOUT;
      GeneratedMessageLite.GeneratedExtension handle = ExtensionAccess.checkIsLite(extension);
      ExtensionAccess.verifyExtensionContainingType(payload, handle);
      if (ExtensionAccess.hasField(payload, handle)) {
         handle = ExtensionAccess.checkIsLite(extension);
         ExtensionAccess.verifyExtensionContainingType(payload, handle);
         Object value = ExtensionAccess.getField(payload, handle);
         // A null stored value falls back to the extension's default instance instead of a null
         // payload.
         return fromSlotRenderer(playerMode, (ScreenLayout)(value == null ? handle.getDefaultValue() : ExtensionAccess.fromFieldSetType(handle, value)));
      } else {
         extension = AdBreakExtensions.AD_BREAK_PAYLOAD;
         handle = ExtensionAccess.checkIsLite(extension);
         ExtensionAccess.verifyExtensionContainingType(payload, handle);
         if (ExtensionAccess.hasField(payload, handle)) {
            handle = ExtensionAccess.checkIsLite(extension);
            ExtensionAccess.verifyExtensionContainingType(payload, handle);
            Object value = ExtensionAccess.getField(payload, handle);
            return fromAdBreakPayload(playerMode, (AdBreakPayload)(value == null ? handle.getDefaultValue() : ExtensionAccess.fromFieldSetType(handle, value)));
         } else {
            extension = StyleExtensions.PAYLOAD_EXTENSION;
            handle = ExtensionAccess.checkIsLite(extension);
            ExtensionAccess.verifyExtensionContainingType(payload, handle);
            if (ExtensionAccess.hasField(payload, handle)) {
               handle = ExtensionAccess.checkIsLite(extension);
               ExtensionAccess.verifyExtensionContainingType(payload, handle);
               Object value = ExtensionAccess.getField(payload, handle);
               return fromDefaultPayload(playerMode, (AnchorPayload)(value == null ? handle.getDefaultValue() : ExtensionAccess.fromFieldSetType(handle, value)));
            } else {
               return state;
            }
         }
      }
   }

   /**
    * The position is stored before any check, so a state without a renderer still records it, with
    * only its visual-changed flag cleared.
    */
   public static AdCtaOverlayState withTimeOffset(AdCtaOverlayState state, long playbackPositionMs) {
      StateBuilder positionBuilder = state.toBuilder();
      positionBuilder.setPositionMs(playbackPositionMs);
      AdCtaOverlayState state2 = positionBuilder.build();
      AdCtaOverlayState result;
      if (isEngaged(state2)) {
         Binding renderer = state2.renderer;
         boolean present = renderer.isPresent();
         boolean isTransitionApplied = false;
         // Only an AdBreakPayload renderer can enable visual state changes this way; other
         // renderer types count as false.
         boolean hasLayout = present && renderer.get() instanceof AdBreakPayload ? ((AdBreakPayload)renderer.get()).visualStateChangesEnabled : false;
         triggerCheck: {
            // Triggers apply only in fullscreen, with a payload that enables changes, or with the
            // portrait CTA visible; otherwise the state is forced to 3 below.
            if (state2.fullscreen || hasLayout || state2.visaPortraitCtaVisible) {
               ImmutableList triggers = state2.visualStateChangeTriggers;
               if (!triggers.isEmpty()) {
                  int size = triggers.size();
                  int index = 0;
                  StepMessage trigger;
                  float onset;
                  // Find the first trigger whose start time has been reached.
                  do {
                     if (index >= size) {
                        break triggerCheck;
                     }

                     trigger = (StepMessage)triggers.get(index);
                     onset = trigger.triggerTime;
                     index++;
                  } while (!(playbackPositionMs >= onset));

                  int currentState = state2.visualState;
                  int targetNumber = trigger.targetState;
                  int targetState = SharedHelpers.toVisualState(targetNumber);
                  // A mapped target of 0 is treated as 1 throughout.
                  if (currentState != (targetState == 0 ? 1 : targetState)) {
                     int targetState1 = SharedHelpers.toVisualState(targetNumber);
                     // The transition counts as applied when the target is 2 or the current state
                     // is not 3: for example current 3 and target 1 gives false, current 3 and
                     // target 2 gives true.
                     boolean applied = targetState1 != 0 && targetState1 == 2 || currentState != 3 ? true : isTransitionApplied;
                     StateBuilder builder = state2.toBuilder();
                     int targetState2 = SharedHelpers.toVisualState(trigger.targetState);
                     builder.setVisualState(targetState2 == 0 ? 1 : targetState2);
                     builder.setTransitionApplied(applied);
                     builder.setVisualChanged(true);
                     return builder.build();
                  }

                  // Already in the target state, so only the pending flag is cleared.
                  return clearPendingFlag(state2);
               }
            }

            // Reached when the triggers are empty or the display condition fails; a state already
            // at 3 falls through to a flag clear.
            if (state2.visualState != 3) {
               StateBuilder builder = state2.toBuilder();
               builder.setVisualState(3);
               builder.setTransitionApplied(false);
               builder.setVisualChanged(true);
               return builder.build();
            }
         }

         result = clearPendingFlag(state2);
      } else {
         result = clearPendingFlag(state2);
      }

      return result;
   }

   public static AdCtaOverlayState withFullscreen(AdCtaOverlayState state, PlayerMode playerMode) {
      AdCtaOverlayState result;
      if (!isEngaged(state)) {
         result = clearPendingFlag(state);
      } else {
         boolean fullscreen = true;
         if (playerMode != PlayerMode.FULLSCREEN) {
            fullscreen = false;
         }

         if (state.fullscreen != fullscreen) {
            StateBuilder builder = state.toBuilder();
            builder.setFullscreen(fullscreen);
            AdCtaOverlayState updated = builder.build();
            // A change in fullscreen reruns the trigger logic at the stored position, since the
            // allowed states depend on fullscreen.
            result = withTimeOffset(updated, updated.currentPositionMillis);
         } else {
            result = clearPendingFlag(state);
         }
      }

      return result;
   }

   public static AdCtaOverlayState withFlagEnabled(AdCtaOverlayState state) {
      StateBuilder builder = state.toBuilder();
      builder.setShownLogged(true);
      return builder.build();
   }

   /**
    * True only for a state not yet logged as shown, whose visual state is neither 1 nor 3, and
    * whose tracking params are not empty.
    */
   public static boolean isEligibleForPlayback(AdCtaOverlayState state) {
      int visualState = state.visualState;
      boolean result;
      if (!state.shownLogged && visualState != 1 && visualState != 3 && !state.trackingParams.isEmpty()) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   private static AdCtaOverlayState fromSlotRenderer(PlayerMode playerMode, ScreenLayout slot) {
      StateBuilder builder = AdCtaOverlayState.newBuilder();
      builder.setRenderer(Binding.of(slot));
      builder.setTrackingParams(slot.background);
      builder.setVisualStateChangeTriggers(ImmutableList.copyOf(slot.regions));
      builder.setFullscreen(playerMode == PlayerMode.FULLSCREEN);
      return builder.build();
   }

   private static AdCtaOverlayState fromAdBreakPayload(PlayerMode playerMode, AdBreakPayload breakPayload) {
      StateBuilder builder = AdCtaOverlayState.newBuilder();
      builder.setRenderer(Binding.of(breakPayload));
      builder.setTrackingParams(breakPayload.trackingParams);
      builder.setVisualStateChangeTriggers(ImmutableList.copyOf(breakPayload.visualStateChangeTriggers));
      builder.setFullscreen(playerMode == PlayerMode.FULLSCREEN);
      return builder.build();
   }

   private static AdCtaOverlayState fromDefaultPayload(PlayerMode playerMode, AnchorPayload payload) {
      StateBuilder builder = AdCtaOverlayState.newBuilder();
      builder.setRenderer(Binding.of(payload));
      builder.setTrackingParams(payload.payload);
      builder.setVisualStateChangeTriggers(DEFAULT_STEPS);
      builder.setFullscreen(playerMode == PlayerMode.FULLSCREEN);
      return builder.build();
   }

   /**
    * A new state is built only when the flag is set; otherwise the same instance is returned.
    */
   private static AdCtaOverlayState clearPendingFlag(AdCtaOverlayState state) {
      if (state.visualChanged) {
         StateBuilder builder = state.toBuilder();
         builder.setVisualChanged(false);
         state = builder.build();
      }

      return state;
   }

   /**
    * A state counts as engaged once any renderer is bound; the DEFAULT-derived states from the
    * create methods have none.
    */
   private static boolean isEngaged(AdCtaOverlayState state) {
      return state.renderer.isPresent();
   }
}
