/*
 * Implements RecyclerAttachmentFactory by returning null for any view, controller and context, so
 * callers receive no attachment and must handle null.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

/**
 * Factory that never creates an attachment.
 */
final class NoOpRecyclerAttachmentFactory 
 implements RecyclerAttachmentFactory 
{  
	@Override
	public final RecyclerAttachment createAttachment(RecyclerView view, 
													 DragController dragController, 
													 SectionListContext listContext) 
	{
		return null;
	} 

	public NoOpRecyclerAttachmentFactory() {}
}
