/*
 * Exposes an ElementStore as a block. e parses each request's bytes into its protobuf message,
 * runs the matching store operation and returns the serialized reply. d lists the twelve
 * identifiers that e handles, while b and c accept none and always throw. A malformed request
 * becomes an IllegalArgumentException that wraps the parse error, and an unknown identifier
 * becomes an IllegalArgumentException naming it. Range removal and moves are performed here
 * directly on the store's key list, while holding the store's lock.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.List;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;

public class ElementStoreProxy extends InstanceProxy {
   public final ElementStore store;

   public ElementStoreProxy(ElementStore store) {
      this.store = store;
   }

   /**
    * No upb message wrapper is provided for this block.
    */
   @Override
   public UpbMessageWrapper a() {
      return null;
   }

   @Override
   public final ListenableFuture b(int methodId, byte[] bytes) {
      throw new IllegalArgumentException(StringUtil.surround(methodId, "No method found with identifier '", "' on block '506050093'."));
   }

   @Override
   public final void c(int methodId, long value, byte[] bytes) {
      throw new IllegalArgumentException(StringUtil.surround(methodId, "No method found with identifier '", "' on block '506050093'."));
   }

   /**
    * This list must stay in step with the branches of e; an identifier listed here without a
    * branch there would reach e's final throw.
    */
   @Override
   public final boolean d(int methodId) {
      return methodId == 2091871005 || methodId == 731353766 || methodId == 1913510699 || methodId == 26968014 || methodId == -539476858 || methodId == -799181294 || methodId == -293272641 || methodId == -130767984 || methodId == 1630746472 || methodId == -156164186 || methodId == -144244264 || methodId == -1275089337;
   }

   @Override
   public final byte[] e(int methodId, byte[] bytes) {
       try {
      // Insert at a position. Request type 1 names another block to pull items from, and type 3
      // carries the items inline. The field b is the position, where null means append. Any other
      // type inserts nothing but still replies with the empty message.
      if (methodId == 2091871005) {
         ExtensionRegistryLite emptyRegistry = ExtensionAccess.generatedRegistry();
         TypedTarget typedTarget = (TypedTarget)MessageAccess.parseFrom(TypedTarget.DEFAULT_INSTANCE, bytes, emptyRegistry);
         ElementStore elementStore = this.store;
         int item = typedTarget.type;
         if (item == 1) {
            elementStore.insertFromMovableRef((NameMessage)typedTarget.target, typedTarget.b);
         } else if (item == 3) {
            // Inline items pass through ResultMapper before insertion.
            elementStore.insertAll(SharedUtils.transform(((ItemListMessage)typedTarget.target).items, new ResultMapper(16)), typedTarget.b);
         }

         return EmptyMessage.DEFAULT_INSTANCE.toByteArray();
      } else if (methodId == 731353766) {
         ExtensionRegistryLite emptyRegistry = ExtensionAccess.generatedRegistry();
         AppendTarget appendTarget = (AppendTarget)MessageAccess.parseFrom(AppendTarget.defaultInstance, bytes, emptyRegistry);
         ElementStore elementStore = this.store;
         int i = appendTarget.kind;
         if (i == 1) {
            elementStore.insertFromMovableRef((NameMessage)appendTarget.value, (Integer)null);
         } else if (i == 3) {
            elementStore.insertAll(SharedUtils.transform(((ItemListMessage)appendTarget.value).items, new ResultMapper(16)), (Integer)null);
         }

         return EmptyMessage.DEFAULT_INSTANCE.toByteArray();
      } else if (methodId == 1913510699) {
         ExtensionRegistryLite emptyRegistry = ExtensionAccess.generatedRegistry();
         RangeSpec rangeSpec = (RangeSpec)MessageAccess.parseFrom(RangeSpec.DEFAULT_INSTANCE, bytes, emptyRegistry);
         ElementStore elementStore = this.store;
         int j = rangeSpec.maxValue;
         int stepValue;
         if ((rangeSpec.b & 2) != 0) {
            stepValue = rangeSpec.stepValue;
         } else {
            stepValue = 1;
         }

         boolean positive;
         if (stepValue > 0) {
            positive = true;
         } else {
            positive = false;
         }

         // A zero or negative count is rejected before the store is touched.
         SharedUtils.checkArgument(positive, "size has to be a positive integer.");
         synchronized(elementStore) {
            List keys = elementStore.keys;
            // Requires start <= start+count <= size; with size 5, start 3 and count 2 pass, but
            // start 3 and count 3 throw.
            SharedUtils.checkPositionIndexes(j, j + stepValue, keys.size());

            // Removing at the same position repeatedly works because later keys shift down: from
            // [k1..k5], start 1 with count 2 removes k2 and then k3, and drops their map entries
            // too.
            for(int i = 0; i < stepValue; ++i) {
               String key = (String)keys.remove(j);
               elementStore.elementsByKey.remove(key);
            }

            return EmptyMessage.DEFAULT_INSTANCE.toByteArray();
         }
      } else if (methodId == 26968014) {
         ExtensionRegistryLite emptyRegistry = ExtensionAccess.generatedRegistry();
         OriginPoint item2 = (OriginPoint)MessageAccess.parseFrom(OriginPoint.DEFAULT_INSTANCE, bytes, emptyRegistry);
         ElementStore elementStore = this.store;
         int originX = item2.originX;
         int originY = item2.originY;
         synchronized(elementStore) {
            List keys = elementStore.keys;
            // Both indexes are checked against the size before removal. After removal the list is
            // one shorter, so originY = size-1 becomes an append. Example: [a,b,c] with x 0 and y
            // 2 gives [b,c,a].
            SharedUtils.checkElementIndex(originX, keys.size(), "index");
            SharedUtils.checkElementIndex(originY, keys.size(), "index");
            keys.add(originY, (String)keys.remove(originX));
            return EmptyMessage.DEFAULT_INSTANCE.toByteArray();
         }
      } else if (methodId == -539476858) {
         // Clear, size and snapshot take no input; the request is parsed only to validate its
         // bytes.
         ExtensionRegistryLite emptyRegistry = ExtensionAccess.generatedRegistry();
         EmptyMessage request = (EmptyMessage)MessageAccess.parseFrom(EmptyMessage.DEFAULT_INSTANCE, bytes, emptyRegistry);
         return this.store.clear().toByteArray();
      } else if (methodId == -799181294) {
         ExtensionRegistryLite emptyRegistry = ExtensionAccess.generatedRegistry();
         EmptyMessage request = (EmptyMessage)MessageAccess.parseFrom(EmptyMessage.DEFAULT_INSTANCE, bytes, emptyRegistry);
         return this.store.getSize().toByteArray();
      } else if (methodId == -293272641) {
         ExtensionRegistryLite emptyRegistry = ExtensionAccess.generatedRegistry();
         EmptyMessage request = (EmptyMessage)MessageAccess.parseFrom(EmptyMessage.DEFAULT_INSTANCE, bytes, emptyRegistry);
         return this.store.snapshot().toByteArray();
      } else if (methodId == -130767984) {
         ExtensionRegistryLite emptyRegistry = ExtensionAccess.generatedRegistry();
         KindValue kindValue = (KindValue)MessageAccess.parseFrom(KindValue.DEFAULT_INSTANCE, bytes, emptyRegistry);
         ElementStore elementStore = this.store;
         ElementPayload result;
         try {
            ByteString element = elementStore.getElement(kindValue);
            ExtensionRegistryLite elementRegistry = ExtensionAccess.generatedRegistry();
            result = (ElementPayload)MessageAccess.parseFrom(ElementPayload.DEFAULT_INSTANCE, element, elementRegistry);
         } catch (InvalidProtocolBufferException e) {
            // An element that cannot be parsed is reported as the default payload.
            result = ElementPayload.DEFAULT_INSTANCE;
         }

         return result.toByteArray();
      } else if (methodId == 1630746472) {
         ExtensionRegistryLite emptyRegistry = ExtensionAccess.generatedRegistry();
         KindValue request = (KindValue)MessageAccess.parseFrom(KindValue.DEFAULT_INSTANCE, bytes, emptyRegistry);
         ElementStore elementStore = this.store;
         GeneratedMessageLite.Builder builder = SizedData.DEFAULT_INSTANCE.newBuilderForType();
         ByteString element = elementStore.getElement(request);
         BuilderAccess.copyOnWrite(builder);
         SizedData instance = (SizedData)BuilderAccess.instance(builder);
         element.getClass();
         instance.b |= 1;
         instance.data = element;
         return ((SizedData)builder.build()).toByteArray();
      } else if (methodId == -156164186) {
         ExtensionRegistryLite emptyRegistry = ExtensionAccess.generatedRegistry();
         EmptyMessage request = (EmptyMessage)MessageAccess.parseFrom(EmptyMessage.DEFAULT_INSTANCE, bytes, emptyRegistry);
         return this.store.notifyChanged(request).toByteArray();
      } else if (methodId == -144244264) {
         ExtensionRegistryLite emptyRegistry = ExtensionAccess.generatedRegistry();
         LabelHolder onListener = (LabelHolder)MessageAccess.parseFrom(LabelHolder.defaultInstance, bytes, emptyRegistry);
         ElementStore item3 = this.store;
         IndexedClientCreator item4 = new IndexedClientCreator(9);
         BlockRef value = onListener.listenerRef;
         BlockRef ref = value == null ? BlockRef.defaultInstance : value;
         ListenerClient listenerClient = (ListenerClient)item3.instanceFactory.create(item4, ref);
         ListenerClient previousClient = (ListenerClient)item3.activeClient.getAndSet(listenerClient);
         if (previousClient != null) {
            previousClient.close();
         }
         boolean empty;
         // Emptiness is read under the store lock. A non-empty store notifies the new listener
         // once, right away, for the elements already present; an empty one just replies with the
         // empty message.
         synchronized(item3) {
            empty = item3.keys.isEmpty();
         }

         return (!empty ? item3.notifyChanged(EmptyMessage.DEFAULT_INSTANCE) : EmptyMessage.DEFAULT_INSTANCE).toByteArray();
      } else if (methodId == -1275089337) {
         ExtensionRegistryLite emptyRegistry = ExtensionAccess.generatedRegistry();
         EmptyMessage emptyMessage = EmptyMessage.DEFAULT_INSTANCE;
         EmptyMessage request = (EmptyMessage)MessageAccess.parseFrom(emptyMessage, bytes, emptyRegistry);
         ListenerClient listenerClient = (ListenerClient)this.store.activeClient.getAndSet((Object)null);
         if (listenerClient != null) {
            listenerClient.close();
         }

         return emptyMessage.toByteArray();
      } else {
         throw new IllegalArgumentException(StringUtil.surround(methodId, "No method found with identifier '", "' on block '506050093'."));
      }
       } catch (InvalidProtocolBufferException e) {
           throw new IllegalArgumentException(e);
       }
   }
}
