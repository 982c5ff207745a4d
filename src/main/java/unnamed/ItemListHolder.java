/*
 * Holds a value shared with its proxy in an untyped field whose real type depends on the
 * constructor: an AtomicReference to a list of items, an InstanceSupplier read as a SecureRandom,
 * or a TrackedSource. getItems serves the list form, which ItemListHolderProxy fills and
 * ElementStore reads when pulling items. randomFloat serves the supplier form, and calling either
 * method on another form fails with ClassCastException. A static helper turns a Throwable into a
 * stack-trace message.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.Instance;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$AndroidStackInfo;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$LanguageStackTrace;

import java.security.SecureRandom;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ItemListHolder extends Instance {
   public final Object values;

   public ItemListHolder() {
      this.values = new AtomicReference();
   }

   /**
    * Serializes the OptionalPayload built from the throwable into AndroidStackInfo.stackTrace with
    * presence bit 1 set, then stores that info in the LanguageStackTrace trace field with
    * traceCase set to 2 beside it.
    */
   public static ClientErrorOuterClass$LanguageStackTrace buildStackTrace(Throwable t) {
      GeneratedMessageLite.Builder builder$LanguageStackTrace = ClientErrorOuterClass$LanguageStackTrace.DEFAULT_INSTANCE.newBuilderForType();
      GeneratedMessageLite.Builder builder$AndroidStackInfo = ClientErrorOuterClass$AndroidStackInfo.DEFAULT_INSTANCE.newBuilderForType();
      ByteString optionalPayload = ((OptionalPayload)SharedUtils.fromThrowable(t, true).build()).toByteString();
      BuilderAccess.copyOnWrite(builder$AndroidStackInfo);
      ClientErrorOuterClass$AndroidStackInfo stackInfo = (ClientErrorOuterClass$AndroidStackInfo)BuilderAccess.instance(builder$AndroidStackInfo);
      stackInfo.bitField0 |= 1;
      stackInfo.stackTrace = optionalPayload;
      BuilderAccess.copyOnWrite(builder$LanguageStackTrace);
      ClientErrorOuterClass$LanguageStackTrace stackTrace = (ClientErrorOuterClass$LanguageStackTrace)BuilderAccess.instance(builder$LanguageStackTrace);
      ClientErrorOuterClass$AndroidStackInfo info = (ClientErrorOuterClass$AndroidStackInfo)builder$AndroidStackInfo.build();
      info.getClass();
      stackTrace.trace = info;
      stackTrace.traceCase = 2;
      return (ClientErrorOuterClass$LanguageStackTrace)builder$LanguageStackTrace.build();
   }

   public final ItemBatch getItems() {
      AtomicReference reference = (AtomicReference)this.values;
      List list = (List)reference.get();
      ItemBatch items;
      // A null or empty list yields the default ItemBatch instead of a newly built empty one.
      if (list != null && !list.isEmpty()) {
         GeneratedMessageLite.Builder builder = ItemBatch.DEFAULT_INSTANCE.newBuilderForType();
         Iterable iterable = (Iterable)reference.get();
         BuilderAccess.copyOnWrite(builder);
         ItemBatch instance = (ItemBatch)BuilderAccess.instance(builder);
         ProtobufList itemList = instance.items;
         // A possibly shared immutable list is replaced by a mutable copy before the items are
         // added.
         if (!itemList.isModifiable()) {
            instance.items = MessageAccess.mutableCopy(itemList);
         }

         MessageAccess.addAll(iterable, instance.items);
         items = (ItemBatch)builder.build();
      } else {
         items = ItemBatch.DEFAULT_INSTANCE;
      }

      return items;
   }

   /**
    * Only works when the holder was built with an InstanceSupplier whose get returns a
    * SecureRandom.
    */
   public final FloatMessage randomFloat() {
      return FloatMessage.of(((SecureRandom)((InstanceSupplier)this.values).get()).nextFloat());
   }

   public ItemListHolder(Object itemList) {
      this.values = itemList;
   }

   public ItemListHolder(TrackedSource source) {
      this.values = source;
      System.identityHashCode(source);
   }
}
