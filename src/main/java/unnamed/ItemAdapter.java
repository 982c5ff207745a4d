/*
 * List adapter that renders IconToggleItem rows in their own holder and passes every other item
 * kind to BaseListAdapter. createViewHolder picks the holder from the item's type. bindViewHolder
 * then fills the title, color and icons, hides the optional caption, subtitle and divider, and
 * attaches a delegate that reports the row as checkable.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ItemAdapter extends BaseListAdapter {

  public ItemAdapter(Context context) {
    super(context);
  }

  @Override
  protected final Object createViewHolder(int viewType, View convertView) {
    // The viewType argument is used as a list index, so it must be a valid position for getItem.
    AdapterItem item = (AdapterItem) getItem(viewType);
    if (item instanceof IconToggleItem) {
      return new ItemViewHolder(convertView);
    } else {
      return super.createViewHolder(viewType, convertView);
    }
  }

  @Override
  protected final void bindViewHolder(int position, Object holder) {
    AdapterItem item = (AdapterItem) getItem(position);

    if (item instanceof IconToggleItem) {
      IconToggleItem iconToggleItem = (IconToggleItem) item;
      ItemViewHolder viewHolder = (ItemViewHolder) holder;
      TextView titleView = (TextView) viewHolder.titleView;
      titleView.setText(iconToggleItem.title);

      // Items without their own colors fall back to a theme color looked up by attribute id, or 0
      // when the theme does not define it.
      ColorStateList textColor = iconToggleItem.textColor;
      if (textColor != null) {
        titleView.setTextColor(textColor);
      } else {
        titleView.setTextColor(CommonUtils3.getOptionalColor(
                titleView.getContext(), 2130971054).orElse(0));
      }

      Drawable icon = iconToggleItem.icon;
      // iconView and actionIconView are cast without a null check, so the row layout must contain
      // both; caption, subtitle and divider may be absent.
      if (icon == null) {
        ((ImageView) viewHolder.iconView).setVisibility(View.GONE);
      } else {
        ImageView iconView = (ImageView) viewHolder.iconView;
        iconView.setImageDrawable(icon);
        iconView.setVisibility(View.VISIBLE);
      }

      Object captionView = viewHolder.captionView;
      if (captionView != null) {
        ((TextView)captionView).setVisibility(View.GONE);
      }

      Object subtitleView = viewHolder.subtitleView;
      if (subtitleView != null) {
        ((TextView)subtitleView).setVisibility(View.GONE);
      }

      Drawable actionIcon = iconToggleItem.actionIcon;
      if (actionIcon == null) {
        ((ImageView)viewHolder.actionIconView).setVisibility(View.GONE);
      } else {
        ImageView actionIconView = (ImageView) viewHolder.actionIconView;
        actionIconView.setImageDrawable(actionIcon);
        actionIconView.setVisibility(View.VISIBLE);
      }

      Object dividerView = viewHolder.dividerView;
      if (dividerView != null) {
        ((View) dividerView).setVisibility(View.GONE);
      }
      // A new delegate is attached on each bind, so a recycled title view reports the checked
      // state of the item bound now, not the previous one.
      titleView.setAccessibilityDelegate(new CheckableAccessibilityDelegate(iconToggleItem));
    } else {
      super.bindViewHolder(position, holder);
    }
  }
}
