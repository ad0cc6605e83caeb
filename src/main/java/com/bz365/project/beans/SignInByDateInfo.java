/*
 * BaseParser subclass whose data field is a SignInByDateData object.
 */
package com.bz365.project.beans;

import com.bz365.bzcommon.bean.BaseParser;

public class SignInByDateInfo extends BaseParser {

    public SignInByDateData data;

}
