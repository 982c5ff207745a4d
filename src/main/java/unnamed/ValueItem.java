/*
 * One list entry holding an int value and an enabled flag, both written straight to native memory.
 * Each setter first runs flushDirty, so once ItemListBuilder.addItem has marked the item, the next
 * setter calls cloneMessage once before writing.
 */
package unnamed;

public final class ValueItem extends UpbMessageWrapper implements MessageInterface2 {
	public boolean dirty = false;

	public ValueItem() {
		super((char[]) null);
	}

	private final void flushDirty() {
		if (dirty) {
			dirty = false;
			cloneMessage();
		}
	}

	public final void setValue(int value) {
		flushDirty();
		setBitFlags(8, 1);
		setInt(16, value);
	}

	public final void setEnabled() {
		flushDirty();
		setBitFlags(8, 2);
		setBoolean(32, true);
	}
}
