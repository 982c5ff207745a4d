/*
 * Sends default event parameters to the remote measurement service. A config flag chooses the
 * path: when it is on, the runner's sendEventParams is used with the consent settings, or with
 * null if useDefault is set. When it is off, the extras bundle is sent directly. If no service is
 * connected, the task only logs a warning.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

final class DefaultParamsSender implements Runnable {
	final ParcelableRecord event;
	final boolean useDefault;
	final BundleHolder2 consentSettings;
	final Bundle extras;
	final EventTaskRunner service;

	public DefaultParamsSender(EventTaskRunner eventTaskRunner, ParcelableRecord parcelableRecord, boolean useDefault, BundleHolder2 bundleHolder2, Bundle bundle) {
		this.event = parcelableRecord;
		this.useDefault = useDefault;
		this.consentSettings = bundleHolder2;
		this.extras = bundle;
		this.service = eventTaskRunner;
	}

	@Override
	public final void run() {
		RemoteMeasurementService remoteMeasurementService = this.service.service;
		if (remoteMeasurementService == null) {
			this.service.getLogger().warnLogger.log("Failed to send default event parameters to service");
			return;
		}
		if (this.service.getConfig().getBoolean(null, FlagDefinitions.defaultParamsFlag)) {
			EventTaskRunner eventTaskRunner = this.service;
			// On this path the extras bundle is not sent. Only the consent settings, or null, go
			// with the event.
			eventTaskRunner.sendEventParams(
				remoteMeasurementService,
				this.useDefault ? null : this.consentSettings,
				this.event
			);
			return;
		}
		try {
			remoteMeasurementService.sendDefaultParams(this.extras, this.event);
			// Runs only when the remote call returns normally. A RemoteException skips it and is
			// just logged.
			this.service.onCallComplete();
		} catch (RemoteException e) {
			this.service.getLogger().warnLogger.log(
				"Failed to send default event parameters to service", e);
		}
	}
}
