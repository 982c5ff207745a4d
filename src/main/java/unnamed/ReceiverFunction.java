/*
 * Zero-argument function bound to a receiver, whose caseId picks the work. 0 opens an input stream
 * over a ByteString, 1 resets a change tracker's table flags, and any other value runs the
 * receiver as a Runnable and returns Unit. The three constructors differ only in the
 * callable-reference metadata they pass up; the trailing array argument just selects the overload.
 */
package unnamed;
import kotlin.Unit;

import java.util.Arrays;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.functions.Function0;
import com.google.protobuf.ByteString;

public final class ReceiverFunction extends BoundCallableReference implements Function0 {
	private final int caseId;
	
	public ReceiverFunction(Object receiver, int caseId) {
		super(0, receiver, ByteString.class, "newInput", "newInput()Ljava/io/InputStream;", 0);
		this.caseId = caseId;
	}
	
	@Override
	public final Object invoke() {
		int caseId = this.caseId;
		Object result;
		if (caseId != 0) {
			if (caseId != 1) {
				Object receiver = this.receiver;
				if (caseId != 2) {
					((Runnable) receiver).run();
					result = Unit.INSTANCE;
				} else {
					((Runnable) receiver).run();
					result = Unit.INSTANCE;
				}
			} else {
				TableChangeTracker tracker = (TableChangeTracker) this.receiver;
				// Takes the tracker's monitor first and then the table's ReentrantLock; the
				// finally releases the inner lock even if the reset throws.
				synchronized (tracker.lock) {
					SearchStatsConverter stats = tracker.observer;
					TableStates table = tracker.internalTracker.table;
					ReentrantLock lock = table.lock;
					lock.lock();
					try {
						boolean[] flags = table.flags;
						Arrays.fill(flags, 0, flags.length, false);
						// Every flag goes false and pending is set together under the lock, so no
						// reader holding the lock sees one change without the other.
						table.pending = true;
					} finally {
						lock.unlock();
					}
				}
				result = Unit.INSTANCE;
			}
			}
		else {
			result = ((ByteString) this.receiver).newInput();
		}
		return result;
	}

	public ReceiverFunction(Object receiver, int caseId, byte[] bytes) {
		super(0, receiver, TableChangeTracker.class, "onAutoCloseCallback", "onAutoCloseCallback()V", 0);
		this.caseId = caseId;
	}

	public ReceiverFunction(Object receiver, int caseId, char[] chars) {
		super(0, receiver, Runnable.class, "run", "run()V", 0);
		this.caseId = caseId;
	}
}
