/*
 * Supplies a ChatInputPresenter with the views of a chat panel, plus a few behaviors built on
 * them. Most getters look a view up by id on rootView the first time and cache it. getSubtitleView
 * goes through UiUtil.findViewOrInflate, and getContentContainer chooses between inflating a stub
 * and using an existing view. The constructor picks baseContext by the feature flag and builds a
 * themed context, and getDisplayContext chooses between the two by the same flag, so the colors in
 * updateCountText follow that choice. startColorFilterAnimation attaches a
 * ColorFilterToggleListener, which reads baseContext back from this presenter, to make an image
 * view blink.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.ColorFilter;
import android.provider.Settings;
import android.support.v7.widget.AppCompatImageView;
import android.text.SpannableStringBuilder;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import javax.inject.Provider;

public class ViewPresenter extends ChatInputPresenter {
	
	public final Context baseContext;
	public final Context themedContext;
	
	public final ValueAnimator fadeInAnimator;
	public final ValueAnimator fadeOutAnimator;
	
	private ImageView badgeView;
	private ImageView avatarView;
	public long startTime;
	private ViewGroup contentContainer;
	
	private TextView titleView;
	private TextView countView;
	
	public final FeatureFlags layoutSettings;
	public CountColorAttrs iconTints;
	private TextView subtitleView;
	private ViewGroup overlayContainer;
	private ViewGroup bannerContainer;
	private View footerDivider;
	private View shadowView;
	private final ImageLoader adapterHost;
	private ViewGroup footerContainer;
	private ViewGroup emojiContainer;
        public final View rootView;
        private ViewGroup pinnedContainer;
        private ViewGroup reactionContainer;
        private EditText inputField;
        private ViewGroup actionContainer;
        private View dividerView;

	
	public ViewPresenter(
		   Context context, Activity activity, LiveChatUi liveChatUi, ImageLoader imageLoader, SpanSizeProvider access, CommandRouter2 commandprocessor, ListenerHolder2 holder,
		   ImageSpanTextParser accessibilityformatter, SessionController2 controller, ItemAdapter3 adapter2, ObjectHolder3 objectholder, StyleResource styleresource,
		   ItemStoreAccessor itemstoreaccessor, TooltipController tooltipeventreporter, InputPanelController visibilityenforcer, Provider provider, ElementFactory factory, ExperimentFlags accessor,
		   ServiceProxy proxy, Clock5 clock1, InteractionTracker interactiontracker, EngagementTracker engagementtracker, FeatureFlags featureflags, Context c1,
		   ExperimentFlags accessor1, ExperimentFlags accessor2, View view, boolean flag,
		   LayersInteractionLogger layersinteractionlogger
	)
	{
		super(activity, liveChatUi, access, commandprocessor, layersinteractionlogger, holder, accessibilityformatter, controller, adapter2, objectholder, itemstoreaccessor, tooltipeventreporter, visibilityenforcer, provider, factory, accessor, proxy, clock1, interactiontracker, engagementtracker, accessor1, accessor2, flag);
		// These theme attribute ids are resolved against getDisplayContext in updateCountText; the
		// same attribute is given twice.
		iconTints = new CountColorAttrs(2130969818, 2130969819, 2130971016, 2130971016);
		adapterHost = imageLoader;
		rootView = view;
		// The animators are set to 0 to 20 over 4000 ms. When one is passed to
		// startColorFilterAnimation, ColorFilterToggleListener reads only its play time, so a full
		// run swaps the filter about eight times.
		fadeInAnimator = ValueAnimator.ofInt(new int[] {
		    0, 20
		}).setDuration(4000L);
		fadeOutAnimator = ValueAnimator.ofInt(new int[] {
		    0, 20
		}).setDuration(4000L);
		layoutSettings = featureflags;
		// The flag is read here and again in getDisplayContext. When it is enabled, c1 is both
		// baseContext and the display context. When it is disabled, baseContext is context and the
		// display context is themedContext.
		baseContext = (Context)(featureflags.isEnabled() ? c1 : context);
		themedContext = new ContextThemeWrapper(context, styleresource.styleId);
	}

        /**
         * The view is cached after the first lookup, but a null result is not, so a missing view
         * is searched again on each call; the other cached getters below work the same way.
         */
        @Override
        public final ImageView getAvatarView() {
		ImageView imageview1;
		if (avatarView == null) {
			ImageView imageview = (ImageView) rootView.findViewById(2131430128);
			avatarView = imageview;
			imageview1 = imageview;
		} else {
			imageview1 = avatarView;
		}
		return imageview1;
	}

	@Override
	public final ImageView getBadgeView() {
		ImageView imageview1;
		if (badgeView == null) {
			ImageView imageview = (ImageView) rootView.findViewById(2131429141);
			badgeView = imageview;
			imageview1 = imageview;
		} else {
			imageview1 = badgeView;
		}
		return imageview1;
	}

	@Override
	protected final TextView getCountView() {
		TextView textview1;
		if (countView == null) {
			TextView textview = (TextView) rootView.findViewById(2131427906);
			countView = textview;
			textview1 = textview;
		} else {
			textview1 = countView;
		}
		return textview1;
	}

	@Override
	public final TextView getSubtitleView() {
		TextView textview1;
		if (subtitleView == null) {
			// Unlike the other getters, this one goes through UiUtil.findViewOrInflate with two
			// ids.
			TextView textview = (TextView) UiUtil.findViewOrInflate(rootView, 2131428860,
					2131428859);
			subtitleView = textview;
			textview1 = textview;
		} else {
			textview1 = subtitleView;
		}
		return textview1;

	}

	@Override
	public final TextView getTitleView() {
		TextView textview1;
		if (titleView == null) {
			TextView textview = (TextView) rootView.findViewById(2131430127);
			titleView = textview;
			textview1 = textview;
		} else {
			textview1 = titleView;
		}
		return textview1;

	}

	
	@Override
	public final void clearInputText() {
		// The text is cleared in place on the existing field before the soft keyboard is hidden
		// for it.
		getInputField().getText().clear();
		UiUtil.hideSoftInput(getInputField());
	}

	/**
	 * When flag is false the count view is hidden. Otherwise a count above 0 uses the positive
	 * attributes and 0 or below uses the default ones, and any color that does not resolve becomes
	 * 0. For example, i = 3 shows "3 " with a chip span over the "3".
	 */
	@Override
	protected final void updateCountText(int i, boolean flag) {
		TextView textview = getCountView();
		if (textview != null) {
			if (flag) {
				Context context = getDisplayContext();
				CountColorAttrs colorAttrs1 = iconTints;
				int j;
				if (i > 0) {
					j = ((Integer) CommonUtils3
							.getOptionalColor(context, colorAttrs1.positivePrimaryAttr).orElse(Integer
									.valueOf(0))).intValue();
				} else {
					j = ((Integer) CommonUtils3
							.getOptionalColor(context, colorAttrs1.defaultPrimaryAttr).orElse(Integer
									.valueOf(0))).intValue();
				}
				Context context1 = getDisplayContext();
				CountColorAttrs colorAttrs2 = iconTints;
				int k;
				if (i > 0) {
					k = ((Integer) CommonUtils3
							.getOptionalColor(context1, colorAttrs2.positiveSecondaryAttr).orElse(Integer
									.valueOf(0))).intValue();
				} else {
					k = ((Integer) CommonUtils3
							.getOptionalColor(context1, colorAttrs2.defaultSecondaryAttr).orElse(Integer
									.valueOf(0))).intValue();
				}
				SpannableStringBuilder spannablestringbuilder = new SpannableStringBuilder(
						Integer.toString(i));
				// 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the space appended afterward stays
				// outside the chip.
				spannablestringbuilder.setSpan(
						new ChipSpan(getDisplayContext(), k, j, null), 0,
						spannablestringbuilder.length(), 33);
				textview.setText(spannablestringbuilder.append(" "));
				textview.setVisibility(View.VISIBLE);
			} else {
				textview.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public final void renderState(ArtworkThumbnail thumbnail) {
		ArtworkThumbnail artworkthumbnail = thumbnail;
		ImageLoader loader = adapterHost;
		ImageView thumbnailView = getThumbnailView();
		// The thumbnail is loaded into the view returned by getThumbnailView through the injected
		// ImageLoader.
		loader.loadModel(thumbnailView, artworkthumbnail);
	}

	/**
	 * Views that are not an ImageView are ignored. A running animator is ended and all its
	 * listeners are removed before new ones are added, so reusing an animator never stacks toggle
	 * listeners. Both new listeners receive the filter the view has at this moment.
	 */
	public final void startColorFilterAnimation(View view, ValueAnimator valueanimator) {
		if ((view instanceof ImageView)) {
			ImageView imageview = (ImageView) view;
			ColorFilter colorfilter = ((ImageView) imageview).getColorFilter();
			if (valueanimator.isRunning()) {
				valueanimator.end();
			}
			valueanimator.removeAllUpdateListeners();
			valueanimator.removeAllListeners();
			valueanimator.addUpdateListener(new ColorFilterToggleListener(this, 
					imageview, ((ImageView) imageview).getColorFilter()));
			valueanimator.addListener(
					new ColorFilterAnimatorListener(imageview, colorfilter, 1));
			valueanimator.start();
		}
	}

	public final boolean isTransitionAnimationEnabled() {
		// The system transition animation scale defaults to 1 when unset, so this returns false
		// only when that setting is 0.
		return Settings.Global.getFloat(baseContext.getContentResolver(), "transition_animation_scale", 1f) != 0f;
	}

        @Override
        public final Context getDisplayContext() {
		// This uses the same flag as the constructor, so an enabled flag yields c1 and a disabled
		// flag yields the themed wrapper.
		return layoutSettings.isEnabled() ? baseContext : themedContext;
	}

	@Override
	public final View createIconView(Dimensions3 dimensions3) {
		IconType icontype;
		int i;
		// The icon type number is read from dimensions3.height, and any number with no IconType
		// maps to UNKNOWN.
		IconType icontype1 = IconType.forNumber(dimensions3.height);
		IconType icontype2;
		if (icontype1 == null) {
			icontype2 = IconType.UNKNOWN;
		} else {
			icontype2 = icontype1;
		}
		icontype = icontype2;
		i = spanSizeProvider.getSpanSize(icontype);
		
		Context context = baseContext;
		LayoutInflater layoutinflater = LayoutInflater.from(context);
		// The footer container is made visible even when no icon image is set, and the icon is
		// inflated against the emoji container without being attached to it.
		getFooterContainer().setVisibility(View.VISIBLE);
		AppCompatImageView appcompatimageview = (AppCompatImageView) layoutinflater.inflate(2131624356, getEmojiContainer(), false);


		// A span size of 0 returns the plain inflated view with no image, filter or background.
		if (i != 0) {
			((ImageView) appcompatimageview).setImageResource(i);
			IconType icontype3 = IconType.forNumber(dimensions3.height);
			appcompatimageview
					.setColorFilter(getIconColorFilter(icontype3 == null ? IconType.UNKNOWN
							: icontype3));
			// iconBackgroundResource is used when it is set; a value of 0 falls back to a fixed
			// drawable.
			int j = iconBackgroundResource;
			if (j == 0) {
				j = 2131231775;
			}
			((ImageView) appcompatimageview).setBackgroundResource(j);
		}
		View aview = appcompatimageview;
		 
		return aview;
		
	}

	
	@Override
	public final View getFooterDivider() {
		View view1;
		if (footerDivider == null) {
			View view = rootView.findViewById(2131429103);
			footerDivider = view;
			view1 = view;
		} else {
			view1 = footerDivider;
		}
		return view1;
	}

	@Override
	public final View getShadowView() {
		View view1;
		if (shadowView == null) {
			View view = rootView.findViewById(2131429144);
			shadowView = view;
			view1 = view;
		} else {
			view1 = shadowView;
		}
		return view1;
	}

	@Override
	public final View getRootView() {
		return rootView;
	}

	@Override
	public final View getDividerView() {
		View view1;
		if (dividerView == null) {
			View view = rootView.findViewById(2131430737);
			dividerView = view;
			view1 = view;
		} else {
			view1 = dividerView;
		}
		return view1;

	}
	
	@Override
	public final ViewGroup getActionContainer() {
		ViewGroup viewgroup1;
		if (actionContainer == null) {
			ViewGroup viewgroup = (ViewGroup) rootView.findViewById(2131429110);
			actionContainer = viewgroup;
			viewgroup1 = viewgroup;
		} else {
			viewgroup1 = actionContainer;
		}
		return viewgroup1;

	}

	@Override
	public final ViewGroup getReactionContainer() {
		ViewGroup viewgroup1;
		if (reactionContainer == null) {
			ViewGroup viewgroup = (ViewGroup) rootView.findViewById(2131428391);
			reactionContainer = viewgroup;
			viewgroup1 = viewgroup;
		} else {
			viewgroup1 = reactionContainer;
		}
		return viewgroup1;

	}
	
	@Override
	public final ViewGroup getContentContainer() {
		ViewStub viewstub;
		View view;
		if (contentContainer == null) {
			// With the stub layout enabled, the stub is inflated on the first call. Inflating a
			// ViewStub removes it from the hierarchy, so if the stub is not found the already
			// inflated id is used instead. With the stub layout disabled, a result that is not a
			// ViewGroup leaves the field null, and the lookup repeats on the next call.
			boolean flag = isStubLayoutEnabled();
			view = rootView;
			if (!flag) {
				View view2 = view.findViewById(2131428990);
				if ((view2 instanceof ViewGroup)) {
					contentContainer = (ViewGroup) view2;
				}
			} else {
				viewstub = (ViewStub) view.findViewById(2131428989);
        			if (viewstub != null) {
        				contentContainer = (ViewGroup) viewstub.inflate();
        			} else {
        				contentContainer = (ViewGroup) view.findViewById(2131428988);
        			}
			}
		}
		return contentContainer;

	}
	
	@Override
	public final ViewGroup getPinnedContainer() {
		ViewGroup viewgroup1;
		if (pinnedContainer == null) {
			ViewGroup viewgroup = (ViewGroup) rootView.findViewById(2131429200);
			pinnedContainer = viewgroup;
			viewgroup1 = viewgroup;
		} else {
			viewgroup1 = pinnedContainer;
		}
		return viewgroup1;

	}

	@Override
	public final ViewGroup getEmojiContainer() {
		ViewGroup viewgroup1;
		if (emojiContainer == null) {
			ViewGroup viewgroup = (ViewGroup) rootView.findViewById(2131428934);
			emojiContainer = viewgroup;
			viewgroup1 = viewgroup;
		} else {
			viewgroup1 = emojiContainer;
		}
		return viewgroup1;

	}
	
	@Override
	public final ViewGroup getFooterContainer() {
		ViewGroup viewgroup1;
		if (footerContainer == null) {
			ViewGroup viewgroup = (ViewGroup) rootView.findViewById(2131428935);
			footerContainer = viewgroup;
			viewgroup1 = viewgroup;
		} else {
			viewgroup1 = footerContainer;
		}
		return viewgroup1;

	}

	@Override
	public final ViewGroup getBannerContainer() {
		ViewGroup viewgroup1;
		if (bannerContainer == null) {
			ViewGroup viewgroup = (ViewGroup) rootView.findViewById(2131430272);
			bannerContainer = viewgroup;
			viewgroup1 = viewgroup;
		} else {
			viewgroup1 = bannerContainer;
		}
		return viewgroup1;

	}

	@Override
	public final ViewGroup getOverlayContainer() {
		ViewGroup viewgroup1;
		if (overlayContainer == null) {
			ViewGroup viewgroup = (ViewGroup) rootView.findViewById(2131430304);
			overlayContainer = viewgroup;
			viewgroup1 = viewgroup;
		} else {
			viewgroup1 = overlayContainer;
		}
		return viewgroup1;

	}

	@Override
	public final EditText getInputField() {
		if (inputField == null) {
			// Focus, touch focus and long click are enabled only once, when the field is first
			// found.
			inputField = (EditText) rootView.findViewById(2131428390);
			inputField.setFocusable(true);
			inputField.setFocusableInTouchMode(true);
			inputField.setLongClickable(true);
		}
		return inputField;
	}
}
