/*
 * Keeps an ordered list of opaque byte elements: each element sits in a map under a generated key,
 * and a separate list records the order of those keys. Insertion, lookup, clearing, size and key
 * snapshots are synchronized on the store, so the list and the map change together.
 * ElementStoreProxy calls these methods and also edits the key list directly inside its own blocks
 * synchronized on the store. One listener client can be held in activeClient, and notifyChanged
 * calls it either through the Listener found behind a ListenerProxy or by passing identifier
 * -508099895 to the client.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.BaseClient;
import com.google.android.libraries.blocks.runtime.ClientCreatorProxy;
import com.google.android.libraries.blocks.runtime.Instance;
import com.google.android.libraries.blocks.runtime.InstanceProxy;

import io.grpc.Status;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.ByteString;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ElementStore extends Instance {
   public final BlockClientFactory instanceFactory;
   /**
    * Maps each generated key to its element bytes; every mutation here and in the proxy updates
    * this map and keys together under the store lock, so both hold the same set of keys.
    */
   public final Map elementsByKey;
   /**
    * Element order: position i in the store is the element whose key sits at index i of this list.
    */
   public final List keys;
   /**
    * Starts at 1 and is only ever incremented, even across clear, so a generated key is not handed
    * out twice.
    */
   private final AtomicInteger nextKey;
   /**
    * Holds the current ListenerClient or null; the proxy swaps it atomically so that the replaced
    * client can be closed.
    */
   public final AtomicReference activeClient;

   public ElementStore(BlockClientFactory instanceFactory) {
      this.instanceFactory = instanceFactory;
      this.elementsByKey = new HashMap();
      this.keys = new ArrayList();
      this.nextKey = new AtomicInteger(1);
      this.activeClient = new AtomicReference();
   }

   // Looks an element up either by its position (kind 1) or by its key.
   public final synchronized ByteString getElement(KindValue elementCallback) {
      ByteString element;
      int kind = elementCallback.b;
      // Kind 1 carries an Integer position, kind 2 a String key; any other kind takes the key path
      // with a fixed key.
      if (kind == 1) {
         int index = (Integer)elementCallback.c;
         List keys = this.keys;
         // Rejects positions outside 0..size-1; for example, index 3 on a three-element store
         // throws.
         SharedUtils.checkElementIndex(index, keys.size(), "index");
         element = (ByteString)this.elementsByKey.get(keys.get(index));
         // Forces a NullPointerException if no element is mapped under the key found at that
         // position.
         element.getClass();
      } else {
         String key;
         if (kind == 2) {
            key = (String)elementCallback.c;
         } else {
            key = "";
         }

         Map elementsByKey = this.elementsByKey;
         // A missing key is reported as a NOT_FOUND block status rather than returned as null.
         if (!elementsByKey.containsKey(key)) {
            String keyText = String.valueOf(key);
            Status status = Status.NOT_FOUND.withDescription("Element not found for key: ".concat(keyText));
            throw new BlockStatusException(status);
         }

         element = (ByteString)elementsByKey.get(key);
      }

      return element;
   }

   public final synchronized EmptyMessage clear() {
      this.keys.clear();
      this.elementsByKey.clear();
      return EmptyMessage.DEFAULT_INSTANCE;
   }

   public final synchronized LongValueMessage getSize() {
      return LongValueMessage.of(this.keys.size());
   }

   /**
    * Not synchronized, so it reads activeClient without the store lock; with no listener
    * registered it does nothing and returns the empty message.
    */
   public final EmptyMessage notifyChanged(EmptyMessage mo) {
      ListenerClient listener = (ListenerClient)this.activeClient.get();
      if (listener != null) {
         InstanceProxy proxy = listener.d();
         Listener localListener;
         if (proxy instanceof ListenerProxy) {
            localListener = ((ListenerProxy)proxy).listener;
         } else {
            localListener = null;
         }

         // Call the listener directly when it lives in this process, otherwise go through the client.
         if (localListener != null) {
            // The returned state is discarded; only the call itself matters here.
            localListener.getState();
         } else {
            // Passes the request with the identifier that ListenerProxy dispatches on, and parses
            // the reply as an empty message.
            listener.f(-508099895, mo, EmptyMessage.DEFAULT_INSTANCE.getParserForType());
         }
      }

      return EmptyMessage.DEFAULT_INSTANCE;
   }

   /**
    * Inserts at index, or appends when index is null; index may equal the size. Example: with keys
    * [k1,k2] and nextKey at 3, two items at index 1 get keys k3 and k4 and give the order
    * [k1,k3,k4,k2].
    */
   public final synchronized void insertAll(List items, Integer index) {
      if (index == null) {
         index = this.keys.size();
      }

      List keys = this.keys;
      SharedUtils.checkPositionIndex(index, keys.size());

      for(int i = 0; i < items.size(); ++i) {
         String key = "k" + this.nextKey.getAndIncrement();
         this.elementsByKey.put(key, (ByteString)items.get(i));
         keys.add(index.intValue() + i, key);
      }
   }

   /**
    * Pulls a batch of items from the block named by the ref and inserts them at idx. The native
    * handle is wrapped in an ItemListClient, which try-with-resources closes afterwards. The fetch
    * runs outside the store lock; only insertAll takes it.
    */
   public final void insertFromMovableRef(NameMessage index, Integer idx) {
      ClientCreatorProxy proxy = this.instanceFactory.proxy;
      long handle = proxy.nativeCreateFromMovableRef(proxy.a, index.blockRef);
      try (BaseClient client = new ItemListClient(handle)) {
         InstanceProxy instanceProxy = client.d();
         ItemListHolder holder;
         // When the client's instance proxy is an ItemListHolderProxy, its holder is read
         // directly; otherwise identifier 1224759830 is passed to the client, and
         // ItemListHolderProxy answers that identifier with getItems.
         if (instanceProxy instanceof ItemListHolderProxy) {
            holder = ((ItemListHolderProxy)instanceProxy).holder;
         } else {
            holder = null;
         }

         ItemBatch lists;
         if (holder != null) {
            lists = holder.getItems();
         } else {
            lists = (ItemBatch)client.f(1224759830, EmptyMessage.DEFAULT_INSTANCE, ItemBatch.DEFAULT_INSTANCE.getParserForType());
         }

         this.insertAll(lists.items, idx);
      }
   }

   /**
    * Returns the keys, in order, as a KeyList message.
    */
   public final synchronized KeyList snapshot() {
      GeneratedMessageLite.Builder builder = KeyList.defaultInstance.newBuilderForType();
      BuilderAccess.copyOnWrite(builder);
      KeyList instance = (KeyList)BuilderAccess.instance(builder);
      ProtobufList items = instance.items;
      // The builder's list may be the shared immutable default, so it is replaced by a mutable
      // copy before any keys are added.
      if (!items.isModifiable()) {
         instance.items = MessageAccess.mutableCopy(items);
      }

      MessageAccess.addAll(this.keys, instance.items);
      return (KeyList)builder.build();
   }
}
