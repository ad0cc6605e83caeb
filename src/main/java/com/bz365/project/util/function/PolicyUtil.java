package com.bz365.project.util.function;

/**
 * Goods and policy status rules.
 */
public class PolicyUtil {

    private static PolicyUtil instance;

    public static PolicyUtil getPolicyUtil() {
        if (instance == null) {
            instance = new PolicyUtil();
        }
        return instance;
    }

    /** True when the goods are on sale (status "1"); "0" (off the shelf) or no status is false. */
    public boolean getGoodsStatus(String goodsStatus) {
        return "1".equals(goodsStatus);
    }
}
