/*
 * Converts an in-memory timeline into protobuf-lite records. convertTimelineRoot wraps the record
 * from convertTimeline in a report. convertTimeline turns each primary item into a segment record
 * through convertSegment, and each secondary transition into a transition record with optional
 * head and tail segments. convertSegment picks a media type from the content's class, fills the
 * matching child record and uses convertTags for track lists. Every write calls copyOnWrite,
 * assigns a field on the builder's instance, and for each scalar or message field also ORs a
 * presence bit into that record's flags field.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.Size;

import java.util.Optional;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.common.base.Preconditions;

/** Utility class to convert in memory objects to their proto equivalents. */
public final class SegmentConverter2 {

  public static final int NONE = 0;

  static {
    Logger.getLogger(SegmentConverter2.class);
  }

  /** Schemes that mark a media URI as remote. */
  private static final ImmutableSet ALLOWED_SCHEMES = ImmutableSet.of("https", "http");

  /**
   * All members are static, so the private constructor blocks instantiation.
   */
  private SegmentConverter2() {}

  /**
   * Converts a given timeline into the proto equivalent
   */
  public static TimelineReport convertTimelineRoot(
      CompositeTrack timeline, Context context) {
    GeneratedMessageLite.Builder root = TimelineReport.DEFAULT_INSTANCE.newBuilderForType();
    TimelineRecord timelineRecord = convertTimeline(timeline, context);
    // copyOnWrite must run before instance() so the write lands in the builder's own message
    // rather than the shared default instance.
    BuilderAccess.copyOnWrite(root);
    TimelineReport report = (TimelineReport) BuilderAccess.instance(root);
    // Calling getClass() on null throws NullPointerException, so this rejects a null record before
    // it is added.
    timelineRecord.getClass();
    ProtobufList<TimelineRecord> list = report.notes;
    // A list taken from a default or built message may be immutable, so it is copied before add()
    // would otherwise throw.
    if (!list.isModifiable()) {
      report.notes = MessageAccess.mutableCopy(list);
    }
    report.notes.add(timelineRecord);
    return (TimelineReport) root.build();
  }

  /**
   * Returns the default instance when the loader is not ready, so callers always get a non-null
   * record; otherwise each loaded track is mapped into one entry.
   */
  private static TagsRecord convertTags(MetadataLoader loader) {
    if (!loader.isReady()) {
      return TagsRecord.DEFAULT_INSTANCE;
    }

    GeneratedMessageLite.Builder tags = TagsRecord.DEFAULT_INSTANCE.newBuilderForType();
    // load() runs before loadedMetadata is read directly as a field.
    loader.load();
    TrackProvider metadata = loader.loadedMetadata;
    metadata.getClass();
    Iterable iterable =
        (Iterable) metadata.getTracks().stream().map(new SegmentCaseMapper(1))
            .collect(ImmutableList.toImmutableList());
    BuilderAccess.copyOnWrite(tags);
    TagsRecord record2 = (TagsRecord) BuilderAccess.instance(tags);
    ProtobufList list = record2.entries;
    if (!list.isModifiable()) {
      record2.entries = MessageAccess.mutableCopy(list);
    }
    MessageAccess.addAll(iterable, record2.entries);
    return (TagsRecord) tags.build();
  }

  /**
   * Converts a given timeline into the proto equivalent
   */
  public static TimelineRecord convertTimeline(CompositeTrack timeline, Context context) {
    // Segment records go into primaryGroups in iterator order, and transitions then go into
    // secondaryGroups in their own order.
    GeneratedMessageLite.Builder root = TimelineRecord.DEFAULT_INSTANCE.newBuilderForType();
    MappedList3 segments = timeline.getMappedItems();
    Iterator sit = segments.itemIterator();
    while (sit.hasNext()) {
      TimedClip segment = (TimedClip) sit.next();
      Record2 segmentRecord = convertSegment(segment, context);
      // copyOnWrite is repeated on every pass because each add writes through the builder's
      // instance again.
      BuilderAccess.copyOnWrite(root);
      TimelineRecord report = (TimelineRecord) BuilderAccess.instance(root);
      segmentRecord.getClass();
      ProtobufList<Record2> list = report.primaryGroups;
      if (!list.isModifiable()) {
        report.primaryGroups = MessageAccess.mutableCopy(list);
      }
      report.primaryGroups.add(segmentRecord);
    }

    MappedList4 transitions = timeline.getSecondaryItems();
    Iterator sit2 = transitions.itemIterator();
    while (sit2.hasNext()) {
      Transition4 transition = (Transition4) sit2.next();
      Segment2 incomingSegment = transition.incomingSegment;
      Segment2 outgoingSegment = transition.outgoingSegment;

      // A fresh builder per transition keeps head, tail and flags from leaking between
      // transitions.
      GeneratedMessageLite.Builder transRoot = TransitionRecord.DEFAULT_INSTANCE.newBuilderForType();
      // Head is written only for a non-null incoming segment and sets bit 1; a missing side leaves
      // its bit clear.
      if (incomingSegment != null) {
        Segment2 effects = incomingSegment;
        // The Segment2 is first turned into a TimedClip so the same convertSegment path serializes
        // it.
        TimedClip newSegment = new ProtoHelper().convertSegment(effects);
        Record2 head = convertSegment(newSegment, context);
        BuilderAccess.copyOnWrite(transRoot);
        TransitionRecord transRecord = (TransitionRecord) BuilderAccess.instance(transRoot);
        head.getClass();
        transRecord.head = head;
        transRecord.flags |= 1;
      }

      // Tail sets bit 2. For example, a transition with only an outgoing segment ends with flags
      // 2|4 = 6.
      if (outgoingSegment != null) {
        Segment2 effects = outgoingSegment;
        TimedClip newSegment = new ProtoHelper().convertSegment(effects);
        Record2 tail = convertSegment(newSegment, context);
        BuilderAccess.copyOnWrite(transRoot);
        TransitionRecord transRecord = (TransitionRecord) BuilderAccess.instance(transRoot);
        tail.getClass();
        transRecord.tail = tail;
        transRecord.flags |= 2;
      }

      long duration = transition.duration.toMillis();

      BuilderAccess.copyOnWrite(transRoot);
      TransitionRecord transRecord = (TransitionRecord) BuilderAccess.instance(transRoot);
      // Bit 4 and the length in milliseconds are set for every transition, whether or not head or
      // tail exist.
      transRecord.flags |= 4;
      transRecord.length = duration;

      // The transition is built before being added, so the timeline holds a finished message.
      TransitionRecord record2 = (TransitionRecord) transRoot.build();
      BuilderAccess.copyOnWrite(root);
      TimelineRecord report = (TimelineRecord) BuilderAccess.instance(root);
      record2.getClass();
      ProtobufList<TransitionRecord> list = report.secondaryGroups;
      if (!list.isModifiable()) {
        report.secondaryGroups = MessageAccess.mutableCopy(list);
      }
      report.secondaryGroups.add(record2);
    }

    return (TimelineRecord) root.build();
  }

  /**
   * Builds one segment record: the type number, the effects, the durations and the mute state are
   * always written, plus a video, audio or image child record depending on the type.
   */
  private static Record2 convertSegment(TimedClip segment, Context context) {
    // determine type
    EffectNode effect = segment.content;
    // The instanceof checks run in order and the first match wins, so a class that extends more
    // than one of the listed types gets the earliest type; anything unmatched becomes UNKNOWN.
    MediaEngineSegmentType type;
    if (effect instanceof ScalableClip) {
      type = MediaEngineSegmentType.MEDIA_ENGINE_SEGMENT_TYPE_AUDIO;
    } else if (effect instanceof FilterEffect) {
      type = MediaEngineSegmentType.MEDIA_ENGINE_SEGMENT_TYPE_IMAGE;
    } else if (effect instanceof PlainEffect) {
      type = MediaEngineSegmentType.MEDIA_ENGINE_SEGMENT_TYPE_SHAPE;
    } else if (effect instanceof ImageEffect) {
      type = MediaEngineSegmentType.MEDIA_ENGINE_SEGMENT_TYPE_SKOTTIE;
    } else if (effect instanceof TextEffect) {
      type = MediaEngineSegmentType.MEDIA_ENGINE_SEGMENT_TYPE_TEXT;
    } else if (effect instanceof ClipEffect) {
      type = MediaEngineSegmentType.MEDIA_ENGINE_SEGMENT_TYPE_VIDEO;
    } else if (effect instanceof BasicEffect) {
      type = MediaEngineSegmentType.MEDIA_ENGINE_SEGMENT_TYPE_EMPTY;
    } else {
      type = MediaEngineSegmentType.MEDIA_ENGINE_SEGMENT_TYPE_UNKNOWN;
    }

    // add segment
    GeneratedMessageLite.Builder root = Record2.DEFAULT_INSTANCE.newBuilderForType();

    BuilderAccess.copyOnWrite(root);
    Record2 record = (Record2) BuilderAccess.instance(root);
    // The type's enum number is stored with presence bit 2.
    record.version = type.number;
    record.kind |= 2;

    // Each effect is passed to a consumer that writes into this same root builder.
    segment.getEffects().forEach(new BuilderConsumer(root, 18));

    // extraDuration in milliseconds goes into endMillis with bit 0x100.
    long slot = segment.extraDuration.toMillis();
    BuilderAccess.copyOnWrite(root);
    Record2 record3 = (Record2) BuilderAccess.instance(root);
    record3.kind |= 0x100;
    record3.endMillis = slot;

    // add groups
    if (type == MediaEngineSegmentType.MEDIA_ENGINE_SEGMENT_TYPE_VIDEO) {
      // serialize video record
      ClipEffect videoEffect = (ClipEffect) effect;
      VideoMetadata2 metadata = videoEffect.source;
      GeneratedMessageLite.Builder child = VideoSegmentRecord.DEFAULT_INSTANCE.newBuilderForType();
      long duration = videoEffect.duration.toMillis();
      BuilderAccess.copyOnWrite(child);
      VideoSegmentRecord record2 = (VideoSegmentRecord) BuilderAccess.instance(child);
      // The clip duration in milliseconds is stored with bit 0x10 even when the metadata is not
      // ready.
      record2.id |= 0x10;
      record2.endNanos = duration;
      // Rows, cols, capture frame rate and media duration are written only when the metadata is
      // ready; a fully ready source gives id = 1|2|4|8|0x10 = 0x1F.
      if (metadata.isReady()) {
        int rows = metadata.getRows();
        BuilderAccess.copyOnWrite(child);
        VideoSegmentRecord record4 = (VideoSegmentRecord) BuilderAccess.instance(child);
        record4.id |= 1;
        record4.rows = rows;

        int cols = metadata.getCols();
        BuilderAccess.copyOnWrite(child);
        VideoSegmentRecord record5 = (VideoSegmentRecord) BuilderAccess.instance(child);
        record5.id |= 2;
        record5.cols = cols;

        // load() must come before loadedMetadata is read, and the result is cast to the video
        // metadata type.
        metadata.load();
        VideoMetadata videoMetadata = (VideoMetadata) metadata.loadedMetadata;
        videoMetadata.getClass();
        float weight = videoMetadata.captureFrameRate;
        BuilderAccess.copyOnWrite(child);
        VideoSegmentRecord record6 = (VideoSegmentRecord) BuilderAccess.instance(child);
        record6.id |= 4;
        record6.weight = weight;

        long gravity = metadata.getMediaDuration().toMillis();
        BuilderAccess.copyOnWrite(child);
        VideoSegmentRecord record7 = (VideoSegmentRecord) BuilderAccess.instance(child);
        record7.id |= 8;
        record7.startNanos = gravity;
      }
      VideoSegmentRecord record1 = (VideoSegmentRecord) child.build();

      // The built video record is attached as start with kind bit 4.
      BuilderAccess.copyOnWrite(root);
      Record2 record5 = (Record2) BuilderAccess.instance(root);
      record1.getClass();
      record5.start = record1;
      record5.kind |= 4;

      // The clip speed is stored as the ratio with bit 0x200, the same slot that audio uses for
      // its playback rate.
      float ratio = videoEffect.speed;
      BuilderAccess.copyOnWrite(root);
      Record2 record6 = (Record2) BuilderAccess.instance(root);
      record6.kind |= 0x200;
      record6.ratio = ratio;

      // When the source is not ready this yields an empty default tags record, and it is still
      // attached with bit 0x20.
      TagsRecord tags = convertTags(videoEffect.source);
      BuilderAccess.copyOnWrite(root);
      Record2 record7 = (Record2) BuilderAccess.instance(root);
      tags.getClass();
      record7.options = tags;
      record7.kind |= 0x20;

      videoEffect.source.getSourceUri();
      ThreadUtils.isMainThread();
    }
    if (type == MediaEngineSegmentType.MEDIA_ENGINE_SEGMENT_TYPE_AUDIO) {
      // serialize audio record
      MediaClip mediaClip = (MediaClip) effect;
      AudioMetadataSource metadata = mediaClip.source;
      GeneratedMessageLite.Builder child = AudioSegmentRecord.DEFAULT_INSTANCE.newBuilderForType();
      // The source start offset in milliseconds is always written with bit 1.
      long sourceStart = mediaClip.sourceStartTime.toMillis();
      BuilderAccess.copyOnWrite(child);
      AudioSegmentRecord audioRecord = (AudioSegmentRecord) BuilderAccess.instance(child);
      audioRecord.flags |= 1;
      audioRecord.sourceStartMillis = sourceStart;
      if (metadata.isReady()) {
        metadata.load();
        AudioMetadata audioMetadata = (AudioMetadata) metadata.loadedMetadata;
        audioMetadata.getClass();
        // The channel count comes from the first track; with no track, the empty Optional falls
        // through to orElse, so the stored value is -1.
        Optional metadata2 = audioMetadata.findFirstTrack();
        Optional channel;
        boolean switchHead = true == metadata2.isPresent();
        if (switchHead) {
          channel = ((TrackInfo5) metadata2.get()).channelCount;
        } else {
          channel = metadata2;
        }
        Integer channelCount = (Integer) channel.orElse(-1);

        BuilderAccess.copyOnWrite(child);
        AudioSegmentRecord record4 = (AudioSegmentRecord) BuilderAccess.instance(child);
        record4.flags |= 4;
        record4.channelCount = channelCount;

        metadata.load();
        AudioMetadata audioMetadata1 = (AudioMetadata) metadata.loadedMetadata;
        audioMetadata1.getClass();
        // The sample rate prefers the first track's value and otherwise uses the metadata's own
        // sampleRate. For example, with no track and a metadata rate of 44100, the stored value is
        // 44100.
        Optional metadata3 = audioMetadata1.findFirstTrack();
        Optional provider;
        boolean transmissionMode = true == metadata3.isPresent();
        if (transmissionMode) {
          provider = ((TrackInfo5) metadata3.get()).sampleRate;
        } else {
          provider = metadata3;
        }
        AudioMetadata audioMetadata2 = (AudioMetadata) metadata.loadedMetadata;
        audioMetadata2.getClass();
        int sampleRate = (Integer) provider.orElse(audioMetadata2.sampleRate);

        BuilderAccess.copyOnWrite(child);
        AudioSegmentRecord record6 = (AudioSegmentRecord) BuilderAccess.instance(child);
        record6.flags |= 2;
        record6.sampleRate = sampleRate;

        Uri uri = metadata.getUri();
        // remote is true only when the scheme string equals "https" or "http" exactly; any other
        // scheme, including a differently cased one, gives false.
        boolean allowed = SegmentConverter2.ALLOWED_SCHEMES.contains(uri.getScheme());

        BuilderAccess.copyOnWrite(child);
        AudioSegmentRecord record8 = (AudioSegmentRecord) BuilderAccess.instance(child);
        record8.flags |= 8;
        record8.remote = allowed;
      }
      // A ready source sets flags 1|4|2|8 = 15, while one that is not ready sets only 1.
      AudioSegmentRecord record1 = (AudioSegmentRecord) child.build();

      BuilderAccess.copyOnWrite(root);
      Record2 record5 = (Record2) BuilderAccess.instance(root);
      record1.getClass();
      record5.audio = record1;
      record5.kind |= 8;

      float ratio = mediaClip.playbackRate;
      BuilderAccess.copyOnWrite(root);
      Record2 record6 = (Record2) BuilderAccess.instance(root);
      record6.kind |= 0x200;
      record6.ratio = ratio;

      TagsRecord tags = convertTags(mediaClip.source);
      BuilderAccess.copyOnWrite(root);
      Record2 record7 = (Record2) BuilderAccess.instance(root);
      tags.getClass();
      record7.options = tags;
      record7.kind |= 0x20;

      mediaClip.source.getUri();
      ThreadUtils.isMainThread();
    }
    // The image branch needs a Context to open streams, so with a null context no image record is
    // attached and kind bit 0x10 stays clear.
    if (type == MediaEngineSegmentType.MEDIA_ENGINE_SEGMENT_TYPE_IMAGE && context != null) {
      // serialize image record
      FilterEffect imageEffect = (FilterEffect) effect;
      ImageSource imageEffectOptions = imageEffect.options;
      ImageSegmentRecord imageDetails;
      // Only URI-backed image sources produce details; any other source gets the default record.
      if (imageEffectOptions instanceof ImageUriSource) {
        ImageUriSource source = (ImageUriSource) (imageEffectOptions);
        // Metadata is not loaded on the main thread.
        if (source.metadata == null && ThreadUtils.isMainThread()) {
          imageDetails = ImageSegmentRecord.DEFAULT_INSTANCE;
        } else {
          // The metadata is cached on the source, so reading the image happens at most once per
          // source, and later calls reuse the cached value.
          if (source.metadata == null) {
            ThreadUtils.checkNotOnMainThread();
            try {
              Size imageSize;
              // With inJustDecodeBounds set, decodeStream fills only outWidth and outHeight.
              try (InputStream stream =
                  UriStreams.openInputStream(context, source.uri, source.getSourceKind())) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true; // Don't allocate memory for the image.
                BitmapFactory.decodeStream(stream, null, options);
                imageSize = new Size(options.outWidth, options.outHeight);
              }

              // Get the orientation of the image.
              int imageOrientation;
              // Each read opens a new stream, because the previous stream was consumed and closed
              // by try-with-resources.
              try (InputStream stream =
                  UriStreams.openInputStream(context, source.uri, source.getSourceKind())) {
                ExifInterface exifReader = new ExifInterface(stream);
                imageOrientation = exifReader.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
              }
              // A 90 or 270 degree orientation swaps the axes. For example, 4000x3000 with
              // ROTATE_90 becomes 3000x4000, and every other orientation keeps the decoded size.
              switch (imageOrientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                case ExifInterface.ORIENTATION_ROTATE_270:
                  imageSize = new Size(imageSize.getHeight(), imageSize.getWidth());
              }

              // Check to see if the image is a GIF.
              int len = 6;
              String gifRegex = "GIF";
              byte[] bytes = new byte[len];
              try (InputStream stream =
                  UriStreams.openInputStream(context, source.uri, source.getSourceKind())) {
                // If read returns fewer bytes, the unfilled entries stay 0 and cannot match the
                // letters.
                stream.read(bytes);
              }
              boolean isGif = true;
              // Only the first three bytes are compared to "GIF", and the loop stops at the first
              // mismatch.
              for (int i = 0; isGif && i < gifRegex.length(); i++) {
                isGif = (bytes[i] == gifRegex.charAt(i));
              }
              source.metadata =
                  new ImageMetadata(imageSize.getWidth(), imageSize.getHeight(),
                      imageOrientation, isGif);
            } catch (RuntimeException | IOException e) {
              MediaEngineLogger logger = new MediaEngineLogger(ImageUriSource.LOGGER,
                  LogLevel.SEVERE);
              logger.exception = e;
              logger.attach();
              logger.log("Failed to parse image metadata");
              source.metadata = ImageMetadata.UNKNOWN;
            }
          }

          GeneratedMessageLite.Builder child = ImageSegmentRecord.DEFAULT_INSTANCE.newBuilderForType();
          // By this point either the cached value or one of the two assignments above has set
          // metadata, so the check holds on both paths.
          Preconditions.checkState(source.metadata != null);
          ImageMetadata imageMetadata = source.metadata;
          imageMetadata.getClass();
          int width = imageMetadata.width;
          BuilderAccess.copyOnWrite(child);
          ImageSegmentRecord imageRecord1 = (ImageSegmentRecord) BuilderAccess.instance(child);
          // Width goes into second with bit 1, height into third with bit 2, and the GIF flag into
          // enabled with bit 4, giving first = 7 when all three are set.
          imageRecord1.first |= 1;
          imageRecord1.second = width;

          Preconditions.checkState(source.metadata != null);
          ImageMetadata imageMetadata1 = source.metadata;
          imageMetadata1.getClass();
          int height = imageMetadata1.height;
          BuilderAccess.copyOnWrite(child);
          ImageSegmentRecord imageRecord3 = (ImageSegmentRecord) BuilderAccess.instance(child);
          imageRecord3.first |= 2;
          imageRecord3.third = height;

          Preconditions.checkState(source.metadata != null);
          ImageMetadata imageMetadata2 = source.metadata;
          imageMetadata2.getClass();
          boolean enabled = imageMetadata2.isGif;
          BuilderAccess.copyOnWrite(child);
          ImageSegmentRecord imageRecord5 = (ImageSegmentRecord) BuilderAccess.instance(child);
          imageRecord5.first |= 4;
          imageRecord5.enabled = enabled;

          imageDetails = (ImageSegmentRecord) child.build();
        }
      } else {
        imageDetails = ImageSegmentRecord.DEFAULT_INSTANCE;
      }

      // The details are attached with bit 0x10 even when they are the default record.
      BuilderAccess.copyOnWrite(root);
      Record2 record5 = (Record2) BuilderAccess.instance(root);
      imageDetails.getClass();
      record5.flagsSet = imageDetails;
      record5.kind |= 0x10;

      ImageSource imageEffectOptions2 = imageEffect.options;
      if (imageEffectOptions2 instanceof ImageUriSource) {
        Uri uri = ((ImageUriSource) imageEffectOptions2).uri;
        ThreadUtils.isMainThread();
      }
    }
    // baseDuration in milliseconds goes into startMillis with bit 0x80.
    long rect = segment.baseDuration.toMillis();
    BuilderAccess.copyOnWrite(root);
    Record2 record2 = (Record2) BuilderAccess.instance(root);
    record2.kind |= 0x80;
    record2.startMillis = rect;

    // The mute state is stored in enabled with bit 0x400.
    boolean isMuted = segment.isMuted();
    BuilderAccess.copyOnWrite(root);
    Record2 record4 = (Record2) BuilderAccess.instance(root);
    record4.kind |= 0x400;
    record4.enabled = isMuted;

    // For a video segment, the kind bits set in this method are 2|0x100|4|0x200|0x20|0x80|0x400 =
    // 0x7A6.
    return (Record2) root.build();
  }
}
