/*
 * Turns device discovery results into two one-shot signals, one for enabled and one for disabled.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;

import io.reactivex.subjects.SingleSubject;

public final class HandoffGateListener implements DeviceFinderListener {
    public final HandoffGateCommandResolver gate;
    public final SingleSubject enabledSignal;
    public final SingleSubject disabledSignal;
    private final String accountId;

    public HandoffGateListener(HandoffGateCommandResolver gate, String accountId)
    {
        this.gate = gate;
        this.enabledSignal = SingleSubject.create();
        this.disabledSignal = SingleSubject.create();
        this.accountId = accountId;
    }

    @Override
    public final void onDeviceFound(DiscoveredDevice device)
    {
        // Devices with no route are ignored; only a route whose id equals the stored account id
        // emits true.
        if (device != null && device.getRoute() != null) {
            String routeId = device.getRoute().id;
            MetadataKey reporter = LogTags.TAG;
            String accountId = this.accountId;
            if (routeId.equals(accountId))
            {
                this.enabledSignal.onSuccess(true);
            }
        }
    }

    @Override
    public final void onFinished()
    {
        MetadataKey reporter = LogTags.TAG;
        // A SingleSubject keeps only its first value, so if a match already emitted true, this
        // false is dropped while disabledSignal still gets true.
        this.enabledSignal.onSuccess(false);
        this.disabledSignal.onSuccess(true);
    }
}
