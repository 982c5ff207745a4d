/*
 * Content item that holds a settings owner and a pending Optional, which starts empty, and reports
 * itself as loaded.
 */
package unnamed;

import java.util.Optional;

public final class OptionalSlot implements ContentItem {
	public final DocumentSettings owner;
	public Optional pending;

	public OptionalSlot(DocumentSettings async) {
		this.owner = async;
		this.pending = Optional.empty();
	}

	@Override
	public final String getId() {
		throw null;
	}

	@Override
	public final void setId(String str) {
	}

	@Override
	public final boolean hasId() {
		throw null;
	}

	@Override
	public final boolean isLoaded() {
		return true;
	}
}
