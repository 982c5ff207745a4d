/*
 * Looks up one typed host from the car host held in a shared HostHolder: caseId, fixed at
 * construction, picks which service name getHost is asked for and which AIDL Stub.asInterface
 * wraps the returned binder, and any RemoteException reaches the caller.
 */
package unnamed;

import android.os.RemoteException;

import androidx.car.app.IAppHost;
import androidx.car.app.ICarHost;
import androidx.car.app.constraints.IConstraintHost;
import androidx.car.app.media.IMediaPlaybackHost;
import androidx.car.app.navigation.INavigationHost;
import androidx.car.app.suggestion.ISuggestionHost;

public final class CarHostProvider implements HostProvider
{
	public final HostHolder hostHolder;
	private final int caseId;

	public CarHostProvider(HostHolder hostHolder, int caseId) {
		this.caseId = caseId;
		this.hostHolder = hostHolder;
	}

	@Override
	public final Object call() throws RemoteException
	{
		// carHost is read again on each call, so the holder's current host is used. Any caseId
		// outside 0 to 3, including negatives, falls through to the navigation host.
		final ICarHost host = hostHolder.carHost;
		switch (caseId)
		{
		case 0:
			return IConstraintHost.Stub.asInterface(host.getHost("constraints"));
		case 1:
			return IAppHost.Stub.asInterface(host.getHost("app"));
		case 2:
			return ISuggestionHost.Stub.asInterface(host.getHost("suggestion"));
		case 3:
			return IMediaPlaybackHost.Stub.asInterface(host.getHost("media_playback"));
		default:
			return INavigationHost.Stub.asInterface(host.getHost("navigation"));
		}
	}
}
