/*
 * Extracts the DetailContainer from a SectionItem: when bit 512 of presenceBits is set it returns
 * the stored container, or the default instance if that field is null, and when the bit is clear
 * it returns null.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Reads the detail container of a {@link SectionItem}.
 */
public final class SectionItemDetailController extends DetailModelController {

    public SectionItemDetailController(Executor executor, PresentContextLoader presentContextLoader) {
        super(executor, false, presentContextLoader);
    }

    @Override
    protected final DetailContainer toModel(Object protoModel) {
        DetailContainer content;
        SectionItem pageItem = (SectionItem) protoModel;
        if ((pageItem.presenceBits & 512) != 0) {
            content = pageItem.detailContainer;
            if (content == null) {
                content = DetailContainer.DEFAULT_INSTANCE;
            }
        } else {
            content = null;
        }
        return content;
    }
}
