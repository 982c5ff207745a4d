/*
 * Wraps a parsed watch-response protobuf and answers PlayerResponse queries by reading its fields.
 * When a submessage is absent, the getters fall back to that message's DEFAULT_INSTANCE, and they
 * test presence bits in flags where a missing field must yield null. Instances come from the
 * constructors or from parseModel and parseValidatedModel, which first turn raw response bytes
 * into a proto; the validated path also runs every registered packet validator and rejects the
 * response if any issue is reported. Several getters scan rawList for the first entry of one oneof
 * case and cache it in a field. setAdTelemetry is the only method after construction that replaces
 * proto, and writeToParcel writes the proto, timestamp, videoInfo, tracker and expiry in that
 * order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

import java.time.Instant;
import java.util.Objects;
import java.util.Optional;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import com.google.protobuf.BuilderAccess;
import dagger.Lazy;
import com.google.protobuf.InvalidProtocolBufferException;

public final class WatchResponseModel implements PlayerResponse {
  public static final Parcelable.Creator<WatchResponseModel> CREATOR = new MultiTypeCreator(9);
  /**
   * Filled lazily by getNextModel from a serialized response embedded in rawList; it stays null
   * when no such entry exists.
   */
  protected PlayerResponse nextModel;
  /**
   * Each of these three caches holds the first rawList entry of one oneof case, found by its
   * getter on the first call that sees the field null.
   */
  protected AdSlotList cachedAdSlots;
  protected PlaybackSettings cachedPlaybackConfig;
  protected LayoutHolder cachedLayout;
  private List metadataList;
  private SlotConfig cachedSlotConfig;
  private boolean autoplayEnabled;
  private SessionHolder2 cachedAdProgress;
  /**
   * Filled by getCommentRenderers only while empty, so it is shared and returned as the same list
   * on every call.
   */
  protected List commentRenderers = new ArrayList();
  /**
   * Only the six-argument constructor sets this to true; writeToParcel does not write it.
   */
  private boolean fromCache = false;
  public WatchResponseProto proto;
  public final long timestampMs;
  public final StreamRequest videoInfo;
  public final ExtrasStore playbackTracker;
  /**
   * Returned by getReceivedAt and parcelled as epoch milliseconds, or as -1 when null.
   */
  private Instant expiryTime;
  /**
   * Either supplied by the first constructor or built from proto on the first getPlayerConfig or
   * getWatchMetadata call.
   */
  private StreamConfig playerConfig;
  private MediaRequest watchMetadata;

  @Deprecated
  public WatchResponseModel(StreamRequest videoInfo, StreamConfig playerConfig, MediaRequest watchMetadata) {
    // Builds a minimal proto whose only content is a media format carrying the duration, converted
    // from milliseconds to whole seconds with truncation: 90500 ms becomes 90 s.
    WatchResponseProtoBuilder requestBuilder = (WatchResponseProtoBuilder) WatchResponseProto.DEFAULT_INSTANCE.newBuilderForType();
    MediaFormatMessageBuilder mediaFormatBuilder = MediaFormatMessage.DEFAULT_INSTANCE.newBuilderForType();
    long durationSeconds = TimeUnit.MILLISECONDS.toSeconds(videoInfo.durationMs);
    // copyOnWrite must come before instance so that the direct field writes land on the builder's
    // private message.
    BuilderAccess.copyOnWrite(mediaFormatBuilder);
    MediaFormatMessage mediaFormat = (MediaFormatMessage) BuilderAccess.instance(mediaFormatBuilder);
    mediaFormat.flags |= 4;
    mediaFormat.durationSeconds = durationSeconds;
    BuilderAccess.copyOnWrite(requestBuilder);
    WatchResponseProto request = (WatchResponseProto) BuilderAccess.instance(requestBuilder);
    MediaFormatMessage builtMediaFormat = (MediaFormatMessage) mediaFormatBuilder.build();
    builtMediaFormat.getClass();
    request.mediaFormat = builtMediaFormat;
    // Bit 8 is the same mediaFormat presence bit that getAdTelemetry and setAdTelemetry test.
    request.flags |= 8;
    this.proto = (WatchResponseProto) requestBuilder.build();
    // A null videoInfo has already failed on its durationMs read above, before this check runs.
    videoInfo.getClass();
    this.videoInfo = videoInfo;
    this.timestampMs = videoInfo.timestampMs;
    playerConfig.getClass();
    this.playerConfig = playerConfig;
    watchMetadata.getClass();
    this.watchMetadata = watchMetadata;
    this.playbackTracker = new ExtrasStore();
  }

  @Deprecated
  public WatchResponseModel(WatchResponseProto proto, long timestampMs) {
    // Passing ModelContext.EMPTY means videoInfo is derived from the proto by buildVideoInfo,
    // without a prefetched flag from a caller.
    this(proto, timestampMs, ModelContext.EMPTY);
  }

  @Deprecated
  public WatchResponseModel(WatchResponseProto proto, long timestampMs, StreamRequest videoInfo) {
    // Leaves playerConfig and watchMetadata null so their getters derive them from proto;
    // videoInfo may be null here.
    ExtrasStore tracker = new ExtrasStore();
    proto.getClass();
    this.proto = proto;
    this.timestampMs = timestampMs;
    this.videoInfo = videoInfo;
    this.playbackTracker = tracker;
  }

  @Deprecated
  public WatchResponseModel(WatchResponseProto proto, long timestampMs, ModelContext modelContext) {
    // buildVideoInfo runs before the delegated constructor, so a null proto or context fails
    // inside it first.
    this(proto, timestampMs, buildVideoInfo(modelContext, proto, timestampMs));
  }

  @Deprecated
  public WatchResponseModel(WatchResponseProto proto, Instant expiryTime, long timestampMs, StreamRequest videoInfo, ExtrasStore playbackTracker, boolean fromCache) {
    proto.getClass();
    this.proto = proto;
    this.expiryTime = expiryTime;
    this.timestampMs = timestampMs;
    this.videoInfo = videoInfo;
    this.playbackTracker = playbackTracker;
    this.playerConfig = null;
    this.watchMetadata = null;
    this.fromCache = fromCache;
  }

  @Deprecated
  public static StreamRequest buildVideoInfo(ModelContext modelContext, WatchResponseProto proto, long timestampMs) {
    modelContext.getClass();
    PlaybackConfig playbackConfig = proto.playbackConfig;
    String videoId = (playbackConfig == null ? PlaybackConfig.DEFAULT_INSTANCE : playbackConfig).url;
    StreamRequest videoInfo;
    if ((proto.flags & 16) != 0) {
      PlaybackInfoBuilder builder = new PlaybackInfoBuilder(proto);
      builder.setStartTimeMs(timestampMs);
      builder.videoId = videoId;
      builder.prefetched = modelContext.prefetched;
      videoInfo = builder.build();
    } else {
      videoInfo = null;
    }
    return videoInfo;
  }

  /**
   * Returns null for null bytes or when ResponseParser.parseResponse yields null. Otherwise it
   * wraps the proto, with videoInfo derived from it.
   */
  public static PlayerResponse parseModel(byte[] responseBytes, long timestampMs) {
    PlayerResponse result = null;
    if (responseBytes != null) {
      WatchResponseProto proto = (WatchResponseProto) ResponseParser.parseResponse(responseBytes, WatchResponseProto.DEFAULT_INSTANCE);
      if (proto != null) {
        result = new WatchResponseModel(proto, timestampMs, ModelContext.EMPTY);
      }
    }

    return result;
  }

  /**
   * Parses the bytes and, when a shared parser instance exists, runs each validator from its
   * lazily provided set against a packet built from the same bytes. The model is returned only
   * when no validator reported an issue. Null bytes, a parse failure or any issue all yield null.
   */
  public static PlayerResponse parseValidatedModel(byte[] responseBytes, long timestampMs) {
    WatchResponseModel result = null;
    if (responseBytes != null) {
      MessageLite defaultMessage = WatchResponseProto.DEFAULT_INSTANCE;
      ResponseParser parser = ResponseParser.instance;
      ResponseWithFuture responseWithTransportResults;
      // Without a shared parser instance the bytes are parsed without validation, and the empty
      // Optional later counts as no issues.
      if (parser != null) {
        TransportContext context = ((TransportContextSource) parser.contextSource).current();
        defaultMessage.getClass();
        context.getClass();
        try {
          // Parsing with the generated extension registry keeps extension fields, which
          // hasMediaBreak reads later.
          Object parsed = defaultMessage.getParserForType().parseFrom(responseBytes, ExtensionAccess.generatedRegistry());
          PacketValidatorSet validatorSet = (PacketValidatorSet) ((Lazy) parser.validatorSetProvider).get();
          Class messageClass = defaultMessage.getClass();
          Set validators = (Set) validatorSet.validators;
          TransportResults transportResults;
          // With no validators registered, or when the bytes cannot be turned into a packet, the
          // results carry no issues, so the response is accepted.
          if (validators.isEmpty()) {
            transportResults = TransportResults.empty();
          } else {
            ParsedPacket packet = PacketValidatorSet.toPacket(ByteInput.wrap(responseBytes), messageClass);
            if (packet == null) {
              transportResults = TransportResults.empty();
            } else {
              IssueListBuilder issues = new IssueListBuilder(4);
              for (Iterator validatorIter = validators.iterator(); validatorIter.hasNext();) {
                PacketValidator validator = (PacketValidator) validatorIter.next();
                try {
                  String.format("[TRANSPORT] About to validate and process packet with %s",
                      validator.getClass().getSimpleName());
                  TransportIssue issue = validator.validate(context, packet).issue;
                  if (issue != null) {
                    issues.add(issue);
                  }
                } catch (Throwable e) {
                  PacketValidatorSet.logFailure(e);
                  issues.add(new TransportIssue(0, e.getMessage()));
                }
              }
              IssueList issueList = issues.build();
              transportResults = new TransportResults(issueList);
            }
          }
          responseWithTransportResults = new ResponseWithFuture((MessageLite) parsed, Optional.of(transportResults));
        } catch (InvalidProtocolBufferException e) {
          AppLog.log(6, "Exception while parsing InnerTube response", e);
          responseWithTransportResults = null;
        }
      } else {
        MessageLite response = ResponseParser.parseMessage(responseBytes, defaultMessage);
        responseWithTransportResults = new ResponseWithFuture(response, Optional.empty());
      }

      if (responseWithTransportResults != null) {
        Optional futResult = responseWithTransportResults.futResult;
        // Without validation results the response counts as valid.
        Optional noIssues = futResult.isPresent()
            ? Optional.ofNullable(Boolean.valueOf(((TransportResults) futResult.get()).issues.isEmpty()))
            : futResult;
        // Any recorded issue makes this false. For example, one failing validator out of three
        // leaves one issue and the method returns null.
        if ((Boolean) noIssues.orElse(Boolean.TRUE)) {
          WatchResponseProto proto = (WatchResponseProto) responseWithTransportResults.response;
          result = new WatchResponseModel(proto, timestampMs, ModelContext.EMPTY);
        }
      }
    }

    return result;
  }

  @Override
  public String getTitle() {
    // Presence bit 0x20000 guards the title; without it the result is null rather than an empty
    // default.
    return (proto.flags & 0x20000) != 0 ? proto.title : null;
  }

  @Override
  public String getAuthor() {
    return (proto.mediaFormat == null ? MediaFormatMessage.DEFAULT_INSTANCE : proto.mediaFormat).author;
  }

  @Override
  public String getClickTrackingParams() {
    PlaybackConfig2 config2 = proto.config2;
    String value;
    // Unlike most getters here, this one returns an empty string, not null, when bit 0x10000000 of
    // config2 is unset.
    if (((config2 == null ? PlaybackConfig2.DEFAULT_INSTANCE : config2).c & 0x10000000) != 0) {
      PlaybackConfig2 config = proto.config2;
      ConfigBlock configBlock = (config == null ? PlaybackConfig2.DEFAULT_INSTANCE : config).configBlock;
      value = (configBlock == null ? ConfigBlock.DEFAULT_INSTANCE : configBlock).value;
    } else {
      value = "";
    }
    return value;
  }

  @Override
  public String getBadgeText() {
    OneofValueMessage oneofValue = proto.oneofValue;
    String value;
    // Returns a value only when the oneof holds case 70276274; for any other case the result is
    // null.
    if ((oneofValue == null ? OneofValueMessage.DEFAULT_INSTANCE : oneofValue).b == 70276274) {
      OneofValueMessage selected = proto.oneofValue;
      if (selected == null) {
        selected = OneofValueMessage.DEFAULT_INSTANCE;
      }
      // The repeated case test with a default fallback keeps the cast safe if the oneof holds
      // another case.
      value = (selected.b == 70276274 ? (StringWrapper) selected.c : StringWrapper.defaultInstance).value;
    } else {
      value = null;
    }
    return value;
  }

  @Override
  public String getStreamUrl() {
    OneofValueMessage oneofValue = proto.oneofValue;
    String value;
    // This is the same oneof case that getWidth and getHeight read, which take the count and
    // offset of the same StringIntMessage.
    if ((oneofValue == null ? OneofValueMessage.DEFAULT_INSTANCE : oneofValue).b == 55735497) {
      OneofValueMessage selected = proto.oneofValue;
      if (selected == null) {
        selected = OneofValueMessage.DEFAULT_INSTANCE;
      }
      value = (selected.b == 55735497 ? (StringIntMessage) selected.c : StringIntMessage.DEFAULT_INSTANCE).value;
    } else {
      value = null;
    }
    return value;
  }

  @Override
  public String getDescription() {
    return (proto.mediaFormat == null ? MediaFormatMessage.DEFAULT_INSTANCE : proto.mediaFormat).description;
  }

  @Override
  public String getVideoId() {
    return (proto.mediaFormat == null ? MediaFormatMessage.DEFAULT_INSTANCE : proto.mediaFormat).videoId;
  }

  @Override
  public List getCommentRenderers() {
    // On the first call that finds commentRenderers empty, it appends, in list order, every
    // rawList entry of case 84813246. When no entry matches, the list stays empty and the scan
    // repeats on each call.
    List rawList = this.getRawList();
    if (this.commentRenderers.isEmpty() && rawList != null) {
      Iterator rawListIter = rawList.iterator();

      while(true) {
        MediaDescriptor descriptor;
        do {
          if (!rawListIter.hasNext()) {
            return this.commentRenderers;
          }

          descriptor = (MediaDescriptor)rawListIter.next();
        } while(descriptor.selectedCase != 84813246);

        this.commentRenderers.add(descriptor.selectedCase == 84813246 ? (ChatRenderer)descriptor.payload : ChatRenderer.defaultInstance);
      }

    } else {
      return this.commentRenderers;
    }
  }

  @Override
  public List getMetadataList() {
    // Caches the proto's list reference on the first call.
    if (this.metadataList == null) {
      this.metadataList = this.proto.metadataEntries;
    }

    return this.metadataList;
  }

  @Override
  public void setAutoplayEnabled(boolean autoplay) {
    this.autoplayEnabled = autoplay;
  }

  @Override
  public boolean isOfflineLiveStream(ModelContext modelContext) {
    // True only when bit 524288 of the status is set, its index maps to LIVE_STREAM_OFFLINE and
    // getAdProgress yields a holder. An unknown index is treated as OK and gives false.
    StreamingData streamingData = this.getVideoStatus();
    if (streamingData != null && (streamingData.kind & 524288) != 0) {
      PlayabilityStatus reason = PlayabilityStatus.fromNumber(streamingData.index);
      if (reason == null) {
        reason = PlayabilityStatus.OK;
      }

      if (reason == PlayabilityStatus.LIVE_STREAM_OFFLINE) {
        if (this.getAdProgress(modelContext) != null) {
          return true;
        }
      }
    }

    return false;
  }

  @Override
  public boolean hasMediaBreak() {
    // Checks two sources in order. First, any entry of the chat renderer with flag bit 4 set is
    // enough.
    ChatRenderer chatInfo = this.getChatRenderer();
    if (chatInfo != null) {
      Iterator entriesIter = chatInfo.entries.iterator();

      while(entriesIter.hasNext()) {
        ChatRendererEntry entry = (ChatRendererEntry)entriesIter.next();
        if ((entry.flags & 4) != 0) {
          return true;
        }
      }
    }

    // Second, for each extension holding a SessionState, the layout under its account reference is
    // inspected.
    Iterator extensionsIter = this.proto.extensions.iterator();
    while (extensionsIter.hasNext()) {
      SessionState payload = (SessionState) PlaybackUtils.readExtension((ExtensionContainer) extensionsIter.next(), SessionStateExtensions.sessionState);
      if (payload == null) {
        continue;
      }

      ConfigEntry config = payload.config;
      if (config == null) {
        config = ConfigEntry.defaultInstance;
      }
      // A kind of 0 is mapped to 1 before the test, so only an explicit kind 2 reaches the layout
      // checks.
      int entryKind = SharedHelpers.toEntryKind(config.type);
      if (entryKind == 0) {
        entryKind = 1;
      }
      if (entryKind != 2) {
        continue;
      }

      AccountRef accountRef = payload.accountRef;
      if (accountRef == null) {
        accountRef = AccountRef.DEFAULT_INSTANCE;
      }
      ExtensionContainer accountExtension = accountRef.extension;
      if (accountExtension == null) {
        accountExtension = ExtensionContainer.DEFAULT_INSTANCE;
      }
      LayoutEntry layout = (LayoutEntry) PlaybackUtils.readExtension(accountExtension, LayoutEntryExtension.defaultInstance);
      if (layout == null) {
        continue;
      }

      ImageSource image = layout.image;
      if (image == null) {
        image = ImageSource.DEFAULT_INSTANCE;
      }
      // An unknown layout number becomes LAYOUT_TYPE_UNSPECIFIED, which matches neither branch
      // below.
      LayoutType layoutType = LayoutType.fromNumber(image.layoutType);
      if (layoutType == null) {
        layoutType = LayoutType.LAYOUT_TYPE_UNSPECIFIED;
      }

      // A media-break layout counts when its content carries a survey display config. A composite
      // layout counts when any child layout's content does, and children that are not LayoutEntry
      // extensions are skipped.
      if (layoutType == LayoutType.LAYOUT_TYPE_MEDIA_BREAK) {
        ExtensionContainer content = layout.extension;
        if (content == null) {
          content = ExtensionContainer.DEFAULT_INSTANCE;
        }
        if (PlaybackUtils.readExtension(content, SurveyDisplayConfigExtensions.surveyDisplayConfig) != null) {
          return true;
        }
      } else if (layoutType == LayoutType.LAYOUT_TYPE_COMPOSITE_PLAYER_BYTES) {
        ExtensionContainer content = layout.extension;
        if (content == null) {
          content = ExtensionContainer.DEFAULT_INSTANCE;
        }
        CompositeLayout composite = (CompositeLayout) PlaybackUtils.readExtension(content, CompositeLayoutExtension.defaultInstance);
        if (composite != null) {
          Iterator childrenIter = composite.children.iterator();
          while (childrenIter.hasNext()) {
            LayoutEntry child = (LayoutEntry) PlaybackUtils.readExtension((ExtensionContainer) childrenIter.next(), LayoutEntryExtension.defaultInstance);
            if (child != null) {
              ExtensionContainer childContent = child.extension;
              if (childContent == null) {
                childContent = ExtensionContainer.DEFAULT_INSTANCE;
              }
              if (PlaybackUtils.readExtension(childContent, SurveyDisplayConfigExtensions.surveyDisplayConfig) != null) {
                return true;
              }
            }
          }
        }
      }
    }

    return false;
  }

  @Override
  public boolean isPrivate() {
    return this.getWatchMetadata() != null && this.getWatchMetadata().hasPrimaryFormat();
  }

  @Override
  public boolean isFromCache() {
    return this.fromCache;
  }

  @Override
  public boolean hasSkipAd() {
    return this.getWatchMetadata() != null && this.getWatchMetadata().hasSkipFlag();
  }

  @Override
  public boolean isPlaybackAllowed() {
    // Unlike its neighbours this has no null check; it relies on getWatchMetadata building a value
    // whenever the field is null.
    return this.getWatchMetadata().isDvr();
  }

  @Override
  public boolean hasPrivateFlag() {
    return (this.proto.mediaFormat == null ? MediaFormatMessage.DEFAULT_INSTANCE : this.proto.mediaFormat).privateFlag;
  }

  @Override
  public boolean hasRequestConfig() {
    // Equivalent to testing presence bit 128, because getOverlayRenderer returns null exactly when
    // that bit is unset.
    return this.getOverlayRenderer() != null;
  }

  /**
   * Presence bit 16 of the response proto, the streaming-data bit that buildVideoInfo tests.
   */
  @Override
  public boolean hasStreamingData() {
    return (this.proto.flags & 16) != 0;
  }

  @Override
  public boolean isDeferredLoad() {
    // Requires an empty video id in the media format together with a non-null videoInfo that
    // reports streaming.
    return this.getVideoId().isEmpty() && this.getVideoStatus() != null && this.videoInfo != null && this.videoInfo.isStreaming();
  }

  @Override
  public boolean isCaptionsEnabled() {
    return this.getWatchMetadata() != null && this.getWatchMetadata().hasCaptionTracks();
  }

  @Override
  public boolean hasEndscreen() {
    return this.getWatchMetadata() != null && this.getWatchMetadata().hasEndscreen();
  }

  @Override
  public boolean isDownloadable() {
    MediaRequest watchMetadata = this.getWatchMetadata();
    // Sources in priority order are videoInfo.hasAudio when videoInfo exists, then the metadata's
    // download override when it has one, then the media format's downloadable flag.
    return this.videoInfo != null ? this.videoInfo.hasAudio() : (watchMetadata.hasDownloadOverride() ? watchMetadata.isDownloadOverride() : (this.proto.mediaFormat == null ? MediaFormatMessage.DEFAULT_INSTANCE : this.proto.mediaFormat).downloadable);
  }

  @Override
  public boolean isLowLatency() {
    // With videoInfo present both audio and subtitles are required; otherwise the media format's
    // lowLatency flag decides.
    return this.videoInfo != null ? this.videoInfo.hasAudio() && this.videoInfo.hasSubtitles() : (this.proto.mediaFormat == null ? MediaFormatMessage.DEFAULT_INSTANCE : this.proto.mediaFormat).lowLatency;
  }

  @Override
  public boolean hasMultipleQualities() {
    // True only when more than one distinct value remains after the filter and map over the
    // tracks; without videoInfo it is false.
    return this.videoInfo != null && this.videoInfo.tracks.stream().filter(new DispatchingPredicate(3)).map(new VideoInfoMapper(5)).distinct().count() > 1L;
  }

  @Override
  public boolean isEmbeddable() {
    return this.videoInfo != null ? this.videoInfo.hasVideo() : (this.proto.mediaFormat == null ? MediaFormatMessage.DEFAULT_INSTANCE : this.proto.mediaFormat).embeddable;
  }

  @Override
  public boolean isAutoplayOn() {
    return this.autoplayEnabled;
  }

  @Override
  public int getDurationSeconds() {
    // durationSeconds is a long, and the narrowing cast keeps only its low 32 bits.
    return (int)(this.proto.mediaFormat == null ? MediaFormatMessage.DEFAULT_INSTANCE : this.proto.mediaFormat).durationSeconds;
  }

  @Override
  public boolean isPrivateVideo() {
    return (this.proto.mediaFormat == null ? MediaFormatMessage.DEFAULT_INSTANCE : this.proto.mediaFormat).privateVideo;
  }

  @Override
  public byte[] getSerializedBytes() {
    return this.proto.payloadBytes.getBytes();
  }

  @Override
  public byte[] serialize() {
    return this.proto.toByteArray();
  }

  @Override
  public TrackingMessage[] getFormats() {
    return (TrackingMessage[])this.proto.trackingList.toArray(new TrackingMessage[0]);
  }

  @Override
  public int getLiveStatus() {
    int status = SharedHelpers.toLiveStatus((this.proto.mediaFormat == null ? MediaFormatMessage.DEFAULT_INSTANCE : this.proto.mediaFormat).liveStatus);
    // A converted status of 0 is reported as 1, so callers never see 0.
    return status == 0 ? 1 : status;
  }

  @Override
  public AdTelemetry getAdTelemetry() {
    WatchResponseProto proto = this.proto;
    ArtworkThumbnail thumbnail;
    // Returns a telemetry with a null thumbnail when bit 8 is unset, and with the default
    // thumbnail when the media format exists but has none.
    if ((proto.flags & 8) != 0) {
      MediaFormatMessage mediaFormat = proto.mediaFormat;
      thumbnail = (mediaFormat == null ? MediaFormatMessage.DEFAULT_INSTANCE : mediaFormat).thumbnail;
      if (thumbnail == null) {
        thumbnail = ArtworkThumbnail.DEFAULT_INSTANCE;
      }
    } else {
      thumbnail = null;
    }

    return new AdTelemetry(thumbnail);
  }

  @Override
  public void setAdTelemetry(AdTelemetry adTelemetry) {
    // Works on a builder copy and ends by replacing this.proto, so the previous message object is
    // left as it was.
    WatchResponseProtoBuilder requestBuilder = (WatchResponseProtoBuilder)this.proto.toBuilder();
    // When the response lacks a media format, the default one and bit 8 are set first.
    if ((((WatchResponseProto)BuilderAccess.instance(requestBuilder)).flags & 8) == 0) {
      MediaFormatMessage defaultMediaFormat = MediaFormatMessage.DEFAULT_INSTANCE;
      BuilderAccess.copyOnWrite(requestBuilder);
      WatchResponseProto request = (WatchResponseProto)BuilderAccess.instance(requestBuilder);
      defaultMediaFormat.getClass();
      request.mediaFormat = defaultMediaFormat;
      request.flags |= 8;
    }

    // Starts from the current proto's media format, or the default one when absent, and keeps its
    // other fields.
    MediaFormatMessageBuilder mediaFormatBuilder = (MediaFormatMessageBuilder)(this.proto.mediaFormat == null ? MediaFormatMessage.DEFAULT_INSTANCE : this.proto.mediaFormat).toBuilder();
    ArtworkThumbnail thumbnail = adTelemetry.getThumbnail();

    BuilderAccess.copyOnWrite(mediaFormatBuilder);
    MediaFormatMessage mediaFormat = (MediaFormatMessage)BuilderAccess.instance(mediaFormatBuilder);
    // A null thumbnail throws here, before this.proto is replaced.
    thumbnail.getClass();
    mediaFormat.thumbnail = thumbnail;
    // Bit 262144 on the media format accompanies the thumbnail.
    mediaFormat.flags |= 262144;

    BuilderAccess.copyOnWrite(requestBuilder);
    WatchResponseProto request = (WatchResponseProto)BuilderAccess.instance(requestBuilder);
    MediaFormatMessage builtMediaFormat = (MediaFormatMessage)mediaFormatBuilder.build();
    builtMediaFormat.getClass();
    request.mediaFormat = builtMediaFormat;
    request.flags |= 8;

    // Values already cached from the previous proto, such as watchMetadata, playerConfig or the
    // rawList caches, are kept as they are.
    this.proto = (WatchResponseProto)requestBuilder.build();
  }

  @Override
  public SessionHolder2 getAdProgress(ModelContext decorator) {
    // The first non-null result is cached, so later calls ignore their decorator. A null result is
    // recomputed on every call.
    if (this.cachedAdProgress == null) {
      this.cachedAdProgress = SessionHolder2.createFromResponse(this.getVideoStatus(), this.timestampMs, decorator);
    }

    return this.cachedAdProgress;
  }

  public List getRawList() {
    return this.proto.rawList;
  }

  @Override
  public int getWidth() {
    OneofValueMessage oneofValue = this.proto.oneofValue;
    if (oneofValue == null) {
      oneofValue = OneofValueMessage.DEFAULT_INSTANCE;
    }
    // Reads the count of the StringIntMessage only when the oneof holds case 55735497; otherwise
    // it reads the default instance's count.
    return (oneofValue.b == 55735497 ? (StringIntMessage) oneofValue.c : StringIntMessage.DEFAULT_INSTANCE).count;
  }

  @Override
  public int getHeight() {
    OneofValueMessage oneofValue = this.proto.oneofValue;
    if (oneofValue == null) {
      oneofValue = OneofValueMessage.DEFAULT_INSTANCE;
    }
    return (oneofValue.b == 55735497 ? (StringIntMessage) oneofValue.c : StringIntMessage.DEFAULT_INSTANCE).offset;
  }

  @Override
  public long getDurationMs() {
    // Prefers videoInfo's exact milliseconds; otherwise it converts the whole seconds, e.g. 90 s
    // becomes 90000 ms.
    return this.videoInfo != null ? this.videoInfo.durationMs : TimeUnit.SECONDS.toMillis((long)this.getDurationSeconds());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public long getTimestampMs() {
    return this.timestampMs;
  }

  /**
   * Any PlayerResponse with the same video id and video status is equal, and hashCode hashes those
   * same two values.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (other instanceof PlayerResponse) {
      PlayerResponse otherModel = (PlayerResponse)other;
      if (Objects.equals(this.getVideoId(), otherModel.getVideoId()) && Objects.equals(this.getVideoStatus(), otherModel.getVideoStatus())) {
        return true;
      }
    }
    return false;
  }

  @Override
  public MediaRequest getWatchMetadata() {
    // Built on the first call from config2 when presence bit 2 is set, otherwise
    // MediaRequest.EMPTY. A value passed to the first constructor is kept as is.
    if (this.watchMetadata == null) {
      MediaRequest result;
      if ((this.proto.flags & 2) != 0) {
        PlaybackConfig2 config = this.proto.config2 == null ? PlaybackConfig2.DEFAULT_INSTANCE : this.proto.config2;
        result = new MediaRequest(config);
      } else {
        result = MediaRequest.EMPTY;
      }

      this.watchMetadata = result;
    }

    return this.watchMetadata;
  }

  @Override
  public StreamRequest getVideoInfo() {
    return this.videoInfo;
  }

  @Override
  public StreamConfig getPlayerConfig() {
    // Built once from the player config extra, or from its default instance when absent, unless a
    // constructor supplied one.
    if (this.playerConfig == null) {
      PlayerConfigExtraProto extra = this.proto.playerConfigExtra == null ? PlayerConfigExtraProto.defaultInstance : this.proto.playerConfigExtra;
      StreamConfig playerConfig = new StreamConfig(extra);
      this.playerConfig = playerConfig;
    }

    return this.playerConfig;
  }

  @Override
  public int hashCode() {
    // Hashes the same two values that equals compares, using the status's serialized bytes for the
    // second.
    return 19 * (this.getVideoId().hashCode() + 19) + (this.getVideoStatus() == null ? 0 : Arrays.hashCode(this.getVideoStatus().toByteArray()));
  }

  @Override
  public PlayerResponse getNextModel() {
    // Finds the first rawList entry of case 88254013 and takes its payload bytes when that
    // message's own oneof case is 1, or CertBundle.defaultCert otherwise. It parses those bytes
    // with parseModel under this response's timestamp, and while the result stays null the scan
    // repeats on later calls.
    List rawList = this.getRawList();
    if (this.nextModel == null && rawList != null) {
      StatusMessage result = null;
      Iterator rawListIter = rawList.iterator();

      while (rawListIter.hasNext()) {
        MediaDescriptor media = (MediaDescriptor)rawListIter.next();
        if (media != null && media.selectedCase == 88254013) {
          result = media.selectedCase == 88254013 ? (StatusMessage)media.payload : StatusMessage.defaultInstance;
          break;
        }
      }

      if (result != null) {
        CertBundle payload = result.b == 1 ? (CertBundle)result.c : CertBundle.defaultCert;
        this.nextModel = parseModel(payload.getBytes(), this.timestampMs);
      }
    }

    return this.nextModel;
  }

  @Override
  public PlayerResponse getAdModel(ModelContext decorator) {
    // Calls getAdProgress twice, but its cache makes both calls return the same holder once it is
    // non-null.
    return this.getAdProgress(decorator) != null ? (PlayerResponse)this.getAdProgress(decorator).secondary : null;
  }

  @Override
  public ExtrasStore getPlaybackTracker() {
    return this.playbackTracker;
  }

  @Override
  public CertBundle getCaptionData() {
    return this.proto.payloadCert;
  }

  @Override
  public ChatRenderer getChatRenderer() {
    // Returns the first rawList entry whose renderer kind is 2, or null. Entries of other oneof
    // cases are read as ChatRenderer.defaultInstance and take part in the same test.
    List rawList = this.getRawList();
    if (rawList != null) {
      Iterator rawListIter = rawList.iterator();

      while(true) {
        ChatRenderer chatRenderer;
        do {
          if (!rawListIter.hasNext()) {
            return null;
          }

          MediaDescriptor media = (MediaDescriptor)rawListIter.next();
          chatRenderer = media.selectedCase == 84813246 ? (ChatRenderer)media.payload : ChatRenderer.defaultInstance;
        } while(SharedHelpers.toRendererKind(chatRenderer.layoutType) != 2);

        return chatRenderer;
      }
    } else {
      return null;
    }
  }

  @Override
  public AdSlotList getAdSlots() {
    List rawList = this.getRawList();
    // Caches the first entry of case 97725940; when none exists the field stays null and the list
    // is rescanned on the next call.
    if (this.cachedAdSlots == null && rawList != null) {
      Iterator rawListIter = rawList.iterator();

      while(rawListIter.hasNext()) {
        MediaDescriptor rawListItem = (MediaDescriptor)rawListIter.next();
        if (rawListItem.selectedCase == 97725940) {
          this.cachedAdSlots = rawListItem.selectedCase == 97725940 ? (AdSlotList)rawListItem.payload : AdSlotList.defaultInstance;
          break;
        }
      }
    }

    return this.cachedAdSlots;
  }

  @Override
  public PlaybackSettings getPlaybackConfig() {
    List rawList = this.getRawList();
    // Caches the first entry of case 514514525, and rescans on later calls while none is found.
    if (this.cachedPlaybackConfig == null && rawList != null) {
      Iterator rawListIter = rawList.iterator();

      while(rawListIter.hasNext()) {
        MediaDescriptor rawListItem = (MediaDescriptor)rawListIter.next();
        if (rawListItem.selectedCase == 514514525) {
          this.cachedPlaybackConfig = rawListItem.selectedCase == 514514525 ? (PlaybackSettings) rawListItem.payload : PlaybackSettings.defaultInstance;
          break;
        }
      }
    }

    return this.cachedPlaybackConfig;
  }

  @Override
  public AutoplayInfoMessage getAutoplayInfo() {
    WatchResponseProto proto = this.proto;
    AutoplayInfoMessage autoplayInfo;
    // Null when bit 2 is unset; when config2 is present but has no autoplay info, the default
    // instance is returned.
    if ((proto.flags & 2) != 0) {
      PlaybackConfig2 config2 = proto.config2;
      autoplayInfo = (config2 == null ? PlaybackConfig2.DEFAULT_INSTANCE : config2).autoplayInfo;
      if (autoplayInfo == null) {
        autoplayInfo = AutoplayInfoMessage.defaultInstance;
      }
    } else {
      autoplayInfo = null;
    }
    return autoplayInfo;
  }

  @Override
  public LayoutHolder getLayout() {
    List rawList = this.getRawList();
    // Caches the first non-null entry of case 89145698, and rescans on later calls while none is
    // found.
    if (this.cachedLayout == null && rawList != null) {
      Iterator rawListIter = rawList.iterator();

      while(rawListIter.hasNext()) {
        MediaDescriptor rawListItem = (MediaDescriptor)rawListIter.next();
        if (rawListItem != null && rawListItem.selectedCase == 89145698) {
          this.cachedLayout = rawListItem.selectedCase == 89145698 ? (LayoutHolder) rawListItem.payload : LayoutHolder.defaultInstance;
          break;
        }
      }
    }

    return this.cachedLayout;
  }

  @Override
  public RangeMetrics getTrackingInfo() {
    return this.getWatchMetadata() != null ? this.getWatchMetadata().getRangeMetrics() : null;
  }

  @Override
  public PlaybackConfig getStreamRoute() {
    // Null unless presence bit 32 is set; this reads the same message whose url buildVideoInfo
    // uses as video id.
    return (this.proto.flags & 32) != 0 ? (this.proto.playbackConfig == null ? PlaybackConfig.DEFAULT_INSTANCE : this.proto.playbackConfig) : null;
  }

  @Override
  public StreamingData getVideoStatus() {
    return this.proto.streamingData == null ? StreamingData.defaultInstance : this.proto.streamingData;
  }

  @Override
  public WatchResponseProto getProto() {
    return this.proto;
  }

  @Override
  public RequestConfig getOverlayRenderer() {
    return (this.proto.flags & 128) != 0 ? (this.proto.requestConfig == null ? RequestConfig.defaultInstance : this.proto.requestConfig) : null;
  }

  @Override
  public SlotConfig getSlotConfig() {
    // Cached only when the media source holds case 59961494; otherwise the result is null and the
    // check repeats on each call.
    if (this.cachedSlotConfig == null && (this.proto.mediaSource == null ? MediaSource.DEFAULT_INSTANCE : this.proto.mediaSource).selectedCase == 59961494) {
      this.cachedSlotConfig = (this.proto.mediaSource == null ? MediaSource.DEFAULT_INSTANCE : this.proto.mediaSource).selectedCase == 59961494 ? (SlotConfig)(this.proto.mediaSource == null ? MediaSource.DEFAULT_INSTANCE : this.proto.mediaSource).payload : SlotConfig.defaultInstance;
    }

    return this.cachedSlotConfig;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The write order is proto, timestamp, videoInfo, tracker, then expiry. fromCache,
    // autoplayEnabled, playerConfig, watchMetadata and the caches are not written.
    ParcelUtils.writeProtoToParcel(this.proto, out);
    out.writeLong(this.timestampMs);
    out.writeParcelable(this.videoInfo, 0);
    out.writeParcelable(this.playbackTracker, 0);
    // -1 stands for a null expiryTime.
    out.writeLong(this.expiryTime == null ? -1L : this.expiryTime.toEpochMilli());
  }

  @Override
  public ChapterList getChapterList() {
    WatchResponseProto proto = this.proto;
    ChapterList chapterList;
    // Null when bit 256 is unset, and the default chapter list when the reference exists but holds
    // none.
    if ((proto.flags & 256) != 0) {
      ChapterReference reference = proto.referenceMessage;
      chapterList = (reference == null ? ChapterReference.defaultInstance : reference).holder;
      if (chapterList == null) {
        chapterList = ChapterList.defaultInstance;
      }
    } else {
      chapterList = null;
    }
    return chapterList;
  }

  @Override
  public Instant getReceivedAt() {
    // This is the same instant that writeToParcel stores as epoch milliseconds.
    return this.expiryTime;
  }

  @Override
  public String getSessionId() {
    // Presence bit 262144 guards the session id; without it the result is null.
    return (this.proto.flags & 262144) != 0 ? this.proto.sessionId : null;
  }
}
