/*
 * Stateless helpers for offline entities and playback. One group turns an ArtworkThumbnail's image
 * list into ActionItem requests, each keyed by LocalEntityKeys.encodeStringWithTimestamp(197,
 * url): actionType 3 items in a merge, actionType 1 for a fresh build and actionType 2 from
 * buildPlaylistRequest for URLs to drop. Another pair stores and reads a set of local image
 * references in EntityMetadata under one fixed key. The playability helpers prefer fields already
 * on a DownloadState2, fall back to a lazily supplied player response and end at OK. The rest step
 * an index through a sequence, look up nested items and map a setting to a class reference.
 */
package unnamed;

import kotlin.jvm.internal.ClassReference;
import kotlin.reflect.KClass;
import kotlin.NoWhenBranchMatchedException;
import com.google.common.collect.ImmutableList;

import java.util.stream.Collectors;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class AppSearchUtil {

  public static EntityMetadata withLocalImageRefs(Set<String> set, EntityMetadata entityMetadata) {
    EntityMetadata.Builder newBuilder = entityMetadata.toBuilder();
    // Uses the same key that getLocalImageRefs reads, so a set written here comes back through
    // that method.
    newBuilder.putSerialized("local_image_entity_reference_set_key", set, new SetSerializer(1));
    return newBuilder.toTransportMessage();
  }

  /**
   * Collects the old thumbnail URLs into a set, which is empty when node is null, then emits one
   * actionType 3 item for each URL in newAtw and removes that URL from the set. The URLs left over
   * become removal items. For old {a, b} and new [b, c], the result is items for b and c, then one
   * removal item for a. newAtw must be non-null.
   */
  public static ImmutableList buildMergedRequest(ArtworkThumbnail node, ArtworkThumbnail newAtw) {
    Set set;
    if (node != null) {
      set = (Set) node.thumbnails_.stream()
          .map(new SwitchableFunction(10))
          .collect(Collectors.toCollection(new CollectionFactory(11)));
    } else {
      set = new HashSet();
    }

    // The expected size of 4 is only a hint; the list grows with the thumbnail count.
    ImmutableList.Builder builder = ImmutableList.builderWithExpectedSize(4);
    Iterator it = newAtw.thumbnails_.iterator();
    while (it.hasNext()) {
      String url = ((ImageRepresentation) it.next()).url;
      // Uses the same key function as buildRequest and buildPlaylistRequest, so an add and a later
      // removal for one URL target the same entity key.
      String keyThumb = LocalEntityKeys.encodeStringWithTimestamp(197, url);

      GeneratedMessageLite.Builder builder2 = EntityReference.defaultInstance.newBuilderForType();
      BuilderAccess.copyOnWrite(builder2);
      EntityReference entityReference = (EntityReference) BuilderAccess.instance(builder2);
      // A null URL throws NullPointerException here, before the reference is built.
      url.getClass();
      entityReference.b |= 1;
      entityReference.id = url;
      EntityReference build = (EntityReference) builder2.build();
      GeneratedMessageLite.Builder builder3 = ActionItem.DEFAULT_INSTANCE.newBuilderForType();
      BuilderAccess.copyOnWrite(builder3);
      ActionItem actionItem = (ActionItem) BuilderAccess.instance(builder3);
      actionItem.actionType = 3;
      // The bits 1, 2 and 4 in bitField0 are set alongside actionType, entityKey and payload to
      // mark each of those fields as present.
      actionItem.bitField0 |= 1;
      BuilderAccess.copyOnWrite(builder3);
      ActionItem actionItem2 = (ActionItem) BuilderAccess.instance(builder3);
      keyThumb.getClass();
      actionItem2.bitField0 |= 2;
      actionItem2.entityKey = keyThumb;

      GeneratedMessageLite.ExtendableBuilder orchestrationAction = (GeneratedMessageLite.ExtendableBuilder) OrchestrationAction.DEFAULT_INSTANCE.newBuilderForType();
      // Add requests carry a network constraint and an EntityReference extension that holds the
      // URL; removal requests built by buildPlaylistRequest carry neither.
      orchestrationAction.addConstraint(OrchestrationConstraint.OFFLINE_ORCHESTRATION_ACTION_CONSTRAINT_NETWORK);
      orchestrationAction.applyDefaults(ConstraintTypes.DEFAULT);
      orchestrationAction.setExtension(EntityReference.ENTITY_REFERENCE, build);
      OrchestrationAction orchestrationAction2 = (OrchestrationAction) orchestrationAction.build();

      BuilderAccess.copyOnWrite(builder3);
      ActionItem actionItem3 = (ActionItem) BuilderAccess.instance(builder3);
      orchestrationAction2.getClass();
      actionItem3.payload = orchestrationAction2;
      actionItem3.bitField0 |= 4;
      ActionItem actionItem4 = (ActionItem) builder3.build();
      builder.add(actionItem4);
      // Removing the URL keeps an image that is still present from also getting a removal request.
      set.remove(url);
    }

    // The leftover URLs are visited in the set's iteration order, so the order of the removal
    // items is not tied to the order of the old list.
    for (String url : (Set<String>) set) {

      builder.add(buildPlaylistRequest(url));
    }

    return builder.build();
  }

  /**
   * A null thumbnail gives an empty list. Otherwise this matches the merge loop but uses
   * actionType 1 and emits no removals.
   */
  public static ImmutableList buildRequest(ArtworkThumbnail artworkThumbnail) {
    if (artworkThumbnail == null) {
      return ImmutableList.of();
    }

    ImmutableList.Builder builder = ImmutableList.builderWithExpectedSize(4);
    Iterator it = artworkThumbnail.thumbnails_.iterator();
    while (it.hasNext()) {
      String url = ((ImageRepresentation) it.next()).url;
      String keyThumb = LocalEntityKeys.encodeStringWithTimestamp(197, url);

      GeneratedMessageLite.Builder builder2 = EntityReference.defaultInstance.newBuilderForType();
      BuilderAccess.copyOnWrite(builder2);
      EntityReference entityReference = (EntityReference) BuilderAccess.instance(builder2);
      url.getClass();
      entityReference.b |= 1;
      entityReference.id = url;
      EntityReference build = (EntityReference) builder2.build();
      GeneratedMessageLite.Builder builder3 = ActionItem.DEFAULT_INSTANCE.newBuilderForType();
      BuilderAccess.copyOnWrite(builder3);
      ActionItem actionItem = (ActionItem) BuilderAccess.instance(builder3);
      actionItem.actionType = 1;
      actionItem.bitField0 |= 1;
      BuilderAccess.copyOnWrite(builder3);
      ActionItem actionItem2 = (ActionItem) BuilderAccess.instance(builder3);
      keyThumb.getClass();
      actionItem2.bitField0 |= 2;
      actionItem2.entityKey = keyThumb;

      GeneratedMessageLite.ExtendableBuilder orchestrationAction = (GeneratedMessageLite.ExtendableBuilder) OrchestrationAction.DEFAULT_INSTANCE.newBuilderForType();
      orchestrationAction.addConstraint(OrchestrationConstraint.OFFLINE_ORCHESTRATION_ACTION_CONSTRAINT_NETWORK);
      orchestrationAction.applyDefaults(ConstraintTypes.DEFAULT);
      orchestrationAction.setExtension(EntityReference.ENTITY_REFERENCE, build);
      OrchestrationAction orchestrationAction2 = (OrchestrationAction) orchestrationAction.build();

      BuilderAccess.copyOnWrite(builder3);
      ActionItem actionItem3 = (ActionItem) BuilderAccess.instance(builder3);
      orchestrationAction2.getClass();
      actionItem3.payload = orchestrationAction2;
      actionItem3.bitField0 |= 4;
      ActionItem actionItem4 = (ActionItem) builder3.build();
      builder.add(actionItem4);
    }

    return builder.build();
  }

  /**
   * A null thumbnail gives an empty list; otherwise there is one removal item per image URL, in
   * list order.
   */
  public static ImmutableList buildRemovalRequest(ArtworkThumbnail artworkThumbnail) {
    if (artworkThumbnail == null) {
      return ImmutableList.of();
    }

    ImmutableList.Builder builder = ImmutableList.builderWithExpectedSize(4);
    Iterator it = artworkThumbnail.thumbnails_.iterator();
    while (it.hasNext()) {
      ActionItem actionItem4 = buildPlaylistRequest(((ImageRepresentation) it.next()).url);
      builder.add(actionItem4);
    }

    return builder.build();
  }

  public static Set<String> getLocalImageRefs(EntityMetadata entityMetadata) {
    // A missing entry comes back as null and is replaced below with a new mutable HashSet, so
    // callers never receive null.
    Set<String> set = (Set) entityMetadata.getValueAs("local_image_entity_reference_set_key", new ByteArrayDecoder(1));

    return set == null ? new HashSet() : set;
  }

  /**
   * Builds a removal item: actionType 2, the same timestamped entity key as the adds, and a
   * payload with defaults only.
   */
  private static ActionItem buildPlaylistRequest(String str) {
    String keyThumb = LocalEntityKeys.encodeStringWithTimestamp(197, str);
    GeneratedMessageLite.Builder builder = ActionItem.DEFAULT_INSTANCE.newBuilderForType();
    BuilderAccess.copyOnWrite(builder);
    ActionItem actionItem = (ActionItem) BuilderAccess.instance(builder);
    actionItem.actionType = 2;
    actionItem.bitField0 |= 1;
    BuilderAccess.copyOnWrite(builder);
    ActionItem actionItem2 = (ActionItem) BuilderAccess.instance(builder);
    keyThumb.getClass();
    actionItem2.bitField0 |= 2;
    actionItem2.entityKey = keyThumb;

    GeneratedMessageLite.Builder orchestrationAction = (GeneratedMessageLite.Builder) OrchestrationAction.DEFAULT_INSTANCE.newBuilderForType();
    orchestrationAction.applyDefaults(ConstraintTypes.DEFAULT);
    OrchestrationAction orchestrationAction2 = (OrchestrationAction) orchestrationAction.build();

    BuilderAccess.copyOnWrite(builder);
    ActionItem actionItem3 = (ActionItem) BuilderAccess.instance(builder);
    orchestrationAction2.getClass();
    actionItem3.payload = orchestrationAction2;
    actionItem3.bitField0 |= 4;
    ActionItem actionItem4 = (ActionItem) builder.build();
    return actionItem4;
  }

  /**
   * Copies fields only where presence bits are set. Bit 1 of kind copies the status, and an
   * unknown status number becomes OK. Bit 4 copies label as reason. kind 5 sets both fields; kind
   * 0 gives an empty message.
   */
  public static final OfflinePlayabilityStatus toPlayabilityStatus(PlayabilityInfo playabilityInfo) {
    GeneratedMessageLite.Builder builder = OfflinePlayabilityStatus.DEFAULT_INSTANCE.newBuilderForType();
    if ((playabilityInfo.kind & 1) != 0) {
      PlayabilityStatus status = PlayabilityStatus.fromNumber(playabilityInfo.index);
      if (status == null) {
        status = PlayabilityStatus.OK;
      }
      BuilderAccess.copyOnWrite(builder);
      OfflinePlayabilityStatus offlinePlayabilityStatus = (OfflinePlayabilityStatus) BuilderAccess.instance(builder);
      offlinePlayabilityStatus.status = status.number;
      offlinePlayabilityStatus.bitField0_ |= 1;
    }

    if ((playabilityInfo.kind & 4) != 0) {
      String label = playabilityInfo.label;
      BuilderAccess.copyOnWrite(builder);
      OfflinePlayabilityStatus offlinePlayabilityStatus = (OfflinePlayabilityStatus) BuilderAccess.instance(builder);
      label.getClass();
      offlinePlayabilityStatus.bitField0_ |= 2;
      offlinePlayabilityStatus.reason = label;
    }

    GeneratedMessageLite messageLiteBuild = builder.build();
    return (OfflinePlayabilityStatus) messageLiteBuild;
  }

  /**
   * Returns the download's own status when bit 4 of its playerResponse is set, without calling the
   * provider. Otherwise it invokes the provider and returns null if the response is null or lacks
   * bit 4. A null playabilityInfo is read as the default instance.
   */
  public static final OfflinePlayabilityStatus resolvePlayabilityStatus(DownloadState2 download,
          Function0 playerProvider) {
    PlayabilityInfo playabilityInfo;

    if (download != null && (download.playerResponse.b & 4) != 0) {
      OfflinePlayabilityStatus playabilityStatus = download.getOfflinePlayabilityStatus();
      return playabilityStatus;
    }

    PlayerOfflineResponse invoke = (PlayerOfflineResponse) playerProvider.invoke();
    if (invoke == null || (invoke.bitField0_ & 4) == 0) {
      return null;
    }

    playabilityInfo = invoke.playabilityInfo;
    if (playabilityInfo == null) {
      playabilityInfo = PlayabilityInfo.DEFAULT_INSTANCE;
    }

    return toPlayabilityStatus(playabilityInfo);
  }

  public static final PlayabilityStatus getPlayabilityStatus(DownloadState2 download) {
    // The fallback provider is built over the same download, so it is only invoked when the
    // download lacks the fields checked first.
    return getPlayCanPlayStatus(download, new ProviderFunction(download, 10));
  }

  /**
   * Checks three sources in order: the download's can-play status when bit 32 is set, then the
   * resolved status field when it is present and maps to a known value, then OK. The result is
   * therefore never null.
   */
  public static final PlayabilityStatus getPlayCanPlayStatus(DownloadState2 download,
      Function0 function0) {
    OfflinePlayabilityStatus offlinePlayabilityStatusResolvePlayabilityStatus;
    PlayabilityStatus playCanPlayStatus;
    if (download != null && (download.playerResponse.b & 32) != 0) {
      playCanPlayStatus = download.getPlayerResponsePlayabilityCanPlayStatus();
      return playCanPlayStatus;
    }

    offlinePlayabilityStatusResolvePlayabilityStatus = resolvePlayabilityStatus(download, function0);
    if (offlinePlayabilityStatusResolvePlayabilityStatus != null
            && (offlinePlayabilityStatusResolvePlayabilityStatus.bitField0_ & 1) != 0) {
      playCanPlayStatus = PlayabilityStatus.fromNumber(offlinePlayabilityStatusResolvePlayabilityStatus.status);
      if (playCanPlayStatus != null) {
        return playCanPlayStatus;
      }
    }
    return PlayabilityStatus.OK;
  }

  public static final KClass toPlayerEventClass(SettingModel settingModel) {
    ClassReference settingKey;
    // Setting kinds 0 to 3 map to four class references; any other kind throws
    // NoWhenBranchMatchedException.
    switch (SharedHelpers.settingKind(settingModel)) {
      case 0:
        settingKey = new ClassReference(EnabledSetting.class);
        return settingKey;
      case 1:
        settingKey = new ClassReference(ModeSetting.class);
        return settingKey;
      case 2:
        settingKey = new ClassReference(RateSetting.class);
        return settingKey;
      case 3:
        settingKey = new ClassReference(MutedSetting.class);
        return settingKey;
      default:
        throw new NoWhenBranchMatchedException();
    }
  }

  /**
   * Returns null for an empty list or when isMax is true. With loop, the index wraps: major 0,
   * delta -1, size 3 gives -1 % 3 = -1, then +3 = 2. Without loop, an out-of-range index gives
   * null: major 2, delta 1, size 3 gives 3 > last 2, so null. The result never has a minor index.
   */
  public static final SequenceIndex advanceIndex(SequenceIndex currentIndex, List items, boolean loop, int delta) {
    if (!(!items.isEmpty()) || currentIndex.isMax()) {
      return null;
    }

    int next = currentIndex.major + delta;
    int size = items.size();
    int last = size - 1;
    Number number;
    if (loop) {
      // Java's % keeps the sign of the dividend, so a negative next needs the size added back to
      // land in 0..size-1. This also holds if major + delta overflows to a negative value.
      int remainder = next % size;
      if (remainder < 0) {
        remainder += size;
      }
      number = remainder;
    } else {
      int constrained = next;
      number = (constrained >= 0 && constrained <= last) ? Integer.valueOf(constrained) : (Integer) null;
    }

    return number == null ? null : new SequenceIndex(number.intValue(), null);
  }

  /**
   * Returns null when major is out of range. A null minor returns the top-level item itself;
   * otherwise the nested item is looked up and is also null when out of range.
   */
  public static final SequenceItem getItemAt(SequenceIndex sequenceIndex, List sequenceItems) {
    SequenceItem major = (SequenceItem) ArrayIterator.getOrNull(sequenceItems, sequenceIndex.major);
    if (major == null) {
      return null;
    }

    Integer minor = sequenceIndex.minor;
    if (minor == null) {
      return major;
    }

    return (SequenceItem) ArrayIterator.getOrNull(major.getItems(), minor);
  }

  public static String identityString(SequenceItem sequenceItem) {
    // Based on identity, not equals, so equal items usually give different strings; identity
    // hashes are not guaranteed unique.
    return String.valueOf(System.identityHashCode(sequenceItem));
  }

  public static boolean isPlayingOrPaused(int playerState) {
    // True only for 2 and 3, which IndexingUtil.playerStateName names PLAYING and PAUSED.
    return playerState == 2 || playerState == 3;
  }
}
