package unnamed;

import androidx.car.app.model.Action;
import androidx.car.app.model.Header;

import java.util.Map;

/** Holds the header, title, content, extras, callback and action of a car template. */
public final class CarTemplateInfo {

    /**
     * A mutable holder: every field starts null and is set directly.
     */
    public Header header;
    public String title;
    public ContentRef content;
    public Map extras;
    public CallbackHandler callback;
    public Action action;
}
