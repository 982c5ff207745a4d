/*
 * Pairs a ToolbarEntityProto with a ContentPresenter as a value. equals compares both fields with
 * Objects.equals, so null matches null, and hashCode combines the same two fields.
 */
package unnamed;

import java.util.Objects;

public final class ModelContentPair extends AbstractValue {
    public final ToolbarEntityProto model;
    public final ContentPresenter presenter;

    public ModelContentPair(ToolbarEntityProto model, ContentPresenter presenter) {
        this.model = model;
        this.presenter = presenter;
    }

    @Override
    public final boolean equals(Object obj) {
        // The class is final, so instanceof matches exactly this type and rejects null.
        if (!(obj instanceof ModelContentPair)) return false;
        ModelContentPair pair = (ModelContentPair) obj;
        return Objects.equals(this.model, pair.model) && Objects.equals(this.presenter, pair.presenter);
    }

    @Override
    public final int hashCode() {
        return SharedHelpers.hashCode2(this.model, this.presenter);
    }

    @Override
    public final String toString() {
        ToolbarEntityProto m = this.model;
        ContentPresenter p = this.presenter;
        Object[] args = new Object[2];
        args[0] = m;
        args[1] = p;
        // The labels print the presenter as content, giving for example voz[model=m, content=p]; a
        // comma and a space follow every entry except the last.
        String[] names = "model;content".split(";");

        StringBuilder sb = new StringBuilder("voz[");
        int i = 0;
        int len = names.length;
        while (i < len) {
            sb.append(names[i]);
            sb.append('=');
            Object val = args[i];
            sb.append(val);
            // separators
            boolean isLast = (i == (names.length - 1));
            if (!isLast) {
                sb.append(", ");
            }
            i++;
            len = names.length;
        }
        sb.append(']');
        return sb.toString();
    }
}
