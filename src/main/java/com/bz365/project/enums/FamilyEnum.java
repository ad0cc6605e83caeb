/*
 * Maps relationship codes, stored as the strings "1" to "10", to their Chinese labels. getName
 * looks a label up by code and returns an empty string when nothing matches.
 */
package com.bz365.project.enums;

public enum FamilyEnum {

    /**
     * 本人
     */
    FAMILY_MYSELF("1", "本人"),
    /**
     * 配偶
     */
    FAMILY_SPOUSE("2", "配偶"),
    /**
     * 父亲
     */
    FAMILY_FATHER("3", "父亲"),
    /**
     * 母亲
     */
    FAMILY_MOTHER("4", "母亲"),
    /**
     * 儿子
     */
    FAMILY_SON("5", "儿子"),
    /**
     * 女儿
     */
    FAMILY_DAUGHTER("6", "女儿"),
    /**
     * 其他
     */
    FAMILY_OTHER("7", "其他"),
    /**
     * 丈夫
     */
    FAMILY_HUSBAND("8", "丈夫"),
    /**
     * 妻子
     */
    FAMILY_WIFE("9", "妻子"),
    /**
     * 父母
     */
    FAMILY_PARENTS("10", "父母");

    private String name;

    private String index;

    /**
     * The constructor takes the code first and the label second, the reverse of the field
     * declaration order.
     */
    FamilyEnum(String index, String name) {
        this.name = name;
        this.index = index;
    }

    /**
     * Scans the constants in declaration order, comparing the stored code with equals. A null or
     * unknown index matches nothing and yields "", while getName("4") returns the label of
     * FAMILY_MOTHER.
     */
    public static String getName(String index) {
        for (FamilyEnum fe : FamilyEnum.values()) {
            if (fe.getIndex().equals(index)) {
                return fe.name;
            }
        }
        return "";
    }

    public String getIndex() {
        return this.index;
    }
}
