/*
 * One ItemHolder serves three layouts, chosen by caseId. The Object fields change type per case,
 * and each method casts them according to caseId. Case 0 shows a text with an optional tinted
 * progress bar and a highlighted edit button. Case 1 wraps a header with a bottom action button
 * inside a frame holder. Case 2 shows a subtitle and an optional labelled toggle. bind fills views
 * from the item, and setAdapter undoes case-1 visibility and the case-2 toggle listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

import java.util.Optional;

public final class ShelfHeaderViewHolder2 implements ItemHolder {
    // Selects which of the three holder variants this instance serves.
    private final int caseId;
    /**
     * A text view in case 0, the FrameViewHolder whose container getView2 returns in case 1, and
     * the ShelfListener in case 2.
     */
    public final Object host;
    /**
     * The progress bar in case 0, the CommandRouter in case 1 and the subtitle text in case 2.
     */
    public final Object subtitleView;
    /**
     * The Context used for colour lookups in case 0, the button container in case 1 and the
     * inflated root returned by getView2 in case 2.
     */
    private final Object container;
    /**
     * The edit button in case 0, the ButtonFactory result used as a ButtonPresenter in case 1 and
     * a CompoundButton in case 2.
     */
    public final Object toggle;
    public final View titleView;
    
    //case 1
    public ShelfHeaderViewHolder2(Context context, CommandRouter commandRouter, ButtonFactory buttonFactory, int caseId) {
    	this.caseId = caseId;
    	// Calling getClass() on a null context throws NullPointerException, so this line acts as a
    	// null check.
    	context.getClass();

        FrameViewHolder frameContainer = new FrameViewHolder(context);
        this.host = frameContainer;

        this.subtitleView = commandRouter;

        LinearLayout inflatedView = (LinearLayout) View.inflate(context, 2131624642, null);
        this.container = (ViewGroup) inflatedView.findViewById(R.id.container);

        YouTubeTextView titleText = inflatedView.findViewById(R.id.title_text);
        this.titleView = titleText;

        // buttons
        ViewGroup container = (ViewGroup) this.container;
        
        // The button is built around a child of the container before the inflated layout is handed
        // to the frame holder.
        this.toggle = buttonFactory.createButton(container.findViewById(2131427755), container, null, null, false);
        ((ViewWrapper) frameContainer).setView(inflatedView);
    }
    
    //case 0
    public ShelfHeaderViewHolder2(Context context, int caseId) {
    	this.caseId = caseId;
    	
        this.container = context;

        this.titleView = View.inflate(context, 2131624494, null);
        this.host = (YouTubeTextView) titleView.findViewById(R.id.text);
        this.subtitleView = (ProgressBar) titleView.findViewById(R.id.playlist_item_reorder_progress_indicator);
        this.toggle = titleView.findViewById(R.id.shelf_edit_button);
    }
    
    //case 2
    public ShelfHeaderViewHolder2(Context context, ShelfListener listener, int caseId) {
    	this.caseId = caseId;
    	
        this.container = View.inflate(context, 2131624904, null);
        
        this.subtitleView = (TextView) ((View) this.container).findViewById(R.id.header_subtitle);
        
        this.toggle = (CompoundButton) ((View) this.container).findViewById(R.id.shelf_header_toggle);
        
        this.titleView = (TextView) ((View) this.container).findViewById(R.id.header_title);

        this.host = listener;

        ViewUtils.apply((View) this.container);
    }
    
    @Override
	public final View getView2() {
		// Returns the inflated root titleView in case 0, the frame holder's container in case 1
		// and the inflated container in any other case.
		return this.caseId != 0 ? (this.caseId != 1 ? (View) this.container : ((FrameViewHolder) this.host).container) : this.titleView;
	}
    
    @Override
	public final void setAdapter(ViewAdapter adapter) {
    	// Case 0 has nothing to undo, case 1 hides the button container and the title, and any
    	// other caseId drops the toggle listener.
    	if(caseId != 0)
    	{
    		if(caseId != 1)
    		{
    			((CompoundButton) this.toggle).setOnCheckedChangeListener(null);
    			return;
    		}
    		
    		CommonUtils.setVisibleOrGone((View) this.container, false);
            CommonUtils.setVisibleOrGone(this.titleView, false);
            return;
    	}
    }
    
    @Override
	public final void bind(PresentContext bindContext, Object item) {
    	if(this.caseId != 0)
    	{
    		if(this.caseId != 1)
    		{
    			StatusReport4 settings = (StatusReport4) item;
    			FormattedText title;
    			// Without bit 0x1 the title stays null, and that null is passed straight to
    			// TextFormatter.
    			if ((settings.flags & 0x1) != 0) {
    				title = settings.title;
    				if (title == null) {
    					title = FormattedText.DEFAULT_INSTANCE;
    				}
    			} else {
    				title = null;
    			}
    			
    			Spanned formattedText = TextFormatter.format(null, title, null, false);
    			((TextView) this.subtitleView).setText(formattedText);
    			
    			NestedHolderMessage detail = settings.detail;
    			NestedPair toggleData;
    			// Toggle data exists only when bit 2 of the detail's count is set; a missing
    			// detail falls back to the default instance for both the test and the read.
    			if (((detail == null ? NestedHolderMessage.DEFAULT_INSTANCE : detail).count & 2) != 0) {
    				detail = settings.detail;
    				toggleData = (detail == null ? NestedHolderMessage.DEFAULT_INSTANCE : detail).inner;
    				if (toggleData == null) {
    					toggleData = NestedPair.DEFAULT_INSTANCE;
    				}
    			} else {
    				toggleData = null;
    			}
    			if(toggleData != null)
    			{
	    			// setChecked runs before the new listener is attached, so once setAdapter has
	    			// cleared the old one, restoring the state fires no listener.
	    			boolean checked = toggleData.checked;
	    			((CompoundButton) this.toggle).setChecked(checked);
	    			((CompoundButton) this.toggle).setOnCheckedChangeListener(new SwitchCheckListener(this, 8));
	
	    			FormattedText label;
	    			// The toggle label is read only when bit 0x1 is set; otherwise null is
	    			// formatted.
	    			if((toggleData.flags & 0x1) != 0)
	    			{
	    				label = toggleData.label;
	    				if(label == null) label = FormattedText.DEFAULT_INSTANCE;
	    			}
	    			else label = null;
	    			
	    			Spanned labelString = TextFormatter.format(null, label, null, false);
	    			((TextView) this.titleView).setText(labelString);
	    			((TextView) this.titleView).setOnClickListener(new ShelfClickListener(this, 9, null));
	    			((CompoundButton) this.toggle).setVisibility(0);
	    			((TextView) this.titleView).setVisibility(0);
    			}
    			else {
    				((CompoundButton) this.toggle).setVisibility(8);
    				((TextView) this.titleView).setVisibility(8);
    			}
            }
    		else
    		{
    			IpcClient client = (IpcClient) item;
    			client.getPayloadBytes();

    			// The payload bytes are logged as a visual element before any view is updated.
    			bindContext.visualElementLogger.logVisualElement(new ByteArrayRequest(client.getPayloadBytes()), null);
            
    			Object target = client.target;
    			// The container is shown only for a non-null target; the source is stored under
    			// musicShelfBottomActionCommandKey before the button is bound with type 19.
    			if (target != null) {
    				((ViewGroup) this.container).setVisibility(0);
    				bindContext.put("musicShelfBottomActionCommandKey", client.source);
        			((ButtonPresenter) this.toggle).bindWithType(bindContext, (ButtonRenderer) target, 19);
    	        }
    			else ((ViewGroup) this.container).setVisibility(8);
            
    			// Only the first grid item is shown, and it must be a FormattedText.
    			Optional firstItem = (((GridPage) client.source).gridItems).stream().findFirst();

    			// With no grid items, the title keeps whatever text it already had.
    			if (true == firstItem.isPresent()) {
    			   FormattedText richText = (FormattedText) firstItem.get();
    			   View view = this.titleView;

   			      	((YouTubeTextView) view).d();
   			      	// Spans are built by a clickable-span factory tied to this holder.
   			      	Spanned text = TextFormatter.format(null, richText, new ClickableSpanFactory2(this, 4), false);
   			      	UiUtil.setTextOrHide((TextView) view, text);
    			}
    			((ViewWrapper) this.host).createView(bindContext);
    		}
    	}
    	else
    	{
    		PlaybackSettings2 videoInfo = (PlaybackSettings2) item;
    		
            ((YouTubeTextView) this.host).setText(videoInfo.mode);
            
            // primary shows the indeterminate bar, tinted with a theme colour attribute and given
            // the alpha from SpanUtils.toAlpha(40.0); otherwise the bar is set to GONE.
            if (videoInfo.primary) {
                ProgressBar bar = (ProgressBar) this.subtitleView;
                // container holds the Context in this case.
                int tint = CommonUtils3.getColorAttr((Context) this.container, 2130971054);
                bar.getIndeterminateDrawable().setColorFilter(tint, PorterDuff.Mode.SRC_IN);
                bar.getIndeterminateDrawable().setAlpha(SpanUtils.toAlpha(40.0));
                bar.setVisibility(0);
            } else {
                ((ProgressBar) this.subtitleView).setVisibility(8);
            }
            // selected gives the edit button the same theme colour as its background, with the
            // alpha from SpanUtils.toAlpha(10.0); otherwise the button is set to GONE.
            if (videoInfo.selected) {
                int color = CommonUtils3.getColorAttr((Context) this.container, 2130971054);
                View toggleView = (View) this.toggle;
                toggleView.setBackgroundColor(color);
                toggleView.getBackground().setAlpha(SpanUtils.toAlpha(10.0));
                toggleView.setVisibility(0);
            } else {
                ((View) this.toggle).setVisibility(8);
            }
    	}
	}
}
