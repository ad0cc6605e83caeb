/*
 * Payment response: BaseParser fields plus an OnlinePayInfo payload, serializable with a private
 * version id.
 */
package com.bz365.project.beans;

import com.bz365.bzcommon.bean.BaseParser;

import java.io.Serializable;

public class OnlinePayData extends BaseParser implements Serializable {
    private static final long serialVersionUID = 1L;

    public OnlinePayInfo data;

}
