/*
 * Owns one file handle on a command queue. The handle is formatted into a CloseableResource that
 * close() releases, while clearCache() only runs that resource's closed check. The constructor
 * also calls the queue's q() and wraps several queue coroutines in StateHolder2 objects. The
 * instances and viewModelProperties maps are kept for later lookups.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import app.rive.v1.core.CommandQueue;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FileRuntime implements AutoCloseable {
	public final CommandQueue commandQueue;
	public final CloseableResource cache;
	public final long handle;
	/**
	 * A single static ProjectedDeviceContexts is shared by every FileRuntime.
	 */
	public static final ProjectedDeviceContexts sharedFactory = new ProjectedDeviceContexts();
	public final Map instances;
	/** The loader of each view model's property list, by view model name; shared by later callers. */
	public final Map<String, StateHolder2> viewModelProperties = new LinkedHashMap<>();

	public FileRuntime(long handle, CommandQueue commandQueue) {
		this.handle = handle;
		this.commandQueue = commandQueue;
		this.cache = new CloseableResource(FileHandle.format(handle), new ResourceCallback(this, 17));
		commandQueue.q();
		new StateHolder2(new CommandQueueCoroutine(this, null, 3));
		new StateHolder2(new CommandQueueCoroutine(this, (Continuation) null, 5, (char[]) null));
		new StateHolder2(new CommandQueueCoroutine(this, (Continuation) null, 6, (short[]) null));
		new LinkedHashMap();
		this.instances = new LinkedHashMap();
		new StateHolder2(new CommandQueueCoroutine(this, (Continuation) null, 4, (byte[]) null));
		new LinkedHashMap();
	}

	public final void clearCache() {
		this.cache.checkNotClosed();
	}

	@Override
	public final void close() {
		this.cache.close();
	}
}
