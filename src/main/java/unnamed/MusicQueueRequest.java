/*
 * Builds the request for the music/get_queue endpoint by assembling a QueueState protobuf builder
 * from the caller's arguments in a static helper before the superclass constructor runs. The video
 * ids go into the repeated tags list, a non-empty playlist id into name, the insert mode's number
 * into version, and each present optional message into its own field with its presence bit.
 * validate later inspects the built request and reports an error when it has neither a playlist id
 * nor any video id.
 */
package unnamed;
import com.google.common.base.Strings;

import java.util.Optional;

import java.util.List;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class MusicQueueRequest extends ClonableProtoRequest {
  public MusicQueueRequest(
      DownloadCoordinator coordinator,
      Identity identity,
      String playlistId,
      List<String> videoIds,
      InsertMode insertMode,
      Optional<ChatItem> settings,
      Optional<ChatItem> defaultSettings,
      Optional<ItemDetails> details) {

    // buildState is static because it runs inside the super call, before this object exists, so
    // the whole state must come from the arguments alone; the final true is passed to
    // ClonableProtoRequest unchanged.
    super(coordinator,
          identity,
          "music/get_queue",
          buildState(
              playlistId, videoIds, insertMode, settings, defaultSettings, details),
          true);
  }

  private static GeneratedMessageLite.Builder buildState(
      String playlistId,
      List<String> videoIds,
      InsertMode insertMode,
      Optional<ChatItem> settings,
      Optional<ChatItem> defaultSettings,
      Optional<ItemDetails> details) {
    GeneratedMessageLite.Builder builder = QueueState.DEFAULT_INSTANCE.newBuilderForType();
    // copyOnWrite is called before each direct write to the instance behind the builder, and the
    // same pairing is repeated before every later field assignment.
    BuilderAccess.copyOnWrite(builder);
    QueueState initialState = (QueueState) BuilderAccess.instance(builder);
    ProtobufList tags = initialState.tags;
    // The default tags list can be unmodifiable, so it is replaced by a mutable copy before the
    // video ids are appended; an empty videoIds list leaves tags empty.
    if (!tags.isModifiable()) {
      initialState.tags = MessageAccess.mutableCopy(tags);
    }
    MessageAccess.addAll(videoIds, initialState.tags);
    if (!Strings.isNullOrEmpty("")) {
      BuilderAccess.copyOnWrite(builder);
      QueueState queueState = (QueueState) BuilderAccess.instance(builder);
      queueState.bitField0 |= 4;
      queueState.description = "";
    }
    // A null or empty playlist id leaves name unset and bit 2 clear, which is exactly what
    // validate tests for.
    if (!Strings.isNullOrEmpty(playlistId)) {
      BuilderAccess.copyOnWrite(builder);
      QueueState queueState2 = (QueueState) BuilderAccess.instance(builder);
      if (playlistId == null) {
        throw new NullPointerException();
      }
      queueState2.bitField0 |= 2;
      queueState2.name = playlistId;
    }
    // version and its bit 32 are set on every call, whatever the mode, so insertMode must be
    // non-null.
    int mode = insertMode.number;
    BuilderAccess.copyOnWrite(builder);
    QueueState queueState3 = (QueueState) BuilderAccess.instance(builder);
    queueState3.version = mode;
    queueState3.bitField0 |= 32;
    MutationConsumer mutationConsumer = new MutationConsumer(builder, 1);
    // Each optional message is written only when present, through the consumer's target, which is
    // this same builder: settings uses bit 8, defaultSettings bit 16 and details bit 128, the same
    // writes as MutationConsumer kinds 1, 0 and 2.
    if (true == settings.isPresent()) {
      ChatItem chatItem = (ChatItem) settings.get();
      MutationConsumer mutationConsumer2 = mutationConsumer;
      BuilderAccess.copyOnWrite(((GeneratedMessageLite.Builder) mutationConsumer2.target));
      QueueState queueState5 = (QueueState) BuilderAccess.instance(((GeneratedMessageLite.Builder) mutationConsumer2.target));
      queueState5.settings = chatItem;
      queueState5.bitField0 |= 8;
    }
    MutationConsumer mutationConsumer3 = new MutationConsumer(builder, 0);
    if (true == defaultSettings.isPresent()) {
      ChatItem chatItem2 = (ChatItem) defaultSettings.get();
      MutationConsumer mutationConsumer4 = mutationConsumer3;
      BuilderAccess.copyOnWrite(((GeneratedMessageLite.Builder) mutationConsumer4.target));
      QueueState queueState7 = (QueueState) BuilderAccess.instance(((GeneratedMessageLite.Builder) mutationConsumer4.target));
      queueState7.defaultSettings = chatItem2;
      queueState7.bitField0 |= 16;
    }
    MutationConsumer mutationConsumer5 = new MutationConsumer(builder, 2);
    if (true == details.isPresent()) {
      ItemDetails itemDetails = (ItemDetails) details.get();
      MutationConsumer mutationConsumer6 = mutationConsumer5;
      BuilderAccess.copyOnWrite(((GeneratedMessageLite.Builder) mutationConsumer6.target));
      QueueState queueState9 = (QueueState) BuilderAccess.instance(((GeneratedMessageLite.Builder) mutationConsumer6.target));
      queueState9.details = itemDetails;
      queueState9.bitField0 |= 128;
    }
    return builder;
  }

  @Override
  protected final void validate() {
    // Bit 2 marks a playlist id as set; for example an empty playlist id with an empty videoIds
    // list fails both tests and is reported, while either one alone passes. The problem is
    // reported through ErrorReportConfig rather than thrown.
    if ((((QueueState) BuilderAccess.instance(((GeneratedMessageLite.Builder) buildRequest()))).bitField0 & 2) == 0
        && java.util.Collections.unmodifiableList(
                ((QueueState) BuilderAccess.instance(((GeneratedMessageLite.Builder) buildRequest())))
                    .tags).isEmpty()) {
      ErrorReportConfig.report(Severity.ERROR, LogCategory2.music,
          "MusicQueueService request must a non-empty list of video ids or a non-empty playlist id.");
    }
  }
}
