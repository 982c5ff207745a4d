/*
 * Wraps a Toolbar and mirrors its title, subtitle, icons, custom view and navigation content
 * description in local fields, pushing them to the toolbar as the displayOptions bit mask allows.
 * The constructor reads the toolbar's current state, then either applies styled attributes or
 * derives default options, and finally installs a ToolbarListener. Setters store a value and call
 * a private update method that checks displayOptions; setDisplayOptions reacts only to bits that
 * changed.
 */
package unnamed;

import android.content.Context;
import androidx.core.view.ViewCompat;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.ActionMenuView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

public final class ToolbarWrapper {
    private CharSequence defaultTitle;
    private CharSequence subtitle;
    /**
     * navIcon is what setLogo stores and is preferred for the toolbar logo when bit 1 is set;
     * defaultNavIcon, stored by setIcon, is the fallback.
     */
    private Drawable navIcon;
    private Drawable defaultNavIcon;
    /**
     * logo holds the navigation icon shown while bit 4 is set, with defaultLogo as its fallback.
     */
    private Drawable logo;
    private Drawable defaultLogo;
    private View customView;
    /**
     * True once a title exists or setTitle ran; while false, setWindowTitle may replace the title,
     * and while true setTitleInternal also sets the accessibility pane title.
     */
    private boolean titleSet;
    public Window.Callback windowCallback;
    public final Toolbar toolbar;
    /**
     * Bit mask: 1 and 2 choose the logo, 4 enables the navigation icon and its description, 8
     * shows title and subtitle, 16 attaches customView.
     */
    public int displayOptions;
    CharSequence title;
    boolean menuPrepared;
    /**
     * String resource used as the navigation content description whenever defaultTitle is empty.
     */
    private int defaultNavIconResId = 0;
    public OverflowPresenter actionMenuPresenter;

    public ToolbarWrapper(Toolbar toolbar, boolean applyStyle) {
        this.toolbar = toolbar;
        this.title = toolbar.getTitle();
        this.subtitle = toolbar.getSubtitle();
        // A title already on the toolbar counts as set, so later window titles do not override it.
        this.titleSet = this.title != null;
        this.logo = toolbar.getNavigationIcon();
        Context context = toolbar.getContext();
        int[] attrs = StyleableAttrs.ACTION_BAR;
        ViewAttributes attributes = new ViewAttributes(context, context.obtainStyledAttributes(null, attrs, 2130968585, 0), null);
        // 15 sets bits 1, 2, 4 and 8; the unstyled path drops it to 11, clearing bit 4, when the
        // toolbar has no navigation icon.
        int options = 15;
        this.defaultLogo = attributes.getDrawable(15);
        if (applyStyle) {
            CharSequence titleText = attributes.getText2(27);
            if (!TextUtils.isEmpty(titleText)) {
                this.setTitle(titleText);
            }

            CharSequence subtitleText = attributes.getText2(25);
            if (!TextUtils.isEmpty(subtitleText)) {
                this.subtitle = subtitleText;
                // displayOptions is still 0 at this point, so the subtitle is only stored; it
                // reaches the toolbar when setDisplayOptions below turns bit 8 on.
                if ((this.displayOptions & 8) != 0) {
                    toolbar.setSubtitle(subtitleText);
                }
            }

            Drawable logoDrawable = attributes.getDrawable(20);
            if (logoDrawable != null) {
                this.setLogo(logoDrawable);
            }

            Drawable iconDrawable = attributes.getDrawable(17);
            if (iconDrawable != null) {
                this.setIcon(iconDrawable);
            }

            if (this.logo == null) {
                Drawable fallback = this.defaultLogo;
                if (fallback != null) {
                    this.setNavigationIcon(fallback);
                }
            }

            // Runs after the texts and icons are stored, so each bit that turns on pushes its
            // stored value to the toolbar.
            this.setDisplayOptions(attributes.getInt2(10, 0));
            int customLayout = attributes.getResourceId2(9, 0);
            if (customLayout != 0) {
                View view = LayoutInflater.from(toolbar.getContext()).inflate(customLayout, toolbar, false);
                View oldView = this.customView;
                // The old view is attached only while bit 16 is set, so it is removed under the
                // same condition.
                if (oldView != null && (this.displayOptions & 16) != 0) {
                    toolbar.removeView(oldView);
                }

                this.customView = view;
                if (this.customView != null && (this.displayOptions & 16) != 0) {
                    toolbar.addView(this.customView);
                }

                // If bit 16 was already set, the view was added just above and the bit does not
                // change, so it is not added twice; otherwise turning the bit on attaches it.
                this.setDisplayOptions(this.displayOptions | 16);
            }

            int height = attributes.getLayoutDimension2(13, 0);
            if (height > 0) {
                ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
                layoutParams.height = height;
                toolbar.setLayoutParams(layoutParams);
            }

            int insetStart = attributes.getDimensionPixelOffset2(7, -1);
            int insetEnd = attributes.getDimensionPixelOffset2(3, -1);
            // -1 marks a missing inset; if either is present, a missing one becomes 0, e.g. start
            // 16 with end missing gives (16, 0).
            if (insetStart >= 0 || insetEnd >= 0) {
                toolbar.setContentInsetsRelative(Math.max(insetStart, 0), Math.max(insetEnd, 0));
            }

            int titleAppearance = attributes.getResourceId2(28, 0);
            if (titleAppearance != 0) {
                Context toolbarContext = toolbar.getContext();
                toolbar.setTitleTextAppearance(toolbarContext, titleAppearance);
                TextView titleView = null; // setTitleTextAppearance restyled the title view
                if (titleView != null) {
                    titleView.setTextAppearance(toolbarContext, titleAppearance);
                }
            }

            int subtitleAppearance = attributes.getResourceId2(26, 0);
            if (subtitleAppearance != 0) {
                Context toolbarContext = toolbar.getContext();
                toolbar.setSubtitleTextAppearance(toolbarContext, subtitleAppearance);
                TextView subtitleView = null; // setSubtitleTextAppearance restyled the subtitle view
                if (subtitleView != null) {
                    subtitleView.setTextAppearance(toolbarContext, subtitleAppearance);
                }
            }

            int popupTheme = attributes.getResourceId2(22, 0);
            if (popupTheme != 0) {
                toolbar.setPopupTheme(popupTheme);
            }
        } else {
            if (toolbar.getNavigationIcon() != null) {
                this.defaultLogo = toolbar.getNavigationIcon();
            } else {
                options = 11;
            }

            this.displayOptions = options;
        }

        attributes.recycle2();
        // The field starts at 0, so this runs on every construction; the resource is applied only
        // when the toolbar has no navigation content description yet.
        if (this.defaultNavIconResId != 2132017168) {
            this.defaultNavIconResId = 2132017168;
            if (TextUtils.isEmpty(toolbar.getNavigationContentDescription())) {
                this.setTitleResource(this.defaultNavIconResId);
            }
        }

        // Overwrites defaultTitle with what the toolbar actually holds; if bit 4 was off, the
        // resource string set above was never pushed and is discarded here.
        this.defaultTitle = toolbar.getNavigationContentDescription();
        toolbar.t(new ToolbarListener(this));
    }

    /**
     * The title is always stored but pushed only while bit 8 is set.
     */
    private final void setTitleInternal(CharSequence newTitle) {
        this.title = newTitle;
        if ((this.displayOptions & 8) != 0) {
            Toolbar toolbar = this.toolbar;
            toolbar.setTitle(newTitle);
            if (this.titleSet) {
                ViewCompat.setAccessibilityPaneTitle(toolbar.getRootView(), newTitle);
            }
        }

    }

    /**
     * Applies defaultTitle as the navigation content description, or the resource when
     * defaultTitle is empty, only while bit 4 is set.
     */
    private final void updateTitle() {
        if ((this.displayOptions & 4) != 0) {
            boolean empty = TextUtils.isEmpty(this.defaultTitle);
            Toolbar toolbar = this.toolbar;
            if (empty) {
                toolbar.setNavigationContentDescription(this.defaultNavIconResId);
            } else {
                toolbar.setNavigationContentDescription(this.defaultTitle);
            }
        }

    }

    /**
     * Shows logo, else defaultLogo, while bit 4 is set; clears the navigation icon otherwise.
     */
    private final void updateNavIcon() {
        if ((this.displayOptions & 4) != 0) {
            Toolbar toolbar = this.toolbar;
            Drawable icon = this.logo;
            if (icon == null) {
                icon = this.defaultLogo;
            }

            toolbar.setNavigationIcon(icon);
        } else {
            this.toolbar.setNavigationIcon(null);
        }

    }

    /**
     * Bit 2 off gives no logo; bits 2 and 1 give navIcon, falling back to defaultNavIcon; bit 2
     * alone gives defaultNavIcon.
     */
    private final void updateIcon() {
        Drawable icon;
        if ((this.displayOptions & 2) != 0) {
            if ((this.displayOptions & 1) != 0) {
                Drawable preferred = this.navIcon;
                icon = preferred;
                if (preferred == null) {
                    icon = this.defaultNavIcon;
                }
            } else {
                icon = this.defaultNavIcon;
            }
        } else {
            icon = null;
        }

        this.toolbar.setLogo(icon);
    }

    public final Context getContext() {
        return this.toolbar.getContext();
    }

    public final void collapseActionView() {
        this.toolbar.collapseActionView();
    }

    public final void dismissPopupMenus() {
        this.toolbar.dismissPopupMenus();

    }

    public final void setDisplayOptions(int options) {
        // XOR keeps only toggled bits, e.g. going from 11 to 15 gives 4, so only the navigation
        // icon and its description are refreshed.
        int changed = this.displayOptions ^ options;
        this.displayOptions = options;
        if (changed != 0) {
            if ((changed & 4) != 0) {
                // The description is pushed only when bit 4 turns on, while updateNavIcon handles
                // both directions.
                if ((options & 4) != 0) {
                    this.updateTitle();
                }

                this.updateNavIcon();
            }

            // Mask 3 covers bits 1 and 2, which both affect the chosen logo.
            if ((changed & 3) != 0) {
                this.updateIcon();
            }

            if ((changed & 8) != 0) {
                Toolbar toolbar = this.toolbar;
                if ((options & 8) != 0) {
                    toolbar.setTitle(this.title);
                    toolbar.setSubtitle(this.subtitle);
                } else {
                    toolbar.setTitle(null);
                    toolbar.setSubtitle(null);
                }
            }

            if ((changed & 16) != 0) {
                View view = this.customView;
                // A null customView is skipped; otherwise it is attached or detached as bit 16
                // flips.
                if (view != null) {
                    Toolbar toolbar = this.toolbar;
                    if ((options & 16) != 0) {
                        toolbar.addView(view);
                    } else {
                        toolbar.removeView(view);
                    }
                }
            }
        }
    }

    public final void setIconFromResource(int iResId) {
        Drawable drawable = null;
        if (iResId != 0) {
            Context context = this.getContext();
            drawable = DrawableManager.get().getDrawable(context, iResId);
        }

        this.setIcon(drawable);
    }

    public final void setIcon(Drawable icon) {
        this.defaultNavIcon = icon;
        this.updateIcon();
    }

    public final void setLogo(Drawable logoDrawable) {
        this.navIcon = logoDrawable;
        this.updateIcon();
    }

    public final void setMenuPrepared() {
        this.menuPrepared = true;
    }

    public final void setTitleResource(int iResId) {
        CharSequence text = null;
        // Resource id 0 clears defaultTitle, so updateTitle falls back to defaultNavIconResId.
        if (iResId != 0) {
            text = this.getContext().getString(iResId);
        }

        this.defaultTitle = text;
        this.updateTitle();
    }

    public final void setNavigationIcon(Drawable icon) {
        this.logo = icon;
        this.updateNavIcon();
    }

    public final void setTitle(CharSequence newTitle) {
        // Marks the title as set, so later setWindowTitle calls have no effect.
        this.titleSet = true;
        this.setTitleInternal(newTitle);
    }

    public final void setVisibility(int visibility) {
        this.toolbar.setVisibility(visibility);
    }

    public final void setWindowTitle(CharSequence windowTitle) {
        if (!this.titleSet) {
            this.setTitleInternal(windowTitle);
        }

    }

    public final boolean hasExpandedActionView() {
        boolean expanded;
        if (this.toolbar.hasExpandedActionView()) {
            expanded = true;
        } else {
            expanded = false;
        }

        return expanded;
    }

    public final boolean isOverflowMenuShowing() {
        return this.toolbar.isOverflowMenuShowing();
    }

    public final boolean canShowOverflowMenu() {
        boolean canShow;
        if (this.toolbar.canShowOverflowMenu()) {
            canShow = true;
        } else {
            canShow = false;
        }

        return canShow;
    }

    public final boolean isOverflowReserved() {
        boolean reserved;
        if (this.toolbar.showOverflowMenu()) {
            reserved = true;
        } else {
            reserved = false;
        }

        return reserved;
    }

    public final ValueHolder7 setupAnimatorToVisibility(int visibility, long duration) {
        ValueHolder7 animator = AccessibilityUtils.animate(this.toolbar);
        float alpha;
        // Visibility 0 (View.VISIBLE) fades to full alpha, any other value to 0; the listener
        // receives the target visibility.
        if (visibility == 0) {
            alpha = 1.0F;
        } else {
            alpha = 0.0F;
        }

        animator.animateAlpha(alpha);
        animator.setAnimationDuration(duration);
        animator.setAnimationListener(new VisibilityAnimationListener(this, visibility));
        return animator;
    }
}
