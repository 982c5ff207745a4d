package unnamed;

import java.io.InterruptedIOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Makes ready participants wait for each other and agree on the largest time reported. Any
 * register, unregister, markReady or clearReady aborts a pending wait.
 */
final class ReleaseBarrier
{

	private final long timeoutMs;
	private final Set registered = new HashSet<>();
	private final Set ready = new HashSet<>();
	private CyclicBarrier barrier;
	private long maxTimeUs = -1;

	public ReleaseBarrier(long timeoutMs)
	{
		this.timeoutMs = timeoutMs;
	}

	final long awaitSync(SyncParticipant provider, long timeUs)
		throws InterruptedIOException
	{
		CyclicBarrier barrier;

		synchronized (this) {
			// A participant that is not marked ready gets its own time back without waiting.
			if (!ready.contains(provider))
				return timeUs;

			barrier = this.barrier;
			// Sized to the number of ready participants at the first arrival. A later markReady
			// resets it.
			if (barrier == null) {
				this.barrier = barrier = new CyclicBarrier(ready.size());
				maxTimeUs = -1;
			}

			// -1 marks that no time has been reported yet.
			if (maxTimeUs == -1 || maxTimeUs < timeUs)
				maxTimeUs = timeUs; //maximum time wins
		}

		//wait until every ready participant has arrived
		try {
			// A timeout of zero or less waits without limit.
			if (timeoutMs > 0)
				barrier.await(timeoutMs, TimeUnit.MILLISECONDS);
			else barrier.await();

		} catch (InterruptedException e) {
			throw new InterruptedIOException();

		} catch (BrokenBarrierException | TimeoutException e) {
			//a reset or timed-out barrier still returns the time
		}

		// Cleared after every outcome while this barrier is still current, so the next round
		// builds a barrier sized to the new ready set.
		synchronized (this) {
			if (this.barrier == barrier) {
				this.barrier = null;//reset the barrier
				ready.clear();
			}
		}
		//the maximum of the times reported by the participants
		return maxTimeUs;
	}

	final long getSyncTime(long timeUs)
	{
		long syncTime;
		synchronized (this) {
			SyncParticipant provider;
			// HashSet order decides which participant answers when several return a time other
			// than -1.
			for (Iterator i = registered.iterator(); i.hasNext();)
				if ((syncTime = (provider = (SyncParticipant) i.next()).getSyncTime(timeUs)) != -1)
					return syncTime;
		}

		return -1;
	}

	final synchronized void register(SyncParticipant provider)
	{
		if (barrier != null) {
			//abort a pending barrier
			barrier.reset();
			barrier = null;
		}
		registered.add(provider);
	}

	final synchronized void clearReady()
	{
		if (barrier != null) {
			//if barrier exists we must abort it
			barrier.reset();
			barrier = null;
		}

		ready.clear();
	}

	final synchronized void unregister(SyncParticipant provider)
	{
		if (barrier != null) {
			barrier.reset();//abort a pending barrier
			barrier = null;
		}
		registered.remove(provider);
	}

	final synchronized void markReady(SyncParticipant provider)
	{
		if (!registered.contains(provider))
			throw new IllegalArgumentException();

		if (barrier != null) {
			barrier.reset();//abort a pending barrier
			barrier = null;
		}

		ready.add(provider);
	}
}
