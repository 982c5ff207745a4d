/*
 * Builds the list of recent DIAL devices for one app from the stored device proto. An entry is
 * kept only if its kind maps to 3 and it has a session whose name equals appId and whose label is
 * non-empty. It also needs an id when the store requires one, a session end within the retention
 * period, and a recent success rate that passes the store's thresholds. Each kept entry becomes a
 * DialDevice built from the entry key, the stored detail and the session, with an app status of -2
 * that carries brand and model.
 */
package unnamed;
import com.google.common.base.Function;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class RecentDeviceMapper implements Function {
    public final MdxDeviceStore store;
    public final String appId;

    public RecentDeviceMapper(MdxDeviceStore store, String appId) {
        this.store = store;
        this.appId = appId;
    }

    @Override
    public final Object apply(Object input) {
        DeviceStoreProto deviceStore = (DeviceStoreProto) input;

        List mdxDevices = new ArrayList<>();

        for (Map.Entry entry : java.util.Collections.unmodifiableMap(deviceStore.devices).entrySet()) {
            String key = (String) entry.getKey();
            DeviceEntry deviceEntry = (DeviceEntry) entry.getValue();
            DeviceInfo info = deviceEntry.detail != null ? deviceEntry.detail : DeviceInfo.DEFAULT_INSTANCE;
            // A kind of 0 is read as 1, and only kind 3 goes further, so both are skipped.
            int kind = Utils.kindOf(info.count);
            if (kind == 0) {
                kind = 1;
            }
            if (kind == 3) {
                info = deviceEntry.detail != null ? deviceEntry.detail : DeviceInfo.DEFAULT_INSTANCE;
                // Bit 64 marks a stored session, as DeviceInfoUpdater sets it, and an entry
                // without it is skipped.
                if ((info.b & 64) != 0) {
                    SessionInfo sessionInfo = (deviceEntry.detail != null ? deviceEntry.detail : DeviceInfo.DEFAULT_INSTANCE).metadata;
                    if (sessionInfo == null) {
                        sessionInfo = SessionInfo.DEFAULT_INSTANCE;
                    }
                    if (sessionInfo.name.equals(appId)) {
                        SessionInfo sessionInfo1 = (deviceEntry.detail != null ? deviceEntry.detail : DeviceInfo.DEFAULT_INSTANCE).metadata;
                        SessionInfo sessionInfo2 = sessionInfo1 == null ? SessionInfo.DEFAULT_INSTANCE : sessionInfo1;
                        if (!sessionInfo2.label.isEmpty()) {
                            MdxDeviceStore store = this.store;
                            if (store.enabled) {
                                if ((deviceEntry.detail != null ? deviceEntry.detail : DeviceInfo.DEFAULT_INSTANCE).id.isEmpty()) {
                                    continue;
                                }
                            }
                            long now = store.clock.getInstant().toEpochMilli();
                            long endTime = sessionInfo2.endTime;
                            // Example: with 31-day retention, a session that ended 10 days ago
                            // passes, while one ending in the future or 40 days ago is skipped.
                            if (endTime >= 0L && endTime <= now && endTime + store.retentionMillis >= now) {
                                long counterPeriod = store.maxAgeMillis;
                                // The window check runs only when maxAgeMillis is positive and
                                // less than now, so now - counterPeriod stays positive.
                                if (counterPeriod > 0L && now > counterPeriod) {
                                    // Skip devices whose recent sessions succeeded too rarely.
                                    int total = 0;
                                    int successes = 0;
                                    for (Iterator iterator = java.util.Collections.unmodifiableMap(deviceEntry.history).values()
                                            .iterator(); iterator.hasNext();) {
                                        SessionRecord record = (SessionRecord) iterator.next();
                                        // Only history records inside the window with status 4 are
                                        // counted, and a result kind of 3 counts as a success.
                                        if (record.timestamp >= now - counterPeriod) {
                                            int status = Utils.statusOf(record.action);
                                            if (status != 0 && status == 4) {
                                                total++;
                                                int result = Utils.kindOf(record.result);
                                                if (result != 0 && result == 3) {
                                                    successes++;
                                                }
                                            }
                                        }
                                    }
                                    // With no counted records the ratio is 1.0. Example: 1 success
                                    // in 5 gives 0.2, so with minCount 3 and minRatio 0.5 the
                                    // device is skipped, but with minCount 6 it is kept.
                                    double ratio = total > 0 ? (float) successes / total : 1.0;
                                    if (total >= store.minCount && ratio < store.minRatio) {
                                        continue;
                                    }
                                }
                                DialDeviceBuilder deviceBuilder = DialDevice.builder();
                                // The map key becomes the device token, and brand and model are
                                // read back from the url and thumbnail fields where
                                // DeviceInfoUpdater stored them.
                                deviceBuilder.deviceToken = new Token4(key);
                                deviceBuilder.deviceId = (deviceEntry.detail != null ? deviceEntry.detail : DeviceInfo.DEFAULT_INSTANCE).id;
                                deviceBuilder.title = (deviceEntry.detail != null ? deviceEntry.detail : DeviceInfo.DEFAULT_INSTANCE).title;
                                deviceBuilder.setName((deviceEntry.detail != null ? deviceEntry.detail : DeviceInfo.DEFAULT_INSTANCE).summary);
                                deviceBuilder.setAppName(sessionInfo2.name);
                                deviceBuilder.label = sessionInfo2.label;
                                deviceBuilder.setStartTime(sessionInfo2.startTime);
                                // Rebuilt devices get origin 1 and an app status fixed at state
                                // -2, since no live status is fetched here.
                                deviceBuilder.setOrigin(1);
                                AppStatusBuilder builder = AppStatus.builder();
                                builder.setState(-2);
                                builder.setAdditionalData(StringMaps.of(
                                        "brand",
                                        (deviceEntry.detail != null ? deviceEntry.detail : DeviceInfo.DEFAULT_INSTANCE).url,
                                        "model",
                                        (deviceEntry.detail != null ? deviceEntry.detail : DeviceInfo.DEFAULT_INSTANCE)
                                                .thumbnail
                                ));
                                deviceBuilder.setAppStatus(builder.build());
                                mdxDevices.add(deviceBuilder.build());
                            }
                        }
                    }
                }
            }
        }
        // The list follows the map's iteration order and is empty when no entry passes.
        return mdxDevices;
    }
}
