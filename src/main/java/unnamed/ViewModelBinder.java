/*
 * Sends view model instance bindings for one target handle to the command queue. It remembers the
 * last bound snapshot, so a repeated bind sends nothing and a changed one sends only the
 * differences, followed by a bind command.
 */
package unnamed;
import kotlin.collections.SetsKt;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import app.rive.v1.RiveLog;
import app.rive.v1.core.CommandQueue;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

final class ViewModelBinder {
	private final CommandQueue commandQueue;
	public final long artboardHandle;
	private BindingSnapshot snapshot;

	public ViewModelBinder(CommandQueue commandQueue, long artboardHandle) {
		this.commandQueue = commandQueue;
		this.artboardHandle = artboardHandle;
	}

	/**
	 * Returns true when commands were sent and false when the request matches the stored snapshot.
	 * Being synchronized keeps concurrent binds from interleaving their commands or replacing the
	 * snapshot mid-update.
	 */
	public final synchronized boolean bind(ViewModelInstance instance, Map globalBindings) {
		// Copying the caller's map first means the checks and the snapshot use the same entries
		// even if the caller later changes its map.
		Map snapshotGlobalBindings = MapsKt.toMap(globalBindings);
		instance.checkOpen();
		CommandQueue queue = commandQueue;
		instance.checkOwnership(queue);
		// Every instance is checked as open and owned by this queue before any command is sent.
		for (ViewModelInstance global : (Collection<ViewModelInstance>) snapshotGlobalBindings.values()) {
			global.checkOpen();
			global.checkOwnership(queue);
		}
		ViewModelInstanceHandle main = new ViewModelInstanceHandle(instance.handle);
		Map globalHandles = new LinkedHashMap<>(MapsKt.mapCapacity(snapshotGlobalBindings.size()));
		for (Map.Entry entry : (Set<Map.Entry>) snapshotGlobalBindings.entrySet()) {
			Object key = entry.getKey();
			long instanceHandle = ((ViewModelInstance) entry.getValue()).handle;
			globalHandles.put(key, new ViewModelInstanceHandle(instanceHandle));
		}
		BindingSnapshot next = new BindingSnapshot(main, globalHandles);
		BindingSnapshot current = snapshot;
		if (Intrinsics.areEqual(current, next)) {
			return false;
		}
		RiveLog.INSTANCE.getLogger().e();
		ViewModelInstanceHandle currentMain = current != null ? current.main : null;
		ViewModelInstanceHandle nextMain = next.main;
		// On the first bind current is null, so the main instance is always set.
		if (!Intrinsics.areEqual(currentMain, nextMain)) {
			long targetHandle = artboardHandle;
			long mainHandle = nextMain.handle;
			AtomicLong requestIds = queue.o;
			long queuePointer = queue.a();
			queue.p.cppSetMainViewModelInstance(queuePointer, requestIds.getAndIncrement(), targetHandle, mainHandle);
		}
		if (current != null) {
			Set previousNames = current.globals.keySet();
			if (previousNames != null) {
				// Globals bound before but missing now are cleared. For example, going from {a, b}
				// to {b, c} clears a.
				for (String propertyName : (Set<String>) SetsKt.minus(previousNames, next.globals.keySet())) {
					long targetHandle = artboardHandle;
					AtomicLong requestIds = queue.o;
					long queuePointer = queue.a();
					queue.p.cppClearGlobalViewModelInstance(queuePointer, requestIds.getAndIncrement(), targetHandle, propertyName);
				}
			}
		}
		// Continuing the example, b is sent only if its handle changed, and c is always sent
		// because it is new.
		for (Map.Entry entry : (Set<Map.Entry>) next.globals.entrySet()) {
			String name = (String) entry.getKey();
			long instanceHandle = ((ViewModelInstanceHandle) entry.getValue()).handle;
			ViewModelInstanceHandle previous;
			if (current != null) {
				previous = (ViewModelInstanceHandle) current.globals.get(name);
			} else {
				previous = null;
			}
			// Skip globals already bound to the same instance.
			if (previous != null && SharedHelpers.longsEqual(previous.handle, instanceHandle)) {
				continue;
			}
			long targetHandle = artboardHandle;
			AtomicLong requestIds = queue.o;
			long queuePointer = queue.a();
			queue.p.cppSetGlobalViewModelInstance(queuePointer, requestIds.getAndIncrement(), targetHandle, name, instanceHandle);
		}
		long targetHandle = artboardHandle;
		AtomicLong requestIds = queue.o;
		long queuePointer = queue.a();
		// Each command takes the next request id from the queue's counter. This bind goes out
		// after all set and clear commands, and only then is the snapshot replaced.
		queue.p.cppBind(queuePointer, requestIds.getAndIncrement(), targetHandle);
		snapshot = next;
		return true;
	}
}
