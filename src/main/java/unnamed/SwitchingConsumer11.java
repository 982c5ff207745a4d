/*
 * A single Consumer class whose behaviour is chosen by the kind given at construction. target is
 * the object captured for that behaviour, and accept casts both target and input to the types that
 * kind expects, so a mismatched pairing fails with ClassCastException when accept runs. The kinds
 * cover forwarding playback-controller events, invoking Kotlin functions, passing future results
 * to a ResultSink, appending built protobuf messages to lists inside a builder, and forwarding
 * network timing events. Any kind outside 0 to 19 falls to the default branch.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import com.google.android.apps.youtube.proto.MediaHeaderOuterClass$MediaHeader;
import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.android.apps.youtube.proto.streaming.StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Futures;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class SwitchingConsumer11 implements Consumer {
    public SwitchingConsumer11(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixed at construction; it selects the branch in both accept and andThen.
     */
    private final int kind;
    public final Object target;

    @Override
    public final void accept(Object input) {
        switch (kind) {
            case 0:
                NavigationStack navStack = (NavigationStack) input;
                // Nothing happens when the stack holds no cached stitched-segment list.
                if (navStack.cache == null) {
                    return;
                }
                SabrPlaybackController2 receiver = (SabrPlaybackController2) target;
                Object future = navStack.cache;
                Object backStackEntry = navStack.entries;
                // Stays null when there is no header or the header lacks a format id;
                // onStitchedSegments then receives a null format.
                FormatInfo int1Value = null;
                // 0x4000 marks a header that carries a format id
                if (backStackEntry != null && (((MediaHeaderOuterClass$MediaHeader) backStackEntry).bitField0 & 0x4000) != 0) {
                    FormatIdOuterClass$FormatId formatIdOuterClass$FormatId = ((MediaHeaderOuterClass$MediaHeader) backStackEntry).formatId;
                    if (formatIdOuterClass$FormatId == null) {
                        // A set bit with a null field falls back to the default FormatId, so
                        // findFormat always receives a non-null id.
                        formatIdOuterClass$FormatId = FormatIdOuterClass$FormatId.getDefaultInstance();
                    }
                    int1Value = receiver.findFormat(formatIdOuterClass$FormatId);
                }
                receiver.onStitchedSegments((StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList) future, int1Value);
                return;
            case 1:
                ((SabrPlaybackController2) target).reportNoTrackRenderer((FormatIdOuterClass$FormatId) input);
                return;
            case 2:
                ((Function1) target).invoke(input);
                return;
            case 3:
                ((Function1) target).invoke(input);
                return;
            case 4:
                ((Function1) target).invoke(input);
                return;
            case 5:
                ((Function1) target).invoke(input);
                return;
            case 6:
                // Kind 6 ignores the input and hands the captured AtomicReference to
                // ReferenceHelper.dispose.
                ReferenceHelper.dispose((AtomicReference) target);
                return;
            case 7:
                ((EntityEditor) target).forKey((String) input);
                return;
            case 8:
                ListenableFuture listenableFuture = (ListenableFuture) input;
                try {
                    // Kind 8 requires a future that has already completed; otherwise checkState
                    // throws IllegalStateException, which is not caught here.
                    Preconditions.checkState(listenableFuture.isDone(), "Future was expected to be done: %s", listenableFuture);
                    ((ResultSink) target).accept((Optional) SharedHelpers.getUninterruptibly(listenableFuture));
                    return;
                } catch (ExecutionException unused) {
                    ((ResultSink) target).accept(Optional.empty());
                    return;
                }
            case 9:
                ImageUrlPair imageUrlPair = (ImageUrlPair) input;
                ((Map) target).put(imageUrlPair.getRemoteImageUrl(), imageUrlPair.getLocalImageUrl());
                return;
            case 10:
                try {
                    ((ResultSink) target).accept((Optional) Futures.getDone((ListenableFuture) input));
                    return;
                } catch (ExecutionException unused) {
                    return;
                }
            case 11:
                ((ResultSink) target).accept((GeneratedMessageLite.Builder) input);
                return;
            case 12:
                GeneratedMessageLite.Builder messageBuilder = (GeneratedMessageLite.Builder) target;
                // copyOnWrite makes the builder own its instance before it is changed, so messages
                // already built from this builder do not see the added event.
                BuilderAccess.copyOnWrite(messageBuilder);
                // The input builder is built here, so later changes to that builder do not alter
                // the appended event.
                PageEvent2 pageEvent = (PageEvent2) ((GeneratedMessageLite.Builder) input).build();
                PageBatch pageBatch = (PageBatch) BuilderAccess.instance(messageBuilder);
                PageBatch defaultInstance = PageBatch.DEFAULT_INSTANCE;
                // getClass() serves as a null check: a null message throws NullPointerException
                // before the list is touched.
                pageEvent.getClass();
                // The events list is made mutable before add, because it may be an immutable or
                // shared list.
                pageBatch.ensureEventsMutable();
                pageBatch.events.add(pageEvent);
                return;
            case 13:
                GeneratedMessageLite.Builder messageBuilder2 = (GeneratedMessageLite.Builder) target;
                BuilderAccess.copyOnWrite(messageBuilder2);
                PageLayout pageLayout = (PageLayout) ((GeneratedMessageLite.Builder) input).build();
                PageBatch pageBatch2 = (PageBatch) BuilderAccess.instance(messageBuilder2);
                PageBatch defaultInstance2 = PageBatch.DEFAULT_INSTANCE;
                pageLayout.getClass();
                pageBatch2.ensurePagesMutable();
                // Kind 13 follows the same steps as kind 12 but appends to pages.
                pageBatch2.pages.add(pageLayout);
                return;
            case 14:
                ((ResultSink) target).accept((GeneratedMessageLite.Builder) input);
                return;
            case 15:
                ((ArrayList) target).add((TransferEntry) input);
                return;
            case 16:
                CaptionTrackDetails captionTrackDetails = (CaptionTrackDetails) input;
                GeneratedMessageLite.Builder messageBuilder3 = (GeneratedMessageLite.Builder) target;
                BuilderAccess.copyOnWrite(messageBuilder3);
                TrackLists trackLists2 = (TrackLists) BuilderAccess.instance(messageBuilder3);
                TrackLists defaultInstance3 = TrackLists.DEFAULT_INSTANCE;
                captionTrackDetails.getClass();
                ProtobufList captionTracks = trackLists2.captionTracks;
                // Kinds 16 to 18 share one pattern: replace the list with a mutableCopy if it
                // cannot be modified, then append the input. They differ only in the list used:
                // captionTracks, audioTracks or videoTracks.
                if (!captionTracks.isModifiable()) {
                    trackLists2.captionTracks = MessageAccess.mutableCopy(captionTracks);
                }
                trackLists2.captionTracks.add(captionTrackDetails);
                return;
            case 17:
                CaptionTrackDetails captionTrackDetails2 = (CaptionTrackDetails) input;
                GeneratedMessageLite.Builder messageBuilder4 = (GeneratedMessageLite.Builder) target;
                BuilderAccess.copyOnWrite(messageBuilder4);
                TrackLists trackLists4 = (TrackLists) BuilderAccess.instance(messageBuilder4);
                TrackLists defaultInstance4 = TrackLists.DEFAULT_INSTANCE;
                captionTrackDetails2.getClass();
                ProtobufList audioTracks = trackLists4.audioTracks;
                if (!audioTracks.isModifiable()) {
                    trackLists4.audioTracks = MessageAccess.mutableCopy(audioTracks);
                }
                trackLists4.audioTracks.add(captionTrackDetails2);
                return;
            case 18:
                CaptionTrackDetails captionTrackDetails3 = (CaptionTrackDetails) input;
                GeneratedMessageLite.Builder messageBuilder5 = (GeneratedMessageLite.Builder) target;
                BuilderAccess.copyOnWrite(messageBuilder5);
                TrackLists trackLists6 = (TrackLists) BuilderAccess.instance(messageBuilder5);
                TrackLists defaultInstance5 = TrackLists.DEFAULT_INSTANCE;
                captionTrackDetails3.getClass();
                ProtobufList videoTracks = trackLists6.videoTracks;
                if (!videoTracks.isModifiable()) {
                    trackLists6.videoTracks = MessageAccess.mutableCopy(videoTracks);
                }
                trackLists6.videoTracks.add(captionTrackDetails3);
                return;
            case 19:
                ((EntityEditor) target).remove((Entity2) input);
                return;
            default:
                // The provider is read on every call, so the current ByteRange receives the event.
                // If the provider yields null, the event is dropped; otherwise the timing pair is
                // forwarded with the flag false.
                ByteRange byteRange = (ByteRange) ((Provider5) target).get();
                if (byteRange != null) {
                    byteRange.notifyNetEvent(((TimingEvent) input).first, ((TimingEvent) input).second, false);
                    return;
                }
                return;
        }
    }

    public final Consumer andThen(Consumer consumer) {
        // Every branch returns Consumer's default andThen, so the kind has no effect on the
        // result.
        switch (kind) {
            case 0:
                return Consumer.super.andThen(consumer);
            case 1:
                return Consumer.super.andThen(consumer);
            case 2:
                return Consumer.super.andThen(consumer);
            case 3:
                return Consumer.super.andThen(consumer);
            case 4:
                return Consumer.super.andThen(consumer);
            case 5:
                return Consumer.super.andThen(consumer);
            case 6:
                return Consumer.super.andThen(consumer);
            case 7:
                return Consumer.super.andThen(consumer);
            case 8:
                return Consumer.super.andThen(consumer);
            case 9:
                return Consumer.super.andThen(consumer);
            case 10:
                return Consumer.super.andThen(consumer);
            case 11:
                return Consumer.super.andThen(consumer);
            case 12:
                return Consumer.super.andThen(consumer);
            case 13:
                return Consumer.super.andThen(consumer);
            case 14:
                return Consumer.super.andThen(consumer);
            case 15:
                return Consumer.super.andThen(consumer);
            case 16:
                return Consumer.super.andThen(consumer);
            case 17:
                return Consumer.super.andThen(consumer);
            case 18:
                return Consumer.super.andThen(consumer);
            case 19:
                return Consumer.super.andThen(consumer);
            default:
                return Consumer.super.andThen(consumer);
        }
    }
}
