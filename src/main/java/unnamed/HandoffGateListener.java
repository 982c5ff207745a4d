package unnamed;
import com.google.common.flogger.MetadataKey;

public final class HandoffGateListener implements DeviceFinderListener {
    public final HandoffGateCommandResolver gate;
    public final awrp enabledSignal;
    public final awrp disabledSignal;
    private final String accountId;

    public HandoffGateListener(HandoffGateCommandResolver gate, String accountId)
    {
        this.gate = gate;
        this.enabledSignal = new awrp();
        this.disabledSignal = new awrp();
        this.accountId = accountId;
    }

    @Override
    public final void onDeviceFound(DiscoveredDevice device)
    {
        // Devices without a route are ignored. Only a route id equal to accountId pushes true.
        if (device != null && device.getRoute() != null) {
            String routeId = device.getRoute().id;
            MetadataKey reporter = agzs.a;
            String accountId = this.accountId;
            if (routeId.equals(accountId))
            {
                this.enabledSignal.kK(true);
            }
        }
    }

    @Override
    public final void onFinished()
    {
        MetadataKey reporter = agzs.a;
        this.enabledSignal.kK(false);
        this.disabledSignal.kK(true);
    }
}
