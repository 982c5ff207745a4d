/*
 * Turns a crash record into health-report messages when a combination of flags allows it, and
 * every return path hands back an already-completed void future. processCrash may first compact
 * the crash's frame list into value/index samples. It then serializes the chosen crash into a
 * config builder and may add device info and state. The header's flagged bit then picks the route.
 * Flagged crashes get a timestamped counter and are either logged as an action or wrapper event,
 * or written to a journal. Unflagged crashes are wrapped and logged, sometimes with a label and
 * timestamp read from an extension. buildCrashEvent turns the config and crash kind into the
 * ActionInfo builder that the flagged routes share.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.common.util.concurrent.Futures;

import android.content.Context;
import android.util.Pair;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Iterator;
import java.util.List;
import com.google.protobuf.ByteString;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class CrashReporter extends CrashProcessor {
   /**
    * Yields the AbstractEventLogger that every logging route in processCrash uses; get() is called
    * once per route taken.
    */
   private final Provider crashHandlerProvider;
   /**
    * Yields the DeviceStateReporter that fills device info and state into the config builder.
    */
   private final Provider healthProvider;
   private final Context context;
   private final FlagBufferStore flags;
   /**
    * Yields the SessionSource whose sessionId may name the counter on flagged, non-native crashes.
    */
   private final Provider sessionProvider;
   /**
    * Yields the ExperimentFlags consulted only by the sample-list filter on the unflagged route.
    */
   private final Provider experimentProvider;
   /**
    * Its clock stamps the counter and journal files, and it is passed to the journal writers.
    */
   private final TimedBackoff sessionTracker;

   public CrashReporter(FlagBufferStore flags, Provider crashHandlerProvider, Provider healthProvider, Provider sessionProvider, Provider experimentProvider, Context context, TimedBackoff sessionTracker) {
      super();
      this.flags = flags;
      this.crashHandlerProvider = crashHandlerProvider;
      this.healthProvider = healthProvider;
      this.sessionProvider = sessionProvider;
      this.experimentProvider = experimentProvider;
      this.context = context;
      this.sessionTracker = sessionTracker;
   }

   /**
    * Builds the ActionInfo builder used by flagged crashes. It sets the action code from the crash
    * kind, the device tag as title, and extras from a snapshot of configBuilder. Callers must
    * finish filling configBuilder first, because later changes to that builder never reach the
    * returned event.
    */
   private final GeneratedMessageLite.Builder buildCrashEvent(GeneratedMessageLite.Builder configBuilder, CrashInfo info) {
      GeneratedMessageLite.Builder eventBuilder = ActionInfo.DEFAULT_INSTANCE.newBuilderForType();
      CrashHeader header = info.header;
      // A missing header falls back to the default instance; a mapped kind of 0 is treated as 1
      // just below.
      int kind = EnumNumberHelpers.mapInt17((header == null ? CrashHeader.DEFAULT_INSTANCE : header).kind);
      if (kind == 0) {
         kind = 1;
      }

      // Maps the crash kind to the action code.
      int code;
      // Worked values: kind 1 decrements to 0 and gives code 1; kind 3 decrements to 2 and gives
      // 14; kind 6 decrements to 5 and falls through to 11.
      if (--kind != 0) {
         if (kind != 1) {
            if (kind != 2) {
               if (kind != 3) {
                  if (kind != 4) {
                     code = 11;
                  } else {
                     code = 16;
                  }
               } else {
                  code = 15;
               }
            } else {
               code = 14;
            }
         } else {
            code = 13;
         }
      } else {
         code = 1;
      }

      BuilderAccess.copyOnWrite(eventBuilder);
      ActionInfo action = (ActionInfo)BuilderAccess.instance(eventBuilder);
      // The stored code is one less than the chosen value, so the possible stored codes are 0, 12,
      // 13, 14, 15 and 10.
      code--;
      action.code = code;
      // Presence bits for ActionInfo: 1 marks the code, 2 the title and 16 the extras.
      action.kind |= 1;
      String deviceTag = DeviceChecks.getDeviceTag(this.context);
      BuilderAccess.copyOnWrite(eventBuilder);
      action = (ActionInfo)BuilderAccess.instance(eventBuilder);
      // getClass() throws NullPointerException on a null tag before any field is written, so a
      // null tag aborts the event instead of storing null.
      deviceTag.getClass();
      action.kind |= 2;
      action.title = deviceTag;
      BuilderAccess.copyOnWrite(eventBuilder);
      action = (ActionInfo)BuilderAccess.instance(eventBuilder);
      // build() takes a copy of the config at this moment.
      RootConfigMessage config = (RootConfigMessage)configBuilder.build();
      config.getClass();
      action.extras = config;
      action.kind |= 16;
      return eventBuilder;
   }

   @Override
   protected final ListenableFuture processCrash(CrashInfo info) {
      FlagBufferStore flags = this.flags;
      ListenableFuture result;
      if (flags.getBoolean(1073808360) && flags.getBoolean(1073808361) && flags.getBoolean(1073808362) || flags.getBoolean(1073808373)) {
         DocumentList documents = info.documents;
         if ((documents == null ? DocumentList.defaultInstance : documents).items.size() > 0) {
            DocumentList allDocuments = info.documents;
            Iterator iterator = (allDocuments == null ? DocumentList.defaultInstance : allDocuments).items.iterator();

            while(iterator.hasNext()) {
               ((DocumentState)iterator.next()).getSerializedSize();
            }
         }

         GeneratedMessageLite.Builder configBuilder = RootConfigMessage.DEFAULT_INSTANCE.newBuilderForType();
         CrashHeader header = info.header;
         // The flagged bit decides between the counter/journal route and the wrapper route further
         // down, and it also turns off frame compaction.
         boolean flagged = (header == null ? CrashHeader.DEFAULT_INSTANCE : header).flagged;
         boolean compactFrames = flags.getBoolean(1073815150);
         Pair pair = null;
         CrashInfo crash;
         // Compaction runs only when its flag is on and the crash is not flagged; otherwise the
         // original record is serialized unchanged.
         if (compactFrames && !flagged) {
            CrashInfo compacted;
            // Bit 512 marks that details are present; without it compacted stays null and the
            // original info is used.
            if ((info.bitField0 & 512) != 0) {
               GeneratedMessageLite.Builder infoBuilder = info.toBuilder();
               CrashDetails details = info.details;
               if (details == null) {
                  details = CrashDetails.defaultInstance;
               }

               List frames = details.frames;
               // With no frames, the details are copied through unchanged but still rewritten into
               // a copy of info.
               if (!frames.isEmpty()) {
                  // Replaces the frames with value/index pairs; a zero value marks each gap after a frame.
                  SamplingInfoBuilder samplingBuilder = (SamplingInfoBuilder)SamplingInfo.DEFAULT_INSTANCE.newBuilderForType();
                  Frame previous = null;

                  // Example: frames (start 5, value 7, end 9) then (start 12, value 3, end 15) add
                  // (7,5), then the gap marker (0,10) because 9+1 is not 12, then (3,12). A frame
                  // starting at 10 would add no marker.
                  for (Frame frame : (List<Frame>)frames) {
                     if (previous != null) {
                        int next = previous.endIndex + 1;
                        if (next != frame.startIndex) {
                           samplingBuilder.addIntValue(0);
                           samplingBuilder.addFlag(next);
                        }
                     }

                     samplingBuilder.addIntValue(frame.startValue);
                     samplingBuilder.addFlag(frame.startIndex);
                     previous = frame;
                  }

                  // The trailing marker is added only when the last frame has bit 4 set. In the
                  // example above that would append (0,16).
                  if (previous != null && (previous.bitField0 & 4) != 0) {
                     int next = previous.endIndex + 1;
                     samplingBuilder.addIntValue(0);
                     samplingBuilder.addFlag(next);
                  }

                  DetailsBuilder detailsBuilder = (DetailsBuilder)details.toBuilder();
                  BuilderAccess.copyOnWrite(detailsBuilder);
                  ((CrashDetails)BuilderAccess.instance(detailsBuilder)).frames = MessageAccess.emptyProtobufList();
                  BuilderAccess.copyOnWrite(detailsBuilder);
                  CrashDetails newDetails = (CrashDetails)BuilderAccess.instance(detailsBuilder);
                  SamplingInfo samples = (SamplingInfo)samplingBuilder.build();
                  samples.getClass();
                  newDetails.samples = samples;
                  // Bit 128 marks the samples field present on the details.
                  newDetails.bitField0 |= 128;
                  details = (CrashDetails)detailsBuilder.build();
               }

               BuilderAccess.copyOnWrite(infoBuilder);
               CrashInfo newInfo = (CrashInfo)BuilderAccess.instance(infoBuilder);
               details.getClass();
               newInfo.details = details;
               newInfo.bitField0 |= 512;
               // Built from a toBuilder copy, so the incoming info object is left unchanged.
               compacted = (CrashInfo)infoBuilder.build();
            } else {
               compacted = null;
            }

            if (compacted != null) {
               crash = compacted;
            } else {
               crash = info;
            }
         } else {
            crash = info;
         }

         // The chosen record, compacted or not, is stored as bytes in the config notes, with
         // presence bit 8.
         ByteString crashBytes = crash.toByteString();
         BuilderAccess.copyOnWrite(configBuilder);
         RootConfigMessage config = (RootConfigMessage)BuilderAccess.instance(configBuilder);
         config.b |= 8;
         config.notes = crashBytes;
         // Device info and state are skipped only when this flag is on and the crash carries
         // details (bit 512). In every other case both are filled in before any branch builds the
         // config.
         if (!flags.getBoolean(1073808371) || (crash.bitField0 & 512) == 0) {
            Provider healthProvider = this.healthProvider;
            ((DeviceStateReporter)healthProvider.get()).populateDeviceInfo(configBuilder);
            ((DeviceStateReporter)healthProvider.get()).populateDeviceState(configBuilder);
         }

         if (flagged) {
            GeneratedMessageLite.Builder counterBuilder = CounterMessage4.DEFAULT_INSTANCE.newBuilderForType();
            TimedBackoff tracker = this.sessionTracker;
            Object clock = tracker.clock;
            // Epoch milliseconds from the tracker's clock become the counter total, with presence
            // bit 8.
            long now = ((Clock5)clock).getInstant().toEpochMilli();
            BuilderAccess.copyOnWrite(counterBuilder);
            CounterMessage4 counter = (CounterMessage4)BuilderAccess.instance(counterBuilder);
            counter.code |= 8;
            counter.total = now;
            CrashHeader crashHeader = crash.header;
            int kind = EnumNumberHelpers.mapInt17((crashHeader == null ? CrashHeader.DEFAULT_INSTANCE : crashHeader).kind);
            // The session id is left out for native crashes.
            if (kind == 0 || kind != 6) {
               String sessionId = ((SessionSource)this.sessionProvider.get()).sessionId;
               // A null session id leaves the counter unnamed, with bit 1 unset.
               if (sessionId != null) {
                  BuilderAccess.copyOnWrite(counterBuilder);
                  CounterMessage4 namedCounter = (CounterMessage4)BuilderAccess.instance(counterBuilder);
                  namedCounter.code |= 1;
                  namedCounter.name = sessionId;
               }
            }

            // The counter is attached with presence bit 64 before any event snapshots
            // configBuilder, so every flagged event carries it.
            BuilderAccess.copyOnWrite(configBuilder);
            RootConfigMessage withCounter = (RootConfigMessage)BuilderAccess.instance(configBuilder);
            CounterMessage4 builtCounter = (CounterMessage4)counterBuilder.build();
            builtCounter.getClass();
            withCounter.counter = builtCounter;
            withCounter.b |= 64;
            // The logger is used only when both of these flags are off; otherwise the crash goes
            // to a journal file.
            if (!flags.getBoolean(1073808367) && !flags.getBoolean(1073808373)) {
               AbstractEventLogger logger = (AbstractEventLogger)this.crashHandlerProvider.get();
               // This flag picks an ActionInfo event (APP_CRASHED) over a wrapper event holding
               // the whole config (SYSTEM_HEALTH_CAPTURED).
               if (flags.getBoolean(1073808369)) {
                  GeneratedMessageLite.Builder eventBuilder = this.buildCrashEvent(configBuilder, crash);
                  if (logger.legacyEnabled) {
                     PendingAction action = logger.createEvent(eventBuilder, EventKind.APP_CRASHED);
                     DelayedEventHandle dispatcher = action.policy.dispatcher;
                     action.startTime = dispatcher.getCreatedTime();
                     // The flagged route removes the action from the dispatcher's listeners, while
                     // the unflagged route further down adds it instead.
                     dispatcher.removeListener(action);
                  } else {
                     ClientErrorEventBuilder errorBuilder = (ClientErrorEventBuilder)ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
                     BuilderAccess.copyOnWrite(errorBuilder);
                     ClientErrorEvent errorEvent = (ClientErrorEvent)BuilderAccess.instance(errorBuilder);
                     ActionInfo actionInfo = (ActionInfo)eventBuilder.build();
                     actionInfo.getClass();
                     errorEvent.d = actionInfo;
                     // The error-event payload code is 20 for an ActionInfo payload here and 3 for
                     // the wrapper payloads below.
                     errorEvent.c = 20;
                     logger.logEventNow((ClientErrorEvent)errorBuilder.build());
                  }
               } else {
                  GeneratedMessageLite.Builder wrapperBuilder = WrapperMessage9.DEFAULT_INSTANCE.newBuilderForType();
                  BuilderAccess.copyOnWrite(wrapperBuilder);
                  WrapperMessage9 wrapper = (WrapperMessage9)BuilderAccess.instance(wrapperBuilder);
                  RootConfigMessage builtConfig = (RootConfigMessage)configBuilder.build();
                  builtConfig.getClass();
                  wrapper.details = builtConfig;
                  wrapper.rowCount |= 1;
                  if (logger.legacyEnabled) {
                     PendingAction action = logger.createEvent(wrapperBuilder, EventKind.SYSTEM_HEALTH_CAPTURED);
                     DelayedEventHandle dispatcher = action.policy.dispatcher;
                     action.startTime = dispatcher.getCreatedTime();
                     dispatcher.removeListener(action);
                  } else {
                     ClientErrorEventBuilder errorBuilder = (ClientErrorEventBuilder)ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
                     BuilderAccess.copyOnWrite(errorBuilder);
                     ClientErrorEvent errorEvent = (ClientErrorEvent)BuilderAccess.instance(errorBuilder);
                     WrapperMessage9 builtWrapper = (WrapperMessage9)wrapperBuilder.build();
                     builtWrapper.getClass();
                     errorEvent.d = builtWrapper;
                     errorEvent.c = 3;
                     logger.logEventNow((ClientErrorEvent)errorBuilder.build());
                  }
               }
            } else if (flags.getBoolean(1073808374)) {
               ActionInfo actionInfo = (ActionInfo)this.buildCrashEvent(configBuilder, crash).build();
               // A fresh clock reading, so it can differ from the counter total taken earlier.
               long crashTime = ((Clock5)clock).getInstant().toEpochMilli();
               SharedHelpers.writeJournal(actionInfo, SharedHelpers.getJournalFileWithTimestamp(tracker, CrashKind.JAVA_CRASH, crashTime));
            } else if (flags.getBoolean(1073808375)) {
               CrashHeader kindHeader = crash.header;
               int crashKind = EnumNumberHelpers.mapInt17((kindHeader == null ? CrashHeader.DEFAULT_INSTANCE : kindHeader).kind);
               // Kind 6 is the same kind that skips the session id above, and it is journaled as
               // NATIVE_CRASH.
               if (crashKind != 0 && crashKind == 6) {
                  SharedHelpers.writeJournal(tracker, (ActionInfo)this.buildCrashEvent(configBuilder, crash).build(), CrashKind.NATIVE_CRASH);
               } else {
                  SharedHelpers.writeJournal(tracker, (ActionInfo)this.buildCrashEvent(configBuilder, crash).build(), CrashKind.JAVA_CRASH);
               }
            } else {
               SharedHelpers.writeJournal(tracker, (ActionInfo)this.buildCrashEvent(configBuilder, crash).build(), CrashKind.JAVA_CRASH);
            }
         } else {
            // The unflagged route looks for a name/value pair in the crash extension only when bit
            // 512 or bit 8 is set.
            int bits = crash.bitField0;
            if ((bits & 512) != 0 || (bits & 8) != 0) {
               GeneratedMessageLite.ExtendableMessage host = crash.extensionHost;
               if (host == null) {
                  host = ExtensionHost.DEFAULT_INSTANCE;
               }

               GeneratedExtension extensionKey = CrashExtension.extension;
               // The extension key is checked and matched to the host type before hasField, and
               // again before getField.
               GeneratedMessageLite.GeneratedExtension checkedKey = ExtensionAccess.checkIsLite(extensionKey);
               ExtensionAccess.verifyExtensionContainingType(host, checkedKey);
               if (ExtensionAccess.hasField(host, checkedKey)) {
                  GeneratedMessageLite.ExtendableMessage extensionHost = crash.extensionHost;
                  if (extensionHost == null) {
                     extensionHost = ExtensionHost.DEFAULT_INSTANCE;
                  }

                  GeneratedMessageLite.GeneratedExtension key = ExtensionAccess.checkIsLite(extensionKey);
                  ExtensionAccess.verifyExtensionContainingType(extensionHost, key);
                  Object value = ExtensionAccess.getField(extensionHost, key);
                  // An unset value falls back to the extension's default instance.
                  CrashExtension extension = (CrashExtension)(value == null ? key.getDefaultValue() : ExtensionAccess.fromFieldSetType(key, value));
                  // A pair is formed only when extension bit 1 and dimension bit 16777216 are both
                  // set. Its name comes from the dimension and its value from the measured amount,
                  // using default instances when either is absent.
                  if ((extension.bitField0 & 1) != 0) {
                     Dimension dimension = extension.dimension;
                     if (((dimension == null ? Dimension.DEFAULT_INSTANCE : dimension).bitField0 & 16777216) != 0) {
                        Dimension namedDimension = extension.dimension;
                        String name = (namedDimension == null ? Dimension.DEFAULT_INSTANCE : namedDimension).name;
                        Amount measured = extension.measured;
                        pair = Pair.create(name, (measured == null ? Amount.DEFAULT_INSTANCE : measured).value);
                     }
                  }
               }
            }

            AbstractEventLogger logger = (AbstractEventLogger)this.crashHandlerProvider.get();
            GeneratedMessageLite.Builder wrapperBuilder = WrapperMessage9.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(wrapperBuilder);
            WrapperMessage9 wrapper = (WrapperMessage9)BuilderAccess.instance(wrapperBuilder);
            RootConfigMessage builtConfig = (RootConfigMessage)configBuilder.build();
            builtConfig.getClass();
            wrapper.details = builtConfig;
            wrapper.rowCount |= 1;
            // The pair is used only when its value is positive. For example, ("x", 1500) is
            // labeled "x" and logged at 1500. ("", 1500) is logged at 1500 without a label. ("x",
            // 0) takes the plain route below.
            if (pair != null && (Long)pair.second > 0L) {
               if (!((String)pair.first).isEmpty()) {
                  String first = (String)pair.first;
                  BuilderAccess.copyOnWrite(wrapperBuilder);
                  WrapperMessage9 labeled = (WrapperMessage9)BuilderAccess.instance(wrapperBuilder);
                  first.getClass();
                  labeled.rowCount |= 2;
                  labeled.label = first;
               }

               if (logger.legacyEnabled) {
                  PendingAction action = logger.createEvent(wrapperBuilder, EventKind.SYSTEM_HEALTH_CAPTURED);
                  // The event time comes from the extension value, not from the clock.
                  action.timestamp = (Long)pair.second;
                  DelayedEventHandle dispatcher = action.policy.dispatcher;
                  action.startTime = dispatcher.getCreatedTime();
                  dispatcher.addListener(action);
               } else {
                  ClientErrorEventBuilder errorBuilder = (ClientErrorEventBuilder)ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
                  BuilderAccess.copyOnWrite(errorBuilder);
                  ClientErrorEvent errorEvent = (ClientErrorEvent)BuilderAccess.instance(errorBuilder);
                  WrapperMessage9 builtWrapper = (WrapperMessage9)wrapperBuilder.build();
                  builtWrapper.getClass();
                  errorEvent.d = builtWrapper;
                  errorEvent.c = 3;
                  logger.logEventAt((ClientErrorEvent)errorBuilder.build(), EventTimestamps.of((Long)pair.second));
               }
            } else {
               // Under this flag, the crash is dropped in two cases. The first is bit 4096 set
               // with fewer than 3 entries. The second is the experiment flag (default false) on,
               // with bit 2048 set and fewer than 2 samples. In either case the built wrapper is
               // discarded and nothing is logged.
               if (flags.getBoolean(1073815129)) {
                  if ((crash.bitField0 & 4096) != 0) {
                     EntryList entryList = crash.entryList;
                     if ((entryList == null ? EntryList.DEFAULT_INSTANCE : entryList).entries.size() < 3) {
                        return Futures.immediateVoidFuture();
                     }
                  }

                  if (((ExperimentFlags)this.experimentProvider.get()).getBooleanFlag(45866614L, false) && (crash.bitField0 & 2048) != 0) {
                     SampleList sampleList = crash.sampleList;
                     if ((sampleList == null ? SampleList.DEFAULT_INSTANCE : sampleList).c.size() < 2) {
                        return Futures.immediateVoidFuture();
                     }
                  }
               }

               if (logger.legacyEnabled) {
                  PendingAction action = logger.createEvent(wrapperBuilder, EventKind.SYSTEM_HEALTH_CAPTURED);
                  DelayedEventHandle dispatcher = action.policy.dispatcher;
                  action.startTime = dispatcher.getCreatedTime();
                  dispatcher.addListener(action);
               } else {
                  ClientErrorEventBuilder errorBuilder = (ClientErrorEventBuilder)ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
                  BuilderAccess.copyOnWrite(errorBuilder);
                  ClientErrorEvent errorEvent = (ClientErrorEvent)BuilderAccess.instance(errorBuilder);
                  WrapperMessage9 builtWrapper = (WrapperMessage9)wrapperBuilder.build();
                  builtWrapper.getClass();
                  errorEvent.d = builtWrapper;
                  errorEvent.c = 3;
                  // Unlike logEventAt above, no explicit timestamp is passed here.
                  logger.logEvent((ClientErrorEvent)errorBuilder.build());
               }
            }
         }

         result = Futures.immediateVoidFuture();
      } else {
         result = Futures.immediateVoidFuture();
      }

      return result;
   }
}
