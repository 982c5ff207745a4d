/*
 * A single Function whose apply switches on caseId to one of many unrelated conversions. The
 * stored argument serves as context and the input o is the value being converted. Most cases copy
 * a protobuf message into a builder, set fields through BuilderAccess.copyOnWrite and instance,
 * set the matching presence bit, and build a new message. Other cases pair, look up, cache, log or
 * pass values through. Each case casts the argument and the input to its own types, so a caseId
 * paired with the wrong argument type fails with ClassCastException at apply time.
 */
package unnamed;
import com.google.protobuf.Internal;

import com.google.common.collect.ImmutableList;
import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import com.google.protobuf.MessageLite;

import java.util.Optional;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.common.base.Function;

public final class ProtoTransform implements Function {
    /**
     * Fixed at construction and chooses the branch in apply. SyncRequest2, for example, uses 0 and
     * 2.
     */
    private final int caseId;
    /**
     * Context for the chosen case, cast per case: a SyncRequest2 for 0 and 2, a Map.Entry for 3,
     * and a String for 4, 10 and 17.
     */
    public final  Object argument;

    public ProtoTransform(Object argument, int caseId) {
        this.caseId = caseId;
        this.argument = argument;
    }

    @Override
    public final Object apply(Object o) {
        // index is used only by case 6, where it ends as the matched position or -1.
        int i = caseId;
        int index = 0;
        // result is set only by cases 0, 1, 2 and 11. Every other case returns or throws directly.
        Object result;
        switch (i) {
            case 0:
                {
                    // Copies the toggle and sets active from the argument's enabled Boolean, which
                    // is unboxed. SyncRequest2 builds this case only after checking that enabled
                    // is non-null.
                    GeneratedMessageLite.Builder builder = ((ToggleMessage) o).toBuilder();
                    boolean booleanValue = ((SyncRequest2) this.argument).enabled;
                    BuilderAccess.copyOnWrite(builder);
                    ToggleMessage instance = (ToggleMessage) BuilderAccess.instance(builder);
                    instance.level |= 1;
                    instance.active = booleanValue;
                    result = (ToggleMessage) builder.build();
                    break;
                }
            case 1:
                {
                    // Looks up the SettingsCategoryProvider entry point for the input account id,
                    // using the holder's secondary object as the Context, and returns its settings
                    // category.
                    Object context = ((SessionHolder2) this.argument).secondary;
                    AccountId accountId = (AccountId) o;
                    result = ((SettingsCategoryProvider) EntryPointLookup.get((Context) context, SettingsCategoryProvider.class, accountId)).getSettingsCategory();
                    break;
                }
            case 2:
                {
                    // Each mapper is optional. A null stateMapper leaves the header as it is, a
                    // null detailMapper leaves the footer as it is, and with both null the message
                    // is rebuilt unchanged.
                    CompositeMessage message = (CompositeMessage) o;
                    GeneratedMessageLite.Builder builder = message.toBuilder();
                    SyncRequest2 request = (SyncRequest2) this.argument;
                    Mapper stateMapper = request.stateMapper;
                    if (stateMapper != null) {
                        PlaybackConfig2 header = message.header;
                        // An unset header is passed to the mapper as the default instance, so the
                        // mapper is never handed null.
                        Object mappedHeader = stateMapper.apply(((header == null) ? PlaybackConfig2.DEFAULT_INSTANCE : header));
                        BuilderAccess.copyOnWrite(builder);
                        CompositeMessage instance = (CompositeMessage) BuilderAccess.instance(builder);
                        instance.header = (PlaybackConfig2) mappedHeader;
                        // Bit 1 of count marks the header as present and bit 2 marks the footer.
                        instance.count |= 1;
                    }
                    Mapper detailMapper = request.detailMapper;
                    if (detailMapper != null) {
                        MediaConfig footer = message.footer;
                        MediaConfig mappedFooter = (MediaConfig) detailMapper.apply(((footer == null) ? MediaConfig.DEFAULT_INSTANCE : footer));
                        BuilderAccess.copyOnWrite(builder);
                        CompositeMessage instance = (CompositeMessage) BuilderAccess.instance(builder);
                        // getClass throws NullPointerException if the detail mapper returned null,
                        // before the footer is assigned.
                        mappedFooter.getClass();
                        instance.footer = mappedFooter;
                        instance.count |= 2;
                    }
                    result = (CompositeMessage) builder.build();
                    break;
                }
            case 3:
                {
                    // Pairs the key of the Map.Entry argument with the input Optional, which is
                    // passed through even when it is absent.
                    Optional optional = (Optional) o;
                    Object entry = this.argument;
                    return new Pair<>((EntryKey) ((Map.Entry) entry).getKey(), optional);
                }
            case 4:
                {
                    // A null input starts from a default builder, so the result always carries the
                    // value. The argument must be a non-null String, which getClass enforces.
                    GeneratedMessageLite message = (NamedIdRecord) o;
                    GeneratedMessageLite.Builder builder;
                    if (message == null) {
                        builder = NamedIdRecord.DEFAULT_INSTANCE.newBuilderForType();
                    } else {
                        builder = message.toBuilder();
                    }
                    Object value = this.argument;
                    BuilderAccess.copyOnWrite(builder);
                    NamedIdRecord instance = (NamedIdRecord) BuilderAccess.instance(builder);
                    value.getClass();
                    instance.id |= 1;
                    instance.value = (String) value;
                    return (NamedIdRecord) builder.build();
                }
            case 5:
                {
                    // Builds one detail message for each discovery identifier of the device. Its
                    // name is the identifier type's enum name and its description is the id.
                    GeneratedMessageLite message = (ItemListMessage) o;
                    ImmutableList.Builder detailsBuilder = ImmutableList.builderWithExpectedSize(4);
                    CloudPairedDevice device = (CloudPairedDevice) this.argument;
                    for (MdxDiscoveryId discoveryId : (List<MdxDiscoveryId>) device.info.identifiers) {
                        GeneratedMessageLite.Builder detailBuilder = ItemDetailMessage.DEFAULT_INSTANCE.newBuilderForType();
                        String s = discoveryId.type.name();
                        BuilderAccess.copyOnWrite(detailBuilder);
                        ItemDetailMessage instance = (ItemDetailMessage) BuilderAccess.instance(detailBuilder);
                        s.getClass();
                        instance.level |= 1;
                        instance.name = s;
                        String id = discoveryId.id;
                        BuilderAccess.copyOnWrite(detailBuilder);
                        ItemDetailMessage instance1 = (ItemDetailMessage) BuilderAccess.instance(detailBuilder);
                        instance1.level |= 2;
                        instance1.description = id;
                        detailsBuilder.add((ItemDetailMessage) detailBuilder.build());
                    }
                    // Assembles an item from the device's title, subtitle, URL and hidden flag,
                    // with presence bits 1, 2, 4 and 8 on priority, then appends the detail list.
                    GeneratedMessageLite.Builder builder = message.toBuilder();
                    GeneratedMessageLite.Builder itemBuilder = ItemMessage.DEFAULT_INSTANCE.newBuilderForType();
                    String title = device.getTitleSource().value;
                    BuilderAccess.copyOnWrite(itemBuilder);
                    ItemMessage instance = (ItemMessage) BuilderAccess.instance(itemBuilder);
                    instance.priority |= 1;
                    instance.title = title;
                    String s = device.getSubtitle();
                    BuilderAccess.copyOnWrite(itemBuilder);
                    ItemMessage instance1 =(ItemMessage) BuilderAccess.instance(itemBuilder);
                    instance1.priority |= 2;
                    instance1.subtitle = s;
                    String url = device.getUrlSource().value;
                    BuilderAccess.copyOnWrite(itemBuilder);
                    ItemMessage instance2 = (ItemMessage) BuilderAccess.instance(itemBuilder);
                    instance2.priority |= 4;
                    instance2.url = url;
                    boolean hidden = device.hidden;
                    BuilderAccess.copyOnWrite(itemBuilder);
                    ItemMessage instance3 = (ItemMessage) BuilderAccess.instance(itemBuilder);
                    instance3.priority |= 8;
                    instance3.active = hidden;
                    ImmutableList details = detailsBuilder.build();
                    BuilderAccess.copyOnWrite(itemBuilder);
                    ItemMessage instance4 = (ItemMessage) BuilderAccess.instance(itemBuilder);
                    // The entries list may be unmodifiable, so it is replaced with a mutable copy
                    // before addAll appends to it.
                    Internal.ProtobufList entries = instance4.entries;
                    if (!entries.isModifiable()) {
                        instance4.entries = MessageAccess.mutableCopy(entries);
                    }
                    MessageAccess.addAll(details, instance4.entries);
                    ItemMessage item = (ItemMessage) itemBuilder.build();
                    BuilderAccess.copyOnWrite(builder);
                    ItemListMessage instance5 = (ItemListMessage) BuilderAccess.instance(builder);
                    item.getClass();
                    instance5.ensureEntriesMutable();
                    instance5.entries.add(0, item);
                    // Newest entry goes first; the list keeps at most five entries.
                    if (((ItemListMessage) BuilderAccess.instance(builder)).entries.size() > 5) {
                        // Only one entry is removed per call. An input that already held seven
                        // items grows to eight and leaves with seven.
                        builder.removeAt(((ItemListMessage) BuilderAccess.instance(builder)).entries.size() - 1);
                    }
                    return (ItemListMessage) builder.build();
                }
            case 6:
                {
                    // Scans for the first item whose title equals the RouteDescriptor's value,
                    // leaving index at that position or at -1. Only that first match is removed,
                    // and with no match the list is rebuilt unchanged.
                    GeneratedMessageLite.Builder builder = ((ItemListMessage) o).toBuilder();
                    while (true) {
                        if (index >= ((ItemListMessage) BuilderAccess.instance(builder)).entries.size()) {
                            index = -1;
                            break;
                        }
                        Object target = this.argument;
                        if (((ItemMessage) ((ItemListMessage) BuilderAccess.instance(builder)).entries.get(index)).title.equals(((RouteDescriptor) target).value)) {
                            break;
                        }
                        index++;
                    }
                    if (index >= 0) {
                        BuilderAccess.copyOnWrite(builder);
                        ((ItemListMessage) BuilderAccess.instance(builder)).ensureEntriesMutable();
                        ((ItemListMessage) BuilderAccess.instance(builder)).entries.remove(index);
                    }
                    return (ItemListMessage) builder.build();
                }
            case 7:
                {
                    // The input proto is ignored. A fresh message is built entirely from the
                    // MdxSessionInfo argument.
                    SessionInfoProto previous = (SessionInfoProto) o;
                    GeneratedMessageLite.Builder builder = SessionInfoProto.defaultInstance.newBuilderForType();
                    BuilderAccess.copyOnWrite(builder);
                    SessionInfoProto instance = (SessionInfoProto) BuilderAccess.instance(builder);
                    instance.bitField |= 1;
                    MdxSessionInfo info = (MdxSessionInfo) this.argument;
                    int type = info.sessionType;
                    // state holds sessionType minus one, so type 3 is stored as 2.
                    instance.state = type - 1;
                    BuilderAccess.copyOnWrite(builder);
                    SessionInfoProto instance1 = (SessionInfoProto) BuilderAccess.instance(builder);
                    instance1.bitField |= 0x80;
                    instance1.screenName = info.screenName;
                    BuilderAccess.copyOnWrite(builder);
                    SessionInfoProto instance2 = (SessionInfoProto) BuilderAccess.instance(builder);
                    instance2.bitField |= 0x20;
                    instance2.mediaRouteId = info.mediaRouteId;
                    BuilderAccess.copyOnWrite(builder);
                    SessionInfoProto instance3 = (SessionInfoProto) BuilderAccess.instance(builder);
                    instance3.bitField |= 0x100;
                    instance3.sessionNonce = info.sessionNonce;
                    BuilderAccess.copyOnWrite(builder);
                    SessionInfoProto instance4 = (SessionInfoProto) BuilderAccess.instance(builder);
                    instance4.bitField |= 0x200;
                    instance4.sessionIndex = info.sessionIndex;
                    long startedTime = info.getStartedTimeMillis();
                    BuilderAccess.copyOnWrite(builder);
                    SessionInfoProto instance5 = (SessionInfoProto) BuilderAccess.instance(builder);
                    instance5.bitField |= 0x400;
                    instance5.startedTimeMillis = startedTime;
                    BuilderAccess.copyOnWrite(builder);
                    SessionInfoProto instance6 = (SessionInfoProto) BuilderAccess.instance(builder);
                    instance6.bitField |= 0x2000;
                    instance6.sessionType = info.mdxSessionSource.code;
                    Optional connected = info.connectedInfo;
                    // With connected times present, endTimeMillis takes the start time and endTime
                    // takes the end time. duration is -2 for an ended session and the computed
                    // duration otherwise.
                    if (connected.isPresent()) {
                        SessionTimes times = (SessionTimes) connected.get();
                        long startTime = times.startTime();
                        BuilderAccess.copyOnWrite(builder);
                        SessionInfoProto instance7 = (SessionInfoProto) BuilderAccess.instance(builder);
                        instance7.bitField |= 0x800;
                        instance7.endTimeMillis = startTime;
                        long endTime = times.endTime();
                        BuilderAccess.copyOnWrite(builder);
                        SessionInfoProto instance8 = (SessionInfoProto) BuilderAccess.instance(builder);
                        instance8.bitField |= 4;
                        instance8.endTime = endTime;
                        long duration = times.ended ? -2L : times.duration();
                        BuilderAccess.copyOnWrite(builder);
                        SessionInfoProto instance9 = (SessionInfoProto) BuilderAccess.instance(builder);
                        instance9.bitField |= 8;
                        instance9.duration = duration;
                    } else {
                        // Without connected times all three fields are -1, which keeps this case
                        // distinct from an ended session's -2 duration.
                        BuilderAccess.copyOnWrite(builder);
                        SessionInfoProto instance7 = (SessionInfoProto) BuilderAccess.instance(builder);
                        instance7.bitField |= 0x800;
                        instance7.endTimeMillis = -1L;
                        BuilderAccess.copyOnWrite(builder);
                        SessionInfoProto instance8 = (SessionInfoProto) BuilderAccess.instance(builder);
                        instance8.bitField |= 4;
                        instance8.endTime = -1L;
                        BuilderAccess.copyOnWrite(builder);
                        SessionInfoProto instance9 = (SessionInfoProto) BuilderAccess.instance(builder);
                        instance9.bitField |= 8;
                        instance9.duration = -1L;
                    }
                    Optional disconnectReason = info.loggedDisconnectReason;
                    // An absent disconnect reason is stored as rank -1. The presence bit 2 is set
                    // either way.
                    if (disconnectReason.isPresent()) {
                        int reasonRank = ((Rank) disconnectReason.get()).rank;
                        BuilderAccess.copyOnWrite(builder);
                        SessionInfoProto instance7 = (SessionInfoProto) BuilderAccess.instance(builder);
                        instance7.bitField |= 2;
                        instance7.rank = reasonRank;
                    } else {
                        BuilderAccess.copyOnWrite(builder);
                        SessionInfoProto instance7 = (SessionInfoProto) BuilderAccess.instance(builder);
                        instance7.bitField |= 2;
                        instance7.rank = -1;
                    }
                    // Only sessionType 3 records a source kind, and dialSessionInfo must then be
                    // non-null, which getClass enforces.
                    if (type == 3) {
                        SessionSource dialInfo = info.dialSessionInfo;
                        dialInfo.getClass();
                        BuilderAccess.copyOnWrite(builder);
                        SessionInfoProto instance7 = (SessionInfoProto) BuilderAccess.instance(builder);
                        instance7.bitField |= 0x1000;
                        instance7.sourceKind = dialInfo.kind.value;
                    }
                    return (SessionInfoProto) builder.build();
                }
            case 8:
                {
                    // Ignores the input and returns the argument unchanged. Cases 18 and 19 do the
                    // same.
                    MessageLite lite = (MessageLite) o;
                    return this.argument;
                }
            case 9:
                {
                    // Wraps the Iterable argument's elements in a new list message and stores it
                    // as policy with presence bit 2.
                    SamplingInfoBuilder builder = (SamplingInfoBuilder) ((ConfigMessage15) o).toBuilder();
                    GeneratedMessageLite.Builder listBuilder = ItemListProto3.DEFAULT_INSTANCE.newBuilderForType();
                    BuilderAccess.copyOnWrite(listBuilder);
                    ItemListProto3 instance = (ItemListProto3) BuilderAccess.instance(listBuilder);
                    Internal.ProtobufList items = instance.items;
                    if (!items.isModifiable()) {
                        instance.items = MessageAccess.mutableCopy(items);
                    }
                    MessageAccess.addAll((Iterable) this.argument, instance.items);
                    ItemListProto3 itemList = (ItemListProto3) listBuilder.build();
                    BuilderAccess.copyOnWrite(builder);
                    ConfigMessage15 instance1 = (ConfigMessage15) BuilderAccess.instance(builder);
                    itemList.getClass();
                    instance1.policy = itemList;
                    instance1.bitfield |= 2;
                    return (ConfigMessage15) builder.build();
                }
            case 10:
                {
                    // Clears two repeated fields and sets label from the String argument with
                    // presence bit 0x100.
                    GeneratedMessageLite message = (ConfigMessage15) o;
                    int limit = ClientConfig3.defaultLimit;
                    SamplingInfoBuilder builder = (SamplingInfoBuilder) message.toBuilder();
                    BuilderAccess.copyOnWrite(builder);
                    ((ConfigMessage15) BuilderAccess.instance(builder)).ensureMutableItemsB().clear();
                    BuilderAccess.copyOnWrite(builder);
                    ((ConfigMessage15) BuilderAccess.instance(builder)).ensureMutableItemsD().clear();
                    BuilderAccess.copyOnWrite(builder);
                    ConfigMessage15 instance = (ConfigMessage15) BuilderAccess.instance(builder);
                    instance.bitfield |= 0x100;
                    instance.label = (String) this.argument;
                    return (ConfigMessage15) builder.build();
                }
            case 11:
                {
                    // Raises level to a floor read from a long experiment flag that defaults to 0,
                    // and resets the dependent fields. A message already at or above the floor is
                    // returned as it came in.
                    ExperimentFlags flags = ((Storage2) this.argument).flags;
                    ConfigMessage15 config = (ConfigMessage15) o;
                    result = config;
                    // The flag value is narrowed to int, so a value outside the int range wraps.
                    int minLevel = (int) flags.getLongFlag(2, 45375003L, 0L);
                    // For example, with a floor of 3 a level of 1 becomes 3. Its A items, name,
                    // primaryRange and secondaryRange are then reset and their presence bits
                    // cleared. A level of 5 passes through unchanged.
                    if (config.level < minLevel) {
                        SamplingInfoBuilder builder = (SamplingInfoBuilder) config.toBuilder();
                        BuilderAccess.copyOnWrite(builder);
                        ConfigMessage15 instance = (ConfigMessage15) BuilderAccess.instance(builder);
                        instance.bitfield |= 0x2000;
                        instance.level = minLevel;
                        BuilderAccess.copyOnWrite(builder);
                        ((ConfigMessage15) BuilderAccess.instance(builder)).ensureMutableItemsA().clear();
                        BuilderAccess.copyOnWrite(builder);
                        ConfigMessage15 instance1 = (ConfigMessage15) BuilderAccess.instance(builder);
                        instance1.bitfield &= ~8;
                        instance1.name = ConfigMessage15.DEFAULT_INSTANCE.name;
                        BuilderAccess.copyOnWrite(builder);
                        ConfigMessage15 instance2 = (ConfigMessage15) BuilderAccess.instance(builder);
                        instance2.primaryRange = null;
                        instance2.bitfield &= ~0x800;
                        BuilderAccess.copyOnWrite(builder);
                        ConfigMessage15 instance3 = (ConfigMessage15) BuilderAccess.instance(builder);
                        instance3.secondaryRange = null;
                        instance3.bitfield &= ~0x1000;
                        return (ConfigMessage15) builder.build();
                    }
                    break;
                }
            case 12:
                {
                    // Builds a Bundle that names the argument's runtime class and carries the
                    // input string as unique_payload_id.
                    String s = (String) o;
                    Bundle bundle = new Bundle();
                    bundle.putString("renderer_class_name", this.argument.getClass().getName());
                    bundle.putString("unique_payload_id", s);
                    return bundle;
                }
            case 13:
                {
                    // Schedules a one-time notification_processing task with the input Bundle on
                    // the argument's adState scheduler, and returns TRUE without waiting for the
                    // task.
                    Object scheduler = ((AdSlotCoordinator) this.argument).adState;
                    Bundle bundle = (Bundle) o;
                    ((BackgroundTaskScheduler) scheduler).scheduleOneTimeTask("notification_processing", 0L, 1, 0, false, bundle, null, false);
                    return Boolean.TRUE;
                }
            case 14:
                {
                    // Non-empty bytes are written to the media cache under a random UUID name, and
                    // that file is returned. Null or empty bytes, or a failed write, are logged
                    // and yield the shared emptyFile.
                    byte[] bs = (byte[]) o;
                    Object target = this.argument;
                    if (bs != null && bs.length != 0) {
                        String s = UUID.randomUUID().toString();
                        MediaCacheProvider provider = (MediaCacheProvider) target;
                        FileStore cache = provider.mediaCache;
                        if (!cache.write(s, bs)) {
                            provider.accountStore.log("Failed to write media to cache.", null);
                            return MediaCacheProvider.emptyFile;
                        }
                        return new File(cache.directory, s);
                    }
                    ((MediaCacheProvider) target).accountStore.log("Downloaded bytes are null or empty.", null);
                    return MediaCacheProvider.emptyFile;
                }
            case 15:
                {
                    // Logs a SUCCESS outcome through the handler's event logger and returns the
                    // input result unchanged.
                    Result resultValue = (Result) o;
                    Object handler = this.argument;
                    AttemptOutcome outcome = AttemptOutcome.SUCCESS;
                    ((NotificationHandler) handler).eventLogger.logOutcome(outcome);
                    return resultValue;
                }
            case 16:
                {
                    // Delegates the event to the ClickHandler3 argument and returns whatever it
                    // returns.
                    EventData event = (EventData) o;
                    return ((ClickHandler3) this.argument).handle(event);
                }
            case 17:
                {
                    // Sets label from the String argument with presence bit 4. A null argument
                    // throws at getClass.
                    SamplingInfoBuilder builder = (SamplingInfoBuilder) ((StatusRecord) o).toBuilder();
                    BuilderAccess.copyOnWrite(builder);
                    StatusRecord instance = (StatusRecord) BuilderAccess.instance(builder);
                    Object label = this.argument;
                    label.getClass();
                    instance.bitField |= 4;
                    instance.label = (String) label;
                    return (StatusRecord) builder.build();
                }
            case 18:
                {
                    StatusRecord record = (StatusRecord) o;
                    return this.argument;
                }
            case 19:
                return this.argument;
            default:
                {
                    // Any caseId outside 0 to 19 treats the argument as a payload id and returns
                    // its item from a read-only view of the payload map. A missing id throws
                    // IllegalArgumentException naming that id.
                    Map map = java.util.Collections.unmodifiableMap(((PayloadHolder) o).payloads);
                    Object payloadId = this.argument;
                    PayloadItem item = (PayloadItem) map.get(payloadId);
                    if (item == null) {
                        throw new IllegalArgumentException(String.format("%s payload id is not found", payloadId));
                    }
                    return item;
                }
        }
        return result;
    }
}
