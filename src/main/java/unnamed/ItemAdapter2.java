/*
 * Adapts an ItemList2 into list rows, choosing among five view types per position and binding
 * ExpandableItem rows through a ViewHolder. The constructor swaps the initial EmptyList for the
 * given source and moves dataSetObserver onto it; getCount, getItem and getItemViewType all read
 * that source. obtainView creates the holder for a row and bindView fills it, both dispatching on
 * the item's class, and plain list items fall back to the ListItemAdapter superclass. Two
 * ExperimentFlags objects, either of which may be null, select the alt and compact layouts and a
 * layout-params mode; a null flags object counts as every flag off.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class ItemAdapter2 extends ListItemAdapter {
    private final ExperimentFlags primaryFlags;
    private final ExperimentFlags secondaryFlags;
    /**
     * The constructor moves this listener from the old source to the new one.
     */
    private final DataChangeListener dataSetObserver = new DataObserverImpl(this, 5);
    /**
     * Starting from EmptyList.INSTANCE lets the constructor unregister from the current source
     * without a null check.
     */
    private ItemList2 dataSource = EmptyList.INSTANCE;

    public ItemAdapter2(Context context, ItemList2 source, ExperimentFlags flags1, ExperimentFlags flags2) {
        super(context);
        this.primaryFlags = flags1;
        this.secondaryFlags = flags2;

        // A null source fails here, before the observer is moved off the empty list.
        if (source == null) {
            throw new NullPointerException();
        }
        // The observer is removed from the old source before the field is replaced, so it is never
        // left registered on a source the adapter no longer reads.
        dataSource.removeDataListener(dataSetObserver);
        dataSource = source;
        source.addDataListener(dataSetObserver);

        // Refreshes the list at once for the new source.
        notifyDataSetChanged();
    }

    /**
     * Returns the holder later passed to bindView: a ViewHolder for an ExpandableItem, the raw
     * view for a PlaceholderItem, null for a SpacerItem, and otherwise whatever the superclass
     * builds.
     */
    @Override
    protected final Object obtainView(int index, View view) {
        Object result;
        ListItem item = getItem(index);
        if (item instanceof ExpandableItem) {
            // Only the first row has its layout direction set from the current configuration.
            if (index == 0) {
                view.setLayoutDirection(getContext().getResources().getConfiguration().getLayoutDirection());
            }
            ExperimentFlags flags = this.secondaryFlags;
            // The compact flag decides which group of views the holder looks up, so it must agree
            // with the flag bindView reads through secondaryFlags.
            result = new ViewHolder(view, flags != null && flags.getBooleanFlagSafe(104, 45718582L, false));
        } else if (item instanceof PlaceholderItem) {
            result = view;
        } else {
            result = (item instanceof SpacerItem)
                ? null
                : super.obtainView(index, view);
        }
        return result;
    }

    /**
     * Fills an ExpandableItem row from its ViewHolder and then returns early. Other items, or an
     * ExpandableItem whose holder is not a ViewHolder, fall through to the placeholder and spacer
     * checks and then to the superclass. Most holder views are null-checked because a layout may
     * lack them.
     */
    @Override
    protected final void bindView(int position, Object holder) {
        ListItem item = getItem(position);
        // Minimum height in pixels, used for the row and for the title view.
        int border = getContext().getResources().getDimensionPixelSize(2131165468);
        if (item instanceof ExpandableItem) {
            ExpandableItem expandable = (ExpandableItem) item;
            if (holder instanceof ViewHolder) {
                ViewHolder viewHolder = (ViewHolder) holder;

                // Set layout flags
                ExperimentFlags primaryFlags = this.primaryFlags;
                ExperimentFlags secondaryFlags = this.secondaryFlags;
                // Both flags are written onto the item on every bind, so its getLayoutResource
                // follows the current flags; a null flags object yields false.
                expandable.useAltLayout = primaryFlags != null && primaryFlags.getBooleanFlagSafe(122, 45629879L, false);
                expandable.useCompactLayout = secondaryFlags != null && secondaryFlags.getBooleanFlagSafe(104, 45718582L, false);

                TextView titleView = viewHolder.titleView;
                if (titleView != null) {
                    titleView.setText(expandable.text);
                    ColorStateList color;
                    // Enabled rows use the item's own textColor and fall back to a theme
                    // attribute; disabled rows always use a second theme attribute and ignore
                    // textColor.
                    if (expandable.isEnabled()) {
                        color = expandable.textColor;
                        if (color == null) {
                            color = CommonUtils3.getColorStateListAttr(titleView.getContext(), 2130971054);
                        }
                    } else {
                        color = CommonUtils3.getColorStateListAttr(titleView.getContext(), 2130971053);
                    }
                    titleView.setTextColor(color);
                }

                View rootView = viewHolder.rootView;
                if (rootView != null) {
                    ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
                    // With flag 188 the root always ends up with a wrap-content height, creating
                    // MATCH_PARENT by WRAP_CONTENT AbsListView params when it has none. Without
                    // the flag, params are changed only if they already exist.
                    if (secondaryFlags != null && secondaryFlags.getBooleanFlagSafe(188, 45851384L, false)) {
                        if (layoutParams == null) {
                            layoutParams = new AbsListView.LayoutParams(-1, -2);
                        }
                        layoutParams.height = -2;
                        // Compact rows get a minimum height of 0 and others get border; for
                        // example, useCompactLayout false gives border.
                        rootView.setMinimumHeight(true != expandable.useCompactLayout ? border : 0);
                        rootView.setLayoutParams(layoutParams);
                    } else if (layoutParams != null) {
                        layoutParams.height = -2;
                        if (expandable.useCompactLayout) {
                            rootView.setMinimumHeight(0);
                        } else {
                            rootView.setMinimumHeight(border);
                        }
                        rootView.setLayoutParams(layoutParams);
                    }
                }

                if (titleView != null) {
                    ViewGroup.LayoutParams layoutParams = titleView.getLayoutParams();
                    if (layoutParams != null) {
                        // The title keeps the same minimum height as the row, whichever layout is
                        // used.
                        layoutParams.height = -2;
                        titleView.setMinimumHeight(border);
                        titleView.setLayoutParams(layoutParams);
                    }
                }

                ProgressBar progressBar = viewHolder.progressBar;
                if (progressBar != null) {
                    // VISIBLE only for a ShowProgressItem whose showProgress is true; every other
                    // row gets GONE.
                    progressBar.setVisibility(expandable instanceof ShowProgressItem && ((ShowProgressItem) expandable).showProgress ? 0 : 8);
                }

                // Compact rows hide the icon container when there is no icon; otherwise it becomes
                // a square sized from a dimension. Sizing needs titleView for its Context, so a
                // missing title view leaves the size unchanged.
                if (expandable.useCompactLayout) {
                    FrameLayout iconContainer = viewHolder.iconContainer;
                    if (iconContainer != null) {
                        if (expandable.icon == null) {
                            iconContainer.setVisibility(8);
                        } else {
                            ViewGroup.LayoutParams layoutParams = iconContainer.getLayoutParams();
                            if (layoutParams != null && titleView != null) {
                                layoutParams.width = titleView.getContext().getResources().getDimensionPixelSize(2131165467);
                                layoutParams.height = layoutParams.width;
                            }
                            iconContainer.setVisibility(0);
                        }
                    }
                }

                ImageView iconView = viewHolder.iconView;
                if (iconView != null) {
                    Drawable icon = expandable.icon;
                    if (icon == null) {
                        iconView.setVisibility(8);
                    } else {
                        iconView.setImageDrawable(icon);
                        iconView.setVisibility(0);
                        // When primaryTinted is set, the tint follows the enabled state: the first
                        // attribute when disabled and the second when enabled. Otherwise the tint
                        // is cleared, so a reused view does not keep the tint from an earlier
                        // item.
                        if (expandable.primaryTinted) {
                            iconView.setImageTintList(CommonUtils3.getColorStateListAttr(iconView.getContext(),
                                    true != expandable.isEnabled() ? 2130970996 : 2130971054));
                        } else {
                            iconView.setImageTintList(null);
                        }
                    }
                }

                // Non-compact rows show title in the first detail view with a bullet in the
                // second, both in one color. A null title hides both.
                if (!expandable.useCompactLayout) {
                    TextView title2 = viewHolder.primaryDetailView;
                    TextView detail = viewHolder.secondaryDetailView;
                    if (title2 != null && detail != null) {
                        String itemTitle = expandable.title;
                        if (itemTitle == null) {
                            title2.setVisibility(8);
                            detail.setVisibility(8);
                        } else {
                            title2.setText(itemTitle);
                            title2.setVisibility(0);
                            detail.setText("\u2022");
                            detail.setVisibility(0);
                            ColorStateList textColor = CommonUtils3.getColorStateListAttr(title2.getContext(),
                                    true != expandable.isEnabled() ? 2130971053 : 2130971056);
                            title2.setTextColor(textColor);
                            detail.setTextColor(textColor);
                        }
                    }
                } else {
                    View divider = viewHolder.dividerView;
                    if (divider != null) {
                        AnchoredLayoutParams layoutParams = (AnchoredLayoutParams) divider.getLayoutParams();
                        if (layoutParams != null) {
                            // Both anchors are 0 only when the row has no secondary icon, icon or
                            // detail; any one of them switches both to -1.
                            if (expandable.secondaryIcon == null && expandable.icon == null && expandable.detail == null) {
                                layoutParams.topAnchor = 0;
                                layoutParams.bottomAnchor = 0;
                            } else {
                                layoutParams.topAnchor = -1;
                                layoutParams.bottomAnchor = -1;
                            }
                            divider.setLayoutParams(layoutParams);
                        }
                        titleView.setPaddingRelative(0, 0, 0, 0);
                    }
                }

                ImageView icon2 = viewHolder.secondaryIconView;
                if (icon2 != null) {
                    Drawable secondary = expandable.secondaryIcon;
                    // The secondary icon is hidden when absent; otherwise it is tinted by the same
                    // enabled-state rule as the main icon, or untinted when secondaryTinted is
                    // false.
                    if (secondary == null) {
                        icon2.setVisibility(8);
                    } else {
                        icon2.setImageDrawable(secondary);
                        icon2.setVisibility(0);
                        if (expandable.secondaryTinted) {
                            icon2.setImageTintList(CommonUtils3.getColorStateListAttr(icon2.getContext(),
                                    true != expandable.isEnabled() ? 2130970996 : 2130971054));
                        } else {
                            icon2.setImageTintList(null);
                        }
                    }
                }
                if (rootView != null) {
                    // Sets a transparent background color on the root every time the row is bound.
                    rootView.setBackgroundColor(0);
                }
                return;
            }
        }

        if (item instanceof PlaceholderItem) {
            PlaceholderItem placeholder = (PlaceholderItem) item;
            if (holder instanceof ViewGroup) {
                ViewGroup container = (ViewGroup) holder;
                throw null;
            }
        }
        // Spacer items are left unbound; the remaining items are bound by the superclass.
        if (!(item instanceof SpacerItem)) {
            super.bindView(position, holder);
        }
    }

    @Override
    public final ListItem getItem(int position) {
        // Entries that are not ListItem are replaced by a new SpacerItem(0) on each call.
        Object src = dataSource.get2(position);
        ListItem ret;
        if (src instanceof ListItem) {
            ret = (ListItem) src;
            if (ret instanceof ExpandableItem) {
                ExpandableItem expandable = (ExpandableItem) ret;
                ExperimentFlags flags = this.secondaryFlags;
                // With the compact flag on, the stored item itself is switched to compact. getItem
                // only ever sets it to true, and bindView later writes the flag's value either
                // way.
                if (flags != null && flags.getBooleanFlagSafe(104, 45718582L, false)) {
                    expandable.useCompactLayout = true;
                }
            }
        } else {
            ret = new SpacerItem(0);
        }
        return ret;
    }

    @Override
    public final int getCount() {
        return dataSource.size2();
    }

    @Override
    public final int getItemViewType(int position) {
        Object item = dataSource.get2(position);
        return item instanceof ExpandableItem
                ? 4
                : item instanceof SimpleListItem
                ? 0
                : item instanceof SpacerItem
                ? 1
                : item instanceof PlaceholderItem
                ? 2
                : item instanceof ListItem ? 3 : 1;
    }

    @Override
    public final int getViewTypeCount() {
        return 5;
    }
}
