/*
 * Immutable value object for one choice in a single-select menu: a label, a selected flag, a
 * command, an entity key and accessibility texts for the selected and deselected states. equals,
 * hashCode and toString all cover the same six fields, so two options with equal fields are
 * interchangeable as map keys or set members.
 */
package unnamed;

public final class SingleSelectOption {
    public final String label;
    public final boolean isSelected;
    public final CommandProto selectedCommand;
    public final String localEntityKey;
    public final AccessibilityText selectedAccessibilityData;
    public final AccessibilityText deselectedAccessibilityData;

    /**
     * No null checks are made: a null label, command, key or accessibility text is stored, but
     * equals and hashCode on this instance will then throw NullPointerException, and toString will
     * too for a null label or key.
     */
    public SingleSelectOption(String label, boolean isSelected, CommandProto selectedCommand, String localEntityKey, AccessibilityText selectedAccessibilityData, AccessibilityText deselectedAccessibilityData) {
        this.label = label;
        this.isSelected = isSelected;
        this.selectedCommand = selectedCommand;
        this.localEntityKey = localEntityKey;
        this.selectedAccessibilityData = selectedAccessibilityData;
        this.deselectedAccessibilityData = deselectedAccessibilityData;
    }

    public final boolean equals(Object obj) {
        boolean z = false;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SingleSelectOption)) {
            return false;
        }
        SingleSelectOption singleSelectOption = (SingleSelectOption) obj;
        // The label is compared first, and a mismatch returns false without touching the other
        // fields.
        if (!this.label.equals(singleSelectOption.label)) {
            z = false;
        } else {
            z = this.isSelected == singleSelectOption.isSelected && this.selectedCommand.equals(singleSelectOption.selectedCommand) && this.localEntityKey.equals(singleSelectOption.localEntityKey) && this.selectedAccessibilityData.equals(singleSelectOption.selectedAccessibilityData) && this.deselectedAccessibilityData.equals(singleSelectOption.deselectedAccessibilityData);
        }
        return z;
    }

    public final int hashCode() {
        // Each field's hash is XORed into the running value, which is multiplied by 1000003
        // between fields; the flag adds 1231 for true and 1237 for false, matching
        // Boolean.hashCode.
        return ((((((((((this.label.hashCode() ^ 1000003) * 1000003) ^ (this.isSelected ? 1231 : 1237)) * 1000003) ^ this.selectedCommand.hashCode()) * 1000003) ^ this.localEntityKey.hashCode()) * 1000003) ^ this.selectedAccessibilityData.hashCode()) * 1000003) ^ this.deselectedAccessibilityData.hashCode();
    }

    public final String toString() {
        String str = this.label;
        boolean z = this.isSelected;
        String valueOf = String.valueOf(this.selectedCommand);
        String str2 = this.localEntityKey;
        String valueOf2 = String.valueOf(this.selectedAccessibilityData);
        String valueOf3 = String.valueOf(this.deselectedAccessibilityData);
        // The length sum only sizes the buffer; the appends below produce the text.
        StringBuilder sb = new StringBuilder(new StringBuilder(str.length() + 18).append("SingleSelectOption{label=").append(str).append(", isSelected=").append(z).toString().length() + 20 + valueOf.length() + 18 + str2.length() + 27 + valueOf2.length() + 29 + valueOf3.length() + 1);
        sb.append("SingleSelectOption{label=");
        sb.append(str);
        sb.append(", isSelected=");
        sb.append(z);
        sb.append(", selectedCommand=");
        sb.append(valueOf);
        sb.append(", localEntityKey=");
        sb.append(str2);
        sb.append(", selectedAccessibilityData=");
        sb.append(valueOf2);
        sb.append(", deselectedAccessibilityData=");
        sb.append(valueOf3);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Always throws NullPointerException, so instances come only from the six-argument
     * constructor.
     */
    public SingleSelectOption() {
        throw null;
    }
}
