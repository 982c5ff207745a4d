/*
 * Converts a GssvResponse into a success result that wraps an EditorStateProto builder, whose
 * source mixin holds a timestamp and rebuilt SoundSettings. AddedSoundCmpAction maps its refresh
 * future through this function. If the response has a remix command, the first command accepted by
 * the filter produces a ScheduleEvent carrying the video ID, artist, duration and settings. A
 * provenance found in the remix sources or source entries then replaces the event's remix list
 * entries. Without a command response, the first remix source produces the event, with a
 * provenance entry when one can be derived. Only the settings entry of the event is kept, and the
 * method throws IllegalStateException when no event or no settings result.
 */
package unnamed;
import com.google.protobuf.Duration;


import com.google.protobuf.kotlin.DslList;
import kotlin.jvm.functions.Function1;
import java.util.Iterator;
import java.util.Objects;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.ExtendableBuilder;

/** Rebuilds the source mixin of an editor state from a GSSV response. */
public final class DerivedSourceRefresher implements Function1 {
  /**
   * Copied into the mixin's timestampMs, with presence bit 1 set.
   */
  public final long timestampMs;

  public DerivedSourceRefresher(long timestampMs) {
    this.timestampMs = timestampMs;
  }

  @Override
  public final Object invoke(Object p0) {
    GssvResponse response = (GssvResponse) p0;
    response.getClass();
    // The editor-state builder is filled and returned only on success; the mixin builder collects
    // the timestamp now and the settings at the end.
    GeneratedMessageLite.Builder proto = EditorStateProto.DEFAULT_INSTANCE.newBuilderForType();
    proto.getClass();
    GeneratedMessageLite.Builder sourceMixin = SourceMixinProto.DEFAULT_INSTANCE.newBuilderForType();
    sourceMixin.getClass();
    BuilderAccess.copyOnWrite(sourceMixin);
    SourceMixinProto mixin = (SourceMixinProto) BuilderAccess.instance(sourceMixin);
    mixin.b |= 1;
    mixin.timestampMs = this.timestampMs;

    ScheduleEvent event;
    // A remix command response takes precedence over the remix source list.
    RemixCommandResponse command = SpanUtils.getRemixCommandResponse(response);

    if (command != null) {
      // The first command accepted by the filter is used; when none match, no event is built and
      // the method ends in the exception.
      RemixCommand mediaCommand =
          (RemixCommand)
              command.commands.stream()
                  .filter(new MediaFilterPredicate(10))
                  .findFirst()
                  .orElse(null);

      if (mediaCommand == null) {
        event = null;
      } else {
        GeneratedMessageLite.Builder eventBuilder = ScheduleEvent.DEFAULT_INSTANCE.newBuilderForType();
        eventBuilder.getClass();
        GeneratedMessageLite.Builder assetBuilder = VideoIdAsset.DEFAULT_INSTANCE.newBuilderForType();
        assetBuilder.getClass();
        String videoId = mediaCommand.videoId;
        videoId.getClass();
        SoundProtoBuilders.setVideoId(videoId, assetBuilder);
        String artist = mediaCommand.artist;
        artist.getClass();
        BuilderAccess.copyOnWrite(assetBuilder);
        VideoIdAsset asset = (VideoIdAsset) BuilderAccess.instance(assetBuilder);
        asset.bits |= 2;
        asset.artist = artist;
        ScheduleEventBuilders.setVideoIdAsset(SoundProtoBuilders.buildVideoIdAsset(assetBuilder), eventBuilder);
        // The event starts at zero and lasts for the command timing's duration, or for the default
        // duration when the timing or its duration is absent.
        Duration zero = ProtoTimeUtil.ZERO;
        zero.getClass();
        ScheduleEventBuilders.setStartTime(zero, eventBuilder);
        SegmentTiming timing = mediaCommand.timing;
        Duration duration = (timing == null ? SegmentTiming.DEFAULT_INSTANCE : timing).duration;
        if (duration == null) {
          duration = Duration.getDefaultInstance();
        }
        duration.getClass();
        ScheduleEventBuilders.setDuration(duration, eventBuilder);
        ScheduleEventBuilders.prepareEntries(eventBuilder);
        ExtendableBuilder entryBuilder = (ExtendableBuilder) ScheduleEntry.DEFAULT_INSTANCE.newBuilderForType();
        entryBuilder.getClass();
        GeneratedMessageLite.GeneratedExtension settingsExtension = SoundSettings.messageExtension;
        settingsExtension.getClass();
        GeneratedMessageLite.Builder settingsBuilder = SoundSettings.DEFAULT_INSTANCE.newBuilderForType();
        settingsBuilder.getClass();

        // Bit 0x200 stores the selected duration twice: as a Duration with flag 1 and as int
        // milliseconds with flag 0x10. For example, 12.5 s becomes 12500. The long millisecond
        // value is narrowed to int.
        if ((mediaCommand.bits & 0x200) != 0) {
          SegmentTiming timing1 = mediaCommand.timing;
          Duration selectedDuration =
              (timing1 == null ? SegmentTiming.DEFAULT_INSTANCE : timing1).selectedDuration;
          if (selectedDuration == null) {
            selectedDuration = Duration.getDefaultInstance();
          }
          selectedDuration.getClass();
          BuilderAccess.copyOnWrite(settingsBuilder);
          SoundSettings settings = (SoundSettings) BuilderAccess.instance(settingsBuilder);
          settings.selectedDuration = selectedDuration;
          settings.flags |= 1;
          SegmentTiming timing2 = mediaCommand.timing;
          Duration selectedDuration2 =
              (timing2 == null ? SegmentTiming.DEFAULT_INSTANCE : timing2).selectedDuration;
          int selectedDurationMs =
              (int) ProtoTimeUtil.toMillis(selectedDuration2 == null ? Duration.getDefaultInstance() : selectedDuration2);
          BuilderAccess.copyOnWrite(settingsBuilder);
          SoundSettings settings2 = (SoundSettings) BuilderAccess.instance(settingsBuilder);
          settings2.flags |= 0x10;
          settings2.duration = selectedDurationMs;
        }

        // Bit 0x800 puts the maximum audio duration into center with flag 0x100, which
        // AddedSoundCmpAction reads back and also checks when deciding whether to refresh.
        if ((mediaCommand.bits & 0x800) != 0) {
          Duration maxAudioDuration = mediaCommand.maxAudioDuration;
          if (maxAudioDuration == null) {
            maxAudioDuration = Duration.getDefaultInstance();
          }
          maxAudioDuration.getClass();
          BuilderAccess.copyOnWrite(settingsBuilder);
          SoundSettings settings = (SoundSettings) BuilderAccess.instance(settingsBuilder);
          settings.center = maxAudioDuration;
          settings.flags |= 0x100;
        }

        // Bit 0x400 builds a track asset from the track source and attaches it to the settings.
        // The image asset is set when bit 1 is set, and a formatted music track ID when bit 2 is
        // set.
        if ((mediaCommand.bits & 0x400) != 0) {
          GeneratedMessageLite.Builder trackAssetBuilder = TrackAsset.DEFAULT_INSTANCE.newBuilderForType();
          trackAssetBuilder.getClass();
          TrackSource trackSource = mediaCommand.trackSource;
          if (((trackSource == null ? TrackSource.DEFAULT_INSTANCE : trackSource).bits & 1) != 0) {
            TrackSource trackSource1 = mediaCommand.trackSource;
            ProtoImageAsset imageAsset = (trackSource1 == null ? TrackSource.DEFAULT_INSTANCE : trackSource1).asset;
            if (imageAsset == null) {
              imageAsset = ProtoImageAsset.DEFAULT_INSTANCE;
            }
            imageAsset.getClass();
            ScheduleEventBuilders.setAsset(imageAsset, trackAssetBuilder);
          }
          TrackSource trackSource2 = mediaCommand.trackSource;
          if (((trackSource2 == null ? TrackSource.DEFAULT_INSTANCE : trackSource2).bits & 2) != 0) {
            TrackReference reference = (trackSource2 == null ? TrackSource.DEFAULT_INSTANCE : trackSource2).reference;
            ScheduleEventBuilders.setMusicTrackId(
                TrackIdFormatter.format(null, reference == null ? TrackReference.DEFAULT_INSTANCE : reference, null, false).toString(),
                trackAssetBuilder);
          }
          SoundProtoBuilders.setTrackAsset(ScheduleEventBuilders.buildTrackAsset(trackAssetBuilder), settingsBuilder);
        }

        // Bit 0x10000 stores the original audio command as translation, with flag 0x40.
        if ((mediaCommand.bits & 0x10000) != 0) {
          CommandProto originalAudio = mediaCommand.originalAudio;
          if (originalAudio == null) {
            originalAudio = CommandProto.DEFAULT_INSTANCE;
          }
          originalAudio.getClass();
          BuilderAccess.copyOnWrite(settingsBuilder);
          SoundSettings settings = (SoundSettings) BuilderAccess.instance(settingsBuilder);
          settings.translation = originalAudio;
          settings.flags |= 0x40;
        }

        ShortsDraftText draftText = mediaCommand.draftText;
        // The label is copied only when the draft text has bit 2 set.
        if (((draftText == null ? ShortsDraftText.DEFAULT_INSTANCE : draftText).b & 2) != 0) {
          ShortsDraftText draftText1 = mediaCommand.draftText;
          String label = (draftText1 == null ? ShortsDraftText.DEFAULT_INSTANCE : draftText1).text;
          label.getClass();
          SoundProtoBuilders.setLabel(label, settingsBuilder);
        }
        // All collected settings become the SoundSettings extension of a single entry, added to
        // the event before it is built.
        entryBuilder.setExtension(settingsExtension, SoundProtoBuilders.buildSoundSettings(settingsBuilder));
        ScheduleEventBuilders.addEntries(EntryBuilders.toEntries(entryBuilder), eventBuilder);
        event = ScheduleEventBuilders.build(eventBuilder);
      }

      if (event != null) {
        // Look for a provenance first in the remix sources, then in the source entries.
        Iterable remixSources = response.remixSources;
        IntPairMessage provenance;
        // Remix sources are searched first, in order, and the first one that ProvenanceUtils turns
        // into a non-null provenance wins. Failing that, the first source entry with bit 0x400
        // wins, using the default message when its provenance field is null.
        findProvenance:
        {
          if (remixSources != null) {
            Iterator iterator = remixSources.iterator();
            do {
              if (!iterator.hasNext()) {
                provenance = null;
                break;
              }
              provenance = ProvenanceUtils.fromRemixSource((ShortsDraftMetadata) iterator.next());
            } while (provenance == null);
            if (provenance != null) {
              break findProvenance;
            }
          }
          Iterable sourceEntries = response.sourceEntries;
          if (sourceEntries != null) {
            for (SourceEntry entry : (Iterable<SourceEntry>) sourceEntries) {
              if (entry != null) {
                // Entries that are null or lack bit 0x400 are skipped, and the loop moves to the
                // next one.
                if ((entry.bits & 0x400) == 0) {
                  entry = null;
                }
                if (entry != null) {
                  provenance = entry.provenance;
                  if (provenance == null) {
                    provenance = IntPairMessage.DEFAULT_INSTANCE;
                  }
                } else {
                  provenance = null;
                }
              } else {
                provenance = null;
              }
              if (provenance == null) {
                continue;
              }
              break findProvenance;
            }
          }
          // Reached only when neither list yields a provenance, which includes the case where both
          // lists are null.
          provenance = null;
        }

        if (provenance != null) {
          GeneratedMessageLite.GeneratedExtension listExtension = RemixSourceList.messageExtension;
          listExtension.getClass();
          // The event's entries are cleared and replaced by the result of mapping its
          // RemixSourceList extension through a replacer that holds the found provenance.
          ProvenanceReplacer replacer = new ProvenanceReplacer(provenance, 14);
          GeneratedMessageLite.Builder eventBuilder = event.toBuilder();
          eventBuilder.getClass();
          ScheduleEventBuilders.prepareEntries(eventBuilder);
          ScheduleEventBuilders.clearEntries(eventBuilder);
          ScheduleEventBuilders.prepareEntries(eventBuilder);
          ProtobufList entries = event.entries;
          entries.getClass();
          ScheduleEventBuilders.addAllEntries(SpanUtils.parseAndMap(entries, listExtension, replacer), eventBuilder);
          event = ScheduleEventBuilders.build(eventBuilder);
        }
      } else {
        event = null;
      }
    } else if (response.remixSources.size() > 0) {
      // Build the event from the first remix source.
      Object first = response.remixSources.get(0);
      first.getClass();
      ShortsDraftMetadata remixSource = (ShortsDraftMetadata) first;
      GeneratedMessageLite.Builder eventBuilder = ScheduleEvent.DEFAULT_INSTANCE.newBuilderForType();
      eventBuilder.getClass();
      GeneratedMessageLite.Builder assetBuilder = VideoIdAsset.DEFAULT_INSTANCE.newBuilderForType();
      assetBuilder.getClass();
      String videoId = remixSource.videoId;
      videoId.getClass();
      SoundProtoBuilders.setVideoId(videoId, assetBuilder);
      ScheduleEventBuilders.setVideoIdAsset(SoundProtoBuilders.buildVideoIdAsset(assetBuilder), eventBuilder);
      Duration zero = ProtoTimeUtil.ZERO;
      zero.getClass();
      // Unlike the command path, both start and duration are zero and no artist is set.
      ScheduleEventBuilders.setStartTime(zero, eventBuilder);
      zero.getClass();
      ScheduleEventBuilders.setDuration(zero, eventBuilder);
      ScheduleEventBuilders.prepareEntries(eventBuilder);
      ScheduleEntry entryDefault = ScheduleEntry.DEFAULT_INSTANCE;
      ExtendableBuilder entryBuilder = (ExtendableBuilder) entryDefault.newBuilderForType();
      entryBuilder.getClass();
      GeneratedMessageLite.GeneratedExtension settingsExtension = SoundSettings.messageExtension;
      settingsExtension.getClass();
      GeneratedMessageLite.Builder settingsBuilder = SoundSettings.DEFAULT_INSTANCE.newBuilderForType();
      settingsBuilder.getClass();

      // Bit 1 of the remix source gates the track asset, which is built with the same image and
      // track-ID rules as the command path.
      if ((remixSource.b & 1) != 0) {
        GeneratedMessageLite.Builder trackAssetBuilder = TrackAsset.DEFAULT_INSTANCE.newBuilderForType();
        trackAssetBuilder.getClass();
        TrackSource trackSource = remixSource.trackSource;
        if (((trackSource == null ? TrackSource.DEFAULT_INSTANCE : trackSource).bits & 1) != 0) {
          TrackSource trackSource1 = remixSource.trackSource;
          ProtoImageAsset imageAsset = (trackSource1 == null ? TrackSource.DEFAULT_INSTANCE : trackSource1).asset;
          if (imageAsset == null) {
            imageAsset = ProtoImageAsset.DEFAULT_INSTANCE;
          }
          imageAsset.getClass();
          ScheduleEventBuilders.setAsset(imageAsset, trackAssetBuilder);
        }
        TrackSource trackSource2 = remixSource.trackSource;
        if (((trackSource2 == null ? TrackSource.DEFAULT_INSTANCE : trackSource2).bits & 2) != 0) {
          TrackReference reference = (trackSource2 == null ? TrackSource.DEFAULT_INSTANCE : trackSource2).reference;
          ScheduleEventBuilders.setMusicTrackId(
              TrackIdFormatter.format(null, reference == null ? TrackReference.DEFAULT_INSTANCE : reference, null, false).toString(),
              trackAssetBuilder);
        }
        SoundProtoBuilders.setTrackAsset(ScheduleEventBuilders.buildTrackAsset(trackAssetBuilder), settingsBuilder);
      }

      ShortsDraftText draftText = remixSource.draftText;
      if (((draftText == null ? ShortsDraftText.DEFAULT_INSTANCE : draftText).b & 2) != 0) {
        ShortsDraftText draftText1 = remixSource.draftText;
        String label = (draftText1 == null ? ShortsDraftText.DEFAULT_INSTANCE : draftText1).text;
        label.getClass();
        SoundProtoBuilders.setLabel(label, settingsBuilder);
      }
      entryBuilder.setExtension(settingsExtension, SoundProtoBuilders.buildSoundSettings(settingsBuilder));
      ScheduleEventBuilders.addEntries(EntryBuilders.toEntries(entryBuilder), eventBuilder);

      // A provenance derived from this source goes into a second entry holding a RemixSourceList
      // with that single item, which AddedSoundCmpAction later reads back as the first item.
      IntPairMessage provenance = ProvenanceUtils.fromRemixSource(remixSource);
      if (provenance != null) {
        ScheduleEventBuilders.prepareEntries(eventBuilder);
        ExtendableBuilder listEntryBuilder = (ExtendableBuilder) entryDefault.newBuilderForType();
        listEntryBuilder.getClass();
        GeneratedMessageLite.GeneratedExtension listExtension = RemixSourceList.messageExtension;
        listExtension.getClass();
        RemixSourceListBuilder listBuilder = (RemixSourceListBuilder) RemixSourceList.DEFAULT_INSTANCE.newBuilderForType();
        listBuilder.getClass();
        new DslList(Objects.requireNonNull(java.util.Collections.unmodifiableList(((RemixSourceList) listBuilder.instance).items)));
        listBuilder.addItem(provenance);
        GeneratedMessageLite builtList = listBuilder.build();
        builtList.getClass();
        listEntryBuilder.setExtension(listExtension, (RemixSourceList) builtList);
        ScheduleEventBuilders.addEntries(EntryBuilders.toEntries(listEntryBuilder), eventBuilder);
      }
      event = ScheduleEventBuilders.build(eventBuilder);
    } else {
      // With neither a command response nor any remix source, an error is logged and no event is
      // produced, so the exception below is thrown.
      Logs.log("GssvCompositionUtils", 6, "GSSV response has no remix command or remix sources.", null);
      event = null;
    }

    // Only the SoundSettings extension of the event reaches the editor state; the event itself is
    // discarded.
    if (event != null) {
      ProtobufList entries = event.entries;
      if (entries != null) {
        GeneratedMessageLite.GeneratedExtension settingsExtension = SoundSettings.messageExtension;
        settingsExtension.getClass();
        SoundSettings settings = (SoundSettings) SpanUtils.parseMessage(entries, settingsExtension);
        if (settings != null) {
          BuilderAccess.copyOnWrite(sourceMixin);
          SourceMixinProto mixinInstance = (SourceMixinProto) BuilderAccess.instance(sourceMixin);
          mixinInstance.soundSettings = settings;
          mixinInstance.b |= 2;
          GeneratedMessageLite build = sourceMixin.build();
          build.getClass();
          SourceMixinProto builtMixin = (SourceMixinProto) build;
          BuilderAccess.copyOnWrite(proto);
          EditorStateProto state = (EditorStateProto) BuilderAccess.instance(proto);
          // The state's c field holds the built mixin and b is set to 3; the success result wraps
          // the builder, not a built EditorStateProto.
          state.c = builtMixin;
          state.b = 3;
          return ResultFactory.success(proto);
        }
      }
    }

    // Reached when no event was built or its entries held no SoundSettings.
    throw new IllegalStateException("Failed to refresh derived source mixin");
  }
}
