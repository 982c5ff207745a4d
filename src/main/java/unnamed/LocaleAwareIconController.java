/*
 * Holds an expandable menu item whose icon is rebuilt on each onChanged call. The drawable depends
 * on the locale, and the tint colour depends on the boolean passed in. The button spec is offered
 * only while enabled is true, and is built once by a memoized ResultSupplier (case 14).
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;
import com.google.common.base.Supplier;

import android.content.Context;
import com.google.common.base.Suppliers;

public final class LocaleAwareIconController implements BooleanListener, ControlButtonProvider {
    /**
     * Matched against Locale.toString(), which uses the underscore form such as en_US.
     */
    private static final LocaleSet supportedLocales = LocaleSet.of("en_US", "en_CA", "es_MX");
    public final FragmentActivity activity;
    public final ExpandableItem toggleItem;
    private final Supplier lazyItem;
    public final SelectionMenuFragment listener;
    public boolean enabled;

    public LocaleAwareIconController(FragmentActivity activity, SelectionMenuFragment listener) {
        super();
        // Throws NullPointerException early if activity is null.
        activity.getClass();
        this.activity = activity;
        this.toggleItem = new ExpandableItem(activity, activity.getString(2132019779));
        this.lazyItem = Suppliers.memoize(new ResultSupplier(this, 14));
        this.listener = listener;
    }

    @Override
    public final TaggedValue4 getButtonSpec() {
        return !this.enabled ? null : (TaggedValue4) this.lazyItem.get();
    }


    @Override
    public final void onChanged(boolean z) {
        // The icon depends on whether the current locale is one of the supported ones
        Context context = this.activity;
        // For example "es_MX" picks the first drawable and "fr_FR" picks the second.
        var locale = context.getResources().getConfiguration().locale.toString();
        var builder = supportedLocales.contains(locale)
                ? new AccessibilityTouchHelper(context, 2131233292)
                : new AccessibilityTouchHelper(context, 2131232635);
        if (z) {
            builder.setTintRes(2131102433);
        } else {
            builder.setTintRes(2131102265);
        }
        // Only assigns the field. The previous icon is replaced on every call.
        this.toggleItem.icon = builder.build();
    }
}
