package com.bz365.bzcommon;

/**
 * Process-wide values shared between the network layer and the screens.
 */
public class ConstantValues {

    /**
     * Session cookie of the first response that set one, sent back as the "Cookie" header; empty
     * until then (OkHttp refuses a null header value).
     */
    public static String session = "";

    /** Step number of the next screenshot of the order flow; the payment screen resets it to 1. */
    public static int nodeNo = 1;

    private ConstantValues() {
    }
}
