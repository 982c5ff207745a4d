/*
 * Exposes a SignalingInstance as block 859775155. e parses each request and does one of three
 * things: forwards a BoolMessage to sendSignal, replaces the stored SignalState, or returns the
 * current SignalState. b and c accept no method, and parse errors and unknown identifiers become
 * IllegalArgumentException.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

public final class SignalingInstanceProxy extends InstanceProxy {
   public final SignalingInstance instance;

   public SignalingInstanceProxy(SignalingInstance instance) {
      this.instance = instance;
   }

   @Override
   public final UpbMessageWrapper a() {
      return null;
   }

   @Override
   public final ListenableFuture b(int methodId, byte[] bytes) {
      throw new IllegalArgumentException(StringUtil.surround(methodId, "No method found with identifier '", "' on block '859775155'."));
   }

   @Override
   public final void c(int methodId, long value, byte[] bytes) {
      throw new IllegalArgumentException(StringUtil.surround(methodId, "No method found with identifier '", "' on block '859775155'."));
   }

   @Override
   public final boolean d(int methodId) {
      return methodId == 1634051569 || methodId == 108255250 || methodId == -1821780535 || methodId == 1630506824;
   }

   @Override
   public final byte[] e(int methodId, byte[] bytes) {
       try {
      // Forwards the parsed boolean to sendSignal and replies with the empty message it returns.
      if (methodId == 1634051569) {
         ExtensionRegistryLite emptyRegistry = ExtensionAccess.generatedRegistry();
         BoolMessage payload = (BoolMessage)MessageAccess.parseFrom(BoolMessage.defaultInstance, bytes, emptyRegistry);
         return this.instance.sendSignal(payload).toByteArray();
      } else if (methodId == -1821780535) {
         ExtensionRegistryLite emptyRegistry = ExtensionAccess.generatedRegistry();
         SignalState newState = (SignalState)MessageAccess.parseFrom(SignalState.DEFAULT_INSTANCE, bytes, emptyRegistry);
         SignalingInstance signalingInstance = this.instance;
         // Rejects a null state with NullPointerException before it is stored.
         newState.getClass();
         signalingInstance.state = newState;
         ProtoBase response = EmptyMessage.DEFAULT_INSTANCE;
         response.getClass();
         return response.toByteArray();
      } else if (methodId == 1630506824) {
         ExtensionRegistryLite emptyRegistry = ExtensionAccess.generatedRegistry();
         EmptyMessage request = (EmptyMessage)MessageAccess.parseFrom(EmptyMessage.DEFAULT_INSTANCE, bytes, emptyRegistry);
         SignalingInstance signalingInstance = this.instance;
         request.getClass();
         return signalingInstance.state.toByteArray();
      } else {
         throw new IllegalArgumentException(StringUtil.surround(methodId, "No method found with identifier '", "' on block '859775155'."));
      }
       } catch (InvalidProtocolBufferException e) {
           throw new IllegalArgumentException(e);
       }
   }
}
