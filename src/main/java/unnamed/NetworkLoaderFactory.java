/*
 * Builds network model loaders for Glide and also acts as their BytesDecoder, so kind decides both
 * the reported data class and how response bytes are wrapped: kind 0 yields an InputStream and any
 * other kind a ByteBuffer. build passes this object, both providers and a header map shared by
 * every loader it builds to the LoaderFactory.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import javax.inject.Provider;

public final class NetworkLoaderFactory implements ModelLoaderFactory, BytesDecoder {
    private final int kind;
    private final Provider contextProvider;
    private final Provider clientProvider;
    private final LoaderFactory factory;
    /**
     * One map per factory, created empty and handed to every loader this factory builds.
     */
    private final Map<String, String> headers;

    public NetworkLoaderFactory(Provider context, Provider client, LoaderFactory factory, int i, byte[] bArr) {
        this.kind = i;
        this.contextProvider = context;
        this.clientProvider = client;
        this.factory = factory;
        this.headers = new HashMap<>();
    }

    @Override // unnamed.BytesDecoder
    public final Class getDataClass() {
        if (this.kind != 0) {
            return ByteBuffer.class;
        }
        return InputStream.class;
    }

    public NetworkLoaderFactory(Provider context, Provider client, LoaderFactory factory, int i) {
        this.kind = i;
        this.contextProvider = context;
        this.clientProvider = client;
        this.factory = factory;
        this.headers = new HashMap<>();
    }

    @Override // unnamed.eux
    public final ModelLoader build(MultiModelLoaderFactory multiFactory) {
        return this.factory.buildLoader(this, this.contextProvider, this.clientProvider, this.headers);
    }

    @Override // unnamed.eux
    public final void teardown() {
    }

    @Override // unnamed.BytesDecoder
    public final Object decode(byte[] bArr) {
        if (this.kind != 0) {
            // Neither wrapper copies the array, so the decoded data shares the response bytes.
            return ByteBuffer.wrap(bArr);
        }
        return new ByteArrayInputStream(bArr);
    }
}
