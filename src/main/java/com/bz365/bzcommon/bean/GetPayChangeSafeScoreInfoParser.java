/*
 * Extends the shared response status with a nested data block of four ints and one string;
 * PayScreen keeps an instance of it beside its other payment details.
 */
package com.bz365.bzcommon.bean;

import java.io.Serializable;

public class GetPayChangeSafeScoreInfoParser extends BaseParser implements Serializable {

    /**
     * Null until set or filled from a response, so getData can return null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The four int fields default to 0 when never set, so a missing flag reads the same as 0; only
     * riskChange can be null.
     */
    public static class DataBean implements Serializable{
        private int riskScoreDeduction;//被扣除
        private int increaseInsuredAmount;//出险新增
        private int isAddEvaluateInsuredAmount;//是否需出险评估
        private int isEvaluation;//是否进入出险评估
        private String riskChange;//安全系数变成下降<描述>

        public int getRiskScoreDeduction() {
            return riskScoreDeduction;
        }

        public void setRiskScoreDeduction(int riskScoreDeduction) {
            this.riskScoreDeduction = riskScoreDeduction;
        }

        public int getIncreaseInsuredAmount() {
            return increaseInsuredAmount;
        }

        public void setIncreaseInsuredAmount(int increaseInsuredAmount) {
            this.increaseInsuredAmount = increaseInsuredAmount;
        }

        public int getIsAddEvaluateInsuredAmount() {
            return isAddEvaluateInsuredAmount;
        }

        public void setIsAddEvaluateInsuredAmount(int isAddEvaluateInsuredAmount) {
            this.isAddEvaluateInsuredAmount = isAddEvaluateInsuredAmount;
        }

        public int getIsEvaluation() {
            return isEvaluation;
        }

        public void setIsEvaluation(int isEvaluation) {
            this.isEvaluation = isEvaluation;
        }

        public String getRiskChange() {
            return riskChange;
        }

        public void setRiskChange(String riskChange) {
            this.riskChange = riskChange;
        }
    }
}
