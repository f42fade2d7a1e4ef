// Stand-in for the app's backend (not available): a minimal multipart/form-data reader for the file upload.
package com.ralnodor.xg.stub;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Multipart {
    record Part(String name, String fileName, String type, byte[] data) {}

    private static final Pattern TYPE = Pattern.compile("(?im)^content-type:\\s*([^\\s;]+)");

    /** The first part that carries a file, or null. The boundary comes from the header or the first body line. */
    static Part firstFile(byte[] body, String contentType) {
        String boundary = null;
        for (String p : (contentType == null ? "" : contentType).split(";")) {
            if (p.trim().toLowerCase().startsWith("boundary=")) {
                boundary = p.trim().substring(9).replace("\"", "");
            }
        }
        int eol = indexOf(body, "\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
        if (boundary == null && eol > 2 && body[0] == '-' && body[1] == '-') {
            boundary = new String(body, 2, eol - 2, StandardCharsets.ISO_8859_1);
        }
        if (boundary == null) {
            return null;
        }
        byte[] delim = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, Arrays.copyOfRange(delim, 2, delim.length), 0);
        while (pos >= 0) {
            int start = pos + delim.length - 2;
            int headEnd = indexOf(body, blank, start);
            if (start + 1 >= body.length || body[start] == '-' && body[start + 1] == '-' || headEnd < 0) {
                return null;
            }
            int next = indexOf(body, delim, headEnd + 4);
            if (next < 0) {
                return null;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            String fileName = param(head, "filename");
            if (fileName != null) {
                Matcher m = TYPE.matcher(head);
                return new Part(param(head, "name"), fileName, m.find() ? m.group(1) : "application/octet-stream",
                        Arrays.copyOfRange(body, headEnd + 4, next));
            }
            pos = next + 2;
        }
        return null;
    }

    private static String param(String head, String key) {
        Matcher m = Pattern.compile("(?i)[;\\s]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
