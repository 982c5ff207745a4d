/*
 * Drives a collapsing app-bar header. The constructor looks up the header views and gives the
 * collapsing layout, toolbar, app bar and background view the edge-to-edge background colour.
 * Unless the root already holds the relevant mini-player overlay, it inflates the subclass layout
 * into the collapsing layout. As the app bar scrolls, onOffsetChanged fades the background,
 * secondary view and toolbar background, shows or hides the toolbar title, sets the toolbar's
 * touchBlocked flag and updates colour through the StatusBarColorController. offsetListening gates
 * the fade and most touch changes. enableOffsetUpdates sets it at the end of construction, and
 * resetToolbar clears it and restores an opaque, touchable toolbar.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.apps.youtube.music.ui.components.toolbar.TouchPassThroughToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ToolbarHeaderPresenter implements ViewPresenter, AppBarLayout.OnOffsetChangedListener, ConfigurationListener {
   protected final Context context;
   protected final View rootView;
   protected final View bottomView;
   protected final View appBarContent;
   protected final View footerView;
   protected final View backgroundView;
   protected final TouchPassThroughToolbar toolbar;
   protected final View toolbarContainer;
   protected final TextView titleView;
   protected final TextView subtitleView;
   protected final TextView captionView;
   protected final LinearLayout chipContainer;
   protected final RecyclerView primaryRecyclerView;
   protected final RecyclerView secondaryRecyclerView;
   /**
    * Looked up by id after inflation. It stays null when the inflation branch is skipped or the id
    * is absent; bind checks for null before passing it on.
    */
   protected MenuItem autoplayMenuItem;
   protected final RelativeLayout detailsContainer;
   private final View actionContainer;
   private final View secondaryView;
   private final View thumbnailView;
   protected final NoResultsView titleAnimator;
   protected final SideloadedPlaylistHelper flags;
   protected ImageViewHolder controller;
   private final SearchTabVisibilityController eventListener;
   protected LayersInteractionLogger pageModel;
   /**
    * When false, onOffsetChanged still updates the title, status colour and toolbar container, but
    * leaves alphas and most touchBlocked updates alone.
    */
   protected boolean offsetListening;
   protected final StatusBarColorController eventLogger;
   protected final MenuActionCallbacks host;

   protected ToolbarHeaderPresenter(Context context, MenuActionCallbacks host, View rootView, SearchTabVisibilityController listener, StatusBarColorController eventLogger, SideloadedPlaylistHelper flags) {
      this.context = context;
      this.host = host;
      this.rootView = rootView;
      this.eventListener = listener;
      this.eventLogger = eventLogger;
      this.flags = flags;
      CollapsingToolbarLayout collapsingLayout = rootView.findViewById(R.id.collapsing);
      collapsingLayout.setBackgroundColor(context.getColor(R.color.edge_to_edge_background));
      this.toolbar = (TouchPassThroughToolbar)rootView.findViewById(R.id.toolbar);
      this.toolbar.setBackground(new ColorDrawable(context.getColor(R.color.edge_to_edge_background)));
      this.toolbarContainer = rootView.findViewById(R.id.toolbar_animation_container);
      this.titleView = rootView.findViewById(R.id.toolbar_title);
      this.titleAnimator = new NoResultsView(this.titleView);
      new NoResultsView(this.toolbarContainer);
      // The subclass type decides which overlay id to check. If that overlay is already present,
      // the header layout is not inflated; otherwise both branches do the same work.
      if (this instanceof MusicElementHeaderPresenter) {
         if (rootView.findViewById(R.id.overlay_radio_mini_player) == null) {
            if (this.toolbar.f() != null && this.toolbar.f().size() == 0) {
               this.toolbar.l(R.menu.menu_overflow_only);
            }

            // After inflating into the collapsing layout, the toolbar is moved to the end of the
            // child list. It then draws above the new header and is offered touches first.
            LayoutInflater.from(context).inflate(this.getLayoutResId(), collapsingLayout, true);
            collapsingLayout.bringChildToFront(this.toolbar);
            if (this.toolbar.f() != null) {
               this.autoplayMenuItem = this.toolbar.f().findItem(R.id.autoplay_button);
            }
         }
      } else if (rootView.findViewById(R.id.overlay_album_mini_player) == null) {
         if (this.toolbar.f() != null && this.toolbar.f().size() == 0) {
            this.toolbar.l(R.menu.menu_overflow_only);
         }

         LayoutInflater.from(context).inflate(this.getLayoutResId(), collapsingLayout, true);
         collapsingLayout.bringChildToFront(this.toolbar);
         if (this.toolbar.f() != null) {
            this.autoplayMenuItem = this.toolbar.f().findItem(R.id.autoplay_button);
         }
      }

      // Null when the root has no album mini-player overlay, and actionContainer is then null too.
      // The middle branch of onOffsetChanged reads this view's height.
      this.appBarContent = rootView.findViewById(R.id.overlay_album_mini_player);
      this.actionContainer = this.appBarContent != null ? this.appBarContent.findViewById(R.id.playback_action_view_container) : null;
      this.secondaryView = rootView.findViewById(R.id.secondary_container);
      this.thumbnailView = rootView.findViewById(R.id.hero_header);
      this.subtitleView = rootView.findViewById(R.id.subtitle);
      if (this.subtitleView != null) {
         this.subtitleView.setTextAppearance(R.style.TextAppearance_MobileMusic_Caption);
      }

      this.captionView = rootView.findViewById(R.id.caption);
      this.chipContainer = rootView.findViewById(R.id.hero_header_chip_container);
      this.detailsContainer = rootView.findViewById(R.id.hero_header_details_container);
      this.primaryRecyclerView = rootView.findViewById(R.id.primary_recycler_view);
      this.secondaryRecyclerView = rootView.findViewById(R.id.secondary_recycler_view);
      this.footerView = rootView.findViewById(R.id.footer);
      // The footer and bottom container each get 16dp padding on all sides when they exist.
      if (this.footerView != null) {
         int dim = context.getResources().getDimensionPixelSize(R.dimen.gm_spacing_16dp);
         this.footerView.setPadding(dim, dim, dim, dim);
      }

      this.bottomView = rootView.findViewById(R.id.related_playlist_container);
      if (this.bottomView != null) {
         int dim = context.getResources().getDimensionPixelSize(R.dimen.gm_spacing_16dp);
         this.bottomView.setPadding(dim, dim, dim, dim);
      }

      AppBarLayout appBarLayout = rootView.findViewById(R.id.appbar);
      if (appBarLayout != null) {
         appBarLayout.setBackgroundColor(context.getColor(R.color.edge_to_edge_background));
      }

      // Subclasses can point this at another view by overriding getBackgroundViewId.
      this.backgroundView = rootView.findViewById(this.getBackgroundViewId());
      if (this.backgroundView != null) {
         this.backgroundView.setBackgroundColor(context.getColor(R.color.edge_to_edge_background));
      }

      this.enableOffsetUpdates();
   }

   @Override
   public View getView2() {
      throw null;
   }

   /**
    * Hides both recyclers and detaches their adapters so a reused header holds no stale lists. The
    * footer and bottom view stay hidden until something shows them again.
    */
   @Override
   public void setAdapter(PresenterAdapter adapter) {
      if (this.primaryRecyclerView != null) {
         this.primaryRecyclerView.setVisibility(8);
         this.primaryRecyclerView.setAdapter(null);
      }

      if (this.footerView != null) {
         this.footerView.setVisibility(8);
      }

      if (this.secondaryRecyclerView != null) {
         this.secondaryRecyclerView.setVisibility(8);
         this.secondaryRecyclerView.setAdapter(null);
      }

      if (this.bottomView != null) {
         this.bottomView.setVisibility(8);
      }
   }

   protected int getBackgroundViewId() {
      return R.id.album_content;
   }

   protected abstract int getLayoutResId();

   /**
    * Returns the window y of the toolbar's bottom edge. For example, a toolbar whose top is at
    * y=80 and which is 56px tall gives 136.
    */
   protected int getToolbarBottom() {
      TouchPassThroughToolbar toolbar = this.toolbar;
      int[] location = new int[2];
      toolbar.getLocationInWindow(location);
      return location[1] + toolbar.getHeight();
   }

   /**
    * Turns offset-driven fading off and leaves the toolbar fully opaque and accepting touches,
    * whatever the scroll offset.
    */
   final void resetToolbar() {
      this.offsetListening = false;
      TouchPassThroughToolbar toolbar = this.toolbar;
      toolbar.getBackground().setAlpha(0xFF);
      toolbar.touchBlocked = false;
   }

   final void enableOffsetUpdates() {
      this.offsetListening = true;
   }

   @Override
   public void onConfigurationChanged(Configuration configuration) {
      // Sizes are read from resources again so that values for the new configuration apply. The
      // params are changed in place, and requestLayout on the action container at the end asks for
      // a new layout pass.
      if (this.actionContainer != null) {
         View actionContainer = this.actionContainer;
         Context context = this.context;
         actionContainer.setPadding(
             actionContainer.getPaddingLeft()
            ,actionContainer.getPaddingTop()
            ,actionContainer.getPaddingRight()
            ,context.getResources().getDimensionPixelOffset(R.dimen.action_view_token_container_margin_bottom)
         );
      }

      if (this.detailsContainer != null) {
         android.widget.LinearLayout.LayoutParams params = (android.widget.LinearLayout.LayoutParams)this.detailsContainer.getLayoutParams();
         if (params != null) {
            Context context = this.context;
            params.weight = context.getResources().getInteger(R.integer.hero_header_details_container_weight);
            params.width = context.getResources().getDimensionPixelSize(R.dimen.hero_header_chip_container_width);
         }
      }

      if (this.thumbnailView != null) {
         android.view.ViewGroup.LayoutParams thumbParams = this.thumbnailView.getLayoutParams();
         if (thumbParams != null) {
            thumbParams.width = this.context.getResources().getDimensionPixelSize(R.dimen.hero_thumbnail_width);
         }
      }

      if (this.actionContainer != null) {
         this.actionContainer.requestLayout();
      }
   }

   @Override
   public void bind(PresentContext presentContext, Object model) {
      // Keeps the item's interaction logger and hands the autoplay menu item to the listener on
      // every bind.
      this.pageModel = presentContext.interactionLogger;
      if (this.autoplayMenuItem != null) {
         this.eventListener.setMenuItem(this.autoplayMenuItem);
      }
   }

   @Override
   public void onOffsetChanged(AppBarLayout appBar, int verticalOffset) {
      TouchPassThroughToolbar toolbar;
      // Offset 0 means the app bar is fully expanded. The header shows through a transparent
      // toolbar, the title is INVISIBLE (value 4, so it keeps its space) and the toolbar container
      // is GONE.
      if (verticalOffset == 0) {
         if (this.offsetListening) {
            if (this.backgroundView != null) {
               this.backgroundView.setAlpha(0.0F);
            }

            toolbar = this.toolbar;
            toolbar.getBackground().setAlpha(0);
            toolbar.touchBlocked = true;
         }

         if (this.titleView != null) {
            this.titleView.setVisibility(4);
         }

         this.eventLogger.setLightColor(0);

         this.toolbarContainer.setVisibility(8);
      } else if (appBar.getTotalScrollRange() + verticalOffset <= 0) {
         if (this.offsetListening) {
            if (this.backgroundView != null) {
               this.backgroundView.setAlpha(1.0F);
            }

            if (this.secondaryView != null) {
               this.secondaryView.setAlpha(0.0F);
            }

            toolbar = this.toolbar;
            toolbar.getBackground().setAlpha(0xFF);
         }

         this.titleAnimator.show();
         this.toolbar.touchBlocked = false;
         this.eventLogger.setLightColor(this.context.getColor(R.color.edge_to_edge_background));
      } else {
         toolbar = this.toolbar;
         int i = this.appBarContent.getHeight() - toolbar.getHeight();
         int j = 0;
         if (this.secondaryView != null) {
            j = this.secondaryView.getHeight();
         }

         // Example: content height 400, toolbar height 100, no secondary view and primary value 0.
         // Offset -100 gives (300-100)/300 ≈ 0.67, and offset -250 gives (150-100)/300 ≈ 0.17.
         // Offset -320 gives 80-100 = -20, which clamps to 0.
         float fraction = Math.max((float)(Math.max(this.appBarContent.getHeight() + verticalOffset + j, 0) - toolbar.getHeight() - this.flags.getPrimaryValue()) / (float)i, 0.0F);
         boolean transparent = fraction != 0.0F;
         if (this.offsetListening) {
            if (this.backgroundView != null) {
               this.backgroundView.setAlpha(1.0F - fraction);
            }

            if (this.secondaryView != null) {
               this.secondaryView.setAlpha(fraction);
            }

            // The toolbar background is either fully transparent or fully opaque; any nonzero
            // fraction counts as transparent.
            toolbar.getBackground().setAlpha(fraction != 0.0F ? 0 : 0xFF);
            // touchBlocked follows transparency only when the title has no visible content: no
            // title view, zero alpha or empty text.
            if (this.titleView == null || this.titleView.getAlpha() == 0.0F || TextUtils.isEmpty(this.titleView.getText())) {
               toolbar.touchBlocked = transparent;
            }
         }

         if (transparent) {
            this.eventLogger.setLightColor(0);
         } else {
            this.eventLogger.setLightColor(this.context.getColor(R.color.edge_to_edge_background));
         }

         // Once the subtitle's bottom edge scrolls above the toolbar's bottom edge, the toolbar
         // title is shown and touches are unblocked. Otherwise the title is hidden and, while
         // listening, touchBlocked follows transparency.
         if (this.subtitleView != null) {
            int[] location = new int[2];
            this.subtitleView.getLocationInWindow(location);
            int subtitleBottom = location[1] + this.subtitleView.getHeight();
            int toolbarBottom = this.getToolbarBottom();
            NoResultsView titleAnimator = this.titleAnimator;
            if (subtitleBottom < toolbarBottom) {
               titleAnimator.show();
               toolbar.touchBlocked = false;
            } else {
               titleAnimator.hide();
               if (this.offsetListening) {
                  toolbar.touchBlocked = transparent;
               }
            }
         }
      }
   }
}
