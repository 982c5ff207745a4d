/*
 * Keeps a bit mask of flags on a ViewGroup. setFlags hands a kind-9 DispatchRunnable29 to
 * runOrPost on every call, while clearFlags hands over a kind-10 one only when the mask becomes
 * zero. runOrPost first passes the other runnable to removeCallbacks, then runs the task at once
 * on the main thread or posts it from any other thread.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;

public abstract class FlaggedViewGroup extends ViewGroup
{
	private int flags;
	
	public FlaggedViewGroup(Context context) {
		super(context);
	}
	
	public final void clearFlags(int aFlags)
	{
		// Example: flags 0b110 with clearFlags(0b010) leave 0b100 and nothing runs; a following
		// clearFlags(0b100) reaches zero and triggers kind 10.
		int newValue = this.flags & (~aFlags);
		this.flags = newValue;
		int delayMillis = 0;
		if( newValue == 0 ) {
			DispatchRunnable29 cancelTask = new DispatchRunnable29(this,9);
			DispatchRunnable29 task = new DispatchRunnable29(this,10);
			runOrPost(cancelTask,task,delayMillis);
		}
		return;
	}
	
	public final void setFlags(int aFlags)
	{
		this.flags |= aFlags;
		int delayMillis = 0;
		DispatchRunnable29 cancelTask = new DispatchRunnable29(this,10);
		DispatchRunnable29 task = new DispatchRunnable29(this,9);
		runOrPost(cancelTask,task,delayMillis);
		return;
	}
	
	// Removes the pending task, then runs the new one directly on the main thread or posts it.
	protected final void runOrPost(Runnable cancelable, Runnable task, int delayMillis) {
		if(cancelable != null) {
			removeCallbacks(cancelable);
		}
		
		// A positive delay always posts, even on the main thread.
		if(delayMillis > 0) {
			postDelayed(task,(long)delayMillis);
		}
		else {
			Looper other = Looper.myLooper();
			Looper looper = Looper.getMainLooper();
			if(other == looper) {
				task.run();
			}
			else {
				post(task);
			}
		}
	}
}
