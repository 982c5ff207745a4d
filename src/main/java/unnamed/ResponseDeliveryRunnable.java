/*
 * Runnable with two modes chosen by kind. Kind 0 delivers a NetworkRequest's result or error,
 * finishes the request unless the result is intermediate, then runs an optional follow-up. Any
 * other kind runs a CacheLoadTask on the current thread and posts the result, or null if it threw,
 * to a Handler for the consumer.
 */
package unnamed;
import androidx.core.util.Consumer;

import android.os.Handler;

import java.util.concurrent.Callable;

public final class ResponseDeliveryRunnable implements Runnable {
	private final int kind;
	private final Object action;
	private final Object payload;
	private final Object target;

	@Override
	public final void run() {
		if (this.kind != 0) {
			CacheArtwork cacheArtwork = null;
			try {
				cacheArtwork = ((CacheLoadTask) this.action).call();
			} catch (Exception unused) {
			}
			Handler handler = (Handler) this.target;
			handler.post(new CallableTask((Consumer) this.payload, cacheArtwork, 17));
			return;
		}
		NetworkRequest request = (NetworkRequest) this.target;
		// A request canceled before delivery is finished without delivering anything or running
		// the follow-up.
		if (request.isCanceled()) {
			request.finish("canceled-at-delivery");
			return;
		}
		MultiselectOption multiselectOption = (MultiselectOption) this.payload;
		if (multiselectOption.isSuccess()) {
			request.deliverResponse(multiselectOption.result);
		} else {
			request.deliverError((RequestError) multiselectOption.error);
		}
		// An intermediate response leaves the request open for a later final one.
		if (multiselectOption.intermediate) {
			request.addMarker("intermediate-response");
		} else {
			request.finish("done");
		}
		Runnable runnable = (Runnable) this.action;
		if (runnable != null) {
			runnable.run();
		}
	}

	public ResponseDeliveryRunnable(NetworkRequest request, MultiselectOption multiselectOption, Runnable runnable, int i) {
		this.kind = i;
		this.target = request;
		this.payload = multiselectOption;
		this.action = runnable;
	}

	public ResponseDeliveryRunnable(Handler handler, Callable callable, Consumer activityCallback, int i) {
		this.kind = i;
		this.action = callable;
		this.payload = activityCallback;
		this.target = handler;
	}
}
