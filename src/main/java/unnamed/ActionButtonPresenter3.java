/*
 * Binds an expand/collapse action button. A subclass supplies the layout, and its label and icon
 * views are exposed as fields. Each bind turns an ObservableBinding into a click listener, a
 * formatted title and subtitle, and an icon resource and tooltip for both the expand and the
 * collapse state. bindItem sets every one of those public fields before it calls the subclass hook
 * onBindComplete, and only then builds the view through the holder. setAdapter removes the click
 * wiring and clears expanded.
 */
package unnamed;

import android.content.Context;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ActionButtonPresenter3 implements ViewPresenter {
   private final Context context;
   private final PresenterViewHolder viewHolder;
   public final ImageView iconView;
   public final TextView label;
   private final IconResourceMap iconMapper;
   public String collapseLabel;
   public int collapseIconRes;
   public String expandLabel;
   public int expandIconRes;
   public Spanned subtitle;
   public Spanned title;
   public boolean expanded;

   /**
    * The layout is inflated with a null parent and handed to the holder. If the layout has no
    * R.id.label or R.id.icon view, the matching field is null.
    */
   protected ActionButtonPresenter3(Context context, IconResourceMap iconResourceMap, int layoutResId) {
      this.context = context;
      this.iconMapper = iconResourceMap;
      this.viewHolder = new FrameViewHolder(context);
      View adView = LayoutInflater.from(context).inflate(layoutResId, null);
      
      label = (TextView) adView.findViewById(R.id.label);
      iconView = (ImageView) adView.findViewById(R.id.icon);

      viewHolder.setView(adView);
   }

   public abstract void onBindComplete();

   @Override
   public final View getView2()
   {
      FrameLayout container = ((FrameViewHolder) viewHolder).container;
      return container;
   }

   /**
    * Acts as the release step for a recycled view. Removing the click listener stops the view from
    * firing the previous item's action, and expanded starts out false for the next bind.
    */
   @Override
   public final void setAdapter(PresenterAdapter adapter) {
      viewHolder.setClickListener(null);
      expanded = false;
   }

   @Override
   public final void bind(PresentContext params, Object model) {
      bindItem(params, (ObservableBinding) model);
   }

   public final void bindItem(PresentContext presentContext, ObservableBinding binding) {
      // Calling getClass() on a null argument throws NullPointerException, so neither parameter
      // may be null.
      presentContext.getClass();
      binding.getClass();

      // The binding's listeners field must hold an ExpandCollapseRenderer. Its unknownFields
      // become the visual element logged for this button.
      ExpandCollapseRenderer menuItem = (ExpandCollapseRenderer) binding.listeners;
      presentContext.interactionLogger.attachVisualElement(
         new VisualElementWrapper(menuItem.unknownFields,
         null),
         null
      );

      viewHolder.setClickListener((View.OnClickListener) binding.value);

      // A missing title or subtitle falls back to the default FormattedText instead of null, so
      // both Spanned fields always come from TextFormatter.
      FormattedText title = menuItem.items;
      if (title == null) {
         title = FormattedText.DEFAULT_INSTANCE;
      }
      this.title = TextFormatter.format(
         null,
         title,
         null,
         false
      );

      FormattedText subtitle = menuItem.extras;
      if (subtitle == null) {
         subtitle = FormattedText.DEFAULT_INSTANCE;
      }
      this.subtitle = TextFormatter.format(
         null,
         subtitle,
         null,
         false
      );

      IconType minimizeIcon = null;
      int expandLabelRes;

      // Bit 0x4 of count selects the custom primary spec for the expand values, and bit 0x8
      // selects the secondary spec for the collapse values. For example, count 12 takes both
      // custom paths. Count 4 customises only the expand values, and collapse keeps the COLLAPSE
      // icon with the maximize tooltip.
      if ((menuItem.count & 4) != 0) {
         Dimensions3 iconSpec = menuItem.primary;
         if (iconSpec == null) {
            iconSpec = Dimensions3.defaultInstance;
         }
         // The spec's height field is read as an IconType number. A number with no matching type
         // becomes UNKNOWN, so the mapper is never given null here.
         minimizeIcon = IconType.forNumber(iconSpec.height);
         if (minimizeIcon == null) {
            minimizeIcon = IconType.UNKNOWN;
         }
         expandIconRes = iconMapper.getIconResId(minimizeIcon);
         expandLabelRes = iconMapper.getLabelResId(minimizeIcon);
         // A label resource id of 0 means the mapper has no label for this icon, so the generic
         // minimize tooltip is used instead.
         if (expandLabelRes != 0) {
            expandLabel = context.getString(expandLabelRes);
         } else {
            expandLabel = context.getString(R.string.tooltip_minimize_text);
         }
      } 
      else {
         this.expandIconRes = iconMapper.getIconResId(IconType.EXPAND);
         this.expandLabel = this.context.getString(R.string.tooltip_minimize_text);
      }

      if ((menuItem.count & 8) != 0) {
         Dimensions3 iconSpec = menuItem.secondary;
         if (iconSpec == null) {
            iconSpec = Dimensions3.defaultInstance;
         }
         minimizeIcon = IconType.forNumber(iconSpec.height);
         if (minimizeIcon == null) {
            minimizeIcon = IconType.UNKNOWN;
         }
         collapseIconRes = iconMapper.getIconResId(minimizeIcon);
         expandLabelRes = iconMapper.getLabelResId(minimizeIcon);
         if (expandLabelRes != 0) {
            collapseLabel = context.getString(expandLabelRes);
         } else {
            collapseLabel = context.getString(R.string.tooltip_maximize_text);
         }
      } else {
          collapseIconRes = iconMapper.getIconResId(IconType.COLLAPSE);
          collapseLabel = context.getString(R.string.tooltip_maximize_text);
      }

      // Order matters here. The hook runs after every field above has been assigned and before the
      // holder creates the view.
      onBindComplete();
      viewHolder.createView(presentContext);
   }
}
