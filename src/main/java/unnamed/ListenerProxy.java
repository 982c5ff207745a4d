/*
 * Exposes a Listener as block 505726614 with a single method, which parses an empty request, calls
 * getState and returns the serialized result. ElementStore.notifyChanged reaches this method by
 * identifier through its client, unless it finds this proxy behind the client and calls the
 * listener directly. Parse errors and unknown identifiers become IllegalArgumentException.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ListenerProxy extends InstanceProxy {
   public final Listener listener;

   public ListenerProxy(Listener listener) {
      this.listener = listener;
   }

   @Override
   public final UpbMessageWrapper a() {
      return null;
   }

   @Override
   public final ListenableFuture b(int methodId, byte[] bytes) {
      throw new IllegalArgumentException(StringUtil.surround(methodId, "No method found with identifier '", "' on block '505726614'."));
   }

   @Override
   public final void c(int methodId, long value, byte[] bytes) {
      throw new IllegalArgumentException(StringUtil.surround(methodId, "No method found with identifier '", "' on block '505726614'."));
   }

   @Override
   public final boolean d(int methodId) {
      return methodId == -508099895;
   }

   @Override
   public final byte[] e(int methodId, byte[] bytes) {
       try {
      // The request carries no data; parsing only validates the bytes before getState runs.
      if (methodId == -508099895) {
         ExtensionRegistryLite emptyRegistry = ExtensionAccess.generatedRegistry();
         EmptyMessage request = (EmptyMessage)MessageAccess.parseFrom(EmptyMessage.DEFAULT_INSTANCE, bytes, emptyRegistry);
         return this.listener.getState().toByteArray();
      } else {
         throw new IllegalArgumentException(StringUtil.surround(methodId, "No method found with identifier '", "' on block '505726614'."));
      }
       } catch (InvalidProtocolBufferException e) {
           throw new IllegalArgumentException(e);
       }
   }
}
