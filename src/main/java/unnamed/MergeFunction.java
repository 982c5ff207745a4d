/*
 * A Combiner whose combine behaviour is chosen by the caseId given at construction. Most cases
 * take a request builder and an InnerTubeContext builder, build the context, store it as the
 * request's context with its presence bit set, and return the same request builder. Cases 9 and 16
 * write state into a SharedPreferences.Editor. Cases 11, 12 and the default copy entries of an
 * ImmutableMap held in a MutableValueProvider into a proto builder, routing each key by its
 * prefix. The arguments must have the types the chosen case casts to, or a ClassCastException
 * follows.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protos.youtube.api.innertube.InnertubeDrmService$LicenseRequest;

import android.content.SharedPreferences;


import java.util.Iterator;
import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;
import com.google.common.collect.ImmutableMap;
import com.google.protobuf.BuilderAccess;

public final class MergeFunction implements Combiner {
   /**
    * Selects the branch in combine: ids 0 to 16 each have a case, and any other value runs the
    * default branch.
    */
   private final int caseId;

   public MergeFunction(int id) {
      this.caseId = id;
   }

   @Override
   public final Object combine(Object one, Object two) {
      switch(this.caseId) {
         case 0: {
            GeneratedMessageLite.Builder requestBuilder = (GeneratedMessageLite.Builder)one;
            GeneratedMessageLite.Builder fixedBuilder = (GeneratedMessageLite.Builder)two;
            // copyOnWrite must come before instance so the builder edits its own copy of the
            // message, not one shared with a built message.
            BuilderAccess.copyOnWrite(requestBuilder);
            GetRequestMessage fixedUpRequest = (GetRequestMessage)BuilderAccess.instance(requestBuilder);
            // Building the context freezes it, so later edits to the context builder do not reach
            // this request.
            InnertubeContext$InnerTubeContext fixedContext = (InnertubeContext$InnerTubeContext)fixedBuilder.build();
            GetRequestMessage defaultInstance = GetRequestMessage.DEFAULT_INSTANCE;
            // getClass is a null check: a null context throws NullPointerException before the
            // field is set.
            fixedContext.getClass();
            fixedUpRequest.context = fixedContext;
            // Bit 1 marks context as present. Cases 1 to 7, 10, 13, 14 and 15 repeat this same
            // pattern for their own request types.
            fixedUpRequest.bitField0 |= 1;
            return requestBuilder;
         }
         // Same steps as case 0, but for a ListRequestMessage builder.
         case 1: {
            GeneratedMessageLite.Builder requestBuilder = (GeneratedMessageLite.Builder)one;
            GeneratedMessageLite.Builder fixedBuilder = (GeneratedMessageLite.Builder)two;
            BuilderAccess.copyOnWrite(requestBuilder);
            ListRequestMessage fixedUpRequest = (ListRequestMessage)BuilderAccess.instance(requestBuilder);
            InnertubeContext$InnerTubeContext fixedContext = (InnertubeContext$InnerTubeContext)fixedBuilder.build();
            ListRequestMessage defaultInstance = ListRequestMessage.DEFAULT_INSTANCE;
            fixedContext.getClass();
            fixedUpRequest.context = fixedContext;
            fixedUpRequest.bitField0 |= 1;
            return requestBuilder;
         }
         // Same steps for an UpdateRequestMessage builder.
         case 2: {
            GeneratedMessageLite.Builder requestBuilder = (GeneratedMessageLite.Builder)one;
            GeneratedMessageLite.Builder fixedBuilder = (GeneratedMessageLite.Builder)two;
            BuilderAccess.copyOnWrite(requestBuilder);
            UpdateRequestMessage fixedUpRequest = (UpdateRequestMessage)BuilderAccess.instance(requestBuilder);
            InnertubeContext$InnerTubeContext fixedContext = (InnertubeContext$InnerTubeContext)fixedBuilder.build();
            UpdateRequestMessage defaultInstance = UpdateRequestMessage.DEFAULT_INSTANCE;
            fixedContext.getClass();
            fixedUpRequest.context = fixedContext;
            fixedUpRequest.bitField0 |= 1;
            return requestBuilder;
         }
         // Same steps for an AccountRequest builder.
         case 3: {
            GeneratedMessageLite.Builder requestBuilder = (GeneratedMessageLite.Builder)one;
            GeneratedMessageLite.Builder fixedBuilder = (GeneratedMessageLite.Builder)two;
            BuilderAccess.copyOnWrite(requestBuilder);
            AccountRequest fixedUpRequest = (AccountRequest)BuilderAccess.instance(requestBuilder);
            InnertubeContext$InnerTubeContext fixedContext = (InnertubeContext$InnerTubeContext)fixedBuilder.build();
            AccountRequest defaultInstance = AccountRequest.DEFAULT_INSTANCE;
            fixedContext.getClass();
            fixedUpRequest.context = fixedContext;
            fixedUpRequest.bitField0 |= 1;
            return requestBuilder;
         }
         // Same steps for a NotificationRequest builder.
         case 4: {
            GeneratedMessageLite.Builder requestBuilder = (GeneratedMessageLite.Builder)one;
            GeneratedMessageLite.Builder fixedBuilder = (GeneratedMessageLite.Builder)two;
            BuilderAccess.copyOnWrite(requestBuilder);
            NotificationRequest fixedUpRequest = (NotificationRequest)BuilderAccess.instance(requestBuilder);
            InnertubeContext$InnerTubeContext fixedContext = (InnertubeContext$InnerTubeContext)fixedBuilder.build();
            NotificationRequest defaultInstance = NotificationRequest.DEFAULT_INSTANCE;
            fixedContext.getClass();
            fixedUpRequest.context = fixedContext;
            fixedUpRequest.bitField0 |= 1;
            return requestBuilder;
         }
         // Same steps for a ReelRequest builder.
         case 5: {
            GeneratedMessageLite.Builder requestBuilder = (GeneratedMessageLite.Builder)one;
            GeneratedMessageLite.Builder fixedBuilder = (GeneratedMessageLite.Builder)two;
            BuilderAccess.copyOnWrite(requestBuilder);
            ReelRequest fixedUpRequest = (ReelRequest)BuilderAccess.instance(requestBuilder);
            InnertubeContext$InnerTubeContext fixedContext = (InnertubeContext$InnerTubeContext)fixedBuilder.build();
            ReelRequest defaultInstance = ReelRequest.DEFAULT_INSTANCE;
            fixedContext.getClass();
            fixedUpRequest.context = fixedContext;
            fixedUpRequest.bitField0 |= 1;
            return requestBuilder;
         }
         // Same steps for a SearchRequest builder, whose default instance field uses a lower-case
         // name.
         case 6: {
            GeneratedMessageLite.Builder requestBuilder = (GeneratedMessageLite.Builder)one;
            GeneratedMessageLite.Builder fixedBuilder = (GeneratedMessageLite.Builder)two;
            BuilderAccess.copyOnWrite(requestBuilder);
            SearchRequest fixedUpRequest = (SearchRequest)BuilderAccess.instance(requestBuilder);
            InnertubeContext$InnerTubeContext fixedContext = (InnertubeContext$InnerTubeContext)fixedBuilder.build();
            SearchRequest defaultInstance = SearchRequest.defaultInstance;
            fixedContext.getClass();
            fixedUpRequest.context = fixedContext;
            fixedUpRequest.bitField0 |= 1;
            return requestBuilder;
         }
         // Same steps for a GuideUpdateRequest builder.
         case 7: {
            GeneratedMessageLite.Builder requestBuilder = (GeneratedMessageLite.Builder)one;
            GeneratedMessageLite.Builder fixedBuilder = (GeneratedMessageLite.Builder)two;
            BuilderAccess.copyOnWrite(requestBuilder);
            GuideUpdateRequest fixedUpRequest = (GuideUpdateRequest)BuilderAccess.instance(requestBuilder);
            InnertubeContext$InnerTubeContext fixedContext = (InnertubeContext$InnerTubeContext)fixedBuilder.build();
            GuideUpdateRequest defaultInstance = GuideUpdateRequest.DEFAULT_INSTANCE;
            fixedContext.getClass();
            fixedUpRequest.context = fixedContext;
            fixedUpRequest.bitField0 |= 1;
            return requestBuilder;
         }
         case 8: {
            GeneratedMessageLite.Builder requestBuilder = (GeneratedMessageLite.Builder)one;
            GeneratedMessageLite.Builder fixedBuilder = (GeneratedMessageLite.Builder)two;
            int initialState = RemoteControlService.INITIAL_STATE;
            // These extra getClass calls reject null builders up front, before any mutation of the
            // request.
            requestBuilder.getClass();
            fixedBuilder.getClass();
            BuilderAccess.copyOnWrite(requestBuilder);
            RemoteControlRequest fixedUpRequest = (RemoteControlRequest)BuilderAccess.instance(requestBuilder);
            InnertubeContext$InnerTubeContext fixedContext = (InnertubeContext$InnerTubeContext)fixedBuilder.build();
            RemoteControlRequest defaultInstance = RemoteControlRequest.DEFAULT_INSTANCE;
            fixedContext.getClass();
            fixedUpRequest.context = fixedContext;
            fixedUpRequest.bitField0 |= 1;
            return requestBuilder;
         }
         case 9: {
            // Copies each recovery field of the state into a fixed mdx.recovery key. The editor is
            // returned without commit or apply, so the caller has to persist the changes.
            MdxRecoveryState state = (MdxRecoveryState)two;
            ((SharedPreferences.Editor)one).putInt("mdx.recovery.session_type", state.sessionType);
            ((SharedPreferences.Editor)one).putInt("mdx.recovery.session_source", state.sessionSource);
            ((SharedPreferences.Editor)one).putInt("mdx.recovery.disconnect_reason", state.disconnectReason);
            ((SharedPreferences.Editor)one).putLong("mdx.recovery.last_connected_time", state.lastConnectedTime);
            ((SharedPreferences.Editor)one).putLong("mdx.recovery.expiration_time", state.expirationTime);
            ((SharedPreferences.Editor)one).putString("mdx.recovery.route_id", state.routeId);
            ((SharedPreferences.Editor)one).putString("mdx.recovery.ssdp_id", state.ssdpId);
            ((SharedPreferences.Editor)one).putString("mdx.recovery.screen_name", state.screenName);
            ((SharedPreferences.Editor)one).putString("mdx.recovery.session_nonce", state.sessionNonce);
            ((SharedPreferences.Editor)one).putInt("mdx.recovery.session_index", state.sessionIndex);
            ((SharedPreferences.Editor)one).putLong("mdx.recovery.first_connected_time_ms", state.firstConnectedTimeMs);
            ((SharedPreferences.Editor)one).putLong("mdx.recovery.started_time_ms", state.startedTimeMs);
            return (SharedPreferences.Editor)one;
         }
         // Same context steps for a license request builder.
         case 10: {
            GeneratedMessageLite.Builder requestBuilder = (GeneratedMessageLite.Builder)one;
            GeneratedMessageLite.Builder fixedBuilder = (GeneratedMessageLite.Builder)two;
            BuilderAccess.copyOnWrite(requestBuilder);
            InnertubeDrmService$LicenseRequest fixedUpRequest = (InnertubeDrmService$LicenseRequest)BuilderAccess.instance(requestBuilder);
            InnertubeContext$InnerTubeContext fixedContext = (InnertubeContext$InnerTubeContext)fixedBuilder.build();
            InnertubeDrmService$LicenseRequest defaultInstance = InnertubeDrmService$LicenseRequest.DEFAULT_INSTANCE;
            fixedContext.getClass();
            fixedUpRequest.context = fixedContext;
            fixedUpRequest.bitField0 |= 1;
            return requestBuilder;
         }
         case 11: {
            // Rebuilds counters from a flat key map. Each key's prefix picks the target, and the
            // rest of the key becomes the event name; for example, dispatched_event_count_play
            // becomes putDispatchedEventCount("play", value). Prefixes are tested in the order
            // written, so the first match wins.
            Object holderValue = ((MutableValueProvider)one).value;
            StitchedSegmentsBuilder builder = (StitchedSegmentsBuilder)two;
            Iterator it = ((ImmutableMap)holderValue).entrySet().iterator();

            Map.Entry entry = null;
            Object value = null;
            String key = null;
            while(it.hasNext()) {
               entry = (Map.Entry)it.next();
               key = (String)entry.getKey();
               value = entry.getValue();
               if (key.startsWith("dispatched_event_count_")) {
                  builder.putDispatchedEventCount(key.substring("dispatched_event_count_".length()), (Integer)value);
               } else if (key.startsWith("last_capture_time_ms_")) {
                  String eventName = key.substring("last_capture_time_ms_".length());
                  long val = (Long)value;
                  eventName.getClass();

                  // Values with the last_capture_time_ms_ prefix go straight into the sixth map
                  // field, which is first swapped for a mutable copy if needed.
                  BuilderAccess.copyOnWrite(builder);
                  SettingsMessage7 protoValue = (SettingsMessage7)BuilderAccess.instance(builder);
                  SettingsMessage7 defaultValue = SettingsMessage7.DEFAULT_INSTANCE;
                  MapFieldLite outValue = protoValue.sixth;
                  if (!outValue.isMutable()) {
                     protoValue.sixth = outValue.mutableCopy();
                  }

                  protoValue.sixth.put(eventName, (Long) val);
               } else if (key.startsWith("dispatch_count_")) {
                  builder.putDispatchCount(key.substring("dispatch_count_".length()), (Integer)value);
               } else if (key.startsWith("sum_time_between_")) {
                  // Keys with the sum_time_between_ prefix also drop their last 12 characters. A
                  // key shorter than the 17-character prefix plus 12 throws
                  // StringIndexOutOfBoundsException.
                  builder.putSumTimeBetween(key.substring("sum_time_between_".length(), key.length() - 12), (Long)value);
               } else if (key.startsWith("expired_events_")) {
                  builder.putExpiredEvents(key.substring("expired_events_".length()), (Integer)value);
               } else if (key.startsWith("stored_events_")) {
                  builder.putStoredEvents(key.substring("stored_events_".length()), (Integer)value);
               } else {
                  // Any key that matches no prefix is treated as a boolean state with its first 14
                  // and last 9 characters cut off. Keys shorter than 23 characters throw
                  // StringIndexOutOfBoundsException, and a non-Boolean value throws
                  // ClassCastException.
                  builder.putBooleanState(key.substring(14, key.length() - 9), (Boolean)value);
               }
            }

            return builder;
         }
         case 12: {
            // Sorts notification prefs by prefix. Badge counts go into the first map field,
            // channel importance values go through putChannelImportance, and every other value is
            // read as a Boolean. Keys are stored whole, not stripped of their prefix.
            Object holderValue = ((MutableValueProvider)one).value;
            PrefsStoreBuilder builder = (PrefsStoreBuilder)two;
            Iterator it = ((ImmutableMap)holderValue).entrySet().iterator();
            while(it.hasNext()) {
               Map.Entry entry = (Map.Entry)it.next();
               String key = (String)entry.getKey();
               if (key.startsWith("com.google.android.libraries.youtube.notification.badgecount.badgecount")) {
                  int count = (Integer)entry.getValue();
                  key.getClass();
                  // The map is made mutable before the put, following the same copy-on-write rule
                  // as the request cases.
                  BuilderAccess.copyOnWrite(builder);
                  StatusRecord setState = (StatusRecord)BuilderAccess.instance(builder);
                  StatusRecord defaultInstance = StatusRecord.DEFAULT_INSTANCE;
                  MapFieldLite stream = setState.first;
                  if (!stream.isMutable()) {
                     setState.first = stream.mutableCopy();
                  }

                  setState.first.put(key, count);
               } else if (key.startsWith("com.google.android.libraries.youtube.notification.pref.notification_channel_importance")) {
                  builder.putChannelImportance(key, (Integer)entry.getValue());
               } else {
                  builder.putBooleanPref(key, (Boolean)entry.getValue());
               }
            }

            return builder;
         }
         // Same context steps for a PlaylistRequest builder, whose presence bits live in a field
         // named flags.
         case 13: {
            GeneratedMessageLite.Builder requestBuilder = (GeneratedMessageLite.Builder)one;
            GeneratedMessageLite.Builder fixedBuilder = (GeneratedMessageLite.Builder)two;
            BuilderAccess.copyOnWrite(requestBuilder);
            PlaylistRequest fixedUpRequest = (PlaylistRequest)BuilderAccess.instance(requestBuilder);
            InnertubeContext$InnerTubeContext fixedContext = (InnertubeContext$InnerTubeContext)fixedBuilder.build();
            PlaylistRequest defaultInstance = PlaylistRequest.DEFAULT_INSTANCE;
            fixedContext.getClass();
            fixedUpRequest.context = fixedContext;
            fixedUpRequest.flags |= 1;
            return requestBuilder;
         }
         // Same context steps for a PlaylistEditRequest builder, where the presence bit is set in
         // a field named count.
         case 14: {
            GeneratedMessageLite.Builder requestBuilder = (GeneratedMessageLite.Builder)one;
            GeneratedMessageLite.Builder fixedBuilder = (GeneratedMessageLite.Builder)two;
            BuilderAccess.copyOnWrite(requestBuilder);
            PlaylistEditRequest fixedUpRequest = (PlaylistEditRequest)BuilderAccess.instance(requestBuilder);
            InnertubeContext$InnerTubeContext fixedContext = (InnertubeContext$InnerTubeContext)fixedBuilder.build();
            PlaylistEditRequest defaultInstance = PlaylistEditRequest.DEFAULT_INSTANCE;
            fixedContext.getClass();
            fixedUpRequest.context = fixedContext;
            fixedUpRequest.count |= 1;
            return requestBuilder;
         }
         // Same context steps for a PlaylistCreateRequest builder.
         case 15: {
            GeneratedMessageLite.Builder requestBuilder = (GeneratedMessageLite.Builder)one;
            GeneratedMessageLite.Builder fixedBuilder = (GeneratedMessageLite.Builder)two;
            BuilderAccess.copyOnWrite(requestBuilder);
            PlaylistCreateRequest fixedUpRequest = (PlaylistCreateRequest)BuilderAccess.instance(requestBuilder);
            InnertubeContext$InnerTubeContext fixedContext = (InnertubeContext$InnerTubeContext)fixedBuilder.build();
            PlaylistCreateRequest defaultInstance = PlaylistCreateRequest.DEFAULT_INSTANCE;
            fixedContext.getClass();
            fixedUpRequest.context = fixedContext;
            fixedUpRequest.bitField0 |= 1;
            return requestBuilder;
         }
         case 16: {
            // Mirrors the offline times map into prefs, formatting each map key into
            // offline_auto_offline_time_%s. A record equal to the default instance removes that
            // pref; any other record stores its start value. The editor is returned uncommitted.
            SharedPreferences.Editor editor = (SharedPreferences.Editor)one;
            for (Map.Entry entry : java.util.Collections.unmodifiableMap(((OfflineTimesRecord)two).kind).entrySet()) {
               String key = AndroidUtils.formatSingleArg("offline_auto_offline_time_%s", (String)entry.getKey());
               TimingRecord4 value = (TimingRecord4)entry.getValue();

               if (TimingRecord4.DEFAULT_INSTANCE.equals(value)) {
                  editor.remove(key);
               } else {
                  editor.putLong(key, value.start);
               }
            }
            return editor;
         }
         default: {
            // Entries that isAdultConfirmationKey accepts become confirmations, with a null value
            // read as false. Every other entry is stored in the mode map as a long, with a null
            // value read as 0.
            Object holderValue = ((MutableValueProvider)one).value;
            PrefsStoreBuilder builder = (PrefsStoreBuilder)two;
            Iterator it = ((ImmutableMap)holderValue).entrySet().iterator();
            // confirmed is reassigned for each matching entry, so no value carries over between
            // entries.
            boolean confirmed = false;
            while(it.hasNext()) {
               Map.Entry entry = (Map.Entry)it.next();
               if(AdultConfirmationStore.isAdultConfirmationKey((String)entry.getKey())) {
                  if(entry.getValue() == null) {
                     confirmed = false;
                  } else {
                     confirmed = ((Boolean)entry.getValue()).booleanValue();
                  }

                  builder.putConfirmation((String)entry.getKey(), confirmed);
               } else {
                  long time;
                  if(entry.getValue() == null) {
                     time = 0L;
                  } else {
                     time = ((Long)entry.getValue()).longValue();
                  }

                  String key = (String)entry.getKey();
                  key.getClass();
                  // The mode map is copied to a mutable map before the first put, if it is not
                  // already mutable.
                  BuilderAccess.copyOnWrite(builder);
                  TimedRecord4 record = (TimedRecord4)BuilderAccess.instance(builder);
                  TimedRecord4 defaultRecord = TimedRecord4.DEFAULT_INSTANCE;
                  MapFieldLite times = record.mode;
                  if(!times.isMutable()) {
                     record.mode = times.mutableCopy();
                  }

                  record.mode.put(key, Long.valueOf(time));
               }
            }

            return builder;
         }
      }
   }
}
