package unnamed;
import com.google.common.collect.ImmutableList;

import android.content.Context;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * ExpandableListPresenter - Presenter for a panel with a headline, detail rows,
 * secondary rows toggled by an icon, and an item list that is either hidden
 * behind a toggle row or shown in full.
 *
 * Key Fields:
 * - model: PanelProto - Bound panel model
 * - lastBinding: PresentContext - Last bind context
 * - expandState: int - 0=not set, 1=collapsed, 2=expanded
 */
public final class ExpandableListPresenter extends BasePresenter {

    // Primary fields
    public PanelProto model;              // Bound panel model
    public final Context context;         // Android context
    private final CommandRouter2 commandHandler;  // Command router

    // State field
    private int expandState;              // 0=not set, 1=collapsed, 2=expanded
    private PresentContext lastBinding;      // Last bind context

    // View hierarchy - Main layout
    private final LinearLayout rootLayout;           // Root container
    private final LinearLayout summaryContainer;     // Summary items
    private final LinearLayout toggleRow;            // Toggle row (expand)
    private final LinearLayout itemsContainer;       // Full items list (expanded)

    // View hierarchy - Details section
    private final LinearLayout detailsContainer;     // Details rows
    private final TextView titleView;                // Title text
    public final LinearLayout expandedDetails;       // Expanded details (secondary)

    // View hierarchy - Icons and controls
    public final ImageView expandIcon;               // Icon toggling the secondary details
    private final TextView moreLabel;                // Label inside the toggle row
    private final View topDivider;                   // Top divider
    private final View bottomDivider;                // Bottom divider

    // Item rendering
    private final PanelPresenter itemPresenter;      // Renders nested items
    /**
     * A fresh list built on every bind. It stays null when there is no rendered action or its
     * entries are empty.
     */
    private List itemModels;                         // Cached item models for expanded state

    public ExpandableListPresenter(Context context, CommandRouter2 commandHandler, ComponentRegistry registry) {
        super();
        this.context = Objects.requireNonNull(context);
        this.commandHandler = Objects.requireNonNull(commandHandler);
        // 0 makes the next bind take the state from action.expanded.
        this.expandState = 0;

        // Create root layout from resource 2131625099
        LayoutInflater inflater = LayoutInflater.from(context);
        this.rootLayout = (LinearLayout) inflater.inflate(2131625099, null);

        // Get references to layout views
        this.toggleRow = rootLayout.findViewById(2131427959);           // Toggle row container
        this.itemsContainer = rootLayout.findViewById(2131428573);      // Expanded items list
        this.titleView = rootLayout.findViewById(2131429510);           // Title text
        this.expandIcon = rootLayout.findViewById(2131428559);          // Expand icon
        this.topDivider = rootLayout.findViewById(2131430281);          // Top divider
        this.bottomDivider = rootLayout.findViewById(2131428574);       // Bottom divider
        this.detailsContainer = rootLayout.findViewById(2131431055);    // Details rows
        this.expandedDetails = rootLayout.findViewById(2131427517);     // Expanded details

        // Set click listeners for expand/collapse
        toggleRow.setOnClickListener(new ParentToolsClickListener(this, 20));
        expandIcon.setOnClickListener(new MultiActionClickListener(this, commandHandler, 14));

        // Get summary container
        this.summaryContainer = rootLayout.findViewById(2131430403);

        // Create item presenter for rendering nested items
        ItemAdapter adapter = (ItemAdapter) registry.getItemAdapter();
        // One recycler renders both the summary rows and the expanded item rows.
        this.itemPresenter = new PanelPresenter(context, adapter);

        // Get label inside the toggle row
        this.moreLabel = toggleRow.findViewById(2131429326);
    }

    @Override
    public final View getView2() {
        return rootLayout;
    }

    @Override
    public final void setAdapter(ItemAdapter adapter) {
        // Reset expand state
        this.expandState = 0;

        // Clear previous content from all containers
        itemPresenter.recycleChildren(summaryContainer);
        itemsContainer.removeAllViews();

        // Clear cached item models
        if (itemModels != null) {
            // Safe to clear in place, because each bind builds its own list.
            itemModels.clear();
        }
    }

    @Override
    protected final void onBindItem(PresentContext bindContext, Object data) {
        PanelProto panelProto = (PanelProto) data;
        this.model = panelProto;
        this.lastBinding = bindContext;

        // Clear summary container
        LinearLayout summaryLayout = this.summaryContainer;
        // On rebind the views are only removed, not recycled as in setAdapter.
        summaryLayout.removeAllViews();

        // Get list entries from model
        List entries = ImmutableList.of();  // Default to empty list

        if (this.model != null) {
            // Navigate nested structure: section -> list -> entries
            PanelSection section = this.model.section;
            if (section == null) {
                section = PanelSection.DEFAULT_INSTANCE;
            }

            // Entries are read only when bit 2 of the section is set. Otherwise the summary stays
            // empty.
            if ((section.bits & 2) != 0) {
                PanelList list = this.model.section.list;
                if (list == null) {
                    list = PanelList.DEFAULT_INSTANCE;
                }

                if (list.entries.size() != 0) {
                    // Extract items from list entries
                    List items = new ArrayList(list.entries.size());
                    Iterator iter = list.entries.iterator();
                    while (iter.hasNext()) {
                        PanelEntry entry = (PanelEntry) iter.next();
                        // Entries without bit 1 are dropped. Items that are kept but missing
                        // become the default item.
                        if ((entry.bits & 1) != 0) {
                            PanelItem item = entry.item;
                            if (item == null) {
                                item = PanelItem.DEFAULT_INSTANCE;
                            }
                            items.add(item);
                        }
                    }

                    // The summary list is an immutable copy.
                    entries = ImmutableList.copyOf(items);
                }
            }
        }

        // Render summary items
        int summaryCount = entries.size();
        int i = 0;
        while (i < summaryCount) {
            PanelItem item = (PanelItem) entries.get(i);

            if (item != null) {
                // Get holder and bind
                ViewRecycler presenter = this.itemPresenter;
                View itemView = presenter.bindGroup(presenter.obtainHolder(this.lastBinding), item, null);

                summaryLayout.addView(itemView);
            }

            i = i + 1;
        }

        // Show summary if it has items
        int childCount = summaryLayout.getChildCount();
        // Hidden when no summary row was added.
        CommonUtils.setVisibleOrGone(summaryLayout, childCount > 0);

        // Get rendered action to check expand state
        RenderedAction action = ConversionUtils.getRenderedAction(this.model);
        RenderedAction actionForItems = ConversionUtils.getRenderedAction(this.model);

        // Cache item models for potential expansion
        List itemsForExpand = null;
        if (actionForItems != null) {
            // An action with no entries leaves itemModels null, which hides the expand UI the same
            // way as a missing action.
            if (actionForItems.entries.size() != 0) {
                List entriesForExpand = actionForItems.entries;
                List expandableItems = new ArrayList(entriesForExpand.size());
                Iterator iter = entriesForExpand.iterator();
                while (iter.hasNext()) {
                    PanelEntry entry = (PanelEntry) iter.next();
                    if ((entry.bits & 1) != 0) {
                        PanelItem item = entry.item;
                        if (item == null) {
                            item = PanelItem.DEFAULT_INSTANCE;
                        }
                        expandableItems.add(item);
                    }
                }

                itemsForExpand = expandableItems;
            }
        }
        this.itemModels = itemsForExpand;

        // Set up expand/collapse if action and items exist
        if (action != null && this.itemModels != null) {
            // Initialize expand state if not already set
            if (this.expandState == 0) {
                boolean shouldExpand = action.expanded;
                // expanded true gives state 2 (full list shown), and false gives state 1
                // (toggle row shown, list hidden).
                this.expandState = shouldExpand ? 2 : 1;
            }

            // Populate toggle label
            Spanned labelText = null;
            TextView labelView = this.moreLabel;
            StyledText labelTextProto = null;
            // With bit 2 clear, the label gets null text.
            if ((action.bits & 2) != 0) {
                labelTextProto = action.title;
                if (labelTextProto == null) {
                    labelTextProto = StyledText.DEFAULT_INSTANCE;
                }
            }
            int commandRouter = 1;
            // Clicks on spans inside the label go through ExpandToggleRouter.
            ExpandToggleRouter clickRouter = new ExpandToggleRouter(this, commandRouter);
            labelText = CommandSpans.createSpanned(null, labelTextProto, clickRouter, false);

            UiUtil.setTextOrHide(labelView, labelText);

            // Apply state-specific rendering
            if (this.expandState == 2) {
                // State 2 - Show expanded items list
                populateItems();
                showItemList();
            } else if (this.expandState == 1) {
                // State 1 - Show collapsed toggle
                CommonUtils.setVisibleOrGone(this.toggleRow, true);
                CommonUtils.setVisibleOrGone(labelView, true);
                CommonUtils.setVisibleOrGone(this.itemsContainer, false);
                CommonUtils.setVisibleOrGone(this.bottomDivider, true);
                this.expandState = 1;
            }
        } else {
            // Action null or items null - Hide expandable UI
            CommonUtils.setVisibleOrGone(this.moreLabel, false);
            CommonUtils.setVisibleOrGone(this.itemsContainer, false);
            CommonUtils.setVisibleOrGone(this.toggleRow, false);
            CommonUtils.setVisibleOrGone(this.bottomDivider, false);
        }

        // Populate primary list (header items)
        CharSequence[] primaryItems = ConversionUtils.toCharSequences(this.model.primaryList, this.commandHandler);
        this.fillLayout(primaryItems, 2131625107, this.detailsContainer);

        // Populate title text
        StyledText headlineProto = this.model.headline;
        if (headlineProto == null) {
            headlineProto = StyledText.DEFAULT_INSTANCE;
        }

        Spanned headlineText = TextFormatter.format(null, headlineProto, null, false);
        // An empty headline hides the title, icon, details and top divider. The secondary list is
        // then not read.
        boolean isHeadlineEmpty = TextUtils.isEmpty(headlineText);

        if (isHeadlineEmpty) {
            // Headline empty - Hide title section
            CommonUtils.setVisibleOrGone(this.titleView, false);
            CommonUtils.setVisibleOrGone(this.expandIcon, false);
            CommonUtils.setVisibleOrGone(this.expandedDetails, false);
            CommonUtils.setVisibleOrGone(this.topDivider, false);
        } else {
            // Headline present - Show title
            UiUtil.setTextOrHide(this.titleView, headlineText);

            // Check if secondary list has content
            CharSequence[] secondaryItems = ConversionUtils.toCharSequences(this.model.secondaryList, this.commandHandler);

            if (secondaryItems != null && secondaryItems.length != 0) {
                // Secondary items exist - show expand icon and details
                CommonUtils.setVisibleOrGone(this.expandIcon, true);
                CommonUtils.setVisibleOrGone(this.expandedDetails, true);

                // Render secondary items only if icon is selected
                if (this.expandIcon.isSelected()) {
                    CharSequence[] items = ConversionUtils.toCharSequences(this.model.secondaryList, this.commandHandler);
                    int layoutRes = 2131625098;  // Expanded item layout
                    LinearLayout parent = this.expandedDetails;
                    this.fillLayout(items, layoutRes, parent);
                } else {
                    // Hide details if not selected
                    this.hideDetails();
                }
            } else {
                // No secondary items - hide expand UI
                CommonUtils.setVisibleOrGone(this.expandIcon, false);
                CommonUtils.setVisibleOrGone(this.expandedDetails, false);
            }
        }
    }

    @Override
    protected final byte[] serialize(Object data) {
        PanelProto panel = (PanelProto) data;
        return panel.payload.toByteArray();
    }

    /**
     * Every child of container must be a TextView. Children are reused by index, missing ones are
     * inflated, and extras are hidden. For example, 2 items in a container with 4 children rebinds
     * children 0–1 and hides 2–3.
     */
    public final void fillLayout(CharSequence[] items, int layoutRes, LinearLayout container) {
        // Check if items are available
        if (items != null) {
            int length = items.length;
            if (length > 0) {
                // Show container
                CommonUtils.setVisibleOrGone(container, true);

                // Create or reuse child views for each item
                int i = 0;
                while (i < length) {
                    if (i >= container.getChildCount()) {
                        // Need to create new view
                        Context context = this.context;
                        // Here i equals the child count, so the view appended to container is the
                        // one read back at index i.
                        View.inflate(context, layoutRes, container);
                    }

                    // Get child view and bind text
                    View childView = (TextView) container.getChildAt(i);
                    CharSequence itemText = items[i];
                    UiUtil.setTextOrHide((TextView) childView, itemText);

                    i = i + 1;
                }

                // Hide extra views if any
                int extraViewCount = container.getChildCount();
                // Extra rows are hidden rather than removed, so a longer list later can reuse
                // them.
                while (i < extraViewCount) {
                    View extraView = container.getChildAt(i);
                    CommonUtils.setVisibleOrGone(extraView, false);
                    i = i + 1;
                }

                return;
            }
        }

        // No items - hide container
        CommonUtils.setVisibleOrGone(container, false);
    }

    public final void populateItems() {
        // Clear previous items
        LinearLayout itemsContainer = this.itemsContainer;
        // Rebuilt from scratch on each call.
        itemsContainer.removeAllViews();

        // Add all cached item models
        if (this.itemModels != null) {
            int itemCount = this.itemModels.size();
            int i = 0;
            while (i < itemCount) {
                PanelItem item = (PanelItem) this.itemModels.get(i);

                if (item != null) {
                    // Get holder and bind
                    ViewRecycler presenter = this.itemPresenter;
                    View itemView = presenter.bindGroup(presenter.obtainHolder(this.lastBinding), item, null);

                    itemsContainer.addView(itemView);
                }

                i = i + 1;
            }
        }
    }

    /**
     * Pairs with populateItems and records state 2.
     */
    public final void showItemList() {
        // Hide collapse controls
        CommonUtils.setVisibleOrGone(this.toggleRow, false);
        CommonUtils.setVisibleOrGone(this.moreLabel, false);

        // Show expanded items
        CommonUtils.setVisibleOrGone(this.itemsContainer, true);

        // Hide bottom divider
        CommonUtils.setVisibleOrGone(this.bottomDivider, false);

        // Update state to expanded
        this.expandState = 2;
    }

    /**
     * Hides only the secondary rows, not the expand icon.
     */
    public final void hideDetails() {
        CommonUtils.setVisibleOrGone(this.expandedDetails, false);
    }
}
