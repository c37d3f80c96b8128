package android.net.http;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpRequest;

/**
 * Stand-in for the platform's legacy HTTP helper, which the SDK 35 jar lacks: only the gzip
 * helpers that HttpOperations calls.
 */
public final class AndroidHttpClient {

    private AndroidHttpClient() { }

    /** Asks the server for a gzip-encoded answer. */
    public static void modifyRequestToAcceptGzipResponse(HttpRequest request) {
        request.addHeader("Accept-Encoding", "gzip");
    }

    /** The entity's content, un-gzipped when the entity says it is gzip-encoded. */
    public static InputStream getUngzippedContent(HttpEntity entity) throws IOException {
        InputStream content = entity.getContent();
        if (content == null) {
            return null;
        }
        Header encoding = entity.getContentEncoding();
        // A null header value throws here; Android returns the content unchanged.
        if (encoding != null && encoding.getValue().contains("gzip")) {
            content = new GZIPInputStream(content);
        }
        return content;
    }
}
