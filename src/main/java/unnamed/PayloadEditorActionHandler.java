/*
 * An editor-action listener whose behaviour is chosen by typeCode. Code 0 submits a
 * ChallengeOptionView's answer, using the payload as the SharedStateHolder. Code 1 applies the
 * payload input to an InputBinder and updates it. Any other code converts the payload command,
 * with a context taken from the view, and subscribes to the result. Codes 0 and 1 act only on
 * actionId 6 (EditorInfo.IME_ACTION_DONE). The constructor used must match the code's expected
 * target and payload types, or the casts fail. Handled actions return true, so the event is
 * consumed.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;


/** This class implements OnEditorActionListener to redirect callback events to a caller-specified
    handler.
 */
public final class PayloadEditorActionHandler implements TextView.OnEditorActionListener {

    private final int typeCode;
    public final Object target;
    public final Object payload;

    public PayloadEditorActionHandler(ItemBinder parent, Object payload, int typeCode) {
        this.typeCode = typeCode;
        this.target = parent;
        this.payload = payload;
    }

    public PayloadEditorActionHandler(CommandProto command, CommandConverter2 converter, int typeCode) {
        this.typeCode = typeCode;
        this.payload = command;
        this.target = converter;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        int typeCode = this.typeCode;
        if (typeCode != 0) {
            if (typeCode != 1) {
                // Static read that loads the helper class before use
                int marker = ViewCommandHelper.marker;
                Object command = this.payload;
                // Without a command, returning false lets the action continue to default handling.
                if (command == null) return false;
                CommandContext commandContext = ViewCommandHelper.fromView((CommandTextView) view);
                ((CommandConverter2) this.target).convert((CommandProto) command, commandContext).subscribe();
            } else {
                if (actionId != 6) return false;
                InputBinder binder = (InputBinder) this.target;
                binder.applyInput((InputValue) this.payload);
                binder.update();
            }
        } else {
            if (actionId != 6) return false;
            ((ChallengeOptionView) this.target).submitAnswer((SharedStateHolder) this.payload);
        }
        return true;
    }
}
