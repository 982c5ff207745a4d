/*
 * Uploads a stream as a blob to a given URI for the signed-in account and returns the
 * encryptedBlobId string from the server's JSON reply. The call must run off the main thread and
 * blocks until the upload finishes. It checks sign-in, requires an AccountIdentity2 and an auth
 * token, adds the token's header, then builds a request with a config whose timeoutSeconds is 60
 * and waits for its result. Interruption cancels the call and is rethrown as is, while other
 * failures surface as UploadFailedException.
 */
package unnamed;

import com.google.common.io.ByteStreams;

import android.util.Pair;

import java.util.Optional;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

public final class UploadClient {
    private final AuthTokenFetcher tokenProvider;
    private final ResultSource3 accountManager;
    private final BlobUploader blobUploader;
    private final HttpConfig httpConfig;
    
    private static final Charset UTF8_CHARSET = StandardCharsets.UTF_8;

    /**
     * The token fetcher and account source are dereferenced here, so a null one fails at
     * construction rather than during an upload.
     */
    public UploadClient(AuthTokenFetcher tok, ResultSource3 accounts, BlobUploader uploader) {
        // null checks
        tok.getClass();
        this.tokenProvider = tok;
        accounts.getClass();
        this.accountManager = accounts;
        this.blobUploader = uploader;
        HttpConfigBuilder hcb = new HttpConfigBuilder();
        hcb.timeoutSeconds = 60L;
        this.httpConfig = new HttpConfig(hcb);
    }

    public final String uploadBlob(String uploadUri, HttpHeaders hr, InputStream input) throws InterruptedException, UploadFailedException {
        AndroidUtils.checkNotOnMainThread();

        ResultSource3 accounts = this.accountManager;
        if (!accounts.isAvailable()) {
            throw new UploadFailedException("Must be signed in to upload");
        }
        StreamUploadBody mst = new StreamUploadBody(new BufferedInputStream(input), -1L, 0x400000);

        // Any identity other than an AccountIdentity2 aborts the upload before a token is
        // requested.
        Identity identity = accounts.getEmpty();
        AccountIdentity2 ai;
        if (identity instanceof AccountIdentity2) {
            ai = (AccountIdentity2) identity;
        } else {
            throw new UploadFailedException("AccountIdentity is required");
        }

        AuthTokenFetcher atf = this.tokenProvider;
        AuthResult2 ar = atf.getTokenForAccount(ai);
        if (!ar.hasToken()) {
            throw new UploadFailedException("Could not fetch auth token");
        }
        
        // The auth header is optional; when present, its pair gives the name and value, which are
        // added to the caller's headers object.
        Optional hdrOpt = ar.getAuthHeader(uploadUri);
        if (hdrOpt.isPresent()) {
            hr.addHeader((String) ((Pair) hdrOpt.get()).first, (String) ((Pair) hdrOpt.get()).second);
        }
        
        UploadCall bd = BlobUploader.createRequest(uploadUri, hr, mst, this.httpConfig);
        try {
            UploadResult ubr;
            try {
                // get() blocks until the call finishes; an ExecutionException is unwrapped so its
                // cause, when there is one, travels inside UploadException.
                ubr = (UploadResult)bd.execute().get();
            }
            catch (ExecutionException e) {
                Throwable cause = e.getCause();
                if (cause == null) {
                    throw new UploadException();
                } else {
                    throw new UploadException(cause);
                }
            } catch (InterruptedException ie) {
                bd.cancel();
                throw ie;
            }

            // A result that is neither a failure nor a success is also treated as an error.
            if (ubr.isFailure()) {
                throw new UploadException((Throwable)ubr.failure);
            } else if (!ubr.isSuccess()) {
                throw new UploadException();
            }
            ErrorDetails2 ed = (ErrorDetails2)ubr.value;
            // A negative status code is rejected before the body is read.
            if (ed.statusCode < 0) {
                throw new UploadException();
            }

            HttpHeaders original = (HttpHeaders)ed.request;
            original.getClass();
            byte[] bitem = null;

            // The whole response body is read into memory; a missing or unreadable body fails the
            // upload.
            try {
                InputStream inError = (InputStream)ed.content;
                if (inError == null) {
                    throw new UploadException();
                }
                bitem = ByteStreams.toByteArray(inError);
            }
            catch (IOException e) {
                throw new UploadException();
            }
            
            // Only status 200 counts as success; any other code, such as 404, is thrown with the
            // status, the request headers and the body bytes attached.
            if (ed.statusCode == 200) {
                String id;
                try {
                    // The bytes are decoded as UTF-8 and must form a JSON object holding an
                    // encryptedBlobId string; otherwise a parse error carries the same status,
                    // headers and bytes.
                    JSONObject json = new JSONObject(new String(bitem, UTF8_CHARSET));
                    id = json.getString("encryptedBlobId");
                }
                catch (JSONException e) {
                    int status = ed.statusCode;
                    throw new ResponseParseException(SharedHelpers.buildMapResponse(status, original, bitem));
                }
                return id;
            } else {
                PostCommentResponse badResult = new PostCommentResponse(SharedHelpers.buildMapResponse(ed.statusCode, original, bitem));
                throw badResult;
            }
        } catch (UploadException | PostCommentResponse | ResponseParseException ex) {
            throw new UploadFailedException(ex);
        }
    }
}
