/*
 * Serves ten blocks whose implementations are supplied as Java objects. Besides the ClientCreator
 * queries a(), b() and c(), d() wraps a supplied implementation object in that block's
 * InstanceProxy. All four methods switch on the same clientId, and case n in each must describe
 * the same block. For clientId 0, a() gives 733596004, b() reads AssetPromptsConfig.name, c()
 * builds an AssetPromptsClient, and d() wraps a MediaGenerationManager in an
 * AssetPromptsInstanceProxy, the proxy type that AssetPromptsClient.getTarget() casts back to.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.BaseClient;
import com.google.android.libraries.blocks.runtime.ConcreteClientCreator;
import com.google.android.libraries.blocks.runtime.InstanceProxy;

public final class ConcreteBlockClientCreator implements ConcreteClientCreator {

    /**
     * Set once. Any value outside 0 to 8, negatives included, selects the default block in every
     * switch.
     */
    private final int clientId;

    public ConcreteBlockClientCreator(int id) {
        clientId = id;
    }

    /**
     * The identifier must equal the a() of the client that c() builds for this clientId, as
     * 733596004 does for AssetPromptsClient.
     */
    @Override
    public final int a() {
        int value;
        switch (clientId) {
            case 0:
                value = 733596004;
                break;
            case 1:
                value = 628512363;
                break;
            case 2:
                value = 379736582;
                break;
            case 3:
                value = 378759481;
                break;
            case 4:
                value = 485924853;
                break;
            case 5:
                value = 379756180;
                break;
            case 6:
                value = 484588918;
                break;
            case 7:
                value = 777393138;
                break;
            case 8:
                value = 654867126;
                break;
            // The default case pairs with AssetPrompts2Config in b(), AssetPromptsClient2 in c(),
            // and a Listener wrapped in AssetPromptsInstanceProxy2 in d().
            default:
                value = 505726614;
                break;
        }
        return value;
    }

    /**
     * The cast is unchecked, so a config of the wrong type throws ClassCastException. The field
     * read varies by block: label, text, title or name.
     */
    @Override
    public final String b(Object obj) {
        String name;
        switch (clientId) {
            case 0:
                name = ((AssetPromptsConfig) obj).name;
                break;
            case 1:
                name = ((OptionalCallbackConfig) obj).name;
                break;
            case 2:
                name = ((RequestAnimatorConfig) obj).name;
                break;
            case 3:
                name = ((PlayerLabel) obj).label;
                break;
            case 4:
                name = ((PlayerText) obj).text;
                break;
            case 5:
                name = ((MediaGenerationCallbackConfig) obj).name;
                break;
            case 6:
                name = ((PlayerCaption) obj).text;
                break;
            case 7:
                name = ((TextToken) obj).text;
                break;
            case 8:
                name = ((CountedTitle) obj).title;
                break;
            default:
                name = ((AssetPrompts2Config) obj).name;
                break;
        }
        return name;
    }

    /**
     * Each call builds a new client around the given handle.
     */
    @Override
    public final BaseClient c(long handle) {
        BaseClient bp;
        switch (clientId) {
            case 0:
                bp = new AssetPromptsClient(handle);
                break;
            case 1:
                bp = new OptionalCallbackClient(handle);
                break;
            case 2:
                bp = new RequestAnimatorClient(handle);
                break;
            case 3:
                bp = new VideoStateReporterClient(handle);
                break;
            case 4:
                bp = new StreamingFormatBuilderClient(handle);
                break;
            case 5:
                bp = new MediaGenerationCallbackClient(handle);
                break;
            case 6:
                bp = new StreamingHandlerClient(handle);
                break;
            case 7:
                bp = new FileSystemHandleClient(handle);
                break;
            case 8:
                bp = new EncryptorClient(handle);
                break;
            default:
                bp = new AssetPromptsClient2(handle);
                break;
        }
        return bp;
    }

    /**
     * obj must be the implementation type that the selected proxy expects, for example a
     * KeystoreCipher for clientId 8; any other type fails with ClassCastException. A new proxy is
     * returned on every call.
     */
    @Override
    public final InstanceProxy d(Object obj) {
        InstanceProxy im;
        switch (clientId) {
            case 0:
                im = new AssetPromptsInstanceProxy(
                    (MediaGenerationManager) obj
                );
                break;
            case 1:
                im = new OptionalCallbackProxy(
                    (CallbackSink) obj
                );
                break;
            case 2:
                im = new RequestAnimatorProxy((RequestAnimator) obj);
                break;
            case 3:
                im = new VideoStateReporterProxy((VideoStateReporter) obj);
                break;
            case 4:
                im = new StreamingFormatBuilderProxy((StreamingFormatBuilder) obj);
                break;
            case 5:
                im = new MediaGenerationCallbackProxy((MediaGenerationCallback) obj);
                break;
            case 6:
                im = new StreamingHandlerProxy((StreamingHandler) obj);
                break;
            case 7:
                im = new FileSystemHandleProxy((FileSystemHandle) obj);
                break;
            // Here the proxy name differs from the wrapped type: EncryptorProxy takes a
            // KeystoreCipher.
            case 8:
                im = new EncryptorProxy((KeystoreCipher) obj);
                break;
            default:
                im = new AssetPromptsInstanceProxy2((Listener) obj);
                break;
        }
        return im;
    }
}
