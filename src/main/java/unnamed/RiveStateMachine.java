/*
 * Represents one state machine handle created on a command queue from a given artboard, guarded by
 * a CloseableResource. clearCache, clearFocus and refreshFocus each run its closed check first.
 * The constructor reads the controller from the queue's semantic registry and runs focus checks,
 * each under the matching lock. Clearing focus goes to the native side and then resets the
 * registry entry's focus flag.
 */
package unnamed;

import app.rive.v1.core.SemanticEntry;
import app.rive.v1.core.SemanticRegistry;
import app.rive.v1.RiveIncompatibleResourceException;
import app.rive.v1.RiveResourceClosedException;
import app.rive.v1.core.CommandQueue;

import kotlin.jvm.functions.Function0;

public final class RiveStateMachine implements AutoCloseable {
	public final long artboardHandle;
	public final String name;
	public final CommandQueue commandQueue;
	public final CloseableResource cache;
	public final long handle;
	public static final ProjectedDeviceContexts companion = new ProjectedDeviceContexts();
	public final ObservableValue controller;
	public final ViewModelBinder bindings;

	public RiveStateMachine(long handle, CommandQueue commandQueue, long artboardHandle, String name) {
		this.handle = handle;
		this.commandQueue = commandQueue;
		this.artboardHandle = artboardHandle;
		this.name = name;
		ViewModelBinder viewModelBinder = new ViewModelBinder(commandQueue, handle);
		this.bindings = viewModelBinder;
		this.cache = new CloseableResource(StateMachineHandle.formatHandle(handle), new ResourceCallback(this, 18));
		SemanticRegistry registry = commandQueue.r;
		Object state;
		synchronized (registry.lock) {
			state = registry.entryFor(handle).state;
		}
		// The state of this handle's registry entry is read under the registry lock and then cast
		// to an ObservableValue.
		this.controller = (ObservableValue) state;
		ServiceHelper serviceHelper = commandQueue.s;
		synchronized (serviceHelper.tertiary) {
			serviceHelper.checkFocus(handle);
		}
		ServiceHelper serviceHelper2 = commandQueue.s;
		synchronized (serviceHelper2.tertiary) {
			serviceHelper2.checkFocus(handle);
		}
	}

	public final void clearCache() {
		this.cache.checkNotClosed();
	}

	/**
	 * On a closed resource the check throws RiveResourceClosedException, which is swallowed, so
	 * clearing focus after close does nothing.
	 */
	public final void clearFocus() {
		try {
			this.cache.checkNotClosed();
			CommandQueue queue = this.commandQueue;
			long stateMachineHandle = this.handle;
			queue.p.cppClearSemanticFocus(queue.a(), stateMachineHandle);
			refreshFocus();
		} catch (RiveResourceClosedException e) {
		}
	}

	public final void checkCompatible(ArtboardHandle artboard) {
		// Queues are compared by reference and artboard handles by value. For example, a machine
		// made from artboard 16 that is passed artboard 32 on the same queue throws.
		if (this.commandQueue != artboard.commandQueue || !SharedHelpers.longsEqual(this.artboardHandle, artboard.handle)) {
			long stateMachineHandle = this.handle;
			long otherArtboardHandle = artboard.handle;
			throw new RiveIncompatibleResourceException("StateMachine " + StateMachineHandle.formatHandle(stateMachineHandle)
					+ " was not created from Artboard " + ArtboardHandle2.describe(otherArtboardHandle));
		}
	}

	@Override
	public final void close() {
		this.cache.close();
	}

	public final void refreshFocus() {
		this.cache.checkNotClosed();
		SemanticRegistry registry = this.commandQueue.r;
		long stateMachineHandle = this.handle;
		synchronized (registry.lock) {
			SemanticEntry entry = registry.entryFor(stateMachineHandle);
			// Stamping updatedAt from the registry clock and setting the flag false happen inside
			// one lock, so readers holding that lock see both changes together.
			entry.updatedAt = ((Number) ((Function0) registry.clock).invoke()).longValue();
			((MutableObservableValue) entry.focusFlag).setValue(Boolean.FALSE);
		}
	}
}
