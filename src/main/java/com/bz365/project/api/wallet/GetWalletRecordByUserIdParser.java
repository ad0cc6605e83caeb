/*
 * Response holder whose data field is a list of wallet records.
 */
package com.bz365.project.api.wallet;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.beans.WalletRecordInfo;

import java.util.List;

public class GetWalletRecordByUserIdParser extends BaseParser {

    public List<WalletRecordInfo> data ;
}
