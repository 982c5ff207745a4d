/*
 * Inflates a filter picker, chooses the FilterList scaffold layout from a styled integer
 * attribute, and starts fully transparent. createAnimator builds a 250 ms int animator whose
 * updates route back to this view; its end listener depends on the target value. Saved state is a
 * Bundle holding the superclass state, the FilterList's selected filter name and a visibility
 * flag. Restoring it re-selects that filter, logs when the effect is missing or cannot be
 * previewed, scrolls to the filter's view after layout, and posts a task carrying the flag.
 * Detaching runs and then clears every callback in selectableFilters.
 */
package com.google.android.libraries.youtube.creation.effects.deprecated.picker;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.List;

import unnamed.AnimatorUpdateRouter;
import unnamed.BooleanTask;
import unnamed.CommonUtils;
import unnamed.EffectCallback2;
import unnamed.FilterList;
import unnamed.FilterStyles;
import unnamed.FocusFilterAnimatorListener;
import unnamed.HideFilterAnimatorListener;
import unnamed.MediaUtil2;
import unnamed.ScrollToSelectedTask;
import unnamed.VideoEffect;
import com.google.common.flogger.GoogleLogger;
public class ChooseFilterView extends LinearLayout {
    public final FilterList filterList;
    public final MediaUtil2 viewHelper;
    public ValueAnimator filterAnimator;
    /**
     * Visibility flag written to and read from the saved Bundle, and handed to the posted
     * BooleanTask on restore.
     */
    private boolean filterVisible = false;

    public ChooseFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(2131624081, this, true);
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, FilterStyles.STYLEABLE_ATTRS, 0, 0);
        // Attribute index 0 defaults to 0 when unset, which falls to the default layout; the array
        // is recycled before the switch because only this int is needed.
        int attr = styledAttributes.getInt(0, 0);
        int scaffoldLayout;
        styledAttributes.recycle();
        switch (attr) {
            case 2:
                scaffoldLayout = 2131624084;
                break;
            case 3:
                scaffoldLayout = 2131624085;
                break;
            case 1:
                scaffoldLayout = 2131624083;
                break;
            default:
                scaffoldLayout = 2131624082;
                break;
        }

        this.viewHelper = new MediaUtil2(this);
        this.filterList = new FilterList(this.getContext(), scaffoldLayout);
        // Both views are looked up as locals; no reference to either is kept.
        LinearLayout filterRow = (LinearLayout) this.findViewById(2131427632);
        HorizontalScrollView filterScroller = (HorizontalScrollView) this.findViewById(2131427633);
        this.setImportantForAccessibility(1);
        // The view still takes layout space but draws nothing until its alpha is raised.
        this.setAlpha(0.0F);
    }

    /**
     * Target value 1 attaches the hide listener, and any other target attaches the focus listener;
     * for example, createAnimator(0, 1) ends through HideFilterAnimatorListener.
     */
    public final ValueAnimator createAnimator(int fromY, int toY) {
        ValueAnimator animator = ValueAnimator.ofInt(fromY, toY);
        animator.setDuration(250L);
        animator.addUpdateListener(new AnimatorUpdateRouter(this, 18, null));
        if(toY == 1) {
            animator.addListener(new HideFilterAnimatorListener(this));
        }else {
            animator.addListener(new FocusFilterAnimatorListener(this));
        }
        return animator;
    }

    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        FilterList filterList = this.filterList;
        // Each callback runs once, and the list is then cleared so that a later detach does not
        // run them again.
        for (EffectCallback2 callback : (List<EffectCallback2>) filterList.selectableFilters) {
            callback.run();
        }

        filterList.selectableFilters.clear();
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        // States that are not Bundles did not come from onSaveInstanceState here, so they go
        // straight to the superclass.
        if (!(state instanceof Bundle)) {
            super.onRestoreInstanceState(state);
            return;
        }
        Bundle bundle = (Bundle) state;
        // A Bundle without SELECTED_FILTER fails here.
        String filterName = CommonUtils.checkNotNull(bundle.getString("SELECTED_FILTER"));
        FilterList filterList = this.filterList;
        // Reselecting the current filter only notifies listeners; the lookup and scroll below are
        // skipped.
        if (filterList.isSelected(filterName)) {
            filterList.notifyChanged();
        } else {
            filterList.selectedName = filterList.isSelected(filterName) ? "NORMAL" : filterName;
            String selectedName = filterList.selectedName;
            if (filterList.hasFilters()) {
                // The effect lookup runs only when the list has filters, and it uses the name just
                // stored in selectedName.
                VideoEffect effect = VideoEffect.findByName(filterList.filters, selectedName);
                if (effect == null) {
                    ((GoogleLogger.Api) ((GoogleLogger.Api) FilterList.LOGGER.atSevere())
                            .withInjectedLogSite("com/google/android/libraries/youtube/creation/effects/deprecated/picker/FilterList", "setSelectedEffectPreviewed", 870, "FilterList.java"))
                            .log("setSelectedEffectPreviewed Filter not found: %s", filterList.selectedName);
                } else {
                    // The log fires only when the effect is disabled and its flag value is not 2;
                    // notifyChanged runs in either case.
                    if (!effect.isEnabled() && effect.flagSet.value != 2) {
                        ((GoogleLogger.Api) ((GoogleLogger.Api) FilterList.LOGGER.atSevere()).withInjectedLogSite("com/google/android/libraries/youtube/creation/effects/deprecated/picker/FilterList", "setSelectedEffectPreviewed", 882, "FilterList.java"))
                                .log("FilterList.setSelectedEffectPreviewed failed to set effect previewed: %s", filterList.selectedName);
                    }
                }

                filterList.notifyChanged();
            }

            View filterView = filterList.getFilterView(filterName);
            if (filterView != null) {
                ViewTreeObserver observer = filterView.getViewTreeObserver();
                // Registered as a global layout listener so that the scroll happens once the
                // filter's view has been laid out.
                observer.addOnGlobalLayoutListener(new ScrollToSelectedTask(filterList, filterList.getClass().getSimpleName(), filterView));
            }
        }

        this.filterVisible = bundle.getBoolean("CHOOSE_FILTER_VIEW_VISIBLE");
        // Posted so that the visibility task runs after the current restore pass has finished.
        this.post(new BooleanTask(this, this.filterVisible, 9));
        state = bundle.getParcelable("SUPER_STATE");
        if (state == null) {
            state = new Bundle();
        }

        super.onRestoreInstanceState(state);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        Bundle bundle = new Bundle();
        bundle.putParcelable("SUPER_STATE", superState);
        bundle.putString("SELECTED_FILTER", this.filterList.selectedName);
        bundle.putBoolean("CHOOSE_FILTER_VIEW_VISIBLE", this.filterVisible);
        return bundle;
    }
}
