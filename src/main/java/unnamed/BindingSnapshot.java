/*
 * Pairs the main view model instance handle with a map of named global bindings. ViewModelBinder
 * compares a fresh snapshot against its stored one with equals to decide whether any command needs
 * sending.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

final class BindingSnapshot {
	public final ViewModelInstanceHandle main;
	public final Map globals;

	public BindingSnapshot(ViewModelInstanceHandle main, Map globals) {
		this.main = main;
		this.globals = globals;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof BindingSnapshot)) {
			return false;
		}
		BindingSnapshot other2 = (BindingSnapshot) other;
		return Intrinsics.areEqual(this.main, other2.main) && Intrinsics.areEqual(this.globals, other2.globals);
	}

	/**
	 * Multiplies the main handle's long hash by 31 and adds the globals map hash, using the same
	 * two fields that equals compares.
	 */
	public final int hashCode() {
		long mainHandle = this.main.handle;
		int result = SharedHelpers.hashLong(mainHandle) * 31;
		Map map = this.globals;
		return result + map.hashCode();
	}

	public final String toString() {
		ViewModelInstanceHandle viewModelInstanceHandle = this.main;
		Map map = this.globals;
		return "BindingSnapshot(main=" + viewModelInstanceHandle + ", globals=" + map + ")";
	}
}
