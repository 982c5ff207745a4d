package unnamed;

import android.support.v7.widget.RecyclerView;

/**
 * Something that is attached to and detached from a RecyclerView.
 */
public interface RecyclerAttachment 
{
	/**
	 * Called to attach RecyclerView.
	 */
	void attach(RecyclerView view);
	/**
	 * Called to detach RecyclerView.
	 */
	void detach(RecyclerView view);
}
