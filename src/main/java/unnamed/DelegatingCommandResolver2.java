/*
 * Dispatches an asynchronous command to one of two targets, chosen by the caseId given at
 * construction. A non-zero caseId forwards the command unchanged to an attestation handler. Zero
 * means the target is a video metadata controller. In that case the command's attestation
 * extension is unwrapped to find a nested command, and if that command carries a payload extension
 * it becomes a playback start descriptor for an update request. The request's future is watched on
 * the controller's executor by an error handler and by a success callback bound to the controller.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;
import java.util.Objects;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class DelegatingCommandResolver2 implements CommandHandler2 {
   /**
    * Selects the branch in execute and so fixes the runtime type that target must have; a mismatch
    * makes the cast in execute throw ClassCastException.
    */
   private final int caseId;
   private final Object target;

   /**
    * Pairs with caseId 0 in execute; the controller is stored without a null check.
    */
   public DelegatingCommandResolver2(UpdateVideoMetadataController controller, int caseId) {
      this.caseId = caseId;
      this.target = controller;
   }

   /**
    * Pairs with any non-zero caseId; a null handler fails here rather than later, in execute.
    */
   public DelegatingCommandResolver2(AttestationHandler handler, int caseId) {
      this.caseId = caseId;
      this.target = Objects.requireNonNull(handler);
   }

   @Override
   public final void prepare(CommandProto command) {
      throw null;
   }

   @Override
   public final boolean isAsync() {
      return true;
   }

   @Override
   public final void execute(CommandProto command, Map map) {
      if (caseId != 0) {
         // getClass() acts as a null check, so a null command throws NullPointerException here.
         command.getClass();
         ((AttestationHandler) this.target).execute(command, null);
      } else {
         command.getClass();
         GeneratedMessageLite.GeneratedExtension extensionKey = ProtoAttestation.extension;
         GeneratedMessageLite.GeneratedExtension extensionInfo = ExtensionAccess.checkIsLite(extensionKey);
         ExtensionAccess.verifyExtensionContainingType(command, extensionInfo);
         // A command without the attestation extension is ignored, with no error and no callback.
         if (ExtensionAccess.hasField(command, extensionInfo)) {
            GeneratedMessageLite.GeneratedExtension extensionInfo2 = ExtensionAccess.checkIsLite(extensionKey);
            ExtensionAccess.verifyExtensionContainingType(command, extensionInfo2);
            Object value = ExtensionAccess.getField(command, extensionInfo2);
            Object attestationValue;
            // A null field value falls back to the extension's default message before the cast
            // below.
            if (value == null) {
               attestationValue = extensionInfo2.getDefaultValue();
            } else {
               attestationValue = ExtensionAccess.fromFieldSetType(extensionInfo2, value);
            }
            attestationValue.getClass();
            ProtoAttestation attestation = (ProtoAttestation) attestationValue;
            // The nested command is read only when bit value 2 of bitField is set; otherwise the
            // attestation is ignored.
            if ((attestation.bitField & 2) != 0) {
               CommandProto rendererAttestation = attestation.command;
               // An unset nested message reads as null, so the default CommandProto instance is
               // used and the extension check below runs on a non-null message.
               if (rendererAttestation == null) {
                  rendererAttestation = CommandProto.DEFAULT_INSTANCE;
               }
               rendererAttestation.getClass();
               GeneratedMessageLite.GeneratedExtension payloadExtension = ExtensionAccess.checkIsLite(PayloadProto.payloadExtension);
               ExtensionAccess.verifyExtensionContainingType(rendererAttestation, payloadExtension);
               // The metadata update starts only when the nested command carries the payload
               // extension.
               if (ExtensionAccess.hasField(rendererAttestation, payloadExtension)) {
                  PlaybackStartDescriptorBuilder descriptorBuilder = new PlaybackStartDescriptorBuilder();
                  descriptorBuilder.descriptorProto = rendererAttestation;
                  PlaybackStartDescriptor descriptor = descriptorBuilder.build();
                  Object target = this.target;
                  UpdateVideoMetadataController controller = (UpdateVideoMetadataController) target;
                  // The descriptor is sent with a null second argument; the outcome is handled by
                  // the callbacks registered below, which run on the controller's executor.
                  ListenableFuture future = controller.settings.requestUpdate(descriptor, null);
                  ErrorHandler errorHandler = new ErrorHandler(9);
                  SwitchConsumer5 successHandler = new SwitchConsumer5(target, 7);
                  FutureCallbacks.addCallback(future, controller.executor, errorHandler, successHandler, null);
               }
            }
         }
      }
   }
}
