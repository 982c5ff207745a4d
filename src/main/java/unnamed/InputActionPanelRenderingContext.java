/*
 * Immutable value holder for the colors, backgrounds and margin flag used when rendering an input
 * action panel. The public constructor fixes every int field to built-in constants and takes only
 * the character counter colors, while create() supplies counter colors built from four further
 * constants. equals, hashCode and toString all cover the same nine fields, so two instances
 * compare equal exactly when their counter colors are equal, because the other fields always hold
 * the same constants.
 */
package unnamed;

public final class InputActionPanelRenderingContext {
    /**
     * Compared with equals, not identity, so two create() results match only if
     * CharacterCounterColors implements value-based equality.
     */
    public final CharacterCounterColors characterCounterColors;
    public final int activeSendButtonColor;
    public final int inactiveSendButtonColor;
    public final int pdgMoneyButtonColor;
    public final int iconColor;
    public final boolean shouldUseUpdatedHorizontalEndMargins;
    public final int pickerButtonBackground;
    public final int inputBackgroundSingleLine;
    public final int inputBackgroundMultiLine;

    public InputActionPanelRenderingContext(CharacterCounterColors characterCounterColors) {
        this.characterCounterColors = characterCounterColors;
        // activeSendButtonColor, pdgMoneyButtonColor and iconColor get the same constant, yet
        // equals and hashCode still treat them as separate fields.
        this.activeSendButtonColor = 2130971054;
        this.inactiveSendButtonColor = 2130970996;
        this.pdgMoneyButtonColor = 2130971054;
        this.iconColor = 2130971054;
        this.pickerButtonBackground = 2131231775;
        this.inputBackgroundSingleLine = 2131231773;
        this.inputBackgroundMultiLine = 2131231774;
        // Always true here, so the final hashCode term i is always 1231, the value
        // Boolean.hashCode gives for true.
        this.shouldUseUpdatedHorizontalEndMargins = true;
    }

    /**
     * Builds the counter colors from four fixed constants in the order CharacterCounterColors'
     * constructor takes them; each call allocates a new instance.
     */
    public static InputActionPanelRenderingContext create() {
        CharacterCounterColors colors = new CharacterCounterColors(2130970940, 2130971054, 2130971056, 2130971055);
        return new InputActionPanelRenderingContext(colors);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        // Identity short-circuits before the field checks; a null or foreign-type argument fails
        // the instanceof test and yields false.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof InputActionPanelRenderingContext)) {
            z = false;
        } else {
            InputActionPanelRenderingContext inputActionPanelRenderingContext = (InputActionPanelRenderingContext) obj;
            if (!this.characterCounterColors.equals(inputActionPanelRenderingContext.characterCounterColors) || this.activeSendButtonColor != inputActionPanelRenderingContext.activeSendButtonColor || this.inactiveSendButtonColor != inputActionPanelRenderingContext.inactiveSendButtonColor || this.pdgMoneyButtonColor != inputActionPanelRenderingContext.pdgMoneyButtonColor || this.iconColor != inputActionPanelRenderingContext.iconColor || this.pickerButtonBackground != inputActionPanelRenderingContext.pickerButtonBackground || this.inputBackgroundSingleLine != inputActionPanelRenderingContext.inputBackgroundSingleLine || this.inputBackgroundMultiLine != inputActionPanelRenderingContext.inputBackgroundMultiLine || this.shouldUseUpdatedHorizontalEndMargins != inputActionPanelRenderingContext.shouldUseUpdatedHorizontalEndMargins) {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Starts from the counter colors hash xored with a fixed constant, then for each slot
        // multiplies by 1000003 and xors in the next value. Two slots xor a fixed 1237, the value
        // Boolean.hashCode gives for false, and the last slot adds 1231 or 1237 for
        // shouldUseUpdatedHorizontalEndMargins. Because the same fields feed equals, equal objects
        // always hash equally.
        int hashCode = this.characterCounterColors.hashCode();
        int i = true != this.shouldUseUpdatedHorizontalEndMargins ? 1237 : 1231;
        return ((((((((((((((((((((hashCode ^ 0xfc7eb885) * 1000003) ^ this.activeSendButtonColor) * 1000003) ^ this.inactiveSendButtonColor) * 1000003) ^ this.pdgMoneyButtonColor) * 1000003) ^ this.iconColor) * 1000003) ^ 1237) * 1000003) ^ this.pickerButtonBackground) * 1000003) ^ this.inputBackgroundSingleLine) * 1000003) ^ this.inputBackgroundMultiLine) * 1000003) ^ 1237) * 1000003) ^ i;
    }

    @Override
    public final String toString() {
        CharacterCounterColors colors = this.characterCounterColors;
        int i = this.activeSendButtonColor;
        int i2 = this.inactiveSendButtonColor;
        int i3 = this.pdgMoneyButtonColor;
        int i4 = this.iconColor;
        int i5 = this.pickerButtonBackground;
        int i6 = this.inputBackgroundSingleLine;
        int i7 = this.inputBackgroundMultiLine;
        boolean z = this.shouldUseUpdatedHorizontalEndMargins;
        StringBuilder sb = new StringBuilder();
        // The label and the false flags are literal text, so only the fields appended between them
        // differ from one instance to another.
        sb.append("InputActionPanelDialogRenderingContext{shouldEmitLiveChatReelWatchInputFocusedEvent=false, shouldNotifyInputTopLocationChanged=false, characterCounterColors=");
        sb.append(colors);
        sb.append(", activeSendButtonColor=");
        sb.append(i);
        sb.append(", inactiveSendButtonColor=");
        sb.append(i2);
        sb.append(", pdgMoneyButtonColor=");
        sb.append(i3);
        sb.append(", iconColor=");
        sb.append(i4);
        sb.append(", shouldForceDarkThemeContext=false, pickerButtonBackground=");
        sb.append(i5);
        sb.append(", inputBackgroundSingleLine=");
        sb.append(i6);
        sb.append(", inputBackgroundMultiLine=");
        sb.append(i7);
        sb.append(", shouldUseUpdatedHorizontalMargins=false, shouldUseUpdatedHorizontalEndMargins=");
        sb.append(z);
        sb.append("}");
        return sb.toString();
    }

    public InputActionPanelRenderingContext() {
        throw null;
    }
}
