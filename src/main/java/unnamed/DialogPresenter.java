/*
 * Decides which promotional tooltip to show from a list of Booleans, shows it through the dialog
 * host's TooltipController, and returns whether one was shown. When the first flag is false, an
 * experiment flag chooses the path. Either the newer tooltip goes straight onto the supplied
 * anchor, or an older tooltip goes onto the fallback anchor and its action then chains to the
 * newer one via DialogActionListener. When the first flag is true, a third tooltip is shown on the
 * secondary anchor only if the second flag is false and the experiment flag is off. Each shown
 * tooltip has its listener added before it is shown.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.List;
import java.util.function.Supplier;
import com.google.common.base.Function;

public final class DialogPresenter implements Function {
    public final View fallbackAnchor;
    public final Supplier anchorSupplier;
    public final View secondaryAnchor;
    public final ActionDispatcher dialogHost;

    public DialogPresenter(ActionDispatcher dialogHost, View view, Supplier supplier, View view2) {
        this.dialogHost = dialogHost;
        this.fallbackAnchor = view;
        this.anchorSupplier = supplier;
        this.secondaryAnchor = view2;
    }

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        boolean tooltipAttached = false;
        // Index 0, and index 1 when index 0 is true, must be Booleans; another type throws
        // ClassCastException and a null throws NullPointerException on unboxing.
        boolean isBitmap = (boolean) list.get(0);
        final ActionDispatcher dialogHost = this.dialogHost;
        if (!isBitmap) {
            Supplier listVersion = this.anchorSupplier;
            Object globalMenuTooltip = dialogHost.random;
            Context context = (Context) dialogHost.context;
            TooltipConfigBuilder tooltipBuilder = TooltipConfig.builder();
            tooltipBuilder.title = context.getString(R.string.tooltip_promo_not_syncing_music_v2_title);
            tooltipBuilder.body = context.getString(R.string.tooltip_promo_not_syncing_music_v2_content);
            tooltipBuilder.setPlacement(2);
            tooltipBuilder.setWidthRatio(0.65f);
            tooltipBuilder.setDuration(-2);
            // This newer tooltip has no anchor yet; it gets one only when shown, here or later
            // from DialogActionListener.
            TooltipConfig tooltip = tooltipBuilder.build();
            // The flag check requires dialogHost.executor to be an ExperimentFlags, with false
            // passed as the default value.
            if (((ExperimentFlags) dialogHost.executor).getBooleanFlagSafe(199, 45734052L, false)) {
                View btn = (View) listVersion.get();
                // No anchor view means no tooltip: the host is refreshed instead and false is
                // returned.
                if (btn != null) {
                    ActionDismissListener dismissListener = new ActionDismissListener(dialogHost);
                    TooltipController tooltipController = (TooltipController) globalMenuTooltip;
                    tooltipController.addListener(dismissListener);
                    TooltipConfigBuilder menuTooltipBuilder = new TooltipConfigBuilder(tooltip);
                    menuTooltipBuilder.anchorView = btn;
                    tooltipController.show(menuTooltipBuilder.build());
                    tooltipAttached = true;
                } else {
                    dialogHost.refreshAsync();
                }
            } else {
                View view = this.fallbackAnchor;
                TooltipConfigBuilder tooltipBuilder2 = TooltipConfig.builder();
                tooltipBuilder2.title = context.getString(R.string.tooltip_promo_not_syncing_music_title);
                tooltipBuilder2.body = context.getString(R.string.tooltip_promo_not_syncing_music_content);
                tooltipBuilder2.setPlacement(2);
                tooltipBuilder2.setStyle(1);
                tooltipBuilder2.setWidthRatio(0.65f);
                tooltipBuilder2.setDuration(-2);
                tooltipBuilder2.anchorView = view;
                TooltipConfig fallbackTooltip = tooltipBuilder2.build();
                // Chaining: an action on the older tooltip shows the newer one, anchored to
                // whatever the supplier returns at that moment.
                DialogActionListener dialogActionListener = new DialogActionListener(dialogHost, fallbackTooltip, listVersion, tooltip);
                TooltipController tooltipController = (TooltipController) globalMenuTooltip;
                tooltipController.addListener(dialogActionListener);
                tooltipController.show(fallbackTooltip);
                tooltipAttached = true;
            }
            return Boolean.valueOf(tooltipAttached);
        }
        // Reached only when index 0 is true; the same experiment flag checked above must be off
        // here.
        if (!((Boolean) list.get(1)).booleanValue() &&
                !((ExperimentFlags) dialogHost.executor).getBooleanFlagSafe(199, 45734052L, false)) {
            View menuButton = this.secondaryAnchor;
            Object globalMenuTooltip = dialogHost.random;
            Context context = (Context) dialogHost.context;
            TooltipConfigBuilder builder = TooltipConfig.builder();
            builder.title = context.getString(2132018303);
            builder.body = context.getString(2132018302);
            builder.setPlacement(1);
            builder.setWidthRatio(0.65f);
            builder.setDuration(-2);
            builder.anchorView = menuButton;
            TooltipConfig musicPremiumTooltip = builder.build();
            CallbackAdapter4 shiv = new CallbackAdapter4(dialogHost, musicPremiumTooltip, 1);
            TooltipController tooltipController = (TooltipController) globalMenuTooltip;
            tooltipController.addListener(shiv);
            tooltipController.show(musicPremiumTooltip);
            return Boolean.TRUE;
        }
        // Index 1 true or the flag on: nothing is shown.
        return Boolean.FALSE;
    }
}
