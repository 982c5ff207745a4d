/*
 * Broadcast receiver for screen on and off and for battery changes, acting on its
 * DeviceStateMonitor under that monitor's lock. Screen events toggle the reporter's enabled flag.
 * Battery events update the reporter, store a BatteryState when a flag is on, and call onStart on
 * ready sessions.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Collection;

final class ScreenBatteryReceiver extends BroadcastReceiver {
	final DeviceStateMonitor owner;

	public ScreenBatteryReceiver(DeviceStateMonitor owner) {
		this.owner = owner;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		DeviceStateMonitor owner = this.owner;
		synchronized (owner) {
			// The check runs under the monitor's lock, so broadcasts delivered after unregisterAll
			// are ignored.
			if (owner.registered && intent != null) {
				String action = intent.getAction();
				if (action != null) {
					if (action.equals("android.intent.action.SCREEN_ON")) {
						((DeviceStateReporter) owner.batteryProvider.get()).enabled = true;
					} else if (action.equals("android.intent.action.SCREEN_OFF")) {
						((DeviceStateReporter) owner.batteryProvider.get()).enabled = false;
					} else if (action.equals("android.intent.action.BATTERY_CHANGED")) {
						((DeviceStateReporter) owner.batteryProvider.get()).updateBattery(intent);
						FlagBufferStore experimentFlags = owner.flags;
						int i = FeatureFlags6.baseValue;
						if (experimentFlags.getBoolean(1073814207)) {
							CallbackSink sink = (CallbackSink) owner.batteryStatusProvider.get();
							// Example: level 45 and scale 100 give 0.45; a missing extra reads as
							// -1, and any negative level or non-positive scale gives -1, which
							// also avoids dividing by zero.
							float level = intent.getIntExtra("level", -1);
							float scale = intent.getIntExtra("scale", -1);
							float ratio;
							if (level < 0.0f || scale <= 0.0f) {
								ratio = -1.0f;
							} else {
								ratio = level / scale;
							}
							int status = intent.getIntExtra("plugged", 0);
							// A plugged value of 0 means running on battery; any other value
							// counts as plugged in.
							boolean plugged = status != 0;
							sink.state = new BatteryState(ratio, plugged);
						}
						ListenerRegistry registry = (ListenerRegistry) owner.listenerRegistryProvider.get();
						// The lock order, the monitor first and then registry.lock, matches
						// applySettings, and changing it could deadlock the two.
						synchronized (registry.lock) {
							for (PlayerLogSession obj : (Collection<PlayerLogSession>) registry.listeners.values()) {
								if (obj.isReady()) {
									obj.onStart();
								}
							}
						}
					}
				}
			}
		}
	}
}
