/*
 * Node with three setups: a cache entry keyed by a CacheKey or FontKey, holding a payload plus a
 * reference count and released flag, or a node attached to a host whose payload is the list of
 * Attachments it has claimed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class NotificationHelper {
   public final Object key;
   public final Object payload;
   public int refCount;
   public boolean released;

   /**
    * attach runs twice, first only to prepare each item and then to prepare it again and claim it;
    * the node joins the host's helpers only if it is not already there.
    */
   public NotificationHelper(AttachmentHost host, List list) {
      this.payload = new ArrayList<>();
      attach(list, false);
      attach(list, true);
      if (!host.helpers.contains(this)) {
         host.helpers.add(this);
         HostValue first = host.firstValue;
         HostValue second = host.secondValue;
         verifyLast();
         int flags = host.flags;
         detachAll();
      }
      this.key = host;
   }

   /**
    * A new cache entry has no open handles and is not released; FontCloseable lowers refCount and
    * sets released later.
    */
   public NotificationHelper(CacheKey key, FontAsset payload) {
      this.key = key;
      this.payload = payload;
      this.refCount = 0;
      this.released = false;
   }

   public NotificationHelper(String payload, FontKey key) {
      this.payload = payload;
      this.key = key;
      this.released = false;
      this.refCount = 0;
   }

   public final void markReleased() {
      this.released = true;
   }

   public final int attachmentCount() {
      return ((ArrayList) this.payload).size();
   }

   public final void verifyLast() {
      ArrayList attachments = (ArrayList) this.payload;
      int last = attachments.size() - 1;
      if (last >= 0) {
         Attachment attachment = (Attachment) attachments.get(last);
         throw null;
      }
   }

   /**
    * Calls prepare on every item, and only when root is true claims each one; an item already
    * owned by another node fails with its position, such as (2/3) for the second of three.
    */
   private final void attach(List collection, boolean root) {
      int size = collection.size();
      int position;
      for (int index = 0; index < size; index = position) {
         position = index + 1;
         Attachment other = (Attachment) collection.get(index);
         other.prepare();
         if (root) {
            Object owner = other.owner;
            if (owner != null) {
               throw new IllegalStateException(other + " (" + position + "/" + size + ") is already controlled by " + owner + " but is still added to " + this);
            }

            other.owner = this;
            ((ArrayList) this.payload).add(other);
         }
      }

   }

   /**
    * Detaches the claimed items in reverse order, last claimed first.
    */
   public final void detachAll() {
      ArrayList attachments = (ArrayList) this.payload;
      for (int i = attachments.size() - 1; i >= 0; i--) {
         ((Attachment) attachments.get(i)).detach();
      }

   }

   public final void checkFirst() {
      Attachment first = (Attachment) ((ArrayList) this.payload).get(0);
   }
}
