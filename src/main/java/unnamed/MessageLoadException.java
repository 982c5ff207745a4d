package unnamed;

public class MessageLoadException extends bpj {

    public final String message;

    /**
     * The text is stored in message; the superclass constructor does not receive it.
     */
    public MessageLoadException(boy dataSpec, String badHttpCode) {
        super(dataSpec, 2000, 1);
        this.message = badHttpCode;
    }
}
