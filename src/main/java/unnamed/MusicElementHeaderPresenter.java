/*
 * Drives a collapsing app-bar header. It binds a header model into a container under the toolbar,
 * and as the app bar scrolls it fades the background view and switches the toolbar between a
 * transparent state and an opaque state. Binding arrives through bindElement, which accepts only
 * one fixed type id, or directly through bind; both end in bindHeaderModel. That method adds an
 * element view built from the model's animation extension, then parses the element's bytes again
 * to find out whether the background should be hidden. onOffsetChanged uses alphaForOffset to turn
 * scroll offsets into the fade.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.youtube.music.ui.components.toolbar.TouchPassThroughToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Optional;
import android.support.v7.widget.RecyclerView;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite.ExtendableMessage;
import com.google.common.base.Preconditions;

public final class MusicElementHeaderPresenter extends ToolbarHeaderPresenter implements ElementBinder {
    private final ModelWrapper modelFactory;
    private final ViewGroup container;
    private final ElementWrapperFactory elementConverter;
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/ui/presenter/MusicElementHeaderPresenter");

    public MusicElementHeaderPresenter(Context context, MenuActionCallbacks menuActionCallbacks, ModelWrapper modelWrapper, SearchTabVisibilityController searchTabVisibilityController, StatusBarColorController statusBarColorController, SideloadedPlaylistHelper sideloadedPlaylistHelper, ElementWrapperFactory elementWrapperFactory, View view) {
        super(context, menuActionCallbacks, view, searchTabVisibilityController, statusBarColorController, sideloadedPlaylistHelper);
        this.modelFactory = modelWrapper;
        // The container is looked up inside the same view that is passed to the superclass.
        this.container = (ViewGroup) view.findViewById(2131428406);
        this.elementConverter = elementWrapperFactory;
    }

    /**
     * Maps an app-bar offset to a background alpha. height is the container height minus the
     * toolbar and status bar heights. The fade covers the last band of height, whose size comes
     * from a dimension resource: alpha is 0 before that band, 1 past height, and linear in
     * between. For example, height 400 and a band of 100 put the start at 300. An offset of -350
     * then gives i3 = 350 and alpha (350 - 300) / 100 = 0.5.
     */
    private final float alphaForOffset(int i) {
        TouchPassThroughToolbar touchPassThroughToolbar = this.toolbar;
        int height = (this.container.getHeight() - touchPassThroughToolbar.getHeight()) - flags.getStatusBarHeight();
        int i2 = height - this.context.getResources().getDimensionPixelSize(2131166731);
        // AppBarLayout offsets are 0 or negative as the bar scrolls up, so negating the offset
        // gives the distance scrolled.
        int i3 = -i;
        if (i3 < i2) {
            return 0.0f;
        }
        try {
            if (i3 > height) {
                return 1.0f;
            }
            return ProtoHelpers.clampFloat((i3 - i2) / ((float) height - i2), 0.0f, 1.0f);
        } catch (ArithmeticException e) {
            View view = this.backgroundView;
            return view != null ? view.getAlpha() : 0.0f;
        }
    }

    @Override
    public final void bindElementDefault(CompositeRequestMessage compositeRequestMessage) {
        // actionType is not read by bindElement, so ACTION_UNKNOWN has no effect on the result.
        bindElement(compositeRequestMessage, ActionType.ACTION_UNKNOWN);
    }

    @Override
    public final void bindElement(CompositeRequestMessage compositeRequestMessage, ActionType actionType) {
        // A null message, or one whose extension has any other typeId, is ignored. A matching
        // message is bound with a new ItemBundle, not one supplied by the caller.
        if (compositeRequestMessage != null) {
            RequestExtension requestExtension = compositeRequestMessage.extension;
            if ((requestExtension == null ? RequestExtension.DEFAULT_INSTANCE : requestExtension).typeId == 361650780) {
                ItemBundle itemBundle = new ItemBundle();
                RequestExtension requestExtension2 = compositeRequestMessage.extension;
                if (requestExtension2 == null) {
                    requestExtension2 = RequestExtension.DEFAULT_INSTANCE;
                }
                bindHeaderModel(itemBundle, requestExtension2.typeId == 361650780 ? (HeaderModelProto) requestExtension2.payload : HeaderModelProto.defaultInstance);
            }
        }
    }

    @Override
    public final View getView() {
        return this.mToolbarContainer;
    }

    @Override
    public final void setAdapter(ItemAdapter itemAdapter) {
        // bindHeaderModel only ever adds to the container. Removing its children here, before the
        // superclass setAdapter runs, is what keeps views from earlier headers from accumulating.
        UiHelpers3.removeAllChildren(this.container, itemAdapter);
        super.setAdapter(itemAdapter);
    }

    @Override
    protected final int getLayoutResId() {
        return 2131624603;
    }

    @Override
    protected final int getBackgroundViewId() {
        return 2131428409;
    }

    public final void bindHeaderModel(ItemBundle itemBundle, HeaderModelProto headerModelProto) {
        // The superclass binds first, before the element view is added or the title is
        // overwritten.
        super.bind(itemBundle, headerModelProto);
        ExtendableMessage content = headerModelProto.content;
        if (content == null) {
            content = ExtensionContainer.DEFAULT_INSTANCE;
        }
        GeneratedExtension animationExtension = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
        ExtensionAccess.verifyExtensionContainingType(content, animationExtension);
        // Everything below runs only when content carries the animation extension. Otherwise the
        // container, title and background keep whatever the superclass and setAdapter left.
        if (ExtensionAccess.hasField(content, animationExtension)) {
            ExtendableMessage content2 = headerModelProto.content;
            if (content2 == null) {
                content2 = ExtensionContainer.DEFAULT_INSTANCE;
            }
            GeneratedExtension animationExtension2 = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
            ExtensionAccess.verifyExtensionContainingType(content2, animationExtension2);
            Object value = ExtensionAccess.getField(content2, animationExtension2);
            Object detailContainer = value == null ? animationExtension2.getDefaultValue() : ExtensionAccess.singularFromFieldSetType(animationExtension2, value);
            // The wrapper is used twice: once to add the element view to the container with
            // modelFactory's model, and once through its data bytes for the background check
            // below.
            ElementWrapper wrap = this.elementConverter.wrap((DetailContainer) detailContainer);
            UiHelpers3.addViewFromModel(wrap, this.container, this.modelFactory.model, itemBundle);
            // Bit 8 of bitField marks title as set. The title is applied as a plain String, which
            // drops any spans the formatter produced.
            if ((headerModelProto.bitField & 8) != 0) {
                TextView textView = this.titleView;
                if (textView != null) {
                    TextMessage textMessage = headerModelProto.title;
                    textView.setText(TextFormatter.format(null, textMessage == null ? TextMessage.DEFAULT_INSTANCE : textMessage, null, false).toString());
                }
            }
            byte[] data = wrap.data;
            // checkNotNull throws NullPointerException when the wrapper has no data, before any
            // parsing is attempted.
            Preconditions.checkNotNull(data);
            // Reads the blurred background header model out of the element bytes.
            Optional of = Optional.empty();
            try {
                ExtensionRegistryLite generatedRegistry = ExtensionAccess.generatedRegistry();
                // Parsing with the generated extension registry lets the node and header
                // extensions be read below as typed fields.
                ElementProto elementProto = (ElementProto) MessageAccess.parseFrom(ElementProto.DEFAULT_INSTANCE, data, generatedRegistry);
                ExtendableMessage root = elementProto.content;
                if (root == null) {
                    root = ElementContainer.DEFAULT_INSTANCE;
                }
                GeneratedExtension nodeExtension = ElementNode.NODE_EXTENSION;
                GeneratedExtension checkedNodeExtension = ExtensionAccess.checkIsLite(nodeExtension);
                ExtensionAccess.verifyExtensionContainingType(root, checkedNodeExtension);
                Object nodeValue = ExtensionAccess.getField(root, checkedNodeExtension);
                ExtendableMessage properties = ((ElementNode) (nodeValue == null ? checkedNodeExtension.getDefaultValue() : ExtensionAccess.singularFromFieldSetType(checkedNodeExtension, nodeValue))).properties;
                if (properties == null) {
                    properties = ElementNodeProperties.DEFAULT_INSTANCE;
                }
                GeneratedExtension headerExtension = ExtendedContainer.HEADER_EXTENSION;
                GeneratedExtension checkedHeaderExtension = ExtensionAccess.checkIsLite(headerExtension);
                ExtensionAccess.verifyExtensionContainingType(properties, checkedHeaderExtension);
                // of stays empty when the properties lack the header extension, and also when
                // parsing throws. In that case the error is logged at severe level and binding
                // continues.
                if (ExtensionAccess.hasField(properties, checkedHeaderExtension)) {
                    ExtendableMessage root2 = elementProto.content;
                    if (root2 == null) {
                        root2 = ElementContainer.DEFAULT_INSTANCE;
                    }
                    GeneratedExtension checkedNodeExtension2 = ExtensionAccess.checkIsLite(nodeExtension);
                    ExtensionAccess.verifyExtensionContainingType(root2, checkedNodeExtension2);
                    Object nodeValue2 = ExtensionAccess.getField(root2, checkedNodeExtension2);
                    ExtendableMessage properties2 = ((ElementNode) (nodeValue2 == null ? checkedNodeExtension2.getDefaultValue() : ExtensionAccess.singularFromFieldSetType(checkedNodeExtension2, nodeValue2))).properties;
                    if (properties2 == null) {
                        properties2 = ElementNodeProperties.DEFAULT_INSTANCE;
                    }
                    GeneratedExtension checkedHeaderExtension2 = ExtensionAccess.checkIsLite(headerExtension);
                    ExtensionAccess.verifyExtensionContainingType(properties2, checkedHeaderExtension2);
                    Object headerValue = ExtensionAccess.getField(properties2, checkedHeaderExtension2);
                    of = Optional.of((ExtendedContainer) (headerValue == null ? checkedHeaderExtension2.getDefaultValue() : ExtensionAccess.singularFromFieldSetType(checkedHeaderExtension2, headerValue)));
                }
            } catch (InvalidProtocolBufferException e) {
                SharedHelpers.logDebugWithCause(logger.atSevere(), "Error parsing Element ProtoBytes.",
                        "com/google/android/apps/youtube/music/ui/presenter/MusicElementHeaderPresenter",
                        "getMusicBlurredBackgroundHeaderModel", '\u011f', "MusicElementHeaderPresenter.java", e);
            }
            if (of.isPresent()) {
                LayoutContainer layoutContainer = ((ExtendedContainer) of.get()).container;
                // Only a present header whose container has hidesBackground set hides
                // backgroundView. This method never makes the background visible again.
                if ((layoutContainer == null ? LayoutContainer.DEFAULT_INSTANCE : layoutContainer).hidesBackground) {
                    View view = this.backgroundView;
                    if (view != null) {
                        view.setVisibility(8);
                    }
                }
            }
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Background visibility is set from the tablet check alone: shown off tablets and GONE on
        // them. This ignores any hidesBackground result from the last bind.
        View view2 = this.backgroundView;
        if (view2 != null) {
            CommonUtils.setVisibleOrGone(view2, !SideloadedPlaylistHelper.isTabletCompat(this.context));
        }
    }

    @Override
    public final void bind(ItemBundle itemBundle, Object obj) {
        // obj must be a HeaderModelProto, or the cast throws ClassCastException.
        bindHeaderModel(itemBundle, (HeaderModelProto) obj);
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // Offset 0 means the app bar is fully expanded. The background becomes transparent, the
        // title becomes INVISIBLE (4) but keeps its space, and toolbarContainer becomes GONE. Only
        // when offsetListening is set is the toolbar background cleared, touchBlocked set and the
        // light color reset to 0.
        if (i == 0) {
            View view3 = this.backgroundView;
            if (view3 != null) {
                view3.setAlpha(0.0f);
            }
            if (this.offsetListening) {
                TouchPassThroughToolbar touchPassThroughToolbar4 = this.toolbar;
                touchPassThroughToolbar4.getBackground().setAlpha(0);
                touchPassThroughToolbar4.touchBlocked = true;
                this.eventLogger.setLightColor(0);
            }
            TextView textView = this.titleView;
            if (textView != null) {
                textView.setVisibility(4);
            }
            this.toolbarContainer.setVisibility(8);
        } else if (appBarLayout.getTotalScrollRange() + i <= 0) {
            View view = this.backgroundView;
            if (view != null) {
                view.setAlpha(1.0f);
            }
            TouchPassThroughToolbar touchPassThroughToolbar = this.toolbar;
            touchPassThroughToolbar.getBackground().setAlpha(255);
            this.titleAnimator.start();
            touchPassThroughToolbar.touchBlocked = false;
            this.eventLogger.setLightColor(this.context.getColor(2131099738));
        } else {
            // Between those two cases, alpha follows alphaForOffset. Reaching 1 with a visible
            // background gives the collapsed look early. Otherwise the title animation stops, and
            // when offsetListening is set the toolbar is made transparent again.
            float alphaForOffset = alphaForOffset(i);
            View view2 = this.backgroundView;
            if (view2 != null) {
                view2.setAlpha(alphaForOffset);
            }
            if (alphaForOffset == 1.0f && view2 != null && view2.getVisibility() == 0) {
                this.titleAnimator.start();
                TouchPassThroughToolbar touchPassThroughToolbar2 = this.toolbar;
                touchPassThroughToolbar2.getBackground().setAlpha(255);
                this.eventLogger.setLightColor(this.context.getColor(2131099738));
                touchPassThroughToolbar2.touchBlocked = false;
            } else {
                this.titleAnimator.stop();
                if (this.offsetListening) {
                    TouchPassThroughToolbar touchPassThroughToolbar3 = this.toolbar;
                    touchPassThroughToolbar3.getBackground().setAlpha(0);
                    this.eventLogger.setLightColor(0);
                    touchPassThroughToolbar3.touchBlocked = true;
                }
            }
        }
    }
}
