/*
 * Part of the stand-in for the app's servers (see Backend).
 */
package backend;

import java.util.ArrayList;
import java.util.List;

import okio.Buffer;
import okio.ByteString;

/** Splits a multipart/form-data body into its parts. */
public final class Multipart {
    private Multipart() {
    }

    /** One part: the file name its Content-Disposition gives (or "") and its bytes. */
    public static class Part {
        public final String fileName;
        public final byte[] bytes;

        Part(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    static List<Part> parts(String contentType, Buffer body) {
        String boundary = contentType.replaceFirst("^.*boundary=\"?([^\";]+)\"?.*$", "$1");
        ByteString all = body.readByteString();
        ByteString delimiter = ByteString.encodeUtf8("--" + boundary);
        ByteString headersEnd = ByteString.encodeUtf8("\r\n\r\n");
        List<Part> parts = new ArrayList<>();
        int start = all.indexOf(delimiter);
        while (start >= 0) {
            int next = all.indexOf(delimiter, start + delimiter.size());
            int headerEnd = all.indexOf(headersEnd, start);
            if (next < 0 || headerEnd < 0 || headerEnd > next) {
                break;
            }
            String headers = all.substring(start, headerEnd).utf8();
            String fileName = headers.contains("filename=\"")
                    ? headers.replaceFirst("(?s)^.*filename=\"([^\"]*)\".*$", "$1") : "";
            // The content ends with the CRLF before the next delimiter.
            parts.add(new Part(fileName, all.substring(headerEnd + 4, next - 2).toByteArray()));
            start = next;
        }
        return parts;
    }
}
