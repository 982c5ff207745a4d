/*
 * Binds a header model to an app bar holding a title, a subtitle, a search field and an optional
 * logo, and tracks whether search is active. The constructor looks up the child views once and
 * installs behaviour, layout and offset listeners. onBindItem shows parts according to bits of
 * model.id (1 title, 2 subtitle, 4 search, 8 logo), and reset hides the optional parts again.
 * searchState starts at 1, becomes 2 when MultiTouchListener case 0 activates search, and
 * clearSearch returns it to 1.
 */
package unnamed;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;

import java.time.Duration;

import java.util.ArrayList;
import java.util.List;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;

public final class SearchBarController extends ItemBinder {
	/**
	 * Shared with the search activation animation in MultiTouchListener.
	 */
	public final static Duration ANIMATION_DURATION = Duration.ofMillis(250L);
	/**
	 * Last bound model. It is null until onBindItem runs, which is the case getPaddingHeight
	 * checks for.
	 */
	public CacheOptions model;
	public DataBundle holder;
	public int verticalOffset;
	public final LinearLayout contentLayout;
	public final EditText searchField;
	public final ImageView backButton;
	public int searchState;
	private final ImageView clearButton;
	private MultiplexTextWatcher textWatcher;
	public final View titleContainer;
	public final ImageView logoView;
	public final View divider;
	public final View subtitleContainer;
	public final TextView titleView;
	public final TextView subtitleView;
	private final View spacerView;
	private final ImageLoader imageLoader;
	private final Context context;
	public final ImageView iconView;
	/**
	 * Raw list filled by addListener. Each entry gets showResults when search activates.
	 */
	public final List listeners;
	public final AppBarLayout appBar;

	public SearchBarController(Context context, AppBarLayout appBarLayout, ImageLoader imageLoader, ColorProvider colorProvider) {
		this.context = context;
		this.appBar = appBarLayout;
		this.imageLoader = imageLoader;
		this.listeners = new ArrayList();

		this.titleContainer = appBarLayout.findViewById(2131430663);
		this.contentLayout = appBarLayout.findViewById(2131430665);
		this.logoView = appBarLayout.findViewById(2131430661);
		this.divider = appBarLayout.findViewById(2131430660);
		this.subtitleContainer = appBarLayout.findViewById(2131430662);
		this.iconView = appBarLayout.findViewById(2131430666);
		this.titleView = appBarLayout.findViewById(2131430669);
		this.subtitleView = appBarLayout.findViewById(2131430668);
		this.spacerView = appBarLayout.findViewById(2131430667);

		this.searchField = appBarLayout.findViewById(2131430193);
		this.clearButton = appBarLayout.findViewById(2131430187);
		this.backButton = appBarLayout.findViewById(2131430823);

		// The initial state matches clearSearch, with the back icon fully transparent and
		// searchState 1, so the first tap on the field activates search.
		backButton.setImageAlpha(0);
		searchState = 1;
		clearButton.setImageResource(colorProvider.getSecondaryColor(ThemeRole.CLEAR));
		backButton.setImageResource(colorProvider.getSecondaryColor(ThemeRole.BACK));

		final CoordinatorLayout.LayoutParams v = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
		if (v != null) {
			// If the params carry no behaviour, a default AppBarLayout.Behavior is installed
			// first. The StreamLoader bound to this controller can then be stored in its b field.
			if (v.getBehavior() == null) {
				v.setBehavior(new AppBarLayout.Behavior());
			}
			AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) v.getBehavior();
			if (behavior != null) {
				behavior.b = new StreamLoader(this);
			}
		}
		this.contentLayout.addOnLayoutChangeListener(new LayoutChangeDispatcher(this, 3));
		this.appBar.h(new OffsetChangeListener(this, 1));
	}

	/**
	 * Reads the text-run-properties extension from model.head. A null head is replaced by the
	 * default container, and an unset field returns the extension's default value.
	 */
	public static final TextRunProperties extractSearchInfo(CacheOptions marqueeHeaderModel) {
		GeneratedMessageLite.ExtendableMessage part32 = marqueeHeaderModel.head;
		if (part32 == null) {
			part32 = ExtensionContainer.DEFAULT_INSTANCE;
		}
		GeneratedMessageLite.GeneratedExtension spec = ExtensionAccess.checkIsLite(TextRunPropertiesExtensions.textRunPropertiesExtension);
		ExtensionAccess.verifyExtensionContainingType(part32, spec);
		Object maybeValue = ExtensionAccess.getField(part32, spec);
		Object object = maybeValue == null ? spec.getDefaultValue() : ExtensionAccess.fromFieldSetType(spec, maybeValue);
		return (TextRunProperties) object;
	}

	@Override
	public final View getView() {
		return this.appBar;
	}

	@Override
	public final void reset(ItemAdapter adapter) {
		// Undoes what onBindItem may have shown for a previous model: the optional views become
		// GONE and the minimum height drops to 0.
		this.logoView.setVisibility(8);
		this.divider.setVisibility(8);
		this.subtitleContainer.setVisibility(8);
		this.spacerView.setVisibility(8);
		View masterCard = this.titleContainer;
		masterCard.setMinimumHeight(0);
	}

	@Override
	public final void onBindItem(DataBundle ch, Object messageLite) {
		var model = (CacheOptions) messageLite;
		this.model = model;
		this.holder = ch;
		this.appBar.setVisibility(0);
		View masterCard = this.titleContainer;
		// getPaddingHeight reads this.model, so the model must be stored before this call.
		masterCard.setMinimumHeight(this.getPaddingHeight());
		TextContent textContent6 = null;
		// When bit 1 is clear, null text is formatted and passed to setTextOrHide. When the bit is
		// set but primary is null, the default TextContent is used instead.
		if ((model.id & 1) != 0) {
			textContent6 = model.primary;
			if (textContent6 == null) {
				textContent6 = TextContent.DEFAULT_INSTANCE;
			}
		}
		TextView titleView = this.titleView;
		UiUtil.setTextOrHide(titleView, TextFormatter.format(null, textContent6, null, false));
		titleView.setAccessibilityHeading(true);
		TextContent textContent3 = null;
		TextView subTitleView = this.subtitleView;
		if ((model.id & 2) != 0) {
			textContent3 = model.secondary;
			if (textContent3 == null) {
				textContent3 = TextContent.DEFAULT_INSTANCE;
			}
		}
		UiUtil.setTextOrHide(subTitleView, TextFormatter.format(null, textContent3, null, false));
		if ((model.id & 4) != 0) {
			var info = SearchBarController.extractSearchInfo(model);
			EditText editText = this.searchField;
			TextContent textContent = info.margins;
			if (textContent == null) {
				textContent = TextContent.DEFAULT_INSTANCE;
			}
			editText.setHint(TextFormatter.format(null, textContent, null, false));
			this.spacerView.setVisibility(0);
			this.updateClearVisibility();
			var imageView = this.clearButton;
			imageView.setOnClickListener(new ClickListenerAdapter(this, 5));
			backButton.setOnClickListener(new ClickListenerAdapter(this, 6));
			editText.setOnTouchListener(new MultiTouchListener(this, 0));
			// Removing the watcher from the previous bind before adding a new one keeps rebinding
			// from stacking watchers on the same field.
			editText.removeTextChangedListener(this.textWatcher);
			this.textWatcher = new MultiplexTextWatcher(this, 6);
			editText.addTextChangedListener(this.textWatcher);
		}
		if ((model.id & 8) != 0) {
			GeneratedMessageLite.ExtendableMessage part = model.tail;
			if (part == null) part = ExtensionContainer.DEFAULT_INSTANCE;
			GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(SwipeableRowExtensions.swipeableRow);
			ExtensionAccess.verifyExtensionContainingType(part, extension);
			// The logo, divider and subtitle container are shown only when the tail carries the
			// swipeable-row extension. The extension is then read again for its artwork, with
			// defaults used for a null tail or a null ref.
			if (ExtensionAccess.hasField(part, extension)) {
				var logoView = this.logoView;
				logoView.setVisibility(0);
				this.divider.setVisibility(0);
				this.subtitleContainer.setVisibility(0);
				GeneratedMessageLite.ExtendableMessage tailPart = model.tail;
				if (tailPart == null) tailPart = ExtensionContainer.DEFAULT_INSTANCE;
				GeneratedMessageLite.GeneratedExtension tailExtension = ExtensionAccess.checkIsLite(SwipeableRowExtensions.swipeableRow);
				ExtensionAccess.verifyExtensionContainingType(tailPart, tailExtension);
				Object maybeValue = ExtensionAccess.getField(tailPart, tailExtension);
				Object object = maybeValue == null ? tailExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(tailExtension, maybeValue);
				ArtworkThumbnail artworkThumbnail = ((SwipeableRowMessage) object).ref;
				this.imageLoader.loadModel(logoView, artworkThumbnail == null ? ArtworkThumbnail.DEFAULT_INSTANCE : artworkThumbnail);
			}
		}
	}

	@Override
	protected final byte[] serialize(Object extendableMessage) {
		TextRunProperties textRunProperties;
		var musicCardModel = (CacheOptions) extendableMessage;
		// Returns the payload bytes only when the search bit (4) is set and the extracted info has
		// flag 16. Otherwise it returns null.
		if ((musicCardModel.id & 4) != 0) {
			textRunProperties = SearchBarController.extractSearchInfo(musicCardModel);
			if ((textRunProperties.width & 16) != 0) {
				return textRunProperties.payload.G();
			}
			return null;
		}
		return null;
	}

    public final int getTopInset() {
        return context.getResources().getDimensionPixelSize(2131169337);
    }

    /**
     * The result is the content layout's top padding, plus two dimension resources and the top
     * inset when the model has the search bit. Example: padding 12, dimensions 48 and 8, and inset
     * 24 give 92. With no model or no search bit, the result is 12.
     */
    public final int getPaddingHeight() {
		int height = this.contentLayout.getPaddingTop();
		var model = this.model;
		if (model == null) {
			return height;
		}
		if ((model.id & 4) != 0) {
			var ctx = this.context;
			var resources = ctx.getResources();
			int tmp = height + resources.getDimensionPixelSize(2131169348);
			resources = ctx.getResources();
			height = resources.getDimensionPixelSize(2131165294);
			return tmp + height + this.getTopInset();
		} else {
			return height;
		}
	}

    public final void addListener(TasteBuilderView tasteBuilderView) {
        listeners.add(tasteBuilderView);
    }

	/**
	 * Returns to state 1 so the next tap reactivates search. It also hides the keyboard and back
	 * button, resets the icon alpha to 0 and empties the field, which makes updateClearVisibility
	 * hide the clear button.
	 */
	public final void clearSearch() {
		this.searchState = 1;
		EditText editText = this.searchField;
		UiUtil.hideSoftInput(editText);
		var backButton = this.backButton;
		backButton.setVisibility(8);
		backButton.setImageAlpha(0);
		editText.setText("");
		editText.clearFocus();
		this.updateClearVisibility();
	}

	public final void updateClearVisibility() {
		var ret = this.searchField;
		// The clear button is visible only while the field has text.
		this.clearButton.setVisibility(ret.getText().length() != 0 ? View.VISIBLE : View.GONE);
	}
}
