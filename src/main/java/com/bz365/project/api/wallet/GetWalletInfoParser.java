/*
 * Response holder whose data field carries a single wallet info object.
 */
package com.bz365.project.api.wallet;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.beans.WalletInfo;

public class GetWalletInfoParser extends BaseParser {
    public WalletInfo data;
}
