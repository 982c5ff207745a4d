/*
 * Mutable holder of five untyped slots plus a dirty flag. The change-tracking setters return a
 * flag value (32, 64, 128 or 256) or 0, and most of them mark the builder dirty. ensureMutable
 * copies the shared lists and bundle before addEntry appends to them. build assembles an
 * ExperimentConfig2 from status code, headers map, body bytes and a decoded body. It gunzips the
 * body when it is not dirty and the Content-Encoding header says gzip.
 */
package unnamed;

import com.google.common.io.ByteStreams;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.Objects;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import com.google.common.base.Ascii;

public final class ResponseBuilder {
    public Object body;
    public Object statusCode;
    public Object error;
    public Object decodedBody;
    public Object headers;
    public boolean dirty;

    /**
     * Both strings are only null-checked, not stored. The slots start as empty lists and an empty
     * Bundle, and dirty starts false.
     */
    public ResponseBuilder(String str, String str2) {
        this.error = new ArrayList();
        this.body = new ArrayList();
        this.decodedBody = new Bundle();
        this.headers = new ArrayList();
        this.dirty = false;
        com.google.common.base.Preconditions.checkNotNull(str);
        com.google.common.base.Preconditions.checkNotNull(str2);
    }

    /**
     * Leaves every slot null; headers must be set before build or getHeaders, or they throw
     * IllegalStateException.
     */
    public ResponseBuilder() {

    }

    /**
     * When dirty, copies whichever of the three lists and the bundle are still held and clears
     * the flag, so later adds do not touch the earlier instances.
     */
    public final void ensureMutable() {
        if (this.dirty) {
            if (this.error instanceof Collection) {
                this.error = new ArrayList((Collection) this.error);
            }
            if (this.headers instanceof Collection) {
                this.headers = new ArrayList((Collection) this.headers);
            }
            if (this.body instanceof Collection) {
                this.body = new ArrayList((Collection) this.body);
            }
            if (this.decodedBody instanceof Bundle) {
                this.decodedBody = EmbeddingSearchUtils.copyBundle((Bundle) this.decodedBody);
            }
            this.dirty = false;
        }
    }

    /**
     * The cast requires error to hold a List; a null or non-list value makes this call throw.
     */
    public final void addEntry(ListEntry entry) {
        ensureMutable();
        ((List) this.error).add(entry);
    }

    /**
     * Compares as text with TextUtils.equals, treating a non-CharSequence slot as null. For
     * example, setting "A" over "A" returns 0, while setting it over null stores it, sets dirty
     * and returns 64.
     */
    public final int setTitle(CharSequence title) {
        if (!TextUtils.equals(this.decodedBody instanceof CharSequence ? (CharSequence) this.decodedBody : null, title)) {
            this.decodedBody = title;
            setDirty(true);
            return 64;
        }
        return 0;
    }

    /**
     * Returns 0 only when both bitmaps and both current slots are null. Otherwise it stores the
     * bitmaps and returns 256 without touching dirty, even if they are unchanged.
     */
    public final int setIcons(Bitmap icon, Bitmap badge) {
        if (icon == null && badge == null && this.error == null && this.statusCode == null) {
            return 0;
        }

        this.error = icon;
        this.statusCode = badge;
        return 256;
    }

    /**
     * Same text comparison as setTitle but on the body slot, returning 32 when it changes.
     */
    public final int setSummary(CharSequence summary) {
        if (!TextUtils.equals(this.body instanceof CharSequence ? (CharSequence) this.body : null, summary)) {
            this.body = summary;
            setDirty(true);
            return 32;
        }

        return 0;
    }

    /**
     * Setters call this after a change so that the next ensureMutable copies the collections, and
     * build passes the body through unchanged.
     */
    public final synchronized void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    /**
     * When dirty, the body becomes the decoded body as is. Otherwise an IOException while decoding
     * is stored in error and build still returns. The explicit headers check only matters on the
     * dirty path, because getHeaders already throws on the other one.
     */
    public final ExperimentConfig2 build() {
        if (this.dirty) {
            this.decodedBody = this.body;
        } else {
            try {
                List values = new ArrayList();
                Map headers = getHeaders();
                Object body = this.body;
                ExperimentKey experimentKey = ExperimentKey.CONTENT_ENCODING;
                if (headers.containsKey(experimentKey)) {
                    values = (List) headers.get(experimentKey);
                }

                // An absent header leaves the empty list, so the body passes through. For example,
                // ["GZIP"] triggers decoding but ["br"] does not, and only the first value is
                // checked.
                if (!values.isEmpty() && Ascii.equalsIgnoreCase((CharSequence) values.get(0), "gzip")) {
                    body = new GZIPInputStream(new ByteArrayInputStream((byte[]) body));
                    body = ByteStreams.toByteArray((InputStream) body);
                }

                this.decodedBody = body;
            } catch (IOException exception) {
                this.error = exception;
            }
        }

        if (this.headers == null) {
            throw new IllegalStateException("Missing required properties: headers");
        }

        return new ExperimentConfig2(
                (Integer) this.statusCode,
                (Map) this.headers, (byte[]) this.body,
                (byte[]) this.decodedBody,
                (Exception) this.error);
    }

    public final Map getHeaders() {
        Object headers = this.headers;
        if (headers == null) {
            throw new IllegalStateException("Property \"headers\" has not been set");
        }

        return (Map) headers;
    }

    public final int setDetails(ThumbnailDetails details) {
        Object currentDetails = this.headers;
        // Compares comparisonKey values, using null for an absent or non-ThumbnailDetails slot.
        // Two details with equal keys return 0 and keep the old object.
        if (!Objects.equals(!(currentDetails instanceof ThumbnailDetails) ? null : ((ThumbnailDetails) currentDetails).comparisonKey(), details != null ? details.comparisonKey() : null)) {
            this.headers = details;
            setDirty(true);
            return 128;
        }

        return 0;
    }
}
