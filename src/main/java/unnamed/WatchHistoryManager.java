/*
 * Keeps a watch history for each identity key. Each history is a LinkedHashMap from video id to
 * InternalHistoryItem in insertion order, and a re-added id moves to the end. recordItem filters a
 * video, adds it and trims the map to the flag-controlled maximum, all under the lock.
 * getHistoryProto reads the same maps under that lock to build a repeated-items proto, oldest
 * entry first. A maximum of zero or less turns off both recording and export.
 */
package unnamed;

import kotlin.jvm.optionals.OptionalsKt;
import io.reactivex.disposables.Disposable;
import java.util.Optional;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.kotlin.DslList;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.Internal;
import com.google.protobuf.BuilderAccess;

public final class WatchHistoryManager {
   public final ReelFlags flags;
   public final Clock5 clock;
   public final Object lock;
   private final Map historyByKey;
   public Disposable timeoutSubscription;
   public final boolean enabledByConfig;

   public WatchHistoryManager(ReelFlags flags, Clock5 clock, Optional configOpt) {
      flags.getClass();
      clock.getClass();
      configOpt.getClass();
      this.flags = flags;
      this.clock = clock;
      HistoryConfig config = (HistoryConfig)OptionalsKt.getOrNull(configOpt);
      boolean enabled;
      // An absent config and a config with enabled set to false both leave enabledByConfig false.
      if (config != null && config.enabled) {
         enabled = true;
      } else {
         enabled = false;
      }

      this.enabledByConfig = enabled;
      this.lock = new Object();
      this.historyByKey = (Map)(new LinkedHashMap());
   }

   public static final String getDisplayName(Identity identity) {
      String name;
      // A null or anonymous identity maps to the shared key "ANONYMOUS"; any other identity uses
      // its id as the key.
      if (identity != null && !identity.isAnonymous()) {
         name = identity.getId();
         if (name.length() == 0) {
            name = identity.getId();
         }
      } else {
         name = "ANONYMOUS";
      }

      return name;
   }

   public static final void addWatchedItem(LinkedHashMap map, NamedRecord record) {
      // Bit 1 of record.b marks the command as present; a missing command falls back to the
      // default instance before the video reference is extracted.
      if ((record.b & 1) != 0) {
         CommandProto command = record.command;
         CommandProto resolved;
         if (command == null) {
            resolved = CommandProto.DEFAULT_INSTANCE;
         } else {
            resolved = command;
         }

         VideoReference ref = ElementsUtil2.getCommandFromMessage(resolved);
         if (ref != null) {
            CharSequence videoIdChars = ref.videoId;
            videoIdChars.getClass();
            // Empty video ids are skipped. Unlike recordItem, this path neither locks nor trims
            // the map it is given.
            if (videoIdChars.length() > 0) {
               String videoId = ref.videoId;
               videoId.getClass();
               putItem(map, videoId);
            }
         }
      }
   }

   private static final void putItem(LinkedHashMap map, String videoId) {
      // Re-inserting moves the entry to the end so the map stays ordered by recency.
      InternalHistoryItem existing = (InternalHistoryItem)map.remove(videoId);
      // An existing item keeps its wasShown and timestamp. For example, with [a, b], adding a
      // gives [b, a] with a unchanged, while a new id starts unshown with timestamp 0.
      map.put(videoId, existing != null ? existing : new InternalHistoryItem(videoId, false, 0L));
   }

   public final int getMaxSize() {
      // 500L is passed as the flag's default, and the long result is narrowed to int.
      return (int)((ExperimentFlags)this.flags.flagSource).getLongFlag(2, 45813109L, 500L);
   }

   public final Optional getHistoryProto(String identityKey) {
      Optional result;
      synchronized (this.lock) {
         // A non-positive maximum exports nothing, even when history is stored.
         if (this.getMaxSize() <= 0) {
            result = Optional.empty();
         } else {
            LinkedHashMap map = (LinkedHashMap)this.historyByKey.get(identityKey);
            if (map != null && !map.isEmpty()) {
               GeneratedMessageLite.Builder builder = RepeatedItemsWrapper.DEFAULT_INSTANCE.newBuilderForType();
               builder.getClass();

               // Items are appended in map order, so the proto lists the least recently added
               // video first.
               for (Object item : map.values()) {
                  item.getClass();
                  InternalHistoryItem historyItem = (InternalHistoryItem)item;
                  new DslList(Objects.requireNonNull(java.util.Collections.unmodifiableList(((RepeatedItemsWrapper)BuilderAccess.instance(builder)).items)));
                  GeneratedMessageLite.Builder itemBuilder = TimedValue3.DEFAULT_INSTANCE.newBuilderForType();
                  itemBuilder.getClass();
                  String videoId = historyItem.videoId;
                  BuilderAccess.copyOnWrite(itemBuilder);
                  TimedValue3 value = (TimedValue3)BuilderAccess.instance(itemBuilder);
                  // Each setter sets its presence bit in b (1 for videoId, 2 for wasShown, 4 for
                  // shownTimestampMs) alongside the value.
                  value.b |= 1;
                  value.videoId = videoId;
                  boolean wasShown = historyItem.wasShown;
                  BuilderAccess.copyOnWrite(itemBuilder);
                  value = (TimedValue3)BuilderAccess.instance(itemBuilder);
                  value.b |= 2;
                  value.wasShown = wasShown;
                  long shownTimestampMs = historyItem.shownTimestampMs;
                  BuilderAccess.copyOnWrite(itemBuilder);
                  value = (TimedValue3)BuilderAccess.instance(itemBuilder);
                  value.b |= 4;
                  value.shownTimestampMs = shownTimestampMs;
                  GeneratedMessageLite builtItem = itemBuilder.build();
                  builtItem.getClass();
                  TimedValue3 internalValue = (TimedValue3)builtItem;
                  BuilderAccess.copyOnWrite(builder);
                  RepeatedItemsWrapper wrapper = (RepeatedItemsWrapper)BuilderAccess.instance(builder);
                  Internal.ProtobufList structList = wrapper.items;
                  // The builder's list may be immutable, so it is replaced with a mutable copy
                  // before the add.
                  if (!structList.isModifiable()) {
                     wrapper.items = MessageAccess.mutableCopy(structList);
                  }

                  wrapper.items.add(internalValue);
               }

               GeneratedMessageLite built = builder.build();
               built.getClass();
               result = Optional.of((RepeatedItemsWrapper)built);
            } else {
               result = Optional.empty();
            }
         }
      }

      return result;
   }

   /**
    * Creates and stores an empty map for a new key. It takes no lock itself, which is why
    * recordItem calls it while holding the lock.
    */
   public final LinkedHashMap getOrCreateMap(String identityKey) {
      Map history = this.historyByKey;
      Object existing = history.get(identityKey);
      Object map;
      if (existing == null) {
         map = new LinkedHashMap();
         history.put(identityKey, map);
      } else {
         map = existing;
      }

      return (LinkedHashMap)map;
   }

   public final void trimToSize(LinkedHashMap map) {
      int maxSize = this.getMaxSize();
      // A non-positive maximum empties the map entirely.
      if (maxSize <= 0) {
         map.clear();
      } else {
         // Drops the oldest entries until the map fits the configured maximum.
         Iterator iter = map.entrySet().iterator();

         // The iterator starts at the oldest entry; for example, five entries with a maximum of 3
         // loses the first two and keeps the three latest.
         while(map.size() > maxSize && iter.hasNext()) {
            iter.next();
            iter.remove();
         }
      }

   }

   public final void recordItem(Identity identity, String videoId, VideoInfo videoInfo) {
      // Null or empty ids, a non-positive maximum and ineligible videos are ignored; a null
      // videoInfo skips the filter.
      if (videoId != null && videoId.length() != 0 && this.getMaxSize() > 0 && (videoInfo == null || this.passesFilter(videoInfo))) {
         synchronized (this.lock) {
            // Find-or-create, insert and trim happen in one locked block, so getHistoryProto never
            // sees this map between the insert and the trim.
            LinkedHashMap map = this.getOrCreateMap(getDisplayName(identity));
            putItem(map, videoId);
            this.trimToSize(map);
         }
      }

   }

   public final boolean passesFilter(VideoInfo videoInfo) {
      // Equivalent to passing enabledByConfig as the second eligibility argument.
      return this.enabledByConfig ? this.flags.isEligible(videoInfo, true) : this.flags.isEligible(videoInfo, false);
   }
}
