package unnamed;

import android.support.v7.widget.RecyclerView;

/**
 * Factory to create attachments for the given RecyclerView.
 */
public interface RecyclerAttachmentFactory 
{
	/**
	 * Returns the attachment, or null if there is none.
	 */
	RecyclerAttachment createAttachment(RecyclerView view, 
	 									DragController dragController, 
	 									SectionListContext listContext);
}
