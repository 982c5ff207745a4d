/*
 * One ItemHolder serves four layouts, chosen by caseId, which is fixed at construction. The shared
 * Object fields hold different types in each case, so every method casts them according to caseId.
 * Case 0 shows device-picker footer text. Case 1 shows a header with a divider view. Cases 2 and 3
 * show a titled seven-column grid of action items or emojis. bind fills the views and optionally
 * registers a visual-element logger, and setAdapter clears grid data.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ActionRowViewHolder2 implements ItemHolder {
	// Selects which of the four holder variants this instance serves.
	private final int caseId;
	/**
	 * Holds the DevicePickerController in case 0, a DividerPresenter in case 1, the ItemAdapter3
	 * in case 2 and the EmojiAdapter in case 3.
	 */
	public final Object adapterHolder;
	/**
	 * Holds the Context itself in case 0, the inflated LinearLayout in case 1 and the inflated
	 * action-row layout in cases 2 and 3; getView2 returns it in every case but 0.
	 */
	public final Object rootView;
	/**
	 * A TextView in cases 0 and 1; in cases 2 and 3 it is the VisibilityListener5, which bind
	 * later casts to LayersInteractionLogger.
	 */
	final Object label;
	/**
	 * The inflated root in case 0, the list view in case 1 and the action-count text in cases 2
	 * and 3.
	 */
	final View titleView;
	
	//case 0
    public ActionRowViewHolder2(Context context, DevicePickerController controller, int caseId) {
    	this.caseId = caseId;
    	this.rootView = context;
    	
        // Here titleView is the whole inflated layout and label is a text view inside it, which is
        // why getView2 returns titleView for this case.
        this.titleView = View.inflate((Context) this.rootView, 2131624495, null);
        this.label = (TextView) titleView.findViewById(2131430543);
        this.adapterHolder = controller;
    }
    
    //case 1
    public ActionRowViewHolder2(Context context, int caseId) {
    	this.caseId = caseId;
    	// The presenter's view is attached to rootView on each bind, not here.
    	this.adapterHolder = new DividerPresenter(context);
        this.rootView = (LinearLayout) LayoutInflater.from(context).inflate(2131624283, null);
        this.label = (TextView) ((LinearLayout) this.rootView).findViewById(R.id.header_text);
        this.titleView = (TextView) ((LinearLayout) this.rootView).findViewById(R.id.list);
    }
    
    //case 2
    public ActionRowViewHolder2(Context context, VisibilityListener5 actionRowListener, ItemAdapter3 itemAdapter, int caseId) {
    	this.caseId = caseId;
    	this.rootView = View.inflate(context, 2131624201, null);
        this.titleView = (TextView) ((View) this.rootView).findViewById(R.id.action_count_text);
        RecyclerView view = (RecyclerView) ((View) this.rootView).findViewById(R.id.action_row);
        // The adapter is also kept in adapterHolder so bind can replace its items and setAdapter
        // can clear them.
        view.setLayoutManager(new GridLayoutManager(context, 7));
        view.setAdapter(itemAdapter);
        this.adapterHolder = itemAdapter;
        this.label = actionRowListener;
    }
    
    //case 3
    public ActionRowViewHolder2(Context context, VisibilityListener5 actionRowListener, EmojiAdapter emojiAdapter, int caseId) {
    	this.caseId = caseId;
    	this.label = actionRowListener;
    	this.rootView = View.inflate(context, 2131624201, null);
        this.titleView = (TextView) ((View) this.rootView).findViewById(R.id.action_count_text);
        RecyclerView view = (RecyclerView) ((View) this.rootView).findViewById(R.id.action_row);
        view.setLayoutManager(new GridLayoutManager(context, 7));
        view.setAdapter(emojiAdapter);
        this.adapterHolder = emojiAdapter;
    }
    
    /**
     * Called only from case-0 bind after the label text changes; it does nothing when label is
     * null or its direct parent is not a Refreshable7.
     */
    private final void notifyParentListener() {
    	TextView label = (TextView) this.label;
        if (label == null) {
            return;
        }
        ViewParent parent = label.getParent();
        if (parent instanceof Refreshable7) {
            ((Refreshable7) parent).refresh();
        }
    }
    
    @Override
	public final View getView2() {
    	if(this.caseId != 0) return (View) this.rootView;
	    return titleView;
	}
	
	@Override
	public final void setAdapter(ViewAdapter adapter) {
		// Cases 0 and 1 hold no data to release; case 2 clears the ItemAdapter3 items, and any
		// other caseId clears the EmojiAdapter emojis, in both cases without a change
		// notification.
		int caseId = this.caseId;
		switch (caseId) {
            case 0: {
                return;
            }
            case 1: {
                return;
            }
            case 2: {
            	((ItemAdapter3) this.adapterHolder).items = null;
                return;
            }
            default: {
            	((EmojiAdapter) this.adapterHolder).emojis = null;
            }
	    }
	}
    
    @Override
	public final void bind(PresentContext bindContext, Object item) {
    	// The checks run in reverse case order: any caseId other than 0, 1 or 2 takes the emoji
    	// branch, then case 2, then case 1, and case 0 sits in the final else.
    	if(this.caseId != 0)
    	{
	    	if(this.caseId != 1)
	    	{
	    		if(this.caseId != 2)
	    		{
	    			CarouselMessage carousel = (CarouselMessage) item;
	    			CommandProto command;
	    			if ((command = carousel.command) == null) {
	    			   command = CommandProto.DEFAULT_INSTANCE;
	    			}

	    			Object adapter = this.adapterHolder;
	    			EmojiAdapter emojiAdapter = (EmojiAdapter) adapter;
	    			// The command falls back to CommandProto's default instance, so the adapter
	    			// never receives null here.
	    			emojiAdapter.currentItem = command;
	    			
	    			Spanned formattedText = TextFormatter.format(null, (carousel.title == null) ? FormattedText.DEFAULT_INSTANCE : carousel.title, null, false);
	    			UiUtil.setTextOrHide((TextView) this.titleView, formattedText);
	    			// Items are replaced only when the message has some, so an empty list leaves
	    			// the previous emojis and skips notifyChanged.
	    			if (carousel.items.size() > 0) {
	    				emojiAdapter.emojis = CopyOnWriteList.of(carousel.items);
	    				((RecyclerAdapter) adapter).notifyChanged();
	    			}

	    			// Logging runs when flag 0x40 is set with a non-empty element, or else when
	    			// flag 0x20 is set and tracking.value is nonzero; for example, flags 0x20 with
	    			// value 5 logs, while flags 0x40 with an empty element and no 0x20 returns.
	    			if ((carousel.flags & 0x40) == 0 || carousel.element.isEmpty()) {
	    				if ((carousel.flags & 0x20) == 0) {
	    					return;
	    				}
	    				IntListMessage2 tracking;
	    				if ((tracking = carousel.tracking) == null) {
	    				    tracking = IntListMessage2.DEFAULT_INSTANCE;
	    				}
	    				if (tracking.value == 0) {
	    					return;
	    				}
	    			}

	    			// The cast requires the stored listener to also be a LayersInteractionLogger;
	    			// it becomes the context's logger and then receives the element bytes.
	    			bindContext.setInteractionLogger((LayersInteractionLogger) this.label);
	    			((LayersInteractionLogger) this.label).addVisualElementContainer(new ByteArrayRequest(carousel.element, null));
	    		}
	    		else
	    		{
	    			ActionRowMessage actionRow = (ActionRowMessage) item;
	                // The controller is read from the bind context and handed to the adapter
	                // before its items change.
	                ControllerState controller = (ControllerState) bindContext.get("CONTROLLER_KEY");
	                Object adapter = this.adapterHolder;
	                ItemAdapter3 itemAdapter = (ItemAdapter3) adapter;
	                itemAdapter.owner = controller;
	                FormattedText title = actionRow.title;
	                FormattedText titleText = title == null ? FormattedText.DEFAULT_INSTANCE : title;
	                Spanned formattedText = TextFormatter.format(null, titleText, null, false);
	                UiUtil.setTextOrHide((TextView) this.titleView, formattedText);
	                // As in the emoji branch, an empty list keeps the previous items.
	                if (actionRow.items.size() > 0) {
	                	itemAdapter.items = CopyOnWriteList.of(actionRow.items);
	                	((RecyclerAdapter) adapter).notifyChanged();
	                }
	                // Same logging rule as the emoji branch.
	                if ((actionRow.flags & 0x40) == 0 || actionRow.element.isEmpty()) {
	                	if ((actionRow.flags & 0x20) == 0) {
	                		return;
	                	}
	                	IntListMessage2 tracking = actionRow.tracking;
	                	if ((tracking == null ? IntListMessage2.DEFAULT_INSTANCE : tracking).value == 0) {
	                		return;
	                	}
	                }
	                bindContext.setInteractionLogger((LayersInteractionLogger) this.label);
	                ((LayersInteractionLogger) this.label).addVisualElementContainer(new ByteArrayRequest(actionRow.element, null));
	    		}
	    	}
	    	else
	    	{
	    		Options options = (Options) item;
	    		
	    		Spanned formattedText = TextFormatter.format(null, (options.first == null) ? FormattedText.DEFAULT_INSTANCE : options.first, null, false);
	        	// The header is set and made VISIBLE (0) only when the formatted first text is
	        	// non-empty; otherwise it is set to GONE (8) and keeps its old text.
	        	if (formattedText.length() > 0 ) {
	        		((TextView) this.label).setText(formattedText);
	        		((TextView) this.label).setVisibility(0);
	        	} else {
	        		((TextView) this.label).setVisibility(8);
	        	}
	        		
	        	formattedText = TextFormatter.format(null, (options.second == null) ? FormattedText.DEFAULT_INSTANCE : options.second, null, false);
	        	((TextView) this.titleView).setText(formattedText);
	        	
	        	PaddingSpec paddingSpec = new PaddingSpec((options.third == null) ? InterpolationConfig.DEFAULT_INSTANCE : options.third);
	        	((DividerPresenter) this.adapterHolder).bind(paddingSpec);
	        	// A View can have only one parent and addView throws otherwise, so the divider is
	        	// detached first; on a rebind it moves to the end of rootView.
	        	if (((DividerPresenter) this.adapterHolder).view.getParent() != null) {
	        		((ViewGroup) ((DividerPresenter) this.adapterHolder).view.getParent()).removeView(((DividerPresenter) this.adapterHolder).view);
	        	}
	        	LinearLayout container = (LinearLayout) this.rootView;
	        	container.addView(((DividerPresenter) this.adapterHolder).view);
	        }
    	}
    	else
    	{
    		// There are three texts: enabled, disabled in mobile mode, and disabled otherwise. The
    		// parent refresh runs in the first and third branches but not in the mobile-mode one.
    		if (((EnabledStateItem) item).enabled) {
    			((TextView) this.label).setText(2132017613);
    			notifyParentListener();
    		} else if (((DevicePickerController) this.adapterHolder).isMobileMode()) {
    			((TextView) this.label).setText(2132019759);
    		} else {
    			((TextView) this.label).setText(2132017901);
    			notifyParentListener();
    		}
    		
    		// The delegate and click listener are replaced on every bind, and the label is made
    		// visible whichever text was chosen.
    		ViewAccessibility.setAccessibilityDelegate((View) this.label, new AccessibilityTextDelegate(this));
    		((TextView) this.label).setOnClickListener(new ActionClickListener4(this, 18));
    		((TextView) this.label).setVisibility(0);
    		
    		// The state's loggingItem is replaced only when createFooterItem returns non-null, so
    		// a null result keeps the previous item.
    		DevicePickerState unfoldedState = ((DevicePickerController) this.adapterHolder).state;
    		LoggableElement loggableElement = unfoldedState.createFooterItem(unfoldedState.loggingItem, VeTypeRegistry.createVeType(12927));
    		if (loggableElement != null) {
    			unfoldedState.loggingItem = loggableElement;
    		}
    	}
	}
}
