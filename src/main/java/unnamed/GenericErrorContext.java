/*
 * Error context that carries only an int error type, with value equality and a readable name in
 * toString.
 */
package unnamed;

public final class GenericErrorContext implements ErrorContext {
    public final int errorType;

    public GenericErrorContext(int errorType) {
        this.errorType = errorType;
    }

    public GenericErrorContext() {
        // Throws NullPointerException at once; instances come only from the int constructor.
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof GenericErrorContext) {
            GenericErrorContext genericErrorContext = (GenericErrorContext) obj;
            if (errorType == genericErrorContext.errorType) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash depends only on errorType, as equals does; e.g. errorType 1 gives 1 ^ 1000003 =
        // 1000002.
        return errorType ^ 1000003;
    }

    @Override
    public final String toString() {
        int i = this.errorType;
        String str = "GENERIC_ERROR";
        // Codes 1 to 4 get names; any other value, such as 0 or 5, keeps GENERIC_ERROR.
        switch (i) {
            case 1:
                str = "SEEK_FAILURE";
                break;
            case 2:
                str = "UPDATE_FAILURE";
                break;
            case 3:
                str = "INIT_FAILURE";
                break;
            case 4:
                str = "OPEN_GL_ERROR";
                break;
            default:
                break;
        }
        StringBuilder sb = new StringBuilder("GenericContext{errorType=");
        sb.append(str);
        sb.append("}");
        return sb.toString();
    }
}
