/*
 * Record kept for each shown widget: its view and the container holding it, enter and exit
 * animation types, an optional closeId linking to another widget, the command dispatched on
 * dismissal and the binding disposed on removal. animatorSet is the only field that changes, set
 * once the enter animation starts and read to cancel it.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.Optional;

final class WidgetState {
    final Optional actionUrl;
    AnimatorSet animatorSet;
    final Optional analyticsKey;
    final InteractivityWidgetAnimationType enterAnimation;
    final InteractivityWidgetAnimationType exitAnimation;
    final Optional closeId;
    final ViewGroup container;
    final boolean isOverlay;
    final Object trackable;
    final View view;
    final String widgetId;

    public WidgetState(String str, Optional optional, View view, ViewGroup viewGroup, InteractivityWidgetAnimationType widgetAnimationType, InteractivityWidgetAnimationType widgetAnimationType2, boolean z, String str2, Optional optional2, Object obj) {
        this.widgetId = str;
        this.closeId = optional;
        this.view = view;
        this.container = viewGroup;
        this.animatorSet = null;
        this.enterAnimation = widgetAnimationType;
        this.exitAnimation = widgetAnimationType2;
        this.isOverlay = z;
        // Inline widgets always get an empty key, so the replacement check in canShowWidget never
        // matches them.
        this.analyticsKey = z ? Optional.of(str2) : Optional.empty();
        this.actionUrl = optional2;
        this.trackable = obj;
    }
}
