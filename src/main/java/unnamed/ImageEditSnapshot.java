/*
 * Holds an edit prompt, a cache image file, a feedback status and a generation result as final
 * fields, and defines equality, hashing and text output over exactly those four values. equals and
 * hashCode read the same fields, so snapshots built from equal parts are meant to act as the same
 * key.
 */
package unnamed;

import java.util.Objects;

import java.io.File;

public final class ImageEditSnapshot extends AbstractValue {
    public final EditPrompt imageEditQuery;
    public final File ttlCacheImageFile;
    public final EditFeedback feedbackStatus;
    public final GenerationResult generationResult;

    public ImageEditSnapshot(EditPrompt imageEditQuery, File ttlCacheImageFile, EditFeedback feedbackStatus, GenerationResult generationResult) {
        super();
        this.imageEditQuery = imageEditQuery;
        this.ttlCacheImageFile = ttlCacheImageFile;
        this.feedbackStatus = feedbackStatus;
        this.generationResult = generationResult;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean flag = false;
        if (obj instanceof ImageEditSnapshot) {
            obj = (ImageEditSnapshot) obj;
            // Objects.equals treats two nulls as equal, so snapshots with the same null fields
            // compare equal; any single differing field returns false.
            if ((!Objects.equals(imageEditQuery, ((ImageEditSnapshot) (obj)).imageEditQuery))
                    || (!Objects.equals(ttlCacheImageFile, ((ImageEditSnapshot) (obj)).ttlCacheImageFile))
                    || (!Objects.equals(feedbackStatus, ((ImageEditSnapshot) (obj)).feedbackStatus))
                    || (!Objects.equals(generationResult, ((ImageEditSnapshot) (obj)).generationResult)))
                return flag;
            return true;
        }
        return flag;
    }

    @Override
    public final int hashCode() {
        // Combines the same four fields that equals compares, in the same order.
        return SharedHelpers.hashCode4(imageEditQuery, ttlCacheImageFile, feedbackStatus, generationResult);
    }

    @Override
    public final String toString() {
        Object[] values = new Object[4];
        values[0] = imageEditQuery;
        values[1] = ttlCacheImageFile;
        values[2] = feedbackStatus;
        values[3] = generationResult;
        // Names are split from one string in declaration order so names[i] pairs with values[i];
        // the output is the fixed prefix, then name=value pairs joined by ", ", then ']', with
        // null fields printed as null.
        String[] names = "imageEditQuery;ttlCacheImageFile;feedbackStatus;generationResult".split(";");
        StringBuilder builder = new StringBuilder("uln[");
        for (int i = 0; i < names.length; i++) {
            builder.append(names[i]);
            builder.append('=');
            builder.append(values[i]);
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append(']').toString();
    }
}
