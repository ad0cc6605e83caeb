/*
 * Maps a response whose data is one Ecoupon bean.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.beans.Ecoupon;

public class PushFindCouponDetailEcouponParser extends BaseParser {

    public Ecoupon data;
}
