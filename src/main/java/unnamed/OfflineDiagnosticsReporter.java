/*
 * Writes offline-download diagnostics into a Bundle as string entries. onSaveState takes one
 * snapshot from the SnapshotProvider and derives counts, byte totals, a Base64 copy of the
 * snapshot and queue sizes from it. onRestoreState also writes into the bundle rather than reading
 * from it: it adds the network preference, and adds the current network type only when an
 * experiment flag is on. Both providers are resolved again on every onRestoreState call, so each
 * report sees the current instances.
 */
package unnamed;

import android.os.Bundle;
import android.util.Base64;

import java.util.Iterator;
import javax.inject.Provider;

public final class OfflineDiagnosticsReporter implements BundleStateListener {
    private final SnapshotProvider snapshotProvider;
    private final ExperimentFlags experiments;
    private final Provider networkPrefProvider;
    private final Provider networkInfoProvider;

    public OfflineDiagnosticsReporter(SnapshotProvider snapshotProvider, ExperimentFlags experiments, Provider networkPrefProvider, Provider networkInfoProvider) {
        this.snapshotProvider = snapshotProvider;
        this.experiments = experiments;
        this.networkPrefProvider = networkPrefProvider;
        this.networkInfoProvider = networkInfoProvider;
    }

    @Override
    public final void onSaveState(Bundle bundle) {
        PageBatch snapshot = this.snapshotProvider.getSnapshot();
        // A null snapshot produces only the error text under the client-state key, with no counts
        // at all.
        if (snapshot == null) {
            bundle.putString("offline_client_state", "Error getting offline client state");
            return;
        }
        bundle.putString("offline_videos_count", String.valueOf(snapshot.events.size()));
        bundle.putString("offline_playlists_count", String.valueOf(snapshot.pages.size()));
        // When both the event and page lists are empty, only the two count keys are written and
        // the client-state key is left absent.
        if (snapshot.events.size() != 0 || snapshot.pages.size() != 0) {
            Iterator iterator = snapshot.events.iterator();
            int playable = 0;
            long usedBytes = 0L;
            int candidates = 0;
            while (iterator.hasNext()) {
                PageEvent2 event = (PageEvent2) iterator.next();
                // Reported used disk space is the running sum of each event's endTime, for example
                // 100 and 250 give 350.
                usedBytes += event.endTime;
                int type = event.type;
                int status = UiHelpers.toStatusNumber(type);
                // Only status number 2 counts as playable and only 18 counts as a candidate; the
                // != 0 test adds nothing beyond the equality check.
                if (status != 0 && status == 2) {
                    playable++;
                }
                int status2 = UiHelpers.toStatusNumber(type);
                if (status2 != 0 && status2 == 18) {
                    candidates++;
                }
            }
            bundle.putString("offline_videos_playable", String.valueOf(playable));
            bundle.putString("offline_videos_candidate", String.valueOf(candidates));
            bundle.putString("offline_used_disk_space_bytes", String.valueOf(usedBytes));
            bundle.putString("offline_free_disk_space_bytes", String.valueOf(snapshot.timestampMillis));
            // Flag value 10 is Base64.URL_SAFE (8) plus Base64.NO_WRAP (2), so the serialized
            // snapshot is a single line with no '+' or '/' characters.
            bundle.putString("offline_client_state", Base64.encodeToString(snapshot.toByteArray(), 10));
            bundle.putString("orchestration_action_queue_count", String.valueOf(snapshot.tags.size()));
            bundle.putString("orchestration_actions_waiting_for_constraints_queue_count", String.valueOf(snapshot.extras.size()));
            bundle.putString("orchestration_actions_waiting_for_prereqs_queue_count", String.valueOf(snapshot.attributes.size()));
        }
    }

    @Override
    public final void onRestoreState(Bundle bundle) {
        bundle.putString("offline_network_preference", ((ConfigStore) this.networkPrefProvider.get()).getNetworkPreference().name());
        // The flag lookup defaults to false, so the network-type key is absent unless the
        // experiment is enabled.
        if (this.experiments.getBooleanFlagSafe(92, 45477225L, false)) {
            NetworkType networkType = NetworkType.forNumber(((NetworkStateMonitor) this.networkInfoProvider.get()).currentType());
            String typeName;
            // forNumber yields null for a number with no matching constant, and such values are
            // reported as CONN_INVALID instead of failing.
            if (networkType != null) {
                typeName = networkType.name();
            } else {
                typeName = NetworkType.CONN_INVALID.name();
            }

            bundle.putString("offline_current_network_type", typeName);
        }
    }
}
