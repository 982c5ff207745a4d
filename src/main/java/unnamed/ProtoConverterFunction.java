/*
 * A Guava Function whose apply() does one of four unrelated conversions, selected by caseId; the
 * constructor's argument types fix what the generic fields hold. Case 0 passes a finished group
 * config through after notifying a listener and a group tracker. Case 1 decides whether and how to
 * show a download status control for an offline library entry. Case 2 builds a nested protobuf
 * update message from a list of items, and any other case looks up a media route with a deferred
 * fallback.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;
import java.util.Optional;

import java.util.List;
import java.util.Set;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.Internal;
import com.google.common.collect.ImmutableList;
import com.google.common.base.Function;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;

public final class ProtoConverterFunction implements Function {
    private final int caseId;
    public final Object source;
    public final String key;
    public final boolean enabled;
    public final Object holder;

    /**
     * The layout for case 2: source is an Optional list, and holder is the text to format.
     */
    public ProtoConverterFunction(Optional source, String holder, boolean enabled, String key, int caseId) {
        this.caseId = caseId;
        this.source = source;
        this.holder = holder;
        this.enabled = enabled;
        this.key = key;
    }

    /**
     * The layout for case 1: source is the status holder, and holder is the tagged item.
     */
    public ProtoConverterFunction(DownloadStatusHolder source, String key, boolean enabled, TaggedValue4 holder, int caseId) {
        this.caseId = caseId;
        this.source = source;
        this.key = key;
        this.enabled = enabled;
        this.holder = holder;
    }

    /**
     * The layout for the route lookup case: holder is the MediaRouteSession.
     */
    public ProtoConverterFunction(MediaRouteSession holder, boolean enabled, String key, Context source, int caseId) {
        this.caseId = caseId;
        this.holder = holder;
        this.enabled = enabled;
        this.key = key;
        this.source = source;
    }

    /**
     * The layout for case 0: holder is the Lifecycle4, and source is the download request.
     */
    public ProtoConverterFunction(Lifecycle4 holder, boolean enabled, GroupDownloadRequest source, String key, int caseId) {
        this.caseId = caseId;
        this.holder = holder;
        this.enabled = enabled;
        this.source = source;
        this.key = key;
    }

    @Override
    public final Object apply(Object o) {
        Object obj2;
        int selector = this.caseId;
        if (selector != 0) {
            if (selector == 1) {
                Optional optional3 = (Optional) o;
                // An empty library Optional yields an empty result without reading any key.
                if (optional3.isEmpty()) {
                    return Optional.empty();
                }
                String str = this.key;
                OfflineLibrary library = (OfflineLibrary) optional3.get();
                // The key yields two ids. mediaId is checked against song and podcast ids, and
                // libraryId against artist and album ids.
                String mediaId = ApiHelpers.getLibraryKey(str);
                String libraryId = ApiHelpers.getParentKey(str);
                // Listed in the library, or one of the always-eligible keys.
                boolean isEligible = library.getSongIds().contains(mediaId)
                        || library.getPodcastIds().contains(mediaId)
                        || library.getArtistIds().contains(libraryId)
                        || library.getAlbumIds().contains(libraryId)
                        || Objects.equals(str, "PPSV")
                        || Objects.equals(str, "PPSE");
                Object obj = this.holder;
                boolean flag2 = this.enabled;
                Object statusSource = this.source;
                // For this key with enabled set, the item is built directly, skipping the
                // eligibility and download checks.
                if (Objects.equals(str, "PPSDST") && flag2) {
                    return Optional.of(((Callback4) ((DownloadStatusHolder) statusSource).rootView).build((TaggedValue4) obj));
                }
                TaggedValue4 item = (TaggedValue4) obj;
                // Reads the offline action from the button extension of the item's download
                // action. It stays null if there is no action, no button extension, or the 8 bit
                // of the button's bitField is clear.
                GeneratedMessageLite.ExtendableMessage action = DownloadStatusHolder.getDownloadAction(item);
                OfflineActionData offlineAction = null;
                if (action != null) {
                    GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(DownloadButtonData.extension);
                    ExtensionAccess.verifyExtensionContainingType(action, extension);
                    if (ExtensionAccess.hasField(action, extension)) {
                        GeneratedMessageLite.GeneratedExtension buttonExtension = ExtensionAccess.checkIsLite(DownloadButtonData.extension);
                        ExtensionAccess.verifyExtensionContainingType(action, buttonExtension);
                        Object value = ExtensionAccess.getField(action, buttonExtension);
                        // An unset extension is read as its default value.
                        DownloadButtonData buttonData = (DownloadButtonData) (value == null ? buttonExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(buttonExtension, value));
                        if ((buttonData.bitField & 8) != 0) {
                            GeneratedMessageLite.ExtendableMessage command = buttonData.command;
                            if (command == null) {
                                // A missing command is read as the default command instance before
                                // its offline extension is fetched.
                                command = ExtendableCommand.DEFAULT_INSTANCE;
                            }
                            GeneratedMessageLite.GeneratedExtension offlineExtension = ExtensionAccess.checkIsLite(OfflineExtensions.extension);
                            ExtensionAccess.verifyExtensionContainingType(command, offlineExtension);
                            Object offlineValue = ExtensionAccess.getField(command, offlineExtension);
                            offlineAction = (OfflineActionData) (offlineValue == null ? offlineExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(offlineExtension, offlineValue));
                        }
                    }
                }
                // If the entry is not eligible and has no enabled offline action, nothing is
                // shown.
                if (!isEligible && (offlineAction == null || !offlineAction.enabled)) {
                    return Optional.empty();
                }
                // Only podcast and album membership count as downloaded. A match on songs or
                // artists alone leaves this false.
                boolean isDownloaded = library.getPodcastIds().contains(mediaId) || library.getAlbumIds().contains(libraryId);
                if (isEligible) {
                    // For example, an id only in the song list is eligible and not downloaded, so
                    // the plain control is built. An id in the podcast list with enabled false
                    // falls through to variant 7.
                    if (!isDownloaded || flag2) {
                        return Optional.of(((Callback4) ((DownloadStatusHolder) statusSource).rootView).build(item));
                    }
                } else if (!isDownloaded) {
                    Callback4 callback2 = (Callback4) ((DownloadStatusHolder) statusSource).rootView;
                    return Optional.of(callback2.buildWithIcon(item, 2132017414, IconType.OFFLINE_DOWNLOAD, 2));
                }
                Callback4 callback = (Callback4) ((DownloadStatusHolder) statusSource).rootView;
                return Optional.of(callback.buildWithIcon(item, 2132017414, IconType.OFFLINE_DOWNLOAD, 7));
            } else if (selector != 2) {
                List list = (List) o;
                String str2 = this.key;
                boolean flag3 = this.enabled;
                MediaRouteSession session = (MediaRouteSession) this.holder;
                // findRoute is tried first. DeferredRouteLookup is a supplier that runs only if
                // findRoute returns empty.
                Optional route = session.findRoute(list, flag3, str2);
                return route.or(new DeferredRouteLookup(session, flag3, str2));
            } else {
                Set set = (Set) o;
                // ItemTransform turns each listed item into a proto using the incoming set. get()
                // throws if the source Optional is empty.
                ImmutableList items = (ImmutableList) ((List) ((Optional) this.source).get()).stream().map(new ItemTransform(this.enabled, this.key, set, 2)).collect(ImmutableList.toImmutableList());
                GeneratedMessageLite.Builder createBuilder = ServerUpdate.DEFAULT_INSTANCE.newBuilderForType();
                // copyOnWrite comes before each direct write to a builder's instance, so any
                // message already built from that builder is not changed.
                BuilderAccess.copyOnWrite(createBuilder);
                ServerUpdate update = (ServerUpdate) BuilderAccess.instance(createBuilder);
                Internal.ProtobufList protobufList = update.items;
                // The default list may be immutable, so it is copied before items are added. The
                // same check guards batch.first and envelope.items.
                if (!protobufList.isModifiable()) {
                    update.items = MessageAccess.mutableCopy(protobufList);
                }
                Object obj3 = this.holder;
                MessageAccess.addAll(items, update.items);
                // The formatted holder text lands in exactly one place: in the update's wrapper
                // when enabled is false, or in the batch head options when it is true.
                if (!this.enabled) {
                    GeneratedMessageLite.Builder createBuilder2 = Wrapper.DEFAULT_INSTANCE.newBuilderForType();
                    GeneratedMessageLite.Builder createBuilder3 = TimeRange.DEFAULT_INSTANCE.newBuilderForType();
                    FormattedText text = TextFormatter.format((String) obj3);
                    BuilderAccess.copyOnWrite(createBuilder3);
                    TimeRange range = (TimeRange) BuilderAccess.instance(createBuilder3);
                    // getClass() acts as a null check here, throwing NullPointerException before
                    // the value is stored. The later getClass() calls do the same.
                    text.getClass();
                    range.entries = text;
                    // Each field set is paired with its presence bit in the message's bit field: 1
                    // here, 1 in the wrapper, 4 in the update.
                    range.start |= 1;
                    TimeRange range2 = (TimeRange) createBuilder3.build();
                    BuilderAccess.copyOnWrite(createBuilder2);
                    Wrapper wrapper = (Wrapper) BuilderAccess.instance(createBuilder2);
                    range2.getClass();
                    wrapper.range = range2;
                    wrapper.version |= 1;
                    Wrapper wrapper2 = (Wrapper) createBuilder2.build();
                    BuilderAccess.copyOnWrite(createBuilder);
                    ServerUpdate update2 = (ServerUpdate) BuilderAccess.instance(createBuilder);
                    wrapper2.getClass();
                    update2.wrapper = wrapper2;
                    update2.code |= 4;
                }
                GeneratedMessageLite.Builder createBuilder4 = Batch.DEFAULT_INSTANCE.newBuilderForType();
                GeneratedMessageLite.Builder createBuilder5 = Reply.DEFAULT_INSTANCE.newBuilderForType();
                // The update is built only after the optional wrapper is set, so the Reply carries
                // the wrapper.
                ServerUpdate update3 = (ServerUpdate) createBuilder.build();
                BuilderAccess.copyOnWrite(createBuilder5);
                Reply reply = (Reply) BuilderAccess.instance(createBuilder5);
                update3.getClass();
                reply.c = update3;
                reply.b = 63434476;
                Reply reply2 = (Reply) createBuilder5.build();
                BuilderAccess.copyOnWrite(createBuilder4);
                Batch batch = (Batch) BuilderAccess.instance(createBuilder4);
                reply2.getClass();
                Internal.ProtobufList aipi2 = batch.first;
                if (!aipi2.isModifiable()) {
                    batch.first = MessageAccess.mutableCopy(aipi2);
                }
                // The batch gets exactly one Reply.
                batch.first.add(reply2);
                if (this.enabled) {
                    GeneratedMessageLite.ExtendableBuilder createBuilder6 = (GeneratedMessageLite.ExtendableBuilder) ExtensionContainer.DEFAULT_INSTANCE.newBuilderForType();
                    GeneratedMessageLite.GeneratedExtension generatedExtension = StateExtensions.optionsExtension;
                    GeneratedMessageLite.Builder createBuilder7 = Options.DEFAULT_INSTANCE.newBuilderForType();
                    FormattedText text2 = TextFormatter.format((String) obj3);
                    BuilderAccess.copyOnWrite(createBuilder7);
                    Options options = (Options) BuilderAccess.instance(createBuilder7);
                    text2.getClass();
                    options.second = text2;
                    options.flags |= 4;
                    Options options2 = (Options) createBuilder7.build();
                    createBuilder6.setExtension(generatedExtension, options2);
                    BuilderAccess.copyOnWrite(createBuilder4);
                    Batch batch2 = (Batch) BuilderAccess.instance(createBuilder4);
                    ExtensionContainer command = (ExtensionContainer) createBuilder6.build();
                    command.getClass();
                    batch2.head = command;
                    batch2.total |= 1;
                }
                GeneratedMessageLite.Builder createBuilder8 = UpdateEnvelope.defaultInstance.newBuilderForType();
                GeneratedMessageLite.Builder createBuilder9 = UpdateEntry.defaultInstance.newBuilderForType();
                Batch batch3 = (Batch) createBuilder4.build();
                BuilderAccess.copyOnWrite(createBuilder9);
                UpdateEntry entry = (UpdateEntry) BuilderAccess.instance(createBuilder9);
                batch3.getClass();
                entry.item = batch3;
                entry.flags = 77108254;
                UpdateEntry entry2 = (UpdateEntry) createBuilder9.build();
                BuilderAccess.copyOnWrite(createBuilder8);
                UpdateEnvelope envelope = (UpdateEnvelope) BuilderAccess.instance(createBuilder8);
                entry2.getClass();
                Internal.ProtobufList aipi3 = envelope.items;
                if (!aipi3.isModifiable()) {
                    envelope.items = MessageAccess.mutableCopy(aipi3);
                }
                envelope.items.add(entry2);
                UpdateEnvelope envelope2 = (UpdateEnvelope) createBuilder8.build();
                // The nesting from outside in is envelope, one entry, batch, one reply, then the
                // update with the mapped items.
                return Optional.of(new ReelConfigAccessor(envelope2));
            }
        } else {
            GroupConfig config = (GroupConfig) o;
            obj2 = config;
            Object request = this.source;
            // With enabled false, the config passes through with no side effects.
            if (this.enabled) {
                try {
                    ((EventForwarder2) ((GroupDownloadRequest) request).listener.c()).applyConfig(config);
                } catch (Exception e) {
                    String str2 = config.groupName;
                    AppLogger.logError(e, "%s: Listener onComplete failed for group %s", "MobileDataDownload", str2);
                }
                String str3 = this.key;
                ((GroupTracker) ((com.google.common.base.Optional) ((Lifecycle4) this.holder).networkClient).get()).onGroupDone(str3);
            }
        }
        // Only case 0 reaches this line, and it returns the input config unchanged.
        return obj2;
    }
}
