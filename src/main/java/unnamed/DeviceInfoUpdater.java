/*
 * A store transform that takes the current DeviceStoreProto and returns a copy in which the entry
 * keyed by the session's device token is refreshed. It starts from the stored entry, or the
 * default one, and rebuilds its DeviceInfo detail with the device name and the store clock's time.
 * It then adds fields for the device kind: code 1 and the friendly name for Cast devices, or code
 * 2 with author, title, id, brand, model and session data for DIAL devices. Messages are built
 * from the inside out, session then detail then entry then store, because each outer field takes a
 * built inner message. MdxDeviceStore.updateDeviceInfo passes it to the task runner's update.
 */
package unnamed;
import com.google.common.base.Function;

import android.text.TextUtils;

import com.google.android.gms.cast.CastDevice;

import java.util.Map;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class DeviceInfoUpdater implements Function {
    public final SessionDescriptor device;
    public final MdxDeviceStore store;

    public DeviceInfoUpdater(MdxDeviceStore store, SessionDescriptor session) {
        this.store = store;
        device = session;
    }

    @Override
    public final Object apply(Object old) {
        // The input proto is only read, never changed, because the result comes from a separate
        // store builder.
        DeviceStoreProto deviceStore = (DeviceStoreProto) old;

        SessionDescriptor device = this.device;
        String deviceToken = device.getDeviceToken().value;
        LiteMessage defaultInstance = DeviceEntry.defaultInstance;
        // A token with no stored entry starts from the default entry, so the first update for a
        // device creates its entry.
        LiteMessage entry = (DeviceEntry) deviceStore.devices.get(deviceToken);
        if (entry == null) {
            entry = defaultInstance;
        }
        GeneratedMessageLite.Builder builder = entry.toBuilder();
        // copyOnWrite must come before each write to BuilderAccess.instance(builder), so the edit lands in the
        // builder's own copy and not in the stored or default message.
        BuilderAccess.copyOnWrite(builder);
        DeviceEntry entry2 = (DeviceEntry) BuilderAccess.instance(builder);
        // Each field write is paired with setting its presence bit, and bit 1 of bits marks the
        // name as set.
        entry2.bits |= 1;
        entry2.name = deviceToken;
        // A missing detail is replaced by the default instance, so fields not written below keep
        // stored values only when a detail already exists.
        DeviceInfo detail = entry2.detail;
        if (detail == null) {
            detail = DeviceInfo.DEFAULT_INSTANCE;
        }
        MdxDeviceStore store = this.store;
        GeneratedMessageLite.Builder builder2 = detail.toBuilder();
        String summary = device.getName();
        BuilderAccess.copyOnWrite(builder2);
        DeviceInfo info = (DeviceInfo) BuilderAccess.instance(builder2);
        // getClass() throws NullPointerException on a null name before anything is written, so a
        // null never reaches the message.
        summary.getClass();
        info.b |= 8;
        info.summary = summary;
        Clock5 clock5 = store.clock;
        // The update time comes from the store's clock, so each call stamps the detail with the
        // moment it ran.
        long millis = clock5.getInstant().toEpochMilli();
        BuilderAccess.copyOnWrite(builder2);
        DeviceInfo info2 = (DeviceInfo) BuilderAccess.instance(builder2);
        info2.b |= 32;
        info2.updatedAt = millis;
        // The kind code in count is 1 for Cast and 2 for DIAL; any other descriptor keeps the
        // stored code, which RecentDeviceMapper reads through Utils.kindOf.
        if (device instanceof CastDeviceDescriptor) {
            CastDeviceDescriptor castDescriptor = (CastDeviceDescriptor) device;
            BuilderAccess.copyOnWrite(builder2);
            DeviceInfo info4 = (DeviceInfo) BuilderAccess.instance(builder2);
            info4.count = 1;
            info4.b |= 16;
            CastDevice castDevice = castDescriptor.castDevice;
            BuilderAccess.copyOnWrite(builder2);
            DeviceInfo info5 = (DeviceInfo) BuilderAccess.instance(builder2);
            info5.b |= 2;
            info5.title = castDevice.getFriendlyName();
        } else if (device instanceof DialDevice) {
            DialDevice dialDevice = (DialDevice) device;
            BuilderAccess.copyOnWrite(builder2);
            DeviceInfo info6 = (DeviceInfo) BuilderAccess.instance(builder2);
            info6.count = 2;
            info6.b |= 16;
            String str = dialDevice.author;
            BuilderAccess.copyOnWrite(builder2);
            DeviceInfo info7 = (DeviceInfo) BuilderAccess.instance(builder2);
            str.getClass();
            info7.b |= 4;
            info7.author = str;
            String name = dialDevice.title;
            BuilderAccess.copyOnWrite(builder2);
            DeviceInfo info8 = (DeviceInfo) BuilderAccess.instance(builder2);
            name.getClass();
            info8.b |= 2;
            info8.title = name;
            String name2 = dialDevice.deviceId;
            BuilderAccess.copyOnWrite(builder2);
            DeviceInfo info9 = (DeviceInfo) BuilderAccess.instance(builder2);
            name2.getClass();
            info9.b |= 1;
            info9.id = name2;
            // Brand and model are copied only when the metadata map exists and the value is
            // non-empty, so a missing key keeps any earlier stored value.
            Map metadata = dialDevice.getDeviceInfo();
            if (metadata != null) {
                String brand = (String) metadata.get("brand");
                if (!TextUtils.isEmpty(brand)) {
                    BuilderAccess.copyOnWrite(builder2);
                    DeviceInfo info10 = (DeviceInfo) BuilderAccess.instance(builder2);
                    brand.getClass();
                    info10.b |= 128;
                    info10.url = brand;
                }
                String model = (String) metadata.get("model");
                if (!TextUtils.isEmpty(model)) {
                    BuilderAccess.copyOnWrite(builder2);
                    DeviceInfo info11 = (DeviceInfo) BuilderAccess.instance(builder2);
                    model.getClass();
                    info11.b |= 256;
                    info11.thumbnail = model;
                }
            }
            if (dialDevice.hasSession()) {
                // The session is read back from the detail builder, so any stored session fields
                // other than the four written below carry over.
                SessionInfo session = ((DeviceInfo) BuilderAccess.instance(builder2)).metadata;
                if (session == null) {
                    session = SessionInfo.DEFAULT_INSTANCE;
                }
                String name3 = dialDevice.appName;
                GeneratedMessageLite.Builder builder3 = session.toBuilder();
                BuilderAccess.copyOnWrite(builder3);
                SessionInfo session3 = (SessionInfo) BuilderAccess.instance(builder3);
                name3.getClass();
                session3.type |= 1;
                session3.name = name3;
                String label = dialDevice.sessionLabel;
                BuilderAccess.copyOnWrite(builder3);
                SessionInfo session4 = (SessionInfo) BuilderAccess.instance(builder3);
                label.getClass();
                session4.type |= 2;
                session4.label = label;
                long startTime = dialDevice.sessionStart;
                BuilderAccess.copyOnWrite(builder3);
                SessionInfo session5 = (SessionInfo) BuilderAccess.instance(builder3);
                session5.type |= 4;
                session5.startTime = startTime;
                // endTime is the clock time of this update, and RecentDeviceMapper treats it as
                // the session's end when it checks retention.
                long now = clock5.getInstant().toEpochMilli();
                BuilderAccess.copyOnWrite(builder3);
                SessionInfo session6 = (SessionInfo) BuilderAccess.instance(builder3);
                session6.type |= 8;
                session6.endTime = now;
                BuilderAccess.copyOnWrite(builder2);
                DeviceInfo info12 = (DeviceInfo) BuilderAccess.instance(builder2);
                // The inner session is built first because the detail field holds a built message,
                // not a builder.
                SessionInfo builtSession = (SessionInfo) builder3.build();
                builtSession.getClass();
                info12.metadata = builtSession;
                info12.b |= 64;
            } else {
                BuilderAccess.copyOnWrite(builder2);
                DeviceInfo info13 = (DeviceInfo) BuilderAccess.instance(builder2);
                info13.metadata = null;
                // -65 equals ~64, so this clears only bit 64 and marks the session as absent when
                // the DIAL device has none.
                info13.b &= -65;
            }
        }
        BuilderAccess.copyOnWrite(builder);
        DeviceEntry entry3 = (DeviceEntry) BuilderAccess.instance(builder);
        DeviceInfo builtInfo = (DeviceInfo) builder2.build();
        builtInfo.getClass();
        entry3.detail = builtInfo;
        entry3.bits |= 2;
        // putDevice on the store builder replaces any entry with the same token, and the built
        // copy is returned as the new store value.
        Store store2 = (Store) deviceStore.toBuilder();
        DeviceEntry entry4 = (DeviceEntry) builder.build();
        store2.putDevice(deviceToken, entry4);
        return (DeviceStoreProto) store2.build();
    }
}
