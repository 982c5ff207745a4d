/*
 * A Consumer whose accept branches on caseId. Cases 0 and 1 filter session entries for offline
 * download. Each entry's account id is checked against seenKeys and recorded in processedKeys. A
 * new id reaches the builder in sink only if the owner's target controller approves under the
 * stored sync settings. Case 0 uses Lists and the smart-download trigger check; case 1 uses Sets
 * and the auto-offline check. Any other case forwards a visibility state to the owner's logging
 * builder, with an optional child and size taken from the logging directives.
 */
package unnamed;

import java.util.Optional;

import java.util.List;
import java.util.Set;
import java.util.function.Consumer;
import com.google.protobuf.GeneratedMessageLite;

public final class ResultCollector implements Consumer {
   /**
    * Values 0 and 1 expect the first constructor's types; any other value expects the second
    * constructor's types.
    */
   private final int caseId;
   public final Object owner;
   public final Object seenKeys;
   public final Object processedKeys;
   public final Object settings;
   public final Object sink;

   public ResultCollector(FutureCallbackHandler owner, Object seenKeys, Object processedKeys, OfflineSyncSettings settings, GeneratedMessageLite.Builder sink, int caseId) {
      this.caseId = caseId;
      this.owner = owner;
      this.seenKeys = seenKeys;
      this.processedKeys = processedKeys;
      this.settings = settings;
      this.sink = sink;
   }

   public ResultCollector(InteractionLogger2 owner, ElementInfo sink, LoggingDirectives processedKeys, SessionState seenKeys, EventContext settings, int caseId) {
      this.caseId = caseId;
      this.owner = owner;
      this.sink = sink;
      this.processedKeys = processedKeys;
      this.seenKeys = seenKeys;
      this.settings = settings;
   }

   @Override
   public final void accept(Object input) {
      int caseId = this.caseId;
      if (caseId != 0) {
         if (caseId != 1) {
            Object directives = this.processedKeys;
            VisibilityState2 state = (VisibilityState2)input;
            // With null directives, child and size both stay empty; directives without a child
            // yield the default child instance.
            Optional child = Optional.ofNullable(directives);
            if (true == child.isPresent()) {
               LoggingChild value = ((LoggingDirectives)child.get()).child;
               child = Optional.ofNullable(value == null ? LoggingChild.DEFAULT_INSTANCE : value);
            }

            Optional present = Optional.ofNullable(directives);
            Optional size = true == present.isPresent()
               ? Optional.ofNullable(Integer.valueOf(((LoggingDirectives)present.get()).size))
               : present;
            Object owner = this.owner;
            Object settings = this.settings;
            Object seenKeys = this.seenKeys;
            Object sink = this.sink;
            ((InteractionLogger2)owner).builder.log((ElementInfo)sink, child, size, (SessionState)seenKeys, state, (EventContext)settings);
         } else {
            SessionEntry entry = (SessionEntry)input;
            SessionRequest3 session = entry.session;
            // A missing session falls back to the default instance, whose account id is then
            // checked like any other.
            SessionRequest3 request = session == null ? SessionRequest3.defaultInstance : session;
            Object processedKeys = this.processedKeys;
            Object seenKeys = this.seenKeys;
            String accountId = request.accountId;
            boolean seen = ((Set)seenKeys).contains(accountId);
            // Both lookups run for every entry, so processedKeys records each account id even when
            // it was already seen. With a Set, if two entries share an account id, the second add
            // returns false and that entry is skipped.
            boolean added = ((Set)processedKeys).add(accountId);
            if (!seen && added) {
               Object settings = this.settings;
               Object owner = this.owner;
               OfflineSyncSettings syncSettings = (OfflineSyncSettings)settings;
               float ratio = syncSettings.ratio;
               boolean enabled = syncSettings.enabled;
               if (((DefaultMusicAutoOfflineController)((FutureCallbackHandler)owner).target).shouldOfflineSync(ratio, enabled)) {
                  ((GeneratedMessageLite.Builder)this.sink).addEntry(entry);
               }
            }
         }
      } else {
         SessionEntry entry = (SessionEntry)input;
         SessionRequest3 session = entry.session;
         SessionRequest3 request = session == null ? SessionRequest3.defaultInstance : session;
         Object processedKeys = this.processedKeys;
         Object seenKeys = this.seenKeys;
         String accountId = request.accountId;
         boolean seen = ((List)seenKeys).contains(accountId);
         // List.add returns true by the List contract, so repeated ids within one pass are not
         // rejected here; only ids already in seenKeys are skipped.
         boolean added = ((List)processedKeys).add(accountId);
         if (!seen && added) {
            Object settings = this.settings;
            Object owner = this.owner;
            OfflineSyncSettings syncSettings = (OfflineSyncSettings)settings;
            float ratio = syncSettings.ratio;
            boolean enabled = syncSettings.enabled;
            // canTrigger receives the ratio as its battery threshold and the enabled flag as its
            // allow-on-Wi-Fi switch.
            if (((SmartDownloadTriggerController)((FutureCallbackHandler)owner).target).canTrigger(ratio, enabled)) {
               ((GeneratedMessageLite.Builder)this.sink).addEntry(entry);
            }
         }
      }
   }

   /**
    * Every case delegates to Consumer's default andThen, so the combined consumer runs this accept
    * and then the given one.
    */
   public final Consumer andThen(Consumer consumer) {
      int caseId = this.caseId;
      consumer = (Consumer)(caseId != 0
         ? (caseId != 1 ? Consumer.super.andThen(consumer) : Consumer.super.andThen(consumer))
         : Consumer.super.andThen(consumer));
      return consumer;
   }
}
