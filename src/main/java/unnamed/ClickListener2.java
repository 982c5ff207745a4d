/*
 * Serves several click behaviours from one listener: switching_field picks the branch in
 * onClick(), and the three constructors fill owner, payload, host and service with different
 * objects, so each field's type depends on the mode. Modes 0 and 2 feed a chosen suggestion into a
 * MediaGenInputViewPeer, mode 3 and any other value dispatch a command through a CommandRouter2,
 * and mode 1 handles an account-header click on an ItemRenderer3. Most branches end by logging the
 * click through a VisibilityLogger when a logging context and label are both present.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

import com.google.protobuf.GeneratedMessageLite.Builder;
import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import java.util.Optional;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite.ExtendableBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ClickListener2 implements View.OnClickListener {
    // Selects which of the merged click handlers runs in onClick().
    private final int switching_field;
    public final Object owner;
    public final GeneratedMessageLite payload;
    public final Object host;
    public final Object service;

    /**
     * Fits modes 0, 2 and 3: owner is the peer for 0 and 2 or the CommandRouter2 for 3, and the
     * wrapper and label are used only together, for click logging.
     */
    public ClickListener2(Object owner, GeneratedMessageLite preset, MediaComponentWrapper loggingContext, LabelItem label, int switching_parameter) {
	this.switching_field = switching_parameter;
	this.owner = owner;
	this.payload = preset;
	this.host = loggingContext;
	this.service = label;
    }

    @Override
    public final void onClick(View v) {
	int i = this.switching_field;
	if (i == 0) {
	    EventMessage eventMessage = (EventMessage) this.payload;
	    // When the oneof case is not 3 the default Alias is read instead of casting value_, and
	    // its name still replaces the text.
	    Alias alias = eventMessage.value_case_ == 3 ? (Alias) eventMessage.value_ : Alias.defaultInstance;
	    MediaGenInputViewPeer mediaGenInputViewPeer = (MediaGenInputViewPeer) this.owner;
	    Object loggingContext = this.host;
	    String str = alias.name_;
	    EditText editText = mediaGenInputViewPeer.editText;
	    editText.setText(str);
	    // Moves the cursor to the end of the inserted text, then disables sending.
	    editText.setSelection(editText.length());
	    mediaGenInputViewPeer.setSendEnabled(false);
	    // If either the context or the label is null the click is not logged.
	    if (loggingContext != null) {
		Object labelItem = this.service;
		if (labelItem != null) {
		    new VisibilityLogger((MediaComponentWrapper) loggingContext, (LabelItem) labelItem).logClick();
		}
	    }
	} else if (i != 1) {
	    GeneratedMessageLite message = this.payload;
	    if (i != 2) {
		if (i != 3) {
		    // Branch for any value other than 0 to 3, matching the third constructor, which puts
		    // the router in service and the ElementHolder in owner; a null command falls back to
		    // CommandProto.DEFAULT_INSTANCE.
		    CommandProto commandProto = ((LargeRendererRequest) message).commandValue_;
		    if (commandProto == null) {
			commandProto = CommandProto.DEFAULT_INSTANCE;
		    }
		    CommandRouter2 commandRouter2 = (CommandRouter2) this.service;
		    Object elementHolder = this.owner;
		    commandRouter2.dispatch(commandProto);
		    // The logged label is read from the holder's element at click time, not taken from a
		    // constructor argument.
		    LabelItem element = ((ElementHolder) elementHolder).element;
		    if (element != null) {
			Object loggingContext = this.host;
			if (loggingContext != null) {
			    new VisibilityLogger((MediaComponentWrapper) loggingContext, element).logClick();
			}
		    }
		} else {
		    CommandProto commandProto = ((LargeRendererRequest) message).commandValue_;
		    if (commandProto == null) {
			commandProto = CommandProto.DEFAULT_INSTANCE;
		    }
		    Object loggingContext = this.host;
		    ((CommandRouter2) this.owner).dispatch(commandProto);
		    if (loggingContext != null) {
			Object labelItem = this.service;
			if (labelItem != null) {
			    new VisibilityLogger((MediaComponentWrapper) loggingContext, (LabelItem) labelItem).logClick();
			}
		    }
		}
	    } else {
		EventMessage eventMessage3 = (EventMessage) message;
		// Submits the label's d field when the oneof case is 4, else the default Label's.
		Label label = eventMessage3.value_case_ == 4 ? (Label) eventMessage3.value_ : Label.DEFAULT_INSTANCE;
		Object loggingContext = this.host;
		MediaGenInputViewPeer mediaGenInputViewPeer2 = (MediaGenInputViewPeer) this.owner;
		mediaGenInputViewPeer2.submitInput(Optional.of(label.d));
		if (loggingContext != null) {
		    Object labelItem = this.service;
		    if (labelItem != null) {
			new VisibilityLogger((MediaComponentWrapper) loggingContext, (LabelItem) labelItem).logClick();
		    }
		}
	    }
	} else {
	    ItemRenderer3 itemRenderer3 = (ItemRenderer3) this.host;
	    // With the resolver unavailable, the click only starts the interaction logger and no
	    // command runs.
	    if (!itemRenderer3.resolver.isAvailable()) {
		itemRenderer3.interactionLogger.start();
		return;
	    }
	    Object extrasBundle = this.service;
	    // Gesture logging needs both the extras and a true flag; otherwise config.handle runs with
	    // the activity and a null second argument.
	    if (extrasBundle != null && ((PresentContext) extrasBundle).getBoolean("enable_account_header_gesture_logging")) {
		Session session = (Session) this.payload;
		InteractionLogger2 interactionLogger2 = (InteractionLogger2) this.owner;
		interactionLogger2.logEvent(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, new VisualElementWrapper(session.n, null), null);
		CommandExecutor2 commandExecutor2 = itemRenderer3.config;
		Activity activity = itemRenderer3.activity;
		// The session's n message is serialised and copied whole into trackingParams under bit 1;
		// the interaction id is attached as an extension only when the logger returns one.
		byte[] byteArray = session.n.toByteArray();
		String interactionId = interactionLogger2.getInteractionId();
		ExtendableBuilder commandBuilder = (ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
		ByteString copyFrom = ByteString.copyFrom(byteArray, 0, byteArray.length);
		BuilderAccess.copyOnWrite(commandBuilder);
		CommandProto commandProto2 = (CommandProto) BuilderAccess.instance(commandBuilder);
		copyFrom.getClass();
		commandProto2.bitField |= 1;
		commandProto2.trackingParams = copyFrom;
		if (interactionId != null) {
		    GeneratedExtension extensionKey = ItemRenderer2.key;
		    Builder extensionBuilder = ExtensionMessage.defaultInstance.newBuilderForType();
		    BuilderAccess.copyOnWrite(extensionBuilder);
		    ExtensionMessage extensionMessage = (ExtensionMessage) BuilderAccess.instance(extensionBuilder);
		    extensionMessage.bitField0_ |= 1;
		    extensionMessage.value_ = interactionId;
		    commandBuilder.setExtension(extensionKey, (ExtensionMessage) extensionBuilder.build());
		}
		commandExecutor2.execute(activity, (CommandProto) commandBuilder.build(), null);
	    } else {
		itemRenderer3.config.handle(itemRenderer3.activity, null);
	    }
	}
    }

    /**
     * Mode 1 constructor: renderer in host, extras in service, logger in owner and session in
     * payload.
     */
    public ClickListener2(ItemRenderer3 ir, PresentContext extrasBundle, InteractionLogger2 il, Session accountElementData, int parse) {
	this.switching_field = parse;
	this.host = ir;
	this.service = extrasBundle;
	this.owner = il;
	this.payload = accountElementData;
    }

    public ClickListener2(ElementHolder holder, CommandRouter2 commandRouter2, LargeRendererRequest request, MediaComponentWrapper loggingContext, int i) {
	this.switching_field = i;
	this.owner = holder;
	this.service = commandRouter2;
	this.payload = request;
	this.host = loggingContext;
    }
}
