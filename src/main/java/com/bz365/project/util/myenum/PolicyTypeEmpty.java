/*
 * Maps policy-type codes 1 to 5 to display labels; getName scans the constants in order and
 * returns null for a code that no constant has, such as 6.
 */
package com.bz365.project.util.myenum;

public enum PolicyTypeEmpty {
    POLICY_ZJX(1, "重疾险"),
    POLICY_SX(2, "寿险"),
    POLICY_YLX(3, "医疗险"),
    POLICY_YWX(4, "意外险"),
    POLICY_QT(5, "其他");

    private String name;
    private int index;

    private PolicyTypeEmpty(int index, String name) {
        this.name = name;
        this.index = index;
    }

    public static String getName(int index) {
        for (PolicyTypeEmpty policyType : PolicyTypeEmpty.values()) {
            if (policyType.getIndex() == index) {
                return policyType.name;
            }
        }
        return null;
    }

    public int getIndex() {
        return index;
    }
}
