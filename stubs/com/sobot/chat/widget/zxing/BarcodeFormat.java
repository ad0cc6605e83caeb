// Stand-in for com.sobot.chat.widget.zxing.BarcodeFormat (the copy of ZXing inside the Sobot SDK,
// not served). Each constant has the name of the com.google.zxing.BarcodeFormat that encodes it
// (com.google.zxing.BarcodeFormat.valueOf(format.name())).
package com.sobot.chat.widget.zxing;

/** A barcode format. */
public enum BarcodeFormat {
    QR_CODE
}
