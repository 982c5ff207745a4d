/*
 * A Guava Function whose conversion is picked by the case number given at construction, so one
 * class serves many unrelated mapping steps. Each case casts its input to the type that step
 * expects, so an input of the wrong type throws ClassCastException. Any case number without its
 * own branch, including negatives and values above 19, falls to the default branch.
 * PanelRequestHandler uses case 0 to pass ChunkPayload results through and case 2 to wrap
 * PanelState2 responses.
 */
package unnamed;
import com.google.common.base.Function;
import com.google.common.flogger.GoogleLogger;

import java.util.Optional;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ResponseMapper2 implements Function {
   /**
    * Fixed at construction, it selects the branch that apply runs on every call.
    */
   private final int caseId;

   public ResponseMapper2(int caseId) {
      this.caseId = caseId;
   }

   @Override
   public final Object apply(Object responseObject) {
      switch(caseId) {
         case 0: {
            ChunkPayload payload = (ChunkPayload)responseObject;
            // Only the cast does work here, checking that the input is a ChunkPayload.
            return payload;
         }
         case 1: {
            Throwable t = (Throwable)responseObject;
            // Wraps the throwable as the cause of a new checked Exception.
            return new Exception(t);
         }
         case 2: {
            PanelState2 response = (PanelState2)responseObject;
            return new ChunkPayload(response);
         }
         case 3: {
            EntryMessage e = (EntryMessage)responseObject;
            return ProtoEntries.wrapEntry(e);
         }
         case 4: {
            SequenceRequest r = (SequenceRequest)responseObject;
            return new CachedResponseHolder(r);
         }
         case 5: {
            SequenceItem2 e = (SequenceItem2)responseObject;
            // Collects zero, one or two entries, depending on the item case and its flags.
            ArrayList ads = new ArrayList();
            int entryCase = e.itemCase;
            Object entry;
            // For this item case, the primary and secondary flags each add one entry, so both set
            // gives two entries and neither set gives an empty list.
            if (entryCase == 88478200) {
               entry = (MessageFlags)e.item;
               if (((MessageFlags)entry).primary) {
                  ads.add(SpanUtils.fromFlags((MessageFlags)entry));
               }

               if (((MessageFlags)entry).secondary) {
                  ads.add(new ItemMarker(0));
               }
            } else {
               // The other two recognized cases add the c field, cast to the matching container
               // type. Any unrecognized case returns an empty list.
               if (entryCase == 66930374) {
                  ads.add((ContainerMessage7)e.c);
               } else if (entryCase == 61520386) {
                  ads.add((ContainerMessage8)e.c);
               }
            }

            return ads;
         }
         // Cases 6 and 7 behave the same: a null entry becomes Optional.empty().
         case 6: {
            EntryMessage entry = (EntryMessage)responseObject;
            return Optional.ofNullable(entry);
         }
         case 7: {
            EntryMessage entry = (EntryMessage)responseObject;
            return Optional.ofNullable(entry);
         }
         case 8: {
            ProtoTiming e = (ProtoTiming)responseObject;
            return e.verbose;
         }
         case 9: {
            ProtoTiming e = (ProtoTiming)responseObject;
            return e.strict;
         }
         case 10: {
            ProtoTiming e = (ProtoTiming)responseObject;
            return e.enabled;
         }
         case 11: {
            ActivePlaybackSession s = (ActivePlaybackSession)responseObject;
            return s.getLifecycle();
         }
         case 12: {
            PlaybackEntry e = (PlaybackEntry)responseObject;
            return e.getPlaybackState();
         }
         case 13: {
            PlayerResponse r = (PlayerResponse)responseObject;
            return r;
         }
         case 14: {
            PlaybackEntry info = (PlaybackEntry)responseObject;
            return info.getItemState();
         }
         case 15: {
            // Cases 15 to 17 ignore their input and return a constant: false here, true for a
            // cancellation, and false for other exceptions.
            Boolean ignored = (Boolean)responseObject;
            GoogleLogger logger = MdxSessionImpl.logger;
            return false;
         }
         case 16: {
            CancellationException e = (CancellationException)responseObject;
            GoogleLogger logger = MdxSessionImpl.logger;
            return true;
         }
         case 17: {
            Exception e = (Exception)responseObject;
            GoogleLogger logger = MdxSessionImpl.logger;
            return false;
         }
         case 18: {
            PlaybackHints hints = (PlaybackHints)responseObject;
            // Ignores the input and builds a new PlaybackHints with twelve fields marked present.
            // The numeric fields are set to -1 except flags, which is 0, and the string fields are
            // empty.
            GeneratedMessageLite.Builder builder = PlaybackHints.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(builder);
            PlaybackHints instance = (PlaybackHints)BuilderAccess.instance(builder);
            instance.bitField |= 1;
            instance.rank = -1;
            BuilderAccess.copyOnWrite(builder);
            instance = (PlaybackHints)BuilderAccess.instance(builder);
            instance.bitField |= 4096;
            instance.name = "";
            BuilderAccess.copyOnWrite(builder);
            instance = (PlaybackHints)BuilderAccess.instance(builder);
            instance.bitField |= 4;
            instance.startMs = -1L;
            BuilderAccess.copyOnWrite(builder);
            instance = (PlaybackHints)BuilderAccess.instance(builder);
            instance.bitField |= 8;
            instance.endMs = -1L;
            BuilderAccess.copyOnWrite(builder);
            instance = (PlaybackHints)BuilderAccess.instance(builder);
            instance.bitField |= 32;
            instance.tag = "";
            BuilderAccess.copyOnWrite(builder);
            instance = (PlaybackHints)BuilderAccess.instance(builder);
            instance.bitField |= 128;
            instance.label = "";
            BuilderAccess.copyOnWrite(builder);
            instance = (PlaybackHints)BuilderAccess.instance(builder);
            instance.bitField |= 2;
            instance.level = -1;
            BuilderAccess.copyOnWrite(builder);
            instance = (PlaybackHints)BuilderAccess.instance(builder);
            instance.bitField |= 256;
            instance.source = "";
            BuilderAccess.copyOnWrite(builder);
            instance = (PlaybackHints)BuilderAccess.instance(builder);
            instance.bitField |= 512;
            instance.flags = 0;
            BuilderAccess.copyOnWrite(builder);
            instance = (PlaybackHints)BuilderAccess.instance(builder);
            instance.bitField |= 2048;
            instance.offsetMs = -1L;
            BuilderAccess.copyOnWrite(builder);
            instance = (PlaybackHints)BuilderAccess.instance(builder);
            instance.bitField |= 1024;
            instance.durationMs = -1L;
            BuilderAccess.copyOnWrite(builder);
            instance = (PlaybackHints)BuilderAccess.instance(builder);
            instance.bitField |= 8192;
            instance.index = -1;
            return (PlaybackHints)builder.build();
         }
         case 19: {
            TimelineSegment s = (TimelineSegment)responseObject;
            // Case 19 returns the segment's count through its getter, and the default case returns
            // its format ID.
            return s.getSegmentCountOrDefault();
         }
         default: {
            TimelineSegment s = (TimelineSegment)responseObject;
            return s.formatId;
         }
      }
   }
}
