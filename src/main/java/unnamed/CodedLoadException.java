package unnamed;
import com.google.common.base.Strings;

public class CodedLoadException extends bpj {

    public final int errorCode;

    /**
     * errorCode is kept apart from the fixed arguments passed to the superclass.
     */
    public CodedLoadException(int errorCode, String message, boy dataSpec) {
        super(Strings.nullToEmpty(message), dataSpec, 2000, 1);
        this.errorCode = errorCode;
    }

}
