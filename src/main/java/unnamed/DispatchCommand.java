/*
 * Handles a command carrying a RequestMessage3 extension by picking one command or dialog to run.
 * If requestType is 1, the body itself is dispatched as a command. Otherwise the container is
 * checked first for a Shorts upload request and then for an action pair. Each is used only while
 * FrequencyCapController reports its labels under cap, and its impressions are recorded
 * afterwards. If neither applies, the request's fallback command is dispatched when bit 1 of
 * requestId is set. Commands lacking the extension are ignored.
 */
package unnamed;

import java.util.Optional;

import java.util.Map;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class DispatchCommand extends CommandHandler3 {
   private final CommandRouter2 router;
   private final ActionDialogHandler loggingHelper;
   private final FrequencyCapController visibilityTracker;

   public DispatchCommand(
      CommandRouter2 router, ActionDialogHandler loggingHelper, FrequencyCapController visibilityTracker
   ) {
      super();
      this.router = router;
      this.loggingHelper = loggingHelper;
      this.visibilityTracker = visibilityTracker;
   }

   @Override
   public final void execute(CommandProto command, Map extras) {
      // getClass throws NullPointerException on a null command before any extension access.
      command.getClass();
      GeneratedMessageLite.GeneratedExtension extension = RequestMessage3.requestExtension;
      GeneratedMessageLite.GeneratedExtension checkedExtension = ExtensionAccess.checkIsLite(extension);
      ExtensionAccess.verifyExtensionContainingType(command, checkedExtension);
      if (ExtensionAccess.hasField(command, checkedExtension)) {
         extension = ExtensionAccess.checkIsLite(extension);
         ExtensionAccess.verifyExtensionContainingType(command, extension);
         Object value = ExtensionAccess.getField(command, extension);
         // An unset field yields the extension's default value, and a set one is converted from
         // its stored field-set form.
         if (value == null) {
            value = extension.getDefaultValue();
         } else {
            value = ExtensionAccess.fromFieldSetType(extension, value);
         }

         RequestMessage3 request = (RequestMessage3)value;
         // Type 1 means the body is a CommandProto that goes straight to the router, while other
         // types fall into the staged checks below.
         if (request.requestType != 1) {
            ExtensionContainer container;
            // Only type 2 carries an ExtensionContainer body, and for any other type the default
            // container is searched instead.
            if (request.requestType == 2) {
               container = (ExtensionContainer)request.requestBody;
            } else {
               container = ExtensionContainer.DEFAULT_INSTANCE;
            }

            Optional uploadRequest = UiHelpers3.getExtensionOptional(container, ShortsUploadExtensions.uploadRequestExtension);
            if (uploadRequest.isPresent()) {
               FrequencyCapController tracker = this.visibilityTracker;
               // The upload dialog is shown only while its labels are under the cap, and
               // impressions are recorded only after the dialog has been shown.
               if (tracker.isUnderCap(((ShortsUploadRequest)uploadRequest.get()).labels)) {
                  ActionDialogHandler dialogHandler = this.loggingHelper;
                  // The logger is looked up in extras by a fixed key and the expected type, then
                  // passed to showDialog as found.
                  LayersInteractionLogger logger = (LayersInteractionLogger)
                     AndroidUtils.getValueOfType(
                        extras, "com.google.android.libraries.youtube.logging.interaction_logger", LayersInteractionLogger.class
                     );
                  dialogHandler.showDialog(uploadRequest.get(), logger, null);
                  tracker = this.visibilityTracker;
                  tracker.recordImpressions(((ShortsUploadRequest)uploadRequest.get()).labels);
                  return;
               }
            }

            // The container is derived again the same way because the upload branch can fall
            // through when absent or over cap.
            if (request.requestType == 2) {
               container = (ExtensionContainer)request.requestBody;
            } else {
               container = ExtensionContainer.DEFAULT_INSTANCE;
            }

            Optional actionPair = UiHelpers3.getExtensionOptional(container, ActionPairExtension.requestExtension);
            if (actionPair.isPresent()) {
               FrequencyCapController tracker = this.visibilityTracker;
               if (tracker.isUnderCap(((ActionPair)actionPair.get()).items)) {
                  int secondFlags = ((ActionPair)actionPair.get()).bitField0;
                  CommandRouter2 pairRouter;
                  CommandProto pairCommand;
                  // Bit 2 gates the second command and bit 1 the first, and the second is
                  // dispatched before the first. For example, bitField0 = 3 runs both, second then
                  // first.
                  if ((secondFlags & 2) != 0) {
                     pairRouter = this.router;
                     pairCommand = ((ActionPair)actionPair.get()).second;
                     if (pairCommand == null) {
                        pairCommand = CommandProto.DEFAULT_INSTANCE;
                     }

                     pairRouter.dispatch(pairCommand);
                  }

                  int firstFlags = ((ActionPair)actionPair.get()).bitField0;
                  if ((firstFlags & 1) != 0) {
                     pairRouter = this.router;
                     pairCommand = ((ActionPair)actionPair.get()).first;
                     if (pairCommand == null) {
                        pairCommand = CommandProto.DEFAULT_INSTANCE;
                     }

                     pairRouter.dispatch(pairCommand);
                  }

                  tracker = this.visibilityTracker;
                  tracker.recordImpressions(((ActionPair)actionPair.get()).items);
                  return;
               }
            }

            // Reached when neither extension applied or both were over cap. If bit 1 of requestId
            // is clear, the method ends without doing anything.
            int requestFlags = request.requestId;
            if ((requestFlags & 1) != 0) {
               CommandRouter2 fallbackRouter = this.router;
               CommandProto fallbackCommand = request.requestKind;
               if (fallbackCommand == null) {
                  fallbackCommand = CommandProto.DEFAULT_INSTANCE;
               }

               fallbackRouter.dispatch(fallbackCommand);
               return;
            }
         } else {
            CommandRouter2 directRouter = this.router;
            CommandProto directCommand = (CommandProto)request.requestBody;
            directRouter.dispatch(directCommand);
         }
      }
   }
}
