/*
 * Lists five creation pages, each with a fixed protobuf wire number returned by getNumber.
 */
package unnamed;
import com.google.protobuf.Internal.EnumLite;

public enum ActiveCreationPage implements EnumLite {
    ACTIVE_CREATION_PAGE_UNKNOWN(0), 
    ACTIVE_CREATION_PAGE_AUDIO_PICKER_BROWSE(1), 
    ACTIVE_CREATION_PAGE_AUDIO_PICKER_SEARCH(2), 
    ACTIVE_CREATION_PAGE_CAMERA(3), 
    ACTIVE_CREATION_PAGE_EDITOR(4);

    public final int number;

    private ActiveCreationPage(final int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    @Override
    public final String toString() {
        // Prints the number instead of the constant name, so ACTIVE_CREATION_PAGE_CAMERA prints as
        // "3".
        return Integer.toString(this.number);
    }
}
