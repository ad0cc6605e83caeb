// Stand-in for com.sobot.chat.widget.zxing.WriterException (the copy of ZXing inside the Sobot
// SDK, not served): wraps the com.google.zxing.WriterException that ZXing throws.
package com.sobot.chat.widget.zxing;

/** A barcode could not be encoded. */
public class WriterException extends Exception {
    public WriterException(Throwable cause) {
        super(cause);
    }
}
