/*
 * Binds a SelectorMenu to a sort/filter button view. The menu's text style, icon style, bit 16 of
 * bitField and several experiment flags decide the text appearance, colors, background, padding
 * and icon size. When the menu's command carries the menu_msg_data extension, the Layout's items
 * are filtered into a list. Each item is subscribed to one shared selection observer, the first
 * item matching a predicate supplies the title, and a click listener and accessibility delegate
 * are installed. The constructor snapshots the inflated sizes so flag-gated binds can restore
 * them, and setAdapter drops subscriptions and listeners before the view is rebound.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;
import androidx.core.view.ViewCompat;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.landadex.extension.music.patches.PlaylistTagsPatch;

import java.util.Optional;

import java.util.concurrent.Executor;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class MusicSortFilterButtonPresenter extends Presenter {
    /**
     * Used only for the warning logged when the menu's command lacks the menu_msg_data extension.
     */
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/ui/presenter/MusicSortFilterButtonPresenter");
    public final View rootView;
    public final TextView titleView;
    public final BaseElementsPresenter entityStoreHelper;
    public final Executor executor;
    public final EntityStoreHelper networkCacheHelper;
    private final Context context;
    private final ViewGroup container;
    private final ImageView iconView;
    private final FlagsProvider flags;
    /**
     * Values read once from the freshly inflated layout; paddingStart and paddingEnd hold the left
     * and right paddings.
     */
    private final int minWidth;
    private final int paddingStart;
    private final int paddingEnd;
    private final int iconSize;
    private final float letterSpacing;
    /**
     * Holds the Releasables from the per-item subscriptions of the current bind; setAdapter clears
     * them so a reused view stops reacting to the previous menu.
     */
    private final CompositeDisposable subscriptions
            = new CompositeDisposable();

    public MusicSortFilterButtonPresenter(
            Context context,
            EntityStoreHelper entityStoreHelper,
            BaseElementsPresenter baseElementsPresenter,
            Executor executor,
            ThemeResolver themeResolver,
            FlagsProvider flags) {
        this.context = context;
        this.networkCacheHelper = entityStoreHelper;
        View view = LayoutInflater.from(context).inflate(2131624648, null);
        // Receives the inflated view before any child lookup or stored snapshot is taken from it.
        PlaylistTagsPatch.onSortFilterButtonCreated(view);
        this.rootView = view;
        this.container = this.rootView.findViewById(2131429426);
        this.titleView = this.rootView.findViewById(2131427823);
        this.iconView = this.rootView.findViewById(2131427817);
        this.entityStoreHelper = baseElementsPresenter;
        this.executor = executor;
        this.flags = flags;
        this.minWidth = this.container.getMinimumWidth();
        this.paddingStart = this.container.getPaddingLeft();
        this.paddingEnd = this.container.getPaddingRight();
        this.iconSize = context.getResources().getDimensionPixelSize(2131168458);
        this.letterSpacing = this.titleView.getLetterSpacing();
        // The icon image comes from the theme resolver's secondary-color entry for ThemeKey.ICON.
        this.iconView.setImageResource(themeResolver.getSecondaryColor(ThemeKey.ICON));
    }

    /**
     * Uses the accessibility label when it is non-null and the given string otherwise, and formats
     * the chosen text into a string resource as its argument.
     */
    public static void applyContentDescription(View view, AccessibilityText accessibilityText, String string) {
        String label = UiHelpers.getAccessibilityLabel(accessibilityText);
        if (label != null) {
            string = label;
        }
        view.setContentDescription(view.getContext().getString(2132017277, string));
    }

    @Override
    public final View getView() {
        return this.rootView;
    }

    @Override
    public final void setAdapter(ItemAdapter itemAdapter) {
        this.subscriptions.clear();
        this.rootView.setOnClickListener(null);
        ViewCompat.setAccessibilityDelegate(this.rootView, null);
        // 0 is View.VISIBLE; this undoes the GONE that onBindItem may set on the icon.
        this.iconView.setVisibility(0);
    }

    @Override
    public final void onBindItem(PresentContext bindingContext, Object obj) {
        FlagsProvider flags = this.flags;
        SelectorMenu menu = (SelectorMenu) obj;
        // When either of the two flags is on, icon and container state that earlier binds may have
        // changed is put back to the snapshot values. The min width and icon visibility are
        // restored only under the second flag.
        if (false != ((ExperimentFlags) flags.getFlags()).getBooleanFlagSafe(278, 45886832L, false) ||
                false != ((ExperimentFlags) flags.getFlags()).getBooleanFlagSafe(279, 45887215L, false)) {
            if (false != ((ExperimentFlags) flags.getFlags()).getBooleanFlagSafe(279, 45887215L, false)) {
                this.container.setMinimumWidth(this.minWidth);
                this.iconView.setVisibility(View.VISIBLE);
            }
            this.container.setPadding(this.paddingStart, this.container.getPaddingTop(), this.paddingEnd, this.container.getPaddingBottom());
            this.titleView.setLetterSpacing(this.letterSpacing);
            this.iconView.setBackgroundResource(0);
            this.iconView.setPadding(0, 0, 0, 0);
            ViewGroup.LayoutParams layoutParams = this.iconView.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = this.iconSize;
                layoutParams.width = this.iconSize;
                // The cast requires the icon's layout params to be margin params.
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                marginLayoutParams.setMargins(0, 0, 0, 0);
                this.iconView.setLayoutParams(marginLayoutParams);
            }
        }
        // With this flag on and bit 16 of bitField clear, the icon is hidden unless flag 279 is
        // also on and the raw icon style is 2, the only value that keeps it visible.
        if (false != ((ExperimentFlags) flags.getFlags()).getBooleanFlagSafe(199, 45734052L, false) &&
                (menu.bitField & 16) == 0) {
            if (false != ((ExperimentFlags) flags.getFlags()).getBooleanFlagSafe(279, 45887215L, false)) {
                int iconStyle = ProtoEnums.fromNumber(menu.iconStyle);
                if (iconStyle == 0 || iconStyle != 2) {
                    this.iconView.setVisibility(View.GONE);
                }
            } else {
                this.iconView.setVisibility(View.GONE);
            }
        }
        // Style values are 1-based; 0 means the value is not set and counts as the first style.
        int textStyle = ProtoEnums.fromNumber(menu.textStyle);
        // Zero-based index: a raw textStyle of 3 gives i = 2 and takes the second appearance with
        // a pixel text size (unit 0); raw 0 or 1 gives i = 0.
        int i = (textStyle == 0 ? 1 : textStyle) - 1;
        TextView textView = this.titleView;
        if (i != 2) {
            textView.setTextAppearance(2132085983);
        } else {
            textView.setTextAppearance(2132084175);
            textView.setTextSize(0, this.context.getResources().getDimension(2131166872));
        }
        // The background, title min width and icon tint are reset on each bind because the views
        // are reused.
        ViewGroup viewGroup = this.container;
        viewGroup.setBackgroundResource(0);
        TextView textView2 = this.titleView;
        textView2.setMinWidth(0);
        ImageView imageView = this.iconView;
        imageView.setImageTintList(ColorStateList.valueOf(this.context.getColor(2131103734)));
        // A non-negative pagePadding becomes both the left and the right padding, for example 16
        // gives 16 and 16; the default of -1 keeps the container's current paddings. The style
        // branches below may still replace them.
        i = bindingContext.getInt("pagePadding", -1);
        int paddingBottom = viewGroup.getPaddingBottom();
        int paddingTop = viewGroup.getPaddingTop();
        int paddingRight = i >= 0 ? i : viewGroup.getPaddingRight();
        if (i < 0) {
            i = viewGroup.getPaddingLeft();
        }
        int iconStyle = ProtoEnums.fromNumber(menu.iconStyle);
        if (iconStyle == 0) {
            iconStyle = 1;
        }
        // Raw icon styles 0, 1 and 2 pass this test and take the background branch; only raw 3,
        // which is 2 after the decrement, goes to the else branch.
        if (--iconStyle != 2) {
            int currentIconStyle;
            // The raw value is compared here, not the decremented one: raw 2 (index 1) with flag
            // 279 on and bit 16 clear selects the compact layout. That layout zeroes both min
            // widths, takes left and right paddings from dimensions and gives the icon a square
            // size.
            if (false != ((ExperimentFlags) flags.getFlags()).getBooleanFlagSafe(279, 45887215L, false) &&
                    (menu.bitField & 16) == 0 && (currentIconStyle = ProtoEnums.fromNumber(menu.iconStyle)) != 0
                    && currentIconStyle == 2) {
                viewGroup.setMinimumWidth(0);
                textView2.setMinWidth(0);
                viewGroup.setBackgroundResource(2131232766);
                i = this.context.getResources().getDimensionPixelSize(2131165930);
                paddingRight = this.context.getResources().getDimensionPixelSize(2131168461);
                int dimensionPixelSize = this.context.getResources().getDimensionPixelSize(2131168457);
                ViewGroup.LayoutParams layoutParams2 = imageView.getLayoutParams();
                if (layoutParams2 != null) {
                    layoutParams2.width = dimensionPixelSize;
                    layoutParams2.height = dimensionPixelSize;
                    imageView.setLayoutParams(layoutParams2);
                }
            } else {
                // Default case: the title gets a minimum width and only the left padding is
                // replaced.
                textView2.setMinWidth(this.context.getResources().getDimensionPixelSize(2131165931));
                viewGroup.setBackgroundResource(2131232766);
                i = this.context.getResources().getDimensionPixelSize(2131165930);
            }
        } else {
            int currentTextStyle = ProtoEnums.fromNumber(menu.textStyle);
            if (currentTextStyle == 0) {
                currentTextStyle = 1;
            }
            // Zero-based text style: 1 (raw 2) applies one color to the title and the icon tint,
            // while 2 (raw 3) restyles the icon. Other values leave the icon and colors as reset
            // above.
            if (--currentTextStyle != 1) {
                if (currentTextStyle == 2) {
                    imageView.setBackgroundResource(2131232109);
                    int dimensionPixelSize = this.context.getResources().getDimensionPixelSize(2131168455);
                    int dimensionPixelSize1 = this.context.getResources().getDimensionPixelSize(2131168456);
                    // The top padding is a+b and the bottom a−b, so with a = 8 and b = 2 the icon
                    // moves down 2 px while the vertical padding stays 16.
                    imageView.setPadding(dimensionPixelSize, dimensionPixelSize + dimensionPixelSize1, dimensionPixelSize,
                            dimensionPixelSize - dimensionPixelSize1);
                    int dimensionPixelSize2 = this.context.getResources().getDimensionPixelSize(2131168457);
                    ViewGroup.LayoutParams layoutParams2 = imageView.getLayoutParams();
                    if (layoutParams2 != null) {
                        layoutParams2.width = dimensionPixelSize2;
                        layoutParams2.height = dimensionPixelSize2;
                        ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) layoutParams2;
                        marginLayoutParams2.setMargins(0, this.context.getResources().getDimensionPixelSize(2131166849), 0, 0);
                        imageView.setLayoutParams(marginLayoutParams2);
                    }
                }
            } else {
                int color = this.context.getColor(2131103653);
                textView2.setTextColor(color);
                imageView.setImageTintList(ColorStateList.valueOf(color));
            }
        }
        // Applied after the branches, which may have replaced the left value i and paddingRight.
        viewGroup.setPadding(i, paddingTop, paddingRight, paddingBottom);
        AccessibilityText accessibility = menu.accessibility;
        if (accessibility == null) {
            accessibility = AccessibilityText.DEFAULT_INSTANCE;
        }
        UiHelpers.setAccessibilityDescription(this.rootView, accessibility);
        FormattedText text = menu.text;
        if (text == null) {
            text = FormattedText.DEFAULT_INSTANCE;
        }
        UiUtil.setTextOrHide(textView2, TextFormatter.format(null, text, null, false));
        // Hidden menus skip the selection list, but the click listener is still installed below.
        if (!menu.hidden) {
            CommandProto command = menu.command;
            if (command == null) {
                command = CommandProto.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(MenuDataMsgExtension.menu_msg_data);
            ExtensionAccess.verifyExtensionContainingType(command, extension);
            if (ExtensionAccess.hasField(command, extension)) {
                command = menu.command;
                if (command == null) {
                    command = CommandProto.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.GeneratedExtension extension2 = ExtensionAccess.checkIsLite(MenuDataMsgExtension.menu_msg_data);
                ExtensionAccess.verifyExtensionContainingType(command, extension2);
                Object stored = ExtensionAccess.getField(command, extension2);
                ImmutableList list = (ImmutableList) (((Layout) (stored == null ? extension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension2, stored))).items).stream()
                        .filter(new SwitchingPredicate(16)).map(new SwitchingFunction(3)).collect(ImmutableList.toImmutableList());
                // A single observer receives the root, the title and the whole filtered list.
                MultiSelectMenuItemSelectionObserver multiSelectMenuItemSelectionObserver = new MultiSelectMenuItemSelectionObserver(this.rootView, textView2, list);
                // Each list item is mapped to a Releasable that is kept in subscriptions so
                // setAdapter can release it.
                this.subscriptions.addAll((Releasable[])
                        list.stream().map(new CapturingFunction(this, multiSelectMenuItemSelectionObserver, 12, null))
                                .toArray(new SwitchingArrayFactory(6)));
                // The first item matching the predicate, if any, replaces the menu's own title and
                // content description.
                Optional firstRendererAsOptional = list.stream()
                        .filter(new CapturingPredicate(this, 15)).findFirst();
                CapturingCallback selectionCallback = new CapturingCallback(this, 6);
                if (firstRendererAsOptional.isPresent()) {
                    ToggleItemProto entry = (ToggleItemProto) firstRendererAsOptional.get();
                    FormattedText text2 = entry.text;
                    if (text2 == null) {
                        text2 = FormattedText.DEFAULT_INSTANCE;
                    }
                    // Title and root are taken from the callback's target.
                    MusicSortFilterButtonPresenter presenter = (MusicSortFilterButtonPresenter) selectionCallback.target;
                    TextView textView3 = presenter.titleView;
                    UiUtil.setTextOrHide(textView3, TextFormatter.format(null, text2, null, false));
                    AccessibilityText accessibility2 = entry.accessibility;
                    if (accessibility2 == null) {
                        accessibility2 = AccessibilityText.DEFAULT_INSTANCE;
                    }
                    // The entry's accessibility label wins; otherwise the title text just set is
                    // used.
                    applyContentDescription(presenter.rootView, accessibility2, textView3.getText().toString());
                }
            }
        }
        // This check does not depend on hidden: any menu whose command has the extension gets a
        // click listener built from its Layout and a sort-option accessibility delegate.
        CommandProto command2 = menu.command;
        if (command2 == null) {
            command2 = CommandProto.DEFAULT_INSTANCE;
        }
        GeneratedMessageLite.GeneratedExtension extension3 = ExtensionAccess.checkIsLite(MenuDataMsgExtension.menu_msg_data);
        ExtensionAccess.verifyExtensionContainingType(command2, extension3);
        if (ExtensionAccess.hasField(command2, extension3)) {
            command2 = menu.command;
            if (command2 == null) {
                command2 = CommandProto.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension extension4 = ExtensionAccess.checkIsLite(MenuDataMsgExtension.menu_msg_data);
            ExtensionAccess.verifyExtensionContainingType(command2, extension4);
            Object stored2 = ExtensionAccess.getField(command2, extension4);
            Layout layout = (Layout) (stored2 == null ? extension4.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension4, stored2));
            this.rootView.setOnClickListener(new MultiSelectMenuClickListener(this, layout, bindingContext));
            ViewCompat.setAccessibilityDelegate(this.rootView, new SortOptionAccessibilityDelegate(this, menu));
        } else {
            // Without the extension, raw icon style 2 under flag 279 with bit 16 clear counts as a
            // plain button and returns before the warning; any other menu logs that the wrong
            // renderer was passed.
            if (false != ((ExperimentFlags) flags.getFlags()).getBooleanFlagSafe(279, 45887215L, false) &&
                    (menu.bitField & 16) == 0) {
                int iconStyle3 = ProtoEnums.fromNumber(menu.iconStyle);
                if (iconStyle3 != 0 && iconStyle3 == 2) {
                    ViewCompat.setAccessibilityDelegate(this.rootView, new ButtonRoleAccessibilityDelegate());
                    return;
                }
            }
            ((GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atWarning()
                    .with(LogTags.TAG, "MusicSortFilterBtnPrese"))
                    .withInjectedLogSite("com/google/android/apps/youtube/music/ui/presenter/MusicSortFilterButtonPresenter", "onPresent", 181, "MusicSortFilterButtonPresenter.java"))
                    .log("Wrong renderer passed in menu slot");
        }
    }

    @Override
    public final byte[] serialize(Object obj) {
        // Returns the bound menu's payload bytes.
        return ((SelectorMenu) obj).payload.toByteArray();
    }
}
