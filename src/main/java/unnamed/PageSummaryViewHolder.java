/*
 * Inflates one of two layouts, depending on whether the holder fills the page, and decides once,
 * in the constructor, whether the title view or the subtitle view is visible. Binding and clearing
 * do nothing, and canShow always returns false.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class PageSummaryViewHolder extends PageViewHolder {
   private final View titleView;
   private final TextView subtitleView;
   public final boolean isCompact;

   public PageSummaryViewHolder(ExperimentFlags experimentFlags, PageContextManager pageContextManager, ViewGroup parent, boolean isFullPage, boolean isCompact, boolean showSubtitleView) {
      super(
         experimentFlags,
         pageContextManager,
         (ViewGroup)LayoutInflater.from(parent.getContext()).inflate(true != isFullPage ? 2131624837 : 2131624838, parent, false)
      );
      boolean titleVisible = true;
      boolean subtitleVisible = false;
      this.titleView = rootView.findViewById(2131429989);
      this.subtitleView = (TextView)rootView.findViewById(2131429987);
      this.isCompact = isCompact;
      // The subtitle replaces the title only for a non-compact, full-page holder that is asked to
      // show it; every other case keeps the title and hides the subtitle.
      if (!isCompact && isFullPage && showSubtitleView) {
         subtitleVisible = true;
         titleVisible = false;
      } else if (this.subtitleView != null && isCompact) {
         // A compact holder also blanks the subtitle text, and the null check covers a layout that
         // lacks the subtitle view.
         this.subtitleView.setText((CharSequence)"");
      }

      // Both views are set here, so exactly one of title and subtitle ends up visible and the
      // other ends up gone.
      CommonUtils.setVisibleOrGone(this.titleView, titleVisible);
      CommonUtils.setVisibleOrGone(this.subtitleView, subtitleVisible);
   }

   @Override
   protected final void onBind(ReelItem data) {
   }

   @Override
   protected final boolean shouldCache() {
      int baseValue = FeatureFlags6.baseValue;
      // Caching stays on unless this experiment flag is enabled.
      return !this.experimentFlags.isEnabled(1073830292);
   }

   @Override
   public final boolean canShow() {
      return false;
   }

   @Override
   public final void onClear() {
   }
}
