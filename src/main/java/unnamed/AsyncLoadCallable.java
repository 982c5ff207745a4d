/*
 * Runs one of two blocking load jobs chosen by caseId, so one Callable type can be handed to an
 * executor for either job. A nonzero caseId waits on a task-based load of a Uri and unwraps its
 * value. Zero loads a thumbnail for a local file, center-crops it to a square when the crop flag
 * is on, and wraps the possibly null result in an Optional.
 */
package unnamed;

import com.google.android.gms.tasks.Tasks;
import android.content.Context;
import android.net.Uri;

import java.util.Optional;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class AsyncLoadCallable implements Callable {
	private final int caseId;
	public final Object owner;
	public final Object params;
	public final int mode;

	public AsyncLoadCallable(Object owner, Object params, int mode, int caseId) {
		this.caseId = caseId;
		this.owner = owner;
		this.params = params;
		this.mode = mode;
	}
	
	@Override
	public final Object call() {
		int caseId = this.caseId;
		Object owner = this.owner;
		Object result;
		// Tasks.await blocks the calling thread, and the Play services library rejects it on the
		// main thread, so call() must run on a worker.
		if (caseId != 0) {
			ConfigHolder3 configHolder = (ConfigHolder3) ((LoaderHost) owner).holder.get();
			int modeValue = this.mode;
			try {
				result = ((LoadResult) Tasks.await(configHolder.load((Uri) this.params, modeValue))).value;
			} catch (ExecutionException e) {
				throw new RuntimeException(e);
			} catch (InterruptedException e) {
				// Restores the interrupt flag before rethrowing, so callers up the stack can still
				// see the interruption.
				Thread.currentThread().interrupt();
				throw new RuntimeException(e);
			}
		} else {
			AdSlotCoordinator adSlotCoordinator = (AdSlotCoordinator) owner;
			Object slotSource = adSlotCoordinator.slotSource;
			DeviceLocalFile localFile = (DeviceLocalFile) this.params;
			Uri uri = localFile.uri;
			long id = localFile.id;
			int modeValue = this.mode;
			result = Optional.ofNullable(MediaComponentWrapper.centerSquareCrop(((ThumbnailSource) ((MediaComponentWrapper) adSlotCoordinator.adState).target).loadThumbnail2((Context) slotSource, uri, id, modeValue), ((ExperimentFlags2) adSlotCoordinator.container).isCropEnabled()));
		}
		return result;
	}
}
