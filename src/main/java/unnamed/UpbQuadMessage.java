/*
 * Read-only view over an upb message laid out by QuadTable.table. Each has-method checks the Java
 * cache or a bit in the bytes at offsets 8 and 9. Each getter wraps the native child on first read
 * when its bit is set and returns a shared default otherwise. Enum ints are read straight from
 * native memory, and a result of 0 becomes 1.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import java.util.concurrent.atomic.AtomicReference;

import libcore.io.Memory;

public class UpbQuadMessage extends UpbMessageWrapper implements MessageInterface2 {
	volatile UpbOptionalFieldsMessage headerField;
	public volatile PayloadMessage payload;
	volatile UpbMessageWrapper firstMessage;
	volatile UpbMessageWrapper secondMessage;
	volatile UpbMessageWrapper thirdMessage;
	volatile UpbMessageWrapper fourthMessage;
	volatile BaseMessage lastMessage;

	public UpbQuadMessage() {
		super(QuadTable.table);
		new AtomicReference<>();
	}

	public final boolean hasHeader() {
		// Bits read in this class: at offset 8, last is 4 and first is 128; at offset 9, second is
		// 4, third is 8, fourth is 32 and header is 64.
		return this.headerField != null || ((Memory.peekByte(this.address + 9) & 64) != 0);
	}

	public final boolean hasFourth() {
		return this.fourthMessage != null || ((Memory.peekByte(this.address + 9) & 32) != 0);
	}

	public final boolean hasLast() {
		return this.lastMessage != null || ((Memory.peekByte(this.address + 8) & 4) != 0);
	}

	public final boolean hasFirst() {
		return this.firstMessage != null || ((Memory.peekByte(this.address + 8) & 128) != 0);
	}

	public final boolean hasSecond() {
		return this.secondMessage != null || ((Memory.peekByte(this.address + 9) & 4) != 0);
	}

	public final boolean hasThird() {
		return this.thirdMessage != null || ((Memory.peekByte(this.address + 9) & 8) != 0);
	}

	public final int getSyntax() {
		// mapInt3 converts the raw int, and its 0 result is turned into 1, so getSyntax never
		// returns 0.
		int mapped = EnumNumberHelpers.mapInt3(Memory.peekInt(this.address + (is64Bit ? 20 : 24), false));
		return mapped == 0 ? 1 : mapped;
	}

	public final UpbOptionalFieldsMessage getHeader() {
		if (this.headerField == null && (Memory.peekByte(this.address + 9) & 64) != 0) {
			this.headerField = new UpbOptionalFieldsMessage(getMessage(is64Bit ? 96 : 64, ChildTableSet.table));
		}
		// Every quad without a header returns the same DefaultHolder3 instance.
		return this.headerField == null ? DefaultHolder3.defaultInstance : this.headerField;
	}

	public final UpbMessageWrapper getFourth() {
		if (this.fourthMessage == null && (Memory.peekByte(this.address + 9) & 32) != 0) {
			this.fourthMessage = new UpbMessageWrapper(getMessage(is64Bit ? 88 : 60, EmptyTable2.table));
		}
		return this.fourthMessage == null ? EmptyMessageHolder2.defaultMessage : this.fourthMessage;
	}

	public final UpbMessageWrapper getFirst() {
		// A byte of 0x84 at offset 8 means both first (128) and last (4) are present.
		if (this.firstMessage == null && (Memory.peekByte(this.address + 8) & 128) != 0) {
			this.firstMessage = new UpbMessageWrapper(getMessage(is64Bit ? 64 : 36, MessageTable.table));
		}
		return this.firstMessage == null ? DefaultMessageHolder4.defaultMessage : this.firstMessage;
	}

	public final UpbMessageWrapper getSecond() {
		if (this.secondMessage == null && (Memory.peekByte(this.address + 9) & 4) != 0) {
			this.secondMessage = new UpbMessageWrapper(getMessage(is64Bit ? 72 : 48, MessageTable.table));
		}
		return this.secondMessage == null ? DefaultMessageHolder4.defaultMessage : this.secondMessage;
	}

	public final UpbMessageWrapper getThird() {
		if (this.thirdMessage == null && (Memory.peekByte(this.address + 9) & 8) != 0) {
			this.thirdMessage = new UpbMessageWrapper(getMessage(is64Bit ? 80 : 52, MessageTable.table));
		}
		return this.thirdMessage == null ? DefaultMessageHolder4.defaultMessage : this.thirdMessage;
	}

	public final int getKind() {
		int k;
		// Raw values 0 to 3 map to 1 to 4, and any other value maps to 0, which the return turns
		// into 1; so raw 0 and an unknown raw 7 both give 1.
		switch (Memory.peekInt(this.address + (is64Bit ? 32 : 44), false)) {
			case 0:
				k = 1;
				break;
			case 1:
				k = 2;
				break;
			case 2:
				k = 3;
				break;
			case 3:
				k = 4;
				break;
			default:
				k = 0;
				break;
		}
		return k == 0 ? 1 : k;
	}

	public final int getLevel() {
		int k;
		// Same scheme with three known values: raw 2 gives 3, while raw 5 gives 0 and then 1.
		switch (Memory.peekInt(this.address + (is64Bit ? 28 : 40), false)) {
			case 0:
				k = 1;
				break;
			case 1:
				k = 2;
				break;
			case 2:
				k = 3;
				break;
			default:
				k = 0;
				break;
		}
		return k == 0 ? 1 : k;
	}

	public final BaseMessage getLast() {
		if (this.lastMessage == null && (Memory.peekByte(this.address + 8) & 4) != 0) {
			// The last child is wrapped as a BaseMessage using NineFieldTables.miniTable, the
			// table QuadTable passes to e third.
			this.lastMessage = new BaseMessage(getMessage(is64Bit ? 56 : 32, NineFieldTables.miniTable));
		}
		return this.lastMessage == null ? DefaultBaseMessageHolder.defaultMessage : this.lastMessage;
	}

	@Override
	public final void prepare() {
	}

	public UpbQuadMessage(UpbMessage message) {
		super(message);
		new AtomicReference<>();
	}
}
