/*
 * Routes clicks from many screens through one listener. The constructor fixes a dispatch number
 * and a target object, and onClick casts the target to the type that number expects and runs that
 * screen's action. Most branches first log a generic-click interaction for a visual element, then
 * open a dialog or activity, update a controller, or dismiss a dialog. Each branch casts without
 * checking, so a number paired with a target of the wrong type fails with a ClassCastException
 * only when the view is clicked. Numbers 0 to 19 have their own branches, and any other value
 * falls through to the TV sign-in branch.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.android.libraries.youtube.mdx.manualpairing.PairWithTvActivity;
import com.google.android.libraries.youtube.mdx.tvsignin.TvSignInActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.fragment.app.DialogFragment;

public final class ActionClickListener4 implements View.OnClickListener {
   /**
    * Picks the branch in onClick. It is fixed at construction, so one instance always performs the
    * same action.
    */
   private final int dispatchId;

   /**
    * Object the chosen branch casts and acts on. Its runtime type must be the one the dispatch
    * number expects, for example DeviceListController for 3 or TvPairingController for 4 to 8.
    */
   public final Object target;

   public ActionClickListener4(Object target, int dispatchId) {
      this.dispatchId = dispatchId;
      this.target = target;
   }

   // Selects which click action runs for the shared target object.
   @Override
   public final void onClick(View view) {
      switch(dispatchId) {
      // Opens the system app-details settings screen for this app, then dismisses the dialog. The
      // Pair2 state's context is cast both to Fragment and to DialogFragment, so it must be a
      // dialog fragment.
      case 0: {
         Pair2 state = (Pair2)target;
         Fragment fragment = (Fragment)state.context;
         Context context = fragment.requireContext();
         Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
         // The package URI carries this app's own package name, so the settings screen opens on
         // this app's entry.
         intent.setData(Uri.fromParts("package", context.getPackageName(), null));
         intent.addFlags(268435456);
         RunnableWrapper.startActivity(fragment.requireContext(), intent);
         // Dismissal comes last because requireContext above throws if the fragment is no longer
         // attached.
         DialogFragment dialog = (DialogFragment)state.context;
         dialog.dismiss();
         break;
      }
      case 1: {
         // Toggles the live chat view. An open chat UI is simply closed; otherwise an optional
         // forwarder is notified, the saved text and selection are restored, the footer divider's
         // visibility is changed and the layout is refreshed.
         final CollapsedTextView textView = (CollapsedTextView)target;
         LiveChatUi chatUi = textView.liveChatUi;
         if (chatUi.isOpen()) {
            chatUi.close();
         } else {
            EventForwarder2 forwarder = textView.eventForwarder;
            // The forwarder may be absent; the restore still runs when it is null.
            if (forwarder != null) {
               forwarder.forward();
            }

            textView.textRestorer.restore(textView.savedText, textView.savedSelection, false);
            textView.getFooterDivider().setVisibility(4);
            textView.updateLayout();
         }
         break;
      }
      case 2: {
         // Only dismisses the dialog held in the shared Pair2 state, with no interaction logged.
         Pair2 state = (Pair2)target;
         DialogFragment dialog = (DialogFragment)state.context;
         dialog.dismiss();
         break;
      }
      case 3: {
         // Remove button on a paired-device row. The clicked view's tag must hold a
         // CloudPairedDevice, which DeviceListAdapter.onBindViewHolder sets on each row's remove
         // button, so this branch only works on those buttons.
         DeviceListController controller = (DeviceListController)target;
         InteractionLoggingGestureType gesture = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK;
         VisualElementWrapper element = new VisualElementWrapper(VeTypeRegistry.createVeType(27858));
         LayersInteractionLogger logger = controller.logger;
         logger.logInteraction(gesture, element, null);
         CloudPairedDevice device = (CloudPairedDevice)view.getTag();
         ConfirmRemoveDialog dialog = new ConfirmRemoveDialog();
         // The dialog's listener forwards back to this controller, so the confirmation result
         // reaches the list controller.
         EventForwarder2 forwarder = new EventForwarder2(controller, null);
         dialog.listener = forwarder;
         // The device id and screen name travel as fragment arguments, so ConfirmRemoveDialog can
         // rebuild its message from them when it is recreated.
         Bundle arguments = new Bundle();
         String deviceId = device.getScreenId().value;
         arguments.putString("deviceId", deviceId);
         String screenName = device.getScreenName();
         arguments.putString("screenName", screenName);
         Fragment fragment = controller.fragment;
         // The target fragment links the dialog to the list fragment.
         // FragmentDialogObserver.onCreate sets it again for a dialog restored under the same tag.
         dialog.setTargetFragment(fragment, 0);
         dialog.setArguments(arguments);
         // The tag "confirmRemoveDialog" must match the one FragmentDialogObserver looks up.
         dialog.h(fragment.getActivity().getSupportFragmentManager(), "confirmRemoveDialog");
         break;
      }
      case 4: {
         // Device row in the TV pairing list. An unselected device logs a select click and goes
         // through the permission gate first. A selected device logs a different element and
         // disconnects the router instead.
         DeviceId device = (DeviceId)view.getTag();
         boolean selected = device.isSelected();
         if (!selected) {
            final TvPairingController controller = (TvPairingController)target;
            InteractionLoggingGestureType gesture = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK;
            VisualElementWrapper element = new VisualElementWrapper(VeTypeRegistry.createVeType(27847));
            LayersInteractionLogger logger = controller.interactionLogger;
            logger.logInteraction(gesture, element, null);
            // The task wraps the target and the device, so the selection can still run later if
            // the gate has to request permission first.
            QueueUpdateTask task = new QueueUpdateTask(this.target, device, 1);
            boolean requested = controller.permissionGate.requestIfNeeded(false, task);
            // A false result means no request was started, so the device is selected at once;
            // otherwise this click does nothing more.
            if (!requested) {
               controller.selectDevice(device);
               break;
            }
         } else {
            final TvPairingController controller = (TvPairingController)target;
            InteractionLoggingGestureType gesture = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK;
            VisualElementWrapper element = new VisualElementWrapper(VeTypeRegistry.createVeType(27848));
            LayersInteractionLogger logger = controller.interactionLogger;
            logger.logInteraction(gesture, element, null);
            controller.router.disconnect();
            break;
         }
         break;
      }
      case 5: {
         // Wi-Fi button. When the controller reports no Wi-Fi, it opens the system Wi-Fi settings.
         // When on Wi-Fi, it logs a different element and refreshes the device list.
         TvPairingController controller = (TvPairingController)target;
         boolean onWifi = controller.onWifi;
         if (!onWifi) {
            InteractionLoggingGestureType gesture = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK;
            VisualElementWrapper element = new VisualElementWrapper(VeTypeRegistry.createVeType(27851));
            LayersInteractionLogger logger = controller.interactionLogger;
            logger.logInteraction(gesture, element, null);
            Intent intent = new Intent("android.settings.WIFI_SETTINGS");
            // The settings screen is launched from the controller's fragment activity, not from
            // the clicked view's context.
            controller.context.getActivity().startActivity(intent);
         } else {
            InteractionLoggingGestureType gesture = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK;
            VisualElementWrapper element = new VisualElementWrapper(VeTypeRegistry.createVeType(27852));
            LayersInteractionLogger logger = controller.interactionLogger;
            logger.logInteraction(gesture, element, null);
            controller.refreshDevices();
         }
         break;
      }
      case 6: {
         // Opens the manual pairing flow, passing 1 where branch 7 passes 2. Nothing launches when
         // the host activity is not a PairWithTvActivity, though the click is still logged.
         TvPairingController controller = (TvPairingController)target;
         InteractionLoggingGestureType gesture = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK;
         VisualElementWrapper element = new VisualElementWrapper(VeTypeRegistry.createVeType(27849));
         LayersInteractionLogger logger = controller.interactionLogger;
         logger.logInteraction(gesture, element, null);
         FragmentActivity activity = controller.context.getActivity();
         if (activity instanceof PairWithTvActivity) {
            PairWithTvActivity pairActivity = (PairWithTvActivity)activity;
            SpanUtils.launchActivity(pairActivity, PairWithTvActivity.class, 1, null);
         }
         break;
      }
      case 7: {
         // Same as branch 6 but passes 2 and logs its own element.
         TvPairingController controller = (TvPairingController)target;
         InteractionLoggingGestureType gesture = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK;
         VisualElementWrapper element = new VisualElementWrapper(VeTypeRegistry.createVeType(27853));
         LayersInteractionLogger logger = controller.interactionLogger;
         logger.logInteraction(gesture, element, null);
         FragmentActivity activity = controller.context.getActivity();
         if (activity instanceof PairWithTvActivity) {
            PairWithTvActivity pairActivity = (PairWithTvActivity)activity;
            SpanUtils.launchActivity(pairActivity, PairWithTvActivity.class, 2, null);
         }
         break;
      }
      case 8: {
         // Refresh-only button. It logs the same element as the on-Wi-Fi case of branch 5, then
         // reloads the devices.
         TvPairingController controller = (TvPairingController)target;
         InteractionLoggingGestureType gesture = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK;
         VisualElementWrapper element = new VisualElementWrapper(VeTypeRegistry.createVeType(27852));
         LayersInteractionLogger logger = controller.interactionLogger;
         logger.logInteraction(gesture, element, null);
         controller.refreshDevices();
         break;
      }
      case 9: {
         // Start-pairing prompt. It logs, then asks the permission gate with a deferred action
         // wrapping the target, and starts pairing directly only when the gate reports no request
         // was needed.
         final PairingPromptController controller = (PairingPromptController)target;
         InteractionLoggingGestureType gesture = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK;
         VisualElementWrapper element = new VisualElementWrapper(VeTypeRegistry.createVeType(27855));
         LayersInteractionLogger logger = controller.interactionLogger;
         logger.logInteraction(gesture, element, null);
         DeferredAction action = new DeferredAction(this.target, 1);
         boolean requested = controller.permissionGate.requestIfNeeded(false, action);
         if (!requested) {
            controller.startPairing();
            break;
         }
         break;
      }
      case 10: {
         // Cancels the pending pairing after logging the click.
         PairingPromptController controller = (PairingPromptController)target;
         InteractionLoggingGestureType gesture = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK;
         VisualElementWrapper element = new VisualElementWrapper(VeTypeRegistry.createVeType(27856));
         LayersInteractionLogger logger = controller.interactionLogger;
         logger.logInteraction(gesture, element, null);
         controller.cancelPairing();
         break;
      }
      case 11: {
         // Help link. It stores a fresh VIEW intent on the link controller, points it at the help
         // URI and starts it. After that, it logs a click on the session's help element.
         final HelpLinkController linkController = (HelpLinkController)target;
         Intent intent = new Intent("android.intent.action.VIEW");
         linkController.intent = intent;
         linkController.intent.setData(SupportLinks.helpUri);
         Intent viewIntent = linkController.intent;
         SpanUtils.startActivity(linkController.context, viewIntent);
         // Logging follows the launch, so it runs only if the launch call returns normally.
         SessionController state = linkController.controller.state;
         LoggableElement element = state.helpLinkElement;
         VeTypeRegistry.createVeType(55768);
         state.logClick(element);
         break;
      }
      case 12: {
         // Settings link. It does nothing when feature flags are absent. Otherwise the intent
         // variant depends on both flag checks passing; for example, an enabled but not launched
         // feature gives false.
         SettingsLinkController linkController = (SettingsLinkController)target;
         FeatureFlags flags = linkController.featureFlags;
         if (flags != null) {
            boolean enabled;
            if (flags.isFeatureEnabled() && flags.isLaunched()) {
               enabled = true;
            } else {
               enabled = false;
            }

            Context context = linkController.context;
            DevicePickerController controller = linkController.controller;
            Intent intent = SpanUtils.createIntent(context, enabled);
            controller.skipNextDismiss = true;
            SpanUtils.startActivity(context, intent);
            SessionController state = controller.state;
            LoggableElement element = state.linkElement;
            VeTypeRegistry.createVeType(82853);
            state.logClick(element);
         }
         break;
      }
      case 13: {
         // Hands the click to the forwarder's callback with no logging of its own.
         ClickForwarder forwarder = (ClickForwarder)target;
         forwarder.callback.handleClick();
         break;
      }
      case 14: {
         // Close control of the device picker. It logs the close element, then restarts the
         // display timer.
         final DevicePickerDialogFragment pickerFragment = (DevicePickerDialogFragment)target;
         SessionController state = pickerFragment.controller.state;
         LoggableElement element = state.closeElement;
         VeTypeRegistry.createVeType(210364);
         state.logClick(element);
         pickerFragment.displayTimer.restart();
         break;
      }
      case 15: {
         // Overflow control. It logs, resets the presenter and dismisses the overflow menu for the
         // fragment's activity, and reapplies the theme only outside mobile mode.
         DevicePickerDialogFragment pickerFragment = (DevicePickerDialogFragment)target;
         DevicePickerController controller = pickerFragment.controller;
         SessionController state = controller.state;
         LoggableElement element = state.overflowElement;
         VeTypeRegistry.createVeType(210363);
         state.logClick(element);
         controller.presenter.reset();
         pickerFragment.controller.dismissOverflowMenu(pickerFragment.getActivity());
         boolean mobileMode = pickerFragment.controller.isMobileMode();
         if (!mobileMode) {
            pickerFragment.themeHelper.apply(pickerFragment.themeLoader);
         }
         break;
      }
      case 16: {
         // Opens the smart remote by passing the enum ordinal of LISTENING, while branch 17 passes
         // NOT_LISTENING_WITH_DPAD. Reordering ListeningMode changes the number both branches
         // send.
         final PlaybackButtonsController buttons = (PlaybackButtonsController)target;
         DevicePickerController controller = buttons.controller;
         SessionController state = controller.state;
         LoggableElement element = state.listeningRemoteElement;
         VeTypeRegistry.createVeType(78759);
         state.logClick(element);
         ListeningMode mode = ListeningMode.LISTENING;
         int ordinal = mode.ordinal();
         buttons.launchSmartRemote(buttons.context, ordinal);
         break;
      }
      case 17: {
         PlaybackButtonsController buttons = (PlaybackButtonsController)target;
         SessionController state = buttons.controller.state;
         LoggableElement element = state.dpadRemoteElement;
         VeTypeRegistry.createVeType(78760);
         state.logClick(element);
         ListeningMode mode = ListeningMode.NOT_LISTENING_WITH_DPAD;
         int ordinal = mode.ordinal();
         buttons.launchSmartRemote(buttons.context, ordinal);
         break;
      }
      case 18: {
         // Cancel row. It logs and disables the presenter. It dismisses the picker with code 2
         // only when the row's root view, used as a Context, resolves to a FragmentActivity.
         ActionRowViewHolder2 row = (ActionRowViewHolder2)target;
         DevicePickerController controller = (DevicePickerController)row.adapterHolder;
         SessionController state = controller.state;
         LoggableElement element = state.cancelElement;
         VeTypeRegistry.createVeType(12927);
         state.logClick(element);
         controller.presenter.setEnabled(false);
         Object host = AndroidUtils.forContext((Context)row.rootView).findActivity();
         FragmentActivity activity = null;
         if (host instanceof FragmentActivity) {
            activity = (FragmentActivity)host;
         }

         if (activity != null) {
            controller.dismissDialog(activity, 2);
         }
         break;
      }
      case 19: {
         // Reference item. It does nothing while the route state is restricted. Otherwise it
         // notifies the removal listener, logs only when both the logger and the element are
         // present, and dismisses with code 3.
         ReferenceItemPresenter itemPresenter = (ReferenceItemPresenter)target;
         DevicePickerController controller = itemPresenter.host;
         boolean restricted = StreamingUtils.isRestricted(controller.routeState);
         if (!restricted) {
            controller.removalListener.onRemoved();
            SessionController state = controller.state;
            LayersInteractionLogger logger = state.interactionLogger;
            if (logger != null) {
               LoggableElement element = state.referenceElement;
               if (element != null) {
                  InteractionLoggingGestureType gesture = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK;
                  logger.logInteraction(gesture, element, null);
               }
            }

            FragmentActivity activity = (FragmentActivity)itemPresenter.context;
            controller.dismissDialog(activity, 3);
         }
         break;
      }
      default: {
         // Any dispatch number above 19 lands here. The TV sign-in action logs the click, then
         // finishes the host activity, which must be a TvSignInActivity.
         TvSignInController controller = (TvSignInController)target;
         InteractionLoggingGestureType gesture = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK;
         VisualElementWrapper element = new VisualElementWrapper(VeTypeRegistry.createVeType(36380));
         LayersInteractionLogger logger = controller.interactionLogger;
         logger.logInteraction(gesture, element, null);
         Fragment fragment = controller.fragment;
         TvSignInActivity activity = (TvSignInActivity)fragment.getActivity();
         activity.finish();
      }
      }

   }

   // Overload taking an unused marker parameter.
   public ActionClickListener4(Object target, int dispatchId, byte[] marker) {
      // Sets the same two fields as the two-argument constructor, so both forms build an identical
      // listener.
      this.dispatchId = dispatchId;
      this.target = target;
   }
}
