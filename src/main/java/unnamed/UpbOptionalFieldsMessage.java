/*
 * Reads optional child messages of an upb message laid out by ChildTableSet.table. Each has-method
 * is true if the child is cached in Java or its bit in the byte at offset 8 is set. Each getter
 * wraps and caches the native child on first read when the bit is set, and otherwise returns a
 * shared default.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import libcore.io.Memory;

public final class UpbOptionalFieldsMessage extends UpbMessageWrapper implements MessageInterface2 {
	public volatile OptionalDMessage optionalD;
	volatile OptionalEMessage optionalE;
	public volatile OptionalFMessage optionalF;
	public volatile UpbMessageWrapper optionalG;

	public UpbOptionalFieldsMessage() {
		super(ChildTableSet.table);
	}

	public final boolean hasOptionalE() {
		// For example, a byte of 0x0C at offset 8 makes both hasOptionalE (4) and hasOptionalF (8)
		// true, and a cached optionalE alone is enough even when the bit is clear.
		return this.optionalE != null || ((Memory.peekByte(this.address + 8) & 4) != 0);
	}

	public final boolean hasOptionalF() {
		return this.optionalF != null || ((Memory.peekByte(this.address + 8) & 8) != 0);
	}

	public final OptionalEMessage getOptionalE() {
		if (this.optionalE == null && (Memory.peekByte(this.address + 8) & 4) != 0) {
			this.optionalE = new OptionalEMessage(getMessage(is64Bit ? 32 : 20, OptionalETable.miniTable));
		}
		// When the bit is clear nothing is cached, so every later call checks the bit again.
		return this.optionalE == null ? ElementHolder.instance : this.optionalE;
	}

	public final UpbMessageWrapper getOptionalG() {
		if (this.optionalG == null && (Memory.peekByte(this.address + 8) & 1) != 0) {
			this.optionalG = new UpbMessageWrapper(getMessage(is64Bit ? 16 : 12, OptionalGTable.table));
		}
		// An absent G returns DefaultMessageHolder2's shared wrapper, the same object for every
		// message.
		return this.optionalG == null ? DefaultMessageHolder2.defaultMessage : this.optionalG;
	}

	@Override
	public final void prepare() {
	}

	public UpbOptionalFieldsMessage(UpbMessage message) {
		super(message);
	}
}
