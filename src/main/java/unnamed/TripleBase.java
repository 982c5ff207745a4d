/*
 * Wraps an upb message laid out by TripleTable.table that has three child slots held on the Java
 * side. Each slot has its own dirty flag. prepare copies each dirty slot into the native message,
 * calling setBitFlags(8, …) with 1, 8 or 32 for the first, second and third slot, then setMessage
 * at an offset that depends on pointer width.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public class TripleBase extends UpbMessageWrapper implements MessageInterface2 {
	public volatile TripleValue firstValue;
	public boolean firstDirty = false;
	public boolean thirdDirty = false;
	public volatile TripleValue secondValue;
	public boolean secondDirty = false;
	public volatile TripleValue thirdValue;

	public TripleBase() {
		super(TripleTable.table);
	}

	public void writeFirst() {
		if (firstDirty) {
			setBitFlags(8, 1);
			setMessage(is64Bit ? 24 : 12, firstValue);
			// The flag is cleared only after setMessage returns, so if the write throws, the slot
			// stays dirty for the next prepare.
			firstDirty = false;
		}
	}

	public void writeSecond() {
		if (secondDirty) {
			setBitFlags(8, 8);
			setMessage(is64Bit ? 32 : 24, secondValue);
			secondDirty = false;
		}
	}

	public void writeThird() {
		if (thirdDirty) {
			setBitFlags(8, 32);
			setMessage(is64Bit ? 40 : 32, thirdValue);
			thirdDirty = false;
		}
	}

	@Override
	public final void prepare() {
		writeFirst();
		writeThird();
		writeSecond();
	}

	public TripleBase(UpbMessage message) {
		super(message);
	}
}
