/*
 * Exposes an ItemListHolder as block 512985100 with two methods. One stores the items of an
 * ItemListBox in the holder, and the other returns them as an ItemBatch; the second identifier is
 * the one ElementStore.insertFromMovableRef passes to its client when no local holder is found.
 * Both cast the holder's value to AtomicReference, so they need a holder built with the default
 * constructor. Parse errors and unknown identifiers become IllegalArgumentException, and b and c
 * accept no method.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

public class ItemListHolderProxy extends InstanceProxy {
   public final ItemListHolder holder;

   public ItemListHolderProxy(ItemListHolder holder) {
      this.holder = holder;
   }

   @Override
   public UpbMessageWrapper a() {
      return null;
   }

   @Override
   public final ListenableFuture b(int methodId, byte[] bytes) {
      throw new IllegalArgumentException(StringUtil.surround(methodId, "No method found with identifier '", "' on block '512985100'."));
   }

   @Override
   public final void c(int methodId, long value, byte[] bytes) {
      throw new IllegalArgumentException(StringUtil.surround(methodId, "No method found with identifier '", "' on block '512985100'."));
   }

   @Override
   public final boolean d(int methodId) {
      return methodId == -556871116 || methodId == 1224759830;
   }

   @Override
   public final byte[] e(int methodId, byte[] bytes) {
       try {
      if (methodId == -556871116) {
         ExtensionRegistryLite emptyRegistry = ExtensionAccess.generatedRegistry();
         ItemListBox box = (ItemListBox)MessageAccess.parseFrom(ItemListBox.DEFAULT_INSTANCE, bytes, emptyRegistry);
         ItemListHolder itemListHolder = this.holder;
         // The received list replaces the previous one as a whole; getItems later copies it into a
         // fresh ItemBatch.
         ProtobufList items = box.items;
         ((AtomicReference)itemListHolder.values).set(items);
         return EmptyMessage.DEFAULT_INSTANCE.toByteArray();
      } else if (methodId == 1224759830) {
         ExtensionRegistryLite emptyRegistry = ExtensionAccess.generatedRegistry();
         EmptyMessage request = (EmptyMessage)MessageAccess.parseFrom(EmptyMessage.DEFAULT_INSTANCE, bytes, emptyRegistry);
         return this.holder.getItems().toByteArray();
      } else {
         throw new IllegalArgumentException(StringUtil.surround(methodId, "No method found with identifier '", "' on block '512985100'."));
      }
       } catch (InvalidProtocolBufferException e) {
           throw new IllegalArgumentException(e);
       }
   }
}
