/*
 * Builds the long-press menu and header for one track or video, turning an EligibilityInfo into a
 * RequestEnvelope2. createRenderer reads the display and container contexts from the
 * render-context map, and the display surface chooses the entries. With no display context the
 * entry list stays empty, but the header is built anyway. Every protobuf message is assembled
 * through its builder: copyOnWrite runs before each direct write to the builder's instance, and a
 * presence bit is ORed in beside most fields. Each finished child message is then stored in its
 * parent.
 */
package unnamed;
import com.google.protobuf.MessageAccess;

import java.util.Map;
import com.google.common.collect.ImmutableList;

import android.content.Context;
import android.text.TextUtils;

import com.google.protobuf.MessageLite;

import java.time.Duration;
import java.util.Optional;

import java.util.AbstractCollection;
import java.util.ArrayList;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Stateless between calls apart from the two injected collaborators, so one instance can build
 * menus for any number of items.
 */
public final class CommandConverter extends AbstractModelRendererGenerator {
  /**
   * Used only to resolve string resources for labels, share text and the duration subtitle.
   */
  private final Context context;
  /**
   * Read once per surface-2 call to decide how the video command entry is added.
   */
  private final ExperimentFlags experimentFlags;

  public CommandConverter(Context context, ExperimentFlags experimentFlags) {
    // Passes the input and output message classes to the base generator; createRenderer casts its
    // argument to the first and returns the second.
    super(EligibilityInfo.class, RequestEnvelope2.class);
    this.context = context;
    this.experimentFlags = experimentFlags;
  }

  @Override
  public final MessageLite createRenderer(Object obj, Map renderContext) {
    EligibilityInfo eligibilityInfo = (EligibilityInfo) obj;
    // Both lookups return an Optional, so a missing key is a normal case and not an error.
    Optional optionalValue = MusicUtils.getOptionalValue("display_context", DisplayContext.class, renderContext);
    Optional optionalValue2 = MusicUtils.getOptionalValue("container_context", ContainerContext.class, renderContext);
    // Empty default, so an absent display context still yields an envelope with no entries rather
    // than a null list.
    AbstractCollection items = ImmutableList.of();
    if (optionalValue.isPresent()) {
      int displaySurface = ((DisplayContext) optionalValue.get()).displaySurface;
      // A surface of 0 ends the call with an exception, so no envelope is produced for it.
      if (displaySurface == 0) {
        throw null;
      }
      // Surface 2 builds the full menu; surface 1 the menu for a media store item.
      if (displaySurface != 1) {
        // Any surface other than 1 or 2 is rejected with an exception; only those two values build
        // menus.
        if (displaySurface != 2) {
          throw new RuntimeException(null, null);
        }
        // The add order below fixes the menu order: play next, add to queue, save, the video
        // command, then share when allowed.
        ArrayList arrayList = new ArrayList();
        items = arrayList;
        Context context = this.context;
        // Each action entry is wrapped in a TaggedValue4 that holds the entry together with a
        // numeric kind tag.
        GeneratedMessageLite.Builder createBuilder = TaggedValue4.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder createBuilder2 = ActionEntry.DEFAULT_INSTANCE.newBuilderForType();
        // The visible label of this entry always uses play_next_default; the podcast-aware wording
        // appears only in the command at the addCommand call below.
        TextMessage label = TextFormatter.format(context.getString(R.string.play_next_default));
        // In protobuf lite builders, copyOnWrite makes the builder own a private instance before
        // it is changed; writing without it could alter an instance already handed out by a build.
        BuilderAccess.copyOnWrite(createBuilder2);
        ((ActionEntry) BuilderAccess.instance(createBuilder2)).source = label;
        ActionEntry actionEntry = (ActionEntry) BuilderAccess.instance(createBuilder2);
        // Sets the presence bit for the label just stored; 8 and 64 below do the same for the icon
        // and the command.
        actionEntry.flags |= 1;
        GeneratedMessageLite.Builder createBuilder3 = (GeneratedMessageLite.Builder) Icon.DEFAULT_INSTANCE.newBuilderForType();
        IconType iconType = IconType.QUEUE_PLAY_NEXT;
        BuilderAccess.copyOnWrite(createBuilder3);
        Icon iconButton = (Icon) BuilderAccess.instance(createBuilder3);
        // The icon is stored by its enum number, with presence bit 1 set, and built before being
        // attached.
        iconButton.iconType = iconType.number;
        iconButton.bitField |= 1;
        BuilderAccess.copyOnWrite(createBuilder2);
        ((ActionEntry) BuilderAccess.instance(createBuilder2)).target = (Icon) createBuilder3.build();
        ActionEntry actionEntry2 = (ActionEntry) BuilderAccess.instance(createBuilder2);
        actionEntry2.flags |= 8;
        // CommandProto is extendable: the insert request travels as an extension on it, not as a
        // plain field.
        GeneratedMessageLite.ExtendableBuilder createBuilder4 = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
        ExtensionType extensionType = InsertItemsMessage.extension;
        GeneratedMessageLite.Builder createBuilder5 = InsertItemsMessage.defaultInstance.newBuilderForType();
        // This is the only behavioural difference from the add-to-queue entry, which uses
        // INSERT_AT_END; the rest differs only in strings and icon.
        InsertMode insertMode = InsertMode.INSERT_AFTER_CURRENT_VIDEO;
        BuilderAccess.copyOnWrite(createBuilder5);
        InsertItemsMessage insertItemsMessage = (InsertItemsMessage) BuilderAccess.instance(createBuilder5);
        insertItemsMessage.mode = insertMode.value;
        insertItemsMessage.c |= 4;
        GeneratedMessageLite.Builder createBuilder6 = VideoIdMessage.defaultInstance.newBuilderForType();
        BuilderAccess.copyOnWrite(createBuilder6);
        VideoIdMessage videoIdMessage = (VideoIdMessage) BuilderAccess.instance(createBuilder6);
        // The offline flag is stored with its presence bit 4, and the id below with bit 1, on the
        // same builder instance.
        videoIdMessage.b |= 4;
        videoIdMessage.offline = true;
        String videoId = eligibilityInfo.getVideoId();
        BuilderAccess.copyOnWrite(createBuilder6);
        VideoIdMessage videoIdMessage2 = (VideoIdMessage) BuilderAccess.instance(createBuilder6);
        // getClass on a null id throws NullPointerException, so a missing video id stops the build
        // here instead of storing null.
        videoId.getClass();
        videoIdMessage2.b |= 1;
        videoIdMessage2.videoId = videoId;
        BuilderAccess.copyOnWrite(createBuilder5);
        InsertItemsMessage insertItemsMessage2 = (InsertItemsMessage) BuilderAccess.instance(createBuilder5);
        VideoIdMessage videoIdMessage3 = (VideoIdMessage) createBuilder6.build();
        // Same null guard on the built child before it is stored as the insert target with
        // presence bit 1.
        videoIdMessage3.getClass();
        insertItemsMessage2.target = videoIdMessage3;
        insertItemsMessage2.c |= 1;
        // Podcast episodes get play_next_podcast_episode, everything else play_next_default; for
        // example a music video type that isPodcastEpisode rejects yields play_next_default.
        createBuilder5.addCommand(CommandFactory.createPlayNext(context.getString(MusicVideoTypes.isPodcastEpisode(eligibilityInfo.getMusicVideoType()) ? R.string.play_next_podcast_episode : R.string.play_next_default)));
        InsertItemsMessage insertItemsMessage3 = (InsertItemsMessage) createBuilder5.build();
        // The finished insert message is set as the extension, and only then is the command built,
        // so the command carries the complete request.
        createBuilder4.setExtension(extensionType, insertItemsMessage3);
        CommandProto commandProto3 = (CommandProto) createBuilder4.build();
        BuilderAccess.copyOnWrite(createBuilder2);
        ((ActionEntry) BuilderAccess.instance(createBuilder2)).command = commandProto3;
        ActionEntry actionEntry3 = (ActionEntry) BuilderAccess.instance(createBuilder2);
        actionEntry3.flags |= 64;
        ActionEntry actionEntry4 = (ActionEntry) createBuilder2.build();
        BuilderAccess.copyOnWrite(createBuilder);
        TaggedValue4 taggedValue4 = (TaggedValue4) BuilderAccess.instance(createBuilder);
        actionEntry4.getClass();
        taggedValue4.value = actionEntry4;
        // The value and its kind tag are written together; both action entries use the same tag,
        // the save and share entries use others.
        taggedValue4.kind = 66441155;
        TaggedValue4 taggedValue42 = (TaggedValue4) createBuilder.build();
        arrayList.add(taggedValue42);
        Context context2 = this.context;
        GeneratedMessageLite.Builder createBuilder7 = TaggedValue4.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder createBuilder8 = ActionEntry.DEFAULT_INSTANCE.newBuilderForType();
        // Second entry: the same steps as play next, with its own label, icon, insert mode and
        // command strings.
        TextMessage label2 = TextFormatter.format(context2.getString(R.string.add_queue_video));
        BuilderAccess.copyOnWrite(createBuilder8);
        ((ActionEntry) BuilderAccess.instance(createBuilder8)).source = label2;
        ActionEntry actionEntry5 = (ActionEntry) BuilderAccess.instance(createBuilder8);
        actionEntry5.flags |= 1;
        GeneratedMessageLite.Builder createBuilder9 = (GeneratedMessageLite.Builder) Icon.DEFAULT_INSTANCE.newBuilderForType();
        IconType iconType2 = IconType.QUEUE_MUSIC;
        BuilderAccess.copyOnWrite(createBuilder9);
        Icon iconButton2 = (Icon) BuilderAccess.instance(createBuilder9);
        iconButton2.iconType = iconType2.number;
        iconButton2.bitField |= 1;
        BuilderAccess.copyOnWrite(createBuilder8);
        ((ActionEntry) BuilderAccess.instance(createBuilder8)).target = (Icon) createBuilder9.build();
        ActionEntry actionEntry6 = (ActionEntry) BuilderAccess.instance(createBuilder8);
        actionEntry6.flags |= 8;
        GeneratedMessageLite.ExtendableBuilder createBuilder10 = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
        ExtensionType extensionType2 = InsertItemsMessage.extension;
        GeneratedMessageLite.Builder createBuilder11 = InsertItemsMessage.defaultInstance.newBuilderForType();
        InsertMode insertMode2 = InsertMode.INSERT_AT_END;
        BuilderAccess.copyOnWrite(createBuilder11);
        InsertItemsMessage insertItemsMessage4 = (InsertItemsMessage) BuilderAccess.instance(createBuilder11);
        insertItemsMessage4.mode = insertMode2.value;
        insertItemsMessage4.c |= 4;
        GeneratedMessageLite.Builder createBuilder12 = VideoIdMessage.defaultInstance.newBuilderForType();
        BuilderAccess.copyOnWrite(createBuilder12);
        VideoIdMessage videoIdMessage4 = (VideoIdMessage) BuilderAccess.instance(createBuilder12);
        videoIdMessage4.b |= 4;
        videoIdMessage4.offline = true;
        String videoId2 = eligibilityInfo.getVideoId();
        BuilderAccess.copyOnWrite(createBuilder12);
        VideoIdMessage videoIdMessage5 = (VideoIdMessage) BuilderAccess.instance(createBuilder12);
        videoId2.getClass();
        videoIdMessage5.b |= 1;
        videoIdMessage5.videoId = videoId2;
        BuilderAccess.copyOnWrite(createBuilder11);
        InsertItemsMessage insertItemsMessage5 = (InsertItemsMessage) BuilderAccess.instance(createBuilder11);
        VideoIdMessage videoIdMessage6 = (VideoIdMessage) createBuilder12.build();
        videoIdMessage6.getClass();
        insertItemsMessage5.target = videoIdMessage6;
        insertItemsMessage5.c |= 1;
        // Podcast episodes get add_queue_podcast; all other types get local_add_to_queue.
        createBuilder11.addCommand(CommandFactory.createPlayNext(context2.getString(MusicVideoTypes.isPodcastEpisode(eligibilityInfo.getMusicVideoType()) ? R.string.add_queue_podcast : R.string.local_add_to_queue)));
        InsertItemsMessage insertItemsMessage6 = (InsertItemsMessage) createBuilder11.build();
        createBuilder10.setExtension(extensionType2, insertItemsMessage6);
        CommandProto commandProto6 = (CommandProto) createBuilder10.build();
        BuilderAccess.copyOnWrite(createBuilder8);
        ((ActionEntry) BuilderAccess.instance(createBuilder8)).command = commandProto6;
        ActionEntry actionEntry7 = (ActionEntry) BuilderAccess.instance(createBuilder8);
        actionEntry7.flags |= 64;
        ActionEntry actionEntry8 = (ActionEntry) createBuilder8.build();
        BuilderAccess.copyOnWrite(createBuilder7);
        TaggedValue4 taggedValue43 = (TaggedValue4) BuilderAccess.instance(createBuilder7);
        actionEntry8.getClass();
        taggedValue43.value = actionEntry8;
        taggedValue43.kind = 66441155;
        TaggedValue4 taggedValue44 = (TaggedValue4) createBuilder7.build();
        arrayList.add(taggedValue44);
        GeneratedMessageLite.Builder createBuilder13 = TaggedValue4.DEFAULT_INSTANCE.newBuilderForType();
        // Save uses a ButtonEntry instead of an ActionEntry; its label, icon and command carry
        // presence bits 1, 2 and 4.
        GeneratedMessageLite.Builder createBuilder14 = ButtonEntry.DEFAULT_INSTANCE.newBuilderForType();
        TextMessage label3 = TextFormatter.format(context2.getString(R.string.save_video));
        BuilderAccess.copyOnWrite(createBuilder14);
        ((ButtonEntry) BuilderAccess.instance(createBuilder14)).title = label3;
        ButtonEntry buttonEntry = (ButtonEntry) BuilderAccess.instance(createBuilder14);
        buttonEntry.bits |= 1;
        GeneratedMessageLite.Builder createBuilder15 = (GeneratedMessageLite.Builder) Icon.DEFAULT_INSTANCE.newBuilderForType();
        IconType iconType3 = IconType.ADD_TO_PLAYLIST;
        BuilderAccess.copyOnWrite(createBuilder15);
        Icon iconButton3 = (Icon) BuilderAccess.instance(createBuilder15);
        iconButton3.iconType = iconType3.number;
        iconButton3.bitField |= 1;
        BuilderAccess.copyOnWrite(createBuilder14);
        ((ButtonEntry) BuilderAccess.instance(createBuilder14)).icon = (Icon) createBuilder15.build();
        ButtonEntry buttonEntry2 = (ButtonEntry) BuilderAccess.instance(createBuilder14);
        buttonEntry2.bits |= 2;
        GeneratedMessageLite.ExtendableBuilder createBuilder16 = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
        // The save command carries a VideoReference extension holding only the video id, which is
        // null-checked like the others.
        ExtensionType extensionType3 = VideoReference.extension;
        GeneratedMessageLite.Builder createBuilder17 = VideoReference.DEFAULT_INSTANCE.newBuilderForType();
        String videoId3 = eligibilityInfo.getVideoId();
        BuilderAccess.copyOnWrite(createBuilder17);
        VideoReference videoReference = (VideoReference) BuilderAccess.instance(createBuilder17);
        videoId3.getClass();
        videoReference.bits |= 1;
        videoReference.videoId = videoId3;
        VideoReference videoReference2 = (VideoReference) createBuilder17.build();
        createBuilder16.setExtension(extensionType3, videoReference2);
        BuilderAccess.copyOnWrite(createBuilder14);
        ((ButtonEntry) BuilderAccess.instance(createBuilder14)).command = (CommandProto) createBuilder16.build();
        ButtonEntry buttonEntry3 = (ButtonEntry) BuilderAccess.instance(createBuilder14);
        buttonEntry3.bits |= 4;
        BuilderAccess.copyOnWrite(createBuilder14);
        ((ButtonEntry) BuilderAccess.instance(createBuilder14)).kind = 4;
        ButtonEntry buttonEntry4 = (ButtonEntry) BuilderAccess.instance(createBuilder14);
        buttonEntry4.bits |= 64;
        ButtonEntry buttonEntry5 = (ButtonEntry) createBuilder14.build();
        BuilderAccess.copyOnWrite(createBuilder13);
        TaggedValue4 taggedValue45 = (TaggedValue4) BuilderAccess.instance(createBuilder13);
        buttonEntry5.getClass();
        taggedValue45.value = buttonEntry5;
        // The ButtonEntry is tagged with its own kind value, distinct from the action-entry tag.
        taggedValue45.kind = 77262503;
        TaggedValue4 taggedValue46 = (TaggedValue4) createBuilder13.build();
        arrayList.add(taggedValue46);
        // Both branches add exactly one entry built by buildVideoCommand, so the positions of the
        // later entries do not depend on the flag; false is the default passed in.
        if (this.experimentFlags.getBooleanFlagSafe(167, 45648925L, false)) {
          arrayList.add(Callback4.wrapWithCallback(context2, MusicUtils.buildVideoCommand(context2, eligibilityInfo)));
        } else {
          arrayList.add(MusicUtils.buildVideoCommand(context2, eligibilityInfo));
        }
        // Share is added only when the type is not a privately owned track and the hosted flag is
        // false; the && short-circuit means the hosted metadata is read only for other types.
        if (eligibilityInfo.getMusicVideoType() != MusicVideoType.MUSIC_VIDEO_TYPE_PRIVATELY_OWNED_TRACK
            && !eligibilityInfo.getExternallyHostedMetadata().hostedFlag) {
          GeneratedMessageLite.Builder createBuilder18 = TaggedValue4.DEFAULT_INSTANCE.newBuilderForType();
          GeneratedMessageLite.Builder createBuilder19 = SettingsRecord.DEFAULT_INSTANCE.newBuilderForType();
          TextMessage label4 = TextFormatter.format(context2.getString(R.string.share));
          BuilderAccess.copyOnWrite(createBuilder19);
          ((SettingsRecord) BuilderAccess.instance(createBuilder19)).source = label4;
          SettingsRecord settingsRecord = (SettingsRecord) BuilderAccess.instance(createBuilder19);
          settingsRecord.flags |= 1;
          GeneratedMessageLite.Builder createBuilder20 = (GeneratedMessageLite.Builder) Icon.DEFAULT_INSTANCE.newBuilderForType();
          IconType iconType4 = IconType.SHARE;
          BuilderAccess.copyOnWrite(createBuilder20);
          Icon iconButton4 = (Icon) BuilderAccess.instance(createBuilder20);
          iconButton4.iconType = iconType4.number;
          iconButton4.bitField |= 1;
          BuilderAccess.copyOnWrite(createBuilder19);
          ((SettingsRecord) BuilderAccess.instance(createBuilder19)).target = (Icon) createBuilder20.build();
          SettingsRecord settingsRecord2 = (SettingsRecord) BuilderAccess.instance(createBuilder19);
          settingsRecord2.flags |= 2;
          GeneratedMessageLite.ExtendableBuilder createBuilder21 = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
          // The share command carries a ShareText extension with the video id in code (bit 1), the
          // share URI in body (bit 2) and the title in footer (bit 4).
          ExtensionType extensionType4 = ShareText.shareTextExtension;
          GeneratedMessageLite.Builder createBuilder22 = ShareText.defaultInstance.newBuilderForType();
          String videoId4 = eligibilityInfo.getVideoId();
          BuilderAccess.copyOnWrite(createBuilder22);
          ShareText shareText = (ShareText) BuilderAccess.instance(createBuilder22);
          videoId4.getClass();
          shareText.bits |= 1;
          shareText.code = videoId4;
          String title = eligibilityInfo.getTitle();
          BuilderAccess.copyOnWrite(createBuilder22);
          ShareText shareText2 = (ShareText) BuilderAccess.instance(createBuilder22);
          // A null title fails here with NullPointerException, as a null video id does above.
          title.getClass();
          shareText2.bits |= 4;
          shareText2.footer = title;
          // The share link is derived from the video id alone; the URI is turned into a string
          // before it is stored.
          String uri = MusicVideoUtils.getWatchShareUri(eligibilityInfo.getVideoId()).toString();
          BuilderAccess.copyOnWrite(createBuilder22);
          ShareText shareText3 = (ShareText) BuilderAccess.instance(createBuilder22);
          uri.getClass();
          shareText3.bits |= 2;
          shareText3.body = uri;
          ShareText shareText4 = (ShareText) createBuilder22.build();
          createBuilder21.setExtension(extensionType4, shareText4);
          CommandProto commandProto9 = (CommandProto) createBuilder21.build();
          BuilderAccess.copyOnWrite(createBuilder19);
          ((SettingsRecord) BuilderAccess.instance(createBuilder19)).owner = commandProto9;
          SettingsRecord settingsRecord3 = (SettingsRecord) BuilderAccess.instance(createBuilder19);
          settingsRecord3.flags |= 32;
          SettingsRecord settingsRecord4 = (SettingsRecord) createBuilder19.build();
          BuilderAccess.copyOnWrite(createBuilder18);
          TaggedValue4 taggedValue47 = (TaggedValue4) BuilderAccess.instance(createBuilder18);
          settingsRecord4.getClass();
          taggedValue47.value = settingsRecord4;
          // Share entries use the SettingsRecord tag, which the delete entry on surface 1 also
          // uses.
          taggedValue47.kind = 66441108;
          TaggedValue4 taggedValue48 = (TaggedValue4) createBuilder18.build();
          arrayList.add(taggedValue48);
        }
      } else {
        // Surface 1 works from the media-store content URI instead of the video id: add to
        // playlist first, an optional delete, then play next and add to queue.
        ArrayList arrayList = new ArrayList();
        items = arrayList;
        Context context3 = this.context;
        arrayList.add(MusicUtils.buildAddToPlaylistCommand(context3, eligibilityInfo.getAndroidMediaStoreContentUri()));
        // Delete is offered only for a present container context whose containerType is 2 and
        // whose member id is non-empty; TextUtils.isEmpty treats null as empty, so a type-2
        // container with member id null or "" gets no delete entry.
        if (optionalValue2.isPresent() && ((ContainerContext) optionalValue2.get()).containerType == 2 && !TextUtils.isEmpty(((ContainerContext) optionalValue2.get()).containerMemberId)) {
          ContainerContext containerContext = (ContainerContext) optionalValue2.get();
          GeneratedMessageLite.Builder createBuilder23 = ItemCollection3.DEFAULT_INSTANCE.newBuilderForType();
          String containerId = containerContext.containerId;
          BuilderAccess.copyOnWrite(createBuilder23);
          ItemCollection3 itemCollection3 = (ItemCollection3) BuilderAccess.instance(createBuilder23);
          // containerId is not checked for emptiness above, so only null is rejected here, by
          // getClass.
          containerId.getClass();
          itemCollection3.c |= 1;
          itemCollection3.name = containerId;
          GeneratedMessageLite.Builder createBuilder24 = ItemSelection.DEFAULT_INSTANCE.newBuilderForType();
          GeneratedMessageLite.Builder createBuilder25 = LabelEntry.DEFAULT_INSTANCE.newBuilderForType();
          String memberId = containerContext.containerMemberId;
          BuilderAccess.copyOnWrite(createBuilder25);
          LabelEntry labelEntry = (LabelEntry) BuilderAccess.instance(createBuilder25);
          labelEntry.b |= 1;
          labelEntry.label = Utilities.toLabel(memberId);
          BuilderAccess.copyOnWrite(createBuilder24);
          ItemSelection itemSelection = (ItemSelection) BuilderAccess.instance(createBuilder24);
          LabelEntry labelEntry2 = (LabelEntry) createBuilder25.build();
          labelEntry2.getClass();
          itemSelection.selection = labelEntry2;
          // b is set to 2 together with selection, and no presence bit is ORed in for it.
          itemSelection.b = 2;
          BuilderAccess.copyOnWrite(createBuilder23);
          ((ItemCollection3) BuilderAccess.instance(createBuilder23)).ensureListMutable();
          ((ItemCollection3) BuilderAccess.instance(createBuilder23)).e.add((ItemSelection) createBuilder24.build());
          ItemCollection3 itemCollection32 = (ItemCollection3) createBuilder23.build();
          GeneratedMessageLite.ExtendableBuilder createBuilder26 = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
          ExtensionType extensionType5 = ItemCollection3.ITEM_COLLECTION_EXTENSION;
          // The item collection travels as an extension on a fresh CommandProto, which becomes the
          // delete entry's command.
          createBuilder26.setExtension(extensionType5, itemCollection32);
          CommandProto commandProto10 = (CommandProto) createBuilder26.build();
          GeneratedMessageLite.Builder createBuilder27 = SettingsRecord.DEFAULT_INSTANCE.newBuilderForType();
          TextMessage deleteLabel = TextFormatter.format(context3.getString(R.string.delete_clip_option));
          BuilderAccess.copyOnWrite(createBuilder27);
          ((SettingsRecord) BuilderAccess.instance(createBuilder27)).source = deleteLabel;
          SettingsRecord settingsRecord5 = (SettingsRecord) BuilderAccess.instance(createBuilder27);
          settingsRecord5.flags |= 1;
          GeneratedMessageLite.Builder createBuilder28 = (GeneratedMessageLite.Builder) Icon.DEFAULT_INSTANCE.newBuilderForType();
          IconType iconType5 = IconType.DELETE;
          BuilderAccess.copyOnWrite(createBuilder28);
          Icon iconButton5 = (Icon) BuilderAccess.instance(createBuilder28);
          iconButton5.iconType = iconType5.number;
          iconButton5.bitField |= 1;
          BuilderAccess.copyOnWrite(createBuilder27);
          ((SettingsRecord) BuilderAccess.instance(createBuilder27)).target = (Icon) createBuilder28.build();
          SettingsRecord settingsRecord6 = (SettingsRecord) BuilderAccess.instance(createBuilder27);
          settingsRecord6.flags |= 2;
          BuilderAccess.copyOnWrite(createBuilder27);
          // Null guard on the built delete command before it is stored with presence bit 32.
          commandProto10.getClass();
          ((SettingsRecord) BuilderAccess.instance(createBuilder27)).owner = commandProto10;
          SettingsRecord settingsRecord7 = (SettingsRecord) BuilderAccess.instance(createBuilder27);
          settingsRecord7.flags |= 32;
          SettingsRecord settingsRecord8 = (SettingsRecord) createBuilder27.build();
          GeneratedMessageLite.Builder createBuilder29 = TaggedValue4.DEFAULT_INSTANCE.newBuilderForType();
          BuilderAccess.copyOnWrite(createBuilder29);
          TaggedValue4 taggedValue49 = (TaggedValue4) BuilderAccess.instance(createBuilder29);
          settingsRecord8.getClass();
          taggedValue49.value = settingsRecord8;
          taggedValue49.kind = 66441108;
          TaggedValue4 taggedValue410 = (TaggedValue4) createBuilder29.build();
          arrayList.add(taggedValue410);
        }
        // Both calls take the same content URI and the strings play_next_default and
        // local_add_to_queue, with no podcast variant on this surface.
        arrayList.add(MusicUtils.createPlayNextCommand(context3, eligibilityInfo.getAndroidMediaStoreContentUri(), R.string.play_next_default));
        arrayList.add(MusicUtils.createAddToQueueCommand(context3, eligibilityInfo.getAndroidMediaStoreContentUri(), R.string.local_add_to_queue));
      }
    }
    // Reached on every path that does not throw, including an absent display context.
    GeneratedMessageLite.Builder createBuilder30 = RequestEnvelope2.DEFAULT_INSTANCE.newBuilderForType();
    BuilderAccess.copyOnWrite(createBuilder30);
    ((RequestEnvelope2) BuilderAccess.instance(createBuilder30)).ensureItemsMutable();
    MessageAccess.addAll(items, ((RequestEnvelope2) BuilderAccess.instance(createBuilder30)).c);
    GeneratedMessageLite.Builder createBuilder31 = RendererEnvelope.DEFAULT_INSTANCE.newBuilderForType();
    GeneratedMessageLite.Builder createBuilder32 = LyricsEntityDetail.DEFAULT_INSTANCE.newBuilderForType();
    // The header title is always the item title, with presence bit 1.
    TextMessage titleText = TextFormatter.format(eligibilityInfo.getTitle());
    BuilderAccess.copyOnWrite(createBuilder32);
    ((LyricsEntityDetail) BuilderAccess.instance(createBuilder32)).header = titleText;
    LyricsEntityDetail lyricsEntityDetail = (LyricsEntityDetail) BuilderAccess.instance(createBuilder32);
    lyricsEntityDetail.b |= 1;
    // A positive length adds the formatted duration after the artists; for example 215000 ms
    // becomes Duration.ofMillis(215000).toSeconds() = 215, which is passed to formatDuration.
    // getLengthMs is unboxed, so a null length throws here.
    if (eligibilityInfo.getLengthMs().longValue() > 0) {
      TextMessage subtitleText = TextFormatter.format(this.context.getString(R.string.media_dialog_video_detail_video_duration, eligibilityInfo.getArtistNames(), AudioDeviceUtils.formatDuration(Duration.ofMillis(eligibilityInfo.getLengthMs().longValue()).toSeconds())));
      BuilderAccess.copyOnWrite(createBuilder32);
      ((LyricsEntityDetail) BuilderAccess.instance(createBuilder32)).body = subtitleText;
      LyricsEntityDetail lyricsEntityDetail2 = (LyricsEntityDetail) BuilderAccess.instance(createBuilder32);
      lyricsEntityDetail2.b |= 2;
    } else {
      // Lengths of zero or below fall back to the artist names alone as the subtitle.
      TextMessage subtitleText = TextFormatter.format(eligibilityInfo.getArtistNames());
      BuilderAccess.copyOnWrite(createBuilder32);
      ((LyricsEntityDetail) BuilderAccess.instance(createBuilder32)).body = subtitleText;
      LyricsEntityDetail lyricsEntityDetail3 = (LyricsEntityDetail) BuilderAccess.instance(createBuilder32);
      lyricsEntityDetail3.b |= 2;
    }
    // The thumbnail comes from buildCommandWithIndex with an index argument of 1, and is stored
    // with presence bit 4.
    ThumbnailDetails buildCommandWithIndex = MusicUtils.buildCommandWithIndex(eligibilityInfo.getThumbnailDetails(), 1);
    BuilderAccess.copyOnWrite(createBuilder32);
    ((LyricsEntityDetail) BuilderAccess.instance(createBuilder32)).details = buildCommandWithIndex;
    LyricsEntityDetail lyricsEntityDetail4 = (LyricsEntityDetail) BuilderAccess.instance(createBuilder32);
    lyricsEntityDetail4.b |= 4;
    LyricsEntityDetail lyricsEntityDetail5 = (LyricsEntityDetail) createBuilder32.build();
    BuilderAccess.copyOnWrite(createBuilder31);
    RendererEnvelope rendererEnvelope = (RendererEnvelope) BuilderAccess.instance(createBuilder31);
    lyricsEntityDetail5.getClass();
    rendererEnvelope.value = lyricsEntityDetail5;
    // Value and kind tag are written together, as for the menu entries.
    rendererEnvelope.kind = 72399185;
    RendererEnvelope rendererEnvelope2 = (RendererEnvelope) createBuilder31.build();
    BuilderAccess.copyOnWrite(createBuilder30);
    RequestEnvelope2 requestEnvelope2 = (RequestEnvelope2) BuilderAccess.instance(createBuilder30);
    rendererEnvelope2.getClass();
    // The header is stored as metadata with presence bit 4; the entries were stored earlier, and
    // the order of these two writes does not affect the result.
    requestEnvelope2.metadata = rendererEnvelope2;
    requestEnvelope2.bits |= 4;
    return (RequestEnvelope2) createBuilder30.build();
  }
}
