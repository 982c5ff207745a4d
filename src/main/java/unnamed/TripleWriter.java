/*
 * TripleBase variant whose three slot writes each call flushDirty first. When dirty is set,
 * cloneMessage runs once before the first native write in a prepare.
 */
package unnamed;

public final class TripleWriter extends TripleBase {
	public boolean dirty = false;

	@Override
	public final void writeFirst() {
		if (firstDirty) {
			flushDirty();
			setBitFlags(8, 1);
			setMessage(is64Bit ? 24 : 12, firstValue);
			firstDirty = false;
		}
	}

	@Override
	public final void writeSecond() {
		if (secondDirty) {
			flushDirty();
			setBitFlags(8, 8);
			setMessage(is64Bit ? 32 : 24, secondValue);
			secondDirty = false;
		}
	}

	/**
	 * dirty is cleared before cloneMessage, so only the first of several slot writes clones.
	 */
	public final void flushDirty() {
		if (dirty) {
			dirty = false;
			cloneMessage();
		}
	}

	@Override
	public final void writeThird() {
		if (thirdDirty) {
			flushDirty();
			setBitFlags(8, 32);
			setMessage(is64Bit ? 40 : 32, thirdValue);
			thirdDirty = false;
		}
	}
}
