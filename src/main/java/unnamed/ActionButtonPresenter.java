/*
 * Hosts a DocumentPresenter inside a FrameLayout and re-renders it when an action event arrives.
 * bindCommand stores an identifier string taken from the command. onEvent pulls a DetailContainer
 * out of the action's animation extension and passes it to present, together with that string and
 * the attach flag. release resets the presenter and drops the stored data. Until bindCommand has
 * run, present receives a null tracking key.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ActionButtonPresenter extends ActionButtonBase {
    private DetailContainer bindingData;
    private final ViewGroup container;
    private final DocumentPresenter presenter;
    private String trackingKey;

    public ActionButtonPresenter(Context context, PresenterFactory presenterFactory) {
        this.container = new FrameLayout(context);
        this.presenter = presenterFactory.createPresenter();
    }

    @Override
    public final void bindCommand(CommandProto commandProto) {
        this.trackingKey = ElementsUtil2.getIdentifierString(commandProto);
    }

    @Override
    public final View getView() {
        return this.container;
    }

    @Override
    public final void onEvent(ActionEvent actionEvent) {
        ActionProto actionProto = actionEvent.action;
        if (actionProto == null) {
            actionProto = ActionProto.DEFAULT_INSTANCE;
        }
        // The content is read as ActionDetailsProto only when contentCase is 1182; any other case
        // uses the default instance, whose holder may still be null and is replaced below.
        ExtensionContainer extension = (actionProto.contentCase == 1182 ? (ActionDetailsProto) actionProto.content : ActionDetailsProto.DEFAULT_INSTANCE).holder;
        if (extension == null) {
            extension = ExtensionContainer.DEFAULT_INSTANCE;
        }
        GeneratedMessageLite.GeneratedExtension extensionDescriptor = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
        ExtensionAccess.verifyExtensionContainingType(extension, extensionDescriptor);
        Object field = ExtensionAccess.getField(extension, extensionDescriptor);
        // When the extension field is absent, the extension's default value is bound instead, so
        // an action without the extension still renders something.
        this.bindingData = (DetailContainer) (field == null ? extensionDescriptor.getDefaultValue() : ExtensionAccess.fromFieldSetType(extensionDescriptor, field));
        this.presenter.present(this.container, this.bindingData, this.trackingKey, this.isAttached);
    }

    @Override
    public final void release() {
        this.presenter.reset();
        this.bindingData = null;
    }

    @Override
    public final void setMuted(boolean z) {
        // Re-presents whatever bindingData currently holds, which is null before the first onEvent
        // or after release, and passes true as the attached argument.
        this.presenter.present(this.container, this.bindingData, this.trackingKey, true);
    }
}
