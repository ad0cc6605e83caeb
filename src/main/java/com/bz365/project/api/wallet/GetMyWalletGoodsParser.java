/*
 * Response holder whose data field is a list of recommended goods.
 */
package com.bz365.project.api.wallet;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.beans.Recomment;

import java.util.List;

public class GetMyWalletGoodsParser extends BaseParser {
    public List<Recomment> data;
}
