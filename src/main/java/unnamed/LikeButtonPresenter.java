/*
 * Drives a toggle button bound to a DisplayOptions2 model. A click, when the connection monitor
 * allows it, picks the add or remove command by the model's toggled flag, flips the button's look
 * at once and hands the command to the router with a listener. Without a connection it calls
 * requestSignIn instead. Bits in model.b gate every optional field read here, and the model
 * changes only by being rebuilt through its builder. saveToggleState records the toggled flag in
 * toggleStates, keyed by the label taken from a command extension.
 */
package unnamed;
import androidx.appcompat.content.res.AppCompatResources;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.google.android.libraries.youtube.common.ui.YouTubeButton;

import java.util.HashMap;
import java.util.Map;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.ExtendableMessage;

public final class LikeButtonPresenter implements View.OnClickListener {
    private final Context context;
    private final NetworkStateMonitor loginChecker;
    public final NetworkCacheHelper toggleStates;
    private final CommandRouter2 commandRouter;
    private final Lifecycle3 signInRequester;
    public final YouTubeButton button;
    /**
     * Null until a caller assigns it. While it is null, each public method other than clearModel
     * does nothing or returns null.
     */
    public DisplayOptions2 model;

    public LikeButtonPresenter(Context context, NetworkStateMonitor loginChecker,
                               Lifecycle3 signInRequester, CommandRouter2 commandRouter,
                               NetworkCacheHelper toggleStates, YouTubeButton button) {
        this.context = context;
        this.loginChecker = loginChecker;
        this.signInRequester = signInRequester;
        this.commandRouter = commandRouter;
        this.button = button;
        this.toggleStates = toggleStates;
    }

    private void applyButtonStyle(int styleRes, int bgDrawableRes) {
        // The themed wrapper makes the drawable resolve its theme attributes against styleRes. A
        // null drawable leaves the current background in place.
        final Context themedContext = new ContextThemeWrapper(this.context, styleRes);
        final Drawable drawable = AppCompatResources.getDrawable(themedContext, bgDrawableRes);
        if (drawable != null) {
            AndroidUtils.setBackgroundKeepPadding(this.button, drawable);
        }
    }

    public final String getToggleLabel() {
        final DisplayOptions2 model = this.model;
        if (model != null) {
            // Read the key from the add command's extension.
            if ((model.b & 0x200) != 0) {
                ExtendableMessage message = this.model.addCommand;
                if (message == null) {
                    message = CommandProto.DEFAULT_INSTANCE;
                }
                final GeneratedMessageLite.GeneratedExtension extensionDescriptor = ExtensionAccess.checkIsLite(ToggleTextLabel.textExtension);
                ExtensionAccess.verifyExtensionContainingType(message, extensionDescriptor);
                final Object field = ExtensionAccess.getField(message, extensionDescriptor);
                // An unset extension yields the descriptor's default value, and a missing command
                // is replaced by the default CommandProto. So this path returns a label object
                // even when the model holds neither.
                return ((ToggleTextLabel) ((field == null) ? extensionDescriptor.getDefaultValue() : ExtensionAccess.fromFieldSetType(extensionDescriptor, field))).text;
            }
            // Otherwise read it from the remove command's extension.
            if ((this.model.b & 0x8000) != 0) {
                ExtendableMessage message2 = this.model.removeCommand;
                if (message2 == null) {
                    message2 = CommandProto.DEFAULT_INSTANCE;
                }
                final GeneratedMessageLite.GeneratedExtension extensionDescriptor2 = ExtensionAccess.checkIsLite(ToggleLabelExtension.messageExtension);
                ExtensionAccess.verifyExtensionContainingType(message2, extensionDescriptor2);
                final Object field2 = ExtensionAccess.getField(message2, extensionDescriptor2);
                return ((ToggleLabelExtension) ((field2 == null) ? extensionDescriptor2.getDefaultValue() : ExtensionAccess.fromFieldSetType(extensionDescriptor2, field2))).text;
            }
        }
        // Reached with no model, or with neither command bit set.
        return null;
    }

    public final void clearModel() {
        // Hides the button with visibility value 8 and drops the model, after which the other
        // public methods become no-ops.
        this.button.setVisibility(8);
        this.model = null;
    }

    public final void updateButtonAppearance(boolean newToggledState) {
        // The model is flipped first so that the label and colors below match the new state. With
        // no model, both steps do nothing.
        this.setToggledState(newToggledState);
        if (newToggledState) {
            // Set button style when toggled.
            final DisplayOptions2 model = this.model;
            if (model != null) {
                // Use the label only when it is present.
                FormattedText str;
                // Bit 0x2000 gates onLabel. When it is clear the formatter gets null text, and
                // when it is set but the field is null the default FormattedText is used.
                if ((model.b & 0x2000) != 0) {
                    final FormattedText onLabel = this.model.onLabel;
                    str = onLabel;
                    if (onLabel == null) {
                        str = FormattedText.DEFAULT_INSTANCE;
                    }
                } else {
                    str = null;
                }
                final Spanned formatText = TextFormatter.format(null, str, null, false);
                this.button.setText(formatText);
                final YouTubeButton button = this.button;
                final Context context = this.context;
                final int color = context.getColor(2131103664);
                button.setTextColor(color);
                this.applyButtonStyle(2132085956, 2131232768);
            }
        } else {
            // Set button style when not toggled.
            final DisplayOptions2 model2 = this.model;
            if (model2 != null) {
                // Use the label only when it is present.
                FormattedText str2;
                // Same rule for the off state, gated by bit 0x40 and using offLabel.
                if ((model2.b & 0x40) != 0) {
                    final FormattedText offLabel = this.model.offLabel;
                    str2 = offLabel;
                    if (offLabel == null) {
                        str2 = FormattedText.DEFAULT_INSTANCE;
                    }
                } else {
                    str2 = null;
                }
                final Spanned formatText2 = TextFormatter.format(null, str2, null, false);
                this.button.setText(formatText2);
                final YouTubeButton button2 = this.button;
                final Context context2 = this.context;
                final int color2 = context2.getColor(2131103721);
                button2.setTextColor(color2);
                this.applyButtonStyle(2132085953, 2131232767);
            }
        }
    }

    public final void saveToggleState() {
        // Remember the toggled state under the command's key.
        final DisplayOptions2 model = this.model;
        if (model != null) {
            final String toggleLabel = this.getToggleLabel();
            // No entry is written when neither command bit is set. The stored value is the model's
            // toggled flag, boxed.
            if (toggleLabel != null) {
                ((Map) this.toggleStates.delegate).put(toggleLabel, model.toggled);
            }
        }
    }

    public final void setToggledState(boolean newState) {
        final DisplayOptions2 model = this.model;
        // Skips the rebuild when the state already matches, so repeated calls with the same value
        // leave this.model untouched.
        if (model != null && newState != model.toggled) {
            final DisplayOptionsBuilder builder = model.toBuilder();
            BuilderAccess.copyOnWrite(builder);
            final DisplayOptions2 instance = (DisplayOptions2) BuilderAccess.instance(builder);
            // Bit 0x2 is set together with toggled on the built copy, which then replaces
            // this.model.
            instance.b |= 0x2;
            instance.toggled = newState;
            this.model = (DisplayOptions2) builder.build();
        }
    }

    @Override
    public void onClick(View view) {
        DisplayOptions2 model = this.model;
        if (model != null) {
            if (this.loginChecker.isConnectedOrConnecting()) {
                // Acts only when the command for the next transition is present: bit 0x200 when
                // not toggled, bit 0x8000 when toggled. Otherwise the click is ignored.
                if (!model.toggled ?
                        (model.b & 0x200) != 0 :
                        (model.b & 0x8000) != 0) {
                    final HashMap<String, Object> hashMap = new HashMap<>();
                    // This entry holds the model from before the flip, because
                    // updateButtonAppearance reassigns this.model only afterwards.
                    hashMap.put("com.google.android.libraries.youtube.innertube.endpoint.tag", this.model);
                    CommandProto commandProto;
                    if (!this.model.toggled) {
                        commandProto = this.model.addCommand;
                        if (commandProto == null) {
                            commandProto = CommandProto.DEFAULT_INSTANCE;
                        }
                        // The listener key and the CallbackRouter case (6 for add, 7 for remove)
                        // follow the direction of the toggle.
                        hashMap.put("addCommandListener", new CallbackRouter(this, 6));
                    } else {
                        commandProto = this.model.removeCommand;
                        if (commandProto == null) {
                            commandProto = CommandProto.DEFAULT_INSTANCE;
                        }
                        hashMap.put("removeCommandListener", new CallbackRouter(this, 7));
                    }
                    final DisplayOptions2 model2 = this.model;
                    // The button's look and the model change before route is called.
                    this.updateButtonAppearance(!model2.toggled);
                    this.commandRouter.route(commandProto, hashMap);
                }
            } else {
                // Without a connection nothing is toggled. Only requestSignIn is called.
                this.signInRequester.requestSignIn();
            }
        }
    }
}
