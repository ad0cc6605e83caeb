/*
 * Response holder that reads data as one String, null until set.
 */
package com.bz365.project.api.claim;

import com.bz365.bzcommon.bean.BaseParser;

public class CreatClaimParser extends BaseParser {

    /**
     * data : {"claimId":"000574af5ca34d79a19f723381a510bee817"}
     */

    public String data;


}
