// Stand-in for Decoder.BASE64Decoder (its jar is not served by Maven Central): Base64 text to bytes, line breaks and other non-alphabet characters skipped.
package Decoder;

import java.util.Base64;

public class BASE64Decoder {
    public byte[] decodeBuffer(String text) {
        return Base64.getMimeDecoder().decode(text);
    }
}
