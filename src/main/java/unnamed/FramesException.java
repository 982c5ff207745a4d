/*
 * Exception whose message appends ", frames: " and the label style's path to the given text,
 * optionally keeping a cause.
 */
package unnamed;

class FramesException extends WebViewException {
    public FramesException(String string, LabelStyle labelStyle) {
        super(string + ", frames: " + labelStyle.path());
    }

    public FramesException(String string, LabelStyle labelStyle, Throwable throwable) {
        super(string + ", frames: " + labelStyle.path(), throwable);
    }
}
