/*
 * Turns the result of a staging save into a layout record for an image project. On a true input it
 * reads the project's audio draft and converts its timeline, ranges, animations and extension into
 * a LayoutProto. It then adds an effect list built from the effects given at construction, plus
 * volume fields, and stores the result together with the listener as the owner's pending snapshot.
 * On a false input it only logs an error. Both paths return the input Boolean unchanged, and all
 * layout edits go through one builder that is built once at the end.
 */
package unnamed;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Optional;

import java.util.HashMap;
import java.util.List;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class StagingOutputSaver implements Function {
  /**
   * The project is read for its audio draft and written with the pending snapshot, so this same
   * object changes on every successful call.
   */
  public final ImageProject owner;
  /**
   * These effect descriptors become the layout's trailing effect list. A null or empty list means
   * no effect list is attached.
   */
  public final ImmutableList effects;
  /**
   * Passed unchanged into the PendingSnapshot, and nothing else here reads it.
   */
  public final EdgeInsets listener;

  public StagingOutputSaver(ImageProject owner, ImmutableList effects, EdgeInsets listener) {
    this.owner = owner;
    this.effects = effects;
    this.listener = listener;
  }

  @Override
  public final Object apply(Object input) {
    Boolean saved = (Boolean) input;
    // Unboxing means a null input throws NullPointerException before any work is done.
    boolean isSaved = saved;
    ImageProject assigned = owner;
    if (isSaved) {
      // The draft is only used when the snapshot marks it as set.
      Optional preference = assigned.getAudio();
      // Worked cases: no snapshot stays empty, a snapshot with flags 3 has bit 2 set and is kept,
      // and one with flags 1 lacks that bit and gives empty.
      Optional fetcher = (false == preference.isPresent() || (((LayoutSnapshot) preference.get()).flags & 2) != 0) ? preference : Optional.empty();
      // A kept snapshot with a null payload falls back to DraftProto.DEFAULT_INSTANCE, so path is
      // null only when no snapshot was kept.
      Optional parser = (false == fetcher.isPresent()) ? fetcher : Optional.ofNullable(((LayoutSnapshot) fetcher.get()).payload == null ? DraftProto.DEFAULT_INSTANCE : ((LayoutSnapshot) fetcher.get()).payload);
      DraftProto path = (DraftProto) parser.orElse(null);
      ImmutableList excludedSegments = ImmutableList.of();
      // Supplies the voiceover, speech and remix volumes that are read near the end.
      TimeRangeList editor = new TimeRangeList();
      GeneratedMessageLite.Builder field = LayoutProto.DEFAULT_INSTANCE.newBuilderForType();
      if (path != null) {
        ItemListProto proto = ProjectAudioUtil.timelineMapper.toItemList(path);
        // Every direct field write here first calls copyOnWrite on its builder. This puts the
        // change into the builder's own message rather than into a message that an earlier build()
        // returned.
        BuilderAccess.copyOnWrite(field);
        LayoutProto layout = (LayoutProto) BuilderAccess.instance(field);
        // The converted timeline goes in as the leading item list, and bit 1 is set alongside it.
        layout.leading = proto;
        layout.b |= 1;
        // Each draft range adds at most one audio entry. A null descriptor falls back to the
        // default track, and an empty result from buildAudioInfo adds nothing.
        for (RangeProto range : (Iterable<RangeProto>) path.ranges) {
          Long start = range.start;
          Long end = range.end;
          AudioTrackProto settings = range.descriptor;
          if (settings == null) {
            settings = AudioTrackProto.DEFAULT_INSTANCE;
          }
          Optional audioInfo = ProjectAudioUtil.buildAudioInfo(start, end, settings);
          CaseConsumer2 appender = new CaseConsumer2(field, 19);
          if (true == audioInfo.isPresent()) {
            Object info = audioInfo.get();
            GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) appender.target;
            BuilderAccess.copyOnWrite(builder);
            LayoutProto target = (LayoutProto) BuilderAccess.instance(builder);
            ProtobufList list = target.spacing;
            // The spacing list may be unmodifiable, so it is replaced with a mutable copy before
            // the first add. The same guard comes before every repeated-field add in this method.
            if (!list.isModifiable()) {
              target.spacing = MessageAccess.mutableCopy(list);
            }
            target.spacing.add(info);
          }
        }
        for (AnimationProto animation : (Iterable<AnimationProto>) path.animations) {
          // Every track of every animation is checked, so one animation can add several audio
          // entries.
          for (AudioTrackProto track : (Iterable<AudioTrackProto>) animation.types) {
            RangeBounds bounds = track.target;
            if (bounds == null) {
              bounds = RangeBounds.DEFAULT_INSTANCE;
            }
            // A kind of 0 is treated as 1. Like every kind other than 4 and 5, kind 1 matches no
            // case and adds nothing.
            int kind = EnumNumberHelpers.mapInt2(bounds.kind);
            if (kind == 0) {
              kind = 1;
            }
            // The switch is on kind minus 2. Kind 4 reaches case 2, which uses the animation start
            // as the end with no start. Kind 5 reaches case 3, which uses it as the start with no
            // end.
            switch (kind - 2) {
              case 2: {
                Optional audioInfo = ProjectAudioUtil.buildAudioInfo(null, animation.start, track);
                CaseConsumer2 appender = new CaseConsumer2(field, 19);
                if (true == audioInfo.isPresent()) {
                  Object info = audioInfo.get();
                  GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) appender.target;
                  BuilderAccess.copyOnWrite(builder);
                  LayoutProto target = (LayoutProto) BuilderAccess.instance(builder);
                  ProtobufList list = target.spacing;
                  if (!list.isModifiable()) {
                    target.spacing = MessageAccess.mutableCopy(list);
                  }
                  target.spacing.add(info);
                }
                break;
              } case 3: {
                Optional audioInfo = ProjectAudioUtil.buildAudioInfo(animation.start, null, track);
                CaseConsumer2 appender = new CaseConsumer2(field, 19);
                if (true == audioInfo.isPresent()) {
                  Object info = audioInfo.get();
                  GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) appender.target;
                  BuilderAccess.copyOnWrite(builder);
                  LayoutProto target = (LayoutProto) BuilderAccess.instance(builder);
                  ProtobufList list = target.spacing;
                  if (!list.isModifiable()) {
                    target.spacing = MessageAccess.mutableCopy(list);
                  }
                  target.spacing.add(info);
                }
                break;
              }
            }
          }
        }
        // A visible extension on the draft adds a command with enabled set to true, and bit 0x20
        // is set alongside it.
        ExtensionProto extension = (ExtensionProto) SpanUtils.getExtension(path.extensions, ExtensionProto.messageExtension);
        if (extension != null && extension.visible) {
          GeneratedMessageLite.Builder command = CommandProto.DEFAULT_INSTANCE.newBuilderForType();
          BuilderAccess.copyOnWrite(command);
          CommandProto commandInstance = (CommandProto) BuilderAccess.instance(command);
          commandInstance.bitField |= 1;
          commandInstance.enabled = true;
          BuilderAccess.copyOnWrite(field);
          LayoutProto withCommand = (LayoutProto) BuilderAccess.instance(field);
          withCommand.command = (CommandProto) command.build();
          withCommand.b |= 0x20;
        }
      }
      List value = this.effects;
      // The effect list is created only for a non-empty effects list, and it is attached even if
      // every effect took the preset path.
      if (value != null && !value.isEmpty()) {
        LoggingIdMapper processor = LoggingIdMappers.INSTANCE;
        GeneratedMessageLite.Builder effect = EffectListProto.DEFAULT_INSTANCE.newBuilderForType();
        for (EffectDescriptor it : (List<EffectDescriptor>) value) {
          ImmutableList locations = processor.toLoggingIds(it);
          String body = it.assetLoggingId;
          if (body.equals("")) {
            // Only the first preset without a logging id is recorded.
            if ((((EffectListProto) BuilderAccess.instance(effect)).bits & 1) == 0) {
              // Bit 1 of the list's bits, checked just above, is set by this branch when scale is
              // stored, so later presets without a logging id are skipped.
              GeneratedMessageLite.Builder preset = ZoomProto.DEFAULT_INSTANCE.newBuilderForType();
              GeneratedMessageLite.Builder zoom = AssetProto.DEFAULT_INSTANCE.newBuilderForType();
              String url = it.effectName;
              BuilderAccess.copyOnWrite(zoom);
              AssetProto asset = (AssetProto) BuilderAccess.instance(zoom);
              asset.bits |= 2;
              // The preset asset takes the effect name as url, the base name as name and the fixed
              // label SHORTS_PRESETS as alt, with bits 2, 1 and 4 set for each field.
              asset.url = url;
              String name = it.effectBaseName;
              BuilderAccess.copyOnWrite(zoom);
              asset = (AssetProto) BuilderAccess.instance(zoom);
              asset.bits |= 1;
              asset.name = name;
              BuilderAccess.copyOnWrite(zoom);
              asset = (AssetProto) BuilderAccess.instance(zoom);
              asset.bits |= 4;
              asset.alt = "SHORTS_PRESETS";
              AssetProto builtAsset = (AssetProto) zoom.build();
              BuilderAccess.copyOnWrite(preset);
              ZoomProto zoomInstance = (ZoomProto) BuilderAccess.instance(preset);
              zoomInstance.zoom = builtAsset;
              zoomInstance.bits |= 1;
              BuilderAccess.copyOnWrite(preset);
              zoomInstance = (ZoomProto) BuilderAccess.instance(preset);
              zoomInstance.bits |= 2;
              // The zoom factor is always 1.0, whatever the effect is.
              zoomInstance.factor = 1.0;
              BuilderAccess.copyOnWrite(effect);
              EffectListProto effectList = (EffectListProto) BuilderAccess.instance(effect);
              ZoomProto builtZoom = (ZoomProto) preset.build();
              effectList.scale = builtZoom;
              effectList.bits |= 1;
            }
          } else {
            GeneratedMessageLite.Builder spanInfo = EffectProto.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(spanInfo);
            EffectProto span = (EffectProto) BuilderAccess.instance(spanInfo);
            span.bits |= 2;
            // A non-empty logging id goes into description, and the mapper's logging ids for the
            // effect go into ranges.
            span.description = body;
            BuilderAccess.copyOnWrite(spanInfo);
            span = (EffectProto) BuilderAccess.instance(spanInfo);
            ProtobufList objects = span.ranges;
            if (!objects.isModifiable()) {
              span.ranges = MessageAccess.mutableCopy(objects);
            }
            MessageAccess.addAll(locations, span.ranges);
            // The unpublished sentinel id is still stored as description but gets no label. Any
            // other id also gets the effect name as its label.
            if (!body.equals("unpublished_effect_logging_id")) {
              String label = it.effectName;
              BuilderAccess.copyOnWrite(spanInfo);
              span = (EffectProto) BuilderAccess.instance(spanInfo);
              span.bits |= 1;
              span.label = label;
            }
            RangeBounds timeRange = it.timeRange;
            int rangeBits = timeRange.bits;
            // A time is written only when both bits 2 and 4 are set, so bits 6 pass and bits 2
            // alone do not. The timestamp then holds the min in milliseconds and the span from min
            // to max, with each missing bound read as the default Duration.
            if ((rangeBits & 2) != 0 && (rangeBits & 4) != 0) {
              GeneratedMessageLite.Builder timeRanges = TimestampProto.DEFAULT_INSTANCE.newBuilderForType();
              com.google.protobuf.Duration startTimestamp = timeRange.min;
              if (startTimestamp == null) {
                startTimestamp = com.google.protobuf.Duration.getDefaultInstance();
              }
              long startTimeMillis = ProtoTimeUtil.toMillis(startTimestamp);
              BuilderAccess.copyOnWrite(timeRanges);
              TimestampProto timestamp = (TimestampProto) BuilderAccess.instance(timeRanges);
              timestamp.bits |= 1;
              timestamp.millis = startTimeMillis;
              com.google.protobuf.Duration minTimestamp = timeRange.min;
              if (minTimestamp == null) {
                minTimestamp = com.google.protobuf.Duration.getDefaultInstance();
              }
              com.google.protobuf.Duration endTimestamp = timeRange.max;
              if (endTimestamp == null) {
                endTimestamp = com.google.protobuf.Duration.getDefaultInstance();
              }
              com.google.protobuf.Duration duration = ProjectAudioUtil.durationBetween(minTimestamp, endTimestamp);
              BuilderAccess.copyOnWrite(timeRanges);
              timestamp = (TimestampProto) BuilderAccess.instance(timeRanges);
              timestamp.extra = duration;
              timestamp.bits |= 2;
              TimestampProto builtTimestamp = (TimestampProto) timeRanges.build();
              BuilderAccess.copyOnWrite(spanInfo);
              span = (EffectProto) BuilderAccess.instance(spanInfo);
              span.timestamp = builtTimestamp;
              span.bits |= 0x20;
            }
            BuilderAccess.copyOnWrite(effect);
            EffectListProto effectList = (EffectListProto) BuilderAccess.instance(effect);
            EffectProto builtSpan = (EffectProto) spanInfo.build();
            ProtobufList list = effectList.spans;
            if (!list.isModifiable()) {
              effectList.spans = MessageAccess.mutableCopy(list);
            }
            // Each effect with a logging id appends one span, in the order of the effects list.
            effectList.spans.add(builtSpan);
          }
        }
        EffectListProto builtEffects = (EffectListProto) effect.build();
        BuilderAccess.copyOnWrite(field);
        LayoutProto layout = (LayoutProto) BuilderAccess.instance(field);
        layout.trailing = builtEffects;
        layout.b |= 2;
      }
      // The emptiness is captured once here and reused later to decide whether the voiceover
      // volume is written.
      boolean empty = excludedSegments.isEmpty();
      if (!empty) {
        int count = ((ImmutableList) excludedSegments).size();
        for (int i = 0; i < count; i++) {
          ScheduleEvent event = (ScheduleEvent) excludedSegments.get(i);
          GeneratedMessageLite.Builder sizeBuilder = SizeProto.DEFAULT_INSTANCE.newBuilderForType();
          GeneratedMessageLite.Builder update = TimeRangeProto.DEFAULT_INSTANCE.newBuilderForType();
          com.google.protobuf.Duration start = event.start;
          if (start == null) {
            start = com.google.protobuf.Duration.getDefaultInstance();
          }
          long previewTimestamp = ProtoTimeUtil.toMillis(start);
          BuilderAccess.copyOnWrite(update);
          TimeRangeProto range = (TimeRangeProto) BuilderAccess.instance(update);
          range.bits |= 1;
          range.start = previewTimestamp;
          com.google.protobuf.Duration end = event.end;
          if (end == null) {
            end = com.google.protobuf.Duration.getDefaultInstance();
          }
          BuilderAccess.copyOnWrite(update);
          range = (TimeRangeProto) BuilderAccess.instance(update);
          range.end = end;
          range.bits |= 2;
          TimeRangeProto eventTimestamp = (TimeRangeProto) update.build();
          BuilderAccess.copyOnWrite(sizeBuilder);
          SizeProto size = (SizeProto) BuilderAccess.instance(sizeBuilder);
          size.style = eventTimestamp;
          size.b |= 1;
          // The scale is copied only when the event's kind has bit 0x10 set. Otherwise only the
          // time range is stored.
          if ((event.kind & 0x10) != 0) {
            float scale = event.scale;
            BuilderAccess.copyOnWrite(sizeBuilder);
            size = (SizeProto) BuilderAccess.instance(sizeBuilder);
            size.b |= 2;
            size.value = scale;
          }
          BuilderAccess.copyOnWrite(field);
          // One SizeProto is appended for each event, in list order.
          if (!((LayoutProto) BuilderAccess.instance(field)).e.isModifiable()) {
              ((LayoutProto) BuilderAccess.instance(field)).e = MessageAccess.mutableCopy(((LayoutProto) BuilderAccess.instance(field)).e);
          }
          ((LayoutProto) BuilderAccess.instance(field)).e.add((SizeProto) sizeBuilder.build());
        }
      } else {
        int count = ((ImmutableList) excludedSegments).size();
        for (int i = 0; i < count; i++) {
          LegacyScheduleEvent period = (LegacyScheduleEvent) excludedSegments.get(i);
          GeneratedMessageLite.Builder persistentState = SizeProto.DEFAULT_INSTANCE.newBuilderForType();
          GeneratedMessageLite.Builder dataProcessor = TimeRangeProto.DEFAULT_INSTANCE.newBuilderForType();
          LegacyTimestamp startStamp = period.timestamp;
          if (startStamp == null) {
            startStamp = LegacyTimestamp.DEFAULT_INSTANCE;
          }
          long startMillis = startStamp.millis;
          BuilderAccess.copyOnWrite(dataProcessor);
          TimeRangeProto range = (TimeRangeProto) BuilderAccess.instance(dataProcessor);
          range.bits |= 1;
          range.start = startMillis;
          LegacyTimestamp endStamp = period.timestamp;
          if (endStamp == null) {
            endStamp = LegacyTimestamp.DEFAULT_INSTANCE;
          }
          com.google.protobuf.Duration endTimestamp = ProtoTimeUtil.toTimestamp(endStamp.value);
          BuilderAccess.copyOnWrite(dataProcessor);
          range = (TimeRangeProto) BuilderAccess.instance(dataProcessor);
          range.end = endTimestamp;
          range.bits |= 2;
          TimeRangeProto eventTimestamp = (TimeRangeProto) dataProcessor.build();
          BuilderAccess.copyOnWrite(persistentState);
          SizeProto size = (SizeProto) BuilderAccess.instance(persistentState);
          size.style = eventTimestamp;
          size.b |= 1;
          BuilderAccess.copyOnWrite(field);
          if (!((LayoutProto) BuilderAccess.instance(field)).e.isModifiable()) {
              ((LayoutProto) BuilderAccess.instance(field)).e = MessageAccess.mutableCopy(((LayoutProto) BuilderAccess.instance(field)).e);
          }
          ((LayoutProto) BuilderAccess.instance(field)).e.add((SizeProto) persistentState.build());
        }
      }
      // Without a draft, the hint map stays the empty metadata map, so every text entry gets an
      // empty hint.
      ImmutableMap images = EmptyMap.emptyMetadata;
      if (path != null) {
        HashMap byKey = new HashMap<>();
        // The filtered animations are collected into a HashMap and then copied into an
        // ImmutableMap, so the key lookups below read a fixed copy.
        path.animations.stream().filter(new MediaFilterPredicate(12)).forEach(new DispatchConsumer6(byKey, 17));
        images = ImmutableMap.copyOf(byKey);
      }
      int textCount = ((ImmutableList) excludedSegments).size();
      for (int i = 0; i < textCount; i++) {
        LegacyTextEntry loggablePayload = (LegacyTextEntry) excludedSegments.get(i);
        GeneratedMessageLite.Builder created = TextProto.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder state = TimeRangeProto.DEFAULT_INSTANCE.newBuilderForType();
        LegacyTimestamp currentTimestamp = loggablePayload.timestamp;
        if (currentTimestamp == null) {
          currentTimestamp = LegacyTimestamp.DEFAULT_INSTANCE;
        }
        long startMillis = currentTimestamp.millis;
        BuilderAccess.copyOnWrite(state);
        TimeRangeProto range = (TimeRangeProto) BuilderAccess.instance(state);
        range.bits |= 1;
        range.start = startMillis;
        LegacyTimestamp endStamp = loggablePayload.timestamp;
        if (endStamp == null) {
          endStamp = LegacyTimestamp.DEFAULT_INSTANCE;
        }
        com.google.protobuf.Duration periodDuration = ProtoTimeUtil.toTimestamp(endStamp.value);
        BuilderAccess.copyOnWrite(state);
        range = (TimeRangeProto) BuilderAccess.instance(state);
        range.end = periodDuration;
        range.bits |= 2;
        TimeRangeProto eventTimestamp = (TimeRangeProto) state.build();
        BuilderAccess.copyOnWrite(created);
        TextProto textInstance = (TextProto) BuilderAccess.instance(created);
        textInstance.style = eventTimestamp;
        textInstance.b |= 1;
        String text = loggablePayload.text;
        BuilderAccess.copyOnWrite(created);
        textInstance = (TextProto) BuilderAccess.instance(created);
        textInstance.b |= 2;
        textInstance.text = text;
        // A text entry whose key has no image in the map gets an empty hint, not null.
        String hint = (String) images.getOrDefault(loggablePayload.key, "");
        BuilderAccess.copyOnWrite(created);
        textInstance = (TextProto) BuilderAccess.instance(created);
        textInstance.b |= 4;
        textInstance.hint = hint;
        TextProto detailsLink = (TextProto) created.build();
        BuilderAccess.copyOnWrite(field);
        LayoutProto layout = (LayoutProto) BuilderAccess.instance(field);
        ProtobufList cards = layout.columns;
        if (!cards.isModifiable()) {
          layout.columns = MessageAccess.mutableCopy(cards);
        }
        layout.columns.add(detailsLink);
      }
      // The voiceover volume is written only when the layout has audio entries.
      if (empty && ((LayoutProto) BuilderAccess.instance(field)).spacing.size() > 0) {
        // Besides needing audio entries, the voiceover volume also requires the segment list to be
        // empty.
        float voiceoverVolume = editor.getVolume(VolumeType.VOLUME_TYPE_VOICEOVER);
        BuilderAccess.copyOnWrite(field);
        LayoutProto layout = (LayoutProto) BuilderAccess.instance(field);
        layout.b |= 4;
        layout.width = voiceoverVolume;
      }
      // The speech volume is written only when at least one text column was added.
      if (((LayoutProto) BuilderAccess.instance(field)).columns.size() > 0) {
        float speechVolume = editor.getVolume(VolumeType.VOLUME_TYPE_TEXT_TO_SPEECH);
        BuilderAccess.copyOnWrite(field);
        LayoutProto layout = (LayoutProto) BuilderAccess.instance(field);
        layout.b |= 8;
        layout.top = speechVolume;
      }
      // The remix volume is written only for a non-empty segment list.
      if (!excludedSegments.isEmpty()) {
        float remixVolume = editor.getVolume(VolumeType.VOLUME_TYPE_VISUAL_REMIX);
        BuilderAccess.copyOnWrite(field);
        LayoutProto layout = (LayoutProto) BuilderAccess.instance(field);
        layout.b |= 0x10;
        layout.bottom = remixVolume;
      }
      EdgeInsets snapshot = this.listener;
      LayoutProto builtLayout = (LayoutProto) field.build();
      LayoutSnapshot layoutSnapshot = assigned.project;
      OutputSpec format = assigned.outputSpec;
      // Each successful call replaces the owner's pending snapshot. The new snapshot pairs the
      // built layout with the listener and with the owner's current project and output spec.
      assigned.pendingSnapshot = new PendingSnapshot(builtLayout, snapshot, layoutSnapshot, format);
    } else {
      // Logs at error level with no throwable attached, and leaves the owner's pending snapshot as
      // it was.
      assigned.logError(ErrorLevel.ERROR_LEVEL_ERROR, "saveStagingOutput failed to save image", null);
    }
    // The input is returned as given on both paths, so a failed save still returns false after
    // logging.
    return saved;
  }
}
