/*
 * Response shape for a claim case lookup. The data field holds one case with its person, amount
 * and description fields, plus yyClaimCaseInfoList, the policies linked to that case. Each policy
 * entry carries its own status and two lists of scope name/value pairs, scope and scopes, whose
 * element types have identical fields. Fields are private with getter/setter pairs, except
 * templateId, goodsStatus and goodsId on the policy entry, which are public and have no accessors.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 理赔案例查询
 */

public class ClaimQueryParser extends BaseParser {

    /**
     * Stays null until deserialization or setData fills it, so getData can return null for a
     * response without data.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


    /**
     * One claim case. Age, amounts and premiums are strings, while only sortOrder and statusX are
     * ints.
     */
    public static class DataBean {
        private String age;
        private String bzId;
        private String claimAccount;
        private String claimDesc;
        private String claimTime;
        private String configIdea;
        private String description;
        private String headImg;
        private String headImgMax;
        private String monthPremium;
        private String premiumDesc;
        private int sortOrder;
        /**
         * Bound to the JSON key status by the annotation, while getStatusX and setStatusX use the
         * Java name, so the key and the accessor names differ.
         */
        @SerializedName("status")
        private int statusX;
        private String totalAmount;
        private String userName;
        private List<YyClaimCaseInfoListBean> yyClaimCaseInfoList;

        public String getClaimTime() {
            return claimTime;
        }

        public void setClaimTime(String claimTime) {
            this.claimTime = claimTime;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getBzId() {
            return bzId;
        }

        public void setBzId(String bzId) {
            this.bzId = bzId;
        }

        public String getClaimAccount() {
            return claimAccount;
        }

        public void setClaimAccount(String claimAccount) {
            this.claimAccount = claimAccount;
        }

        public String getClaimDesc() {
            return claimDesc;
        }

        public void setClaimDesc(String claimDesc) {
            this.claimDesc = claimDesc;
        }

        public String getConfigIdea() {
            return configIdea;
        }

        public void setConfigIdea(String configIdea) {
            this.configIdea = configIdea;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getHeadImgMax() {
            return headImgMax;
        }

        public void setHeadImgMax(String headImgMax) {
            this.headImgMax = headImgMax;
        }

        public String getMonthPremium() {
            return monthPremium;
        }

        public void setMonthPremium(String monthPremium) {
            this.monthPremium = monthPremium;
        }

        public String getPremiumDesc() {
            return premiumDesc;
        }

        public void setPremiumDesc(String premiumDesc) {
            this.premiumDesc = premiumDesc;
        }

        public int getSortOrder() {
            return sortOrder;
        }

        public void setSortOrder(int sortOrder) {
            this.sortOrder = sortOrder;
        }

        /**
         * Returns the status read from the JSON key status. It is 0 when the key was absent, since
         * an int field defaults to 0.
         */
        public int getStatusX() {
            return statusX;
        }

        public void setStatusX(int statusX) {
            this.statusX = statusX;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * Returns the stored list itself rather than a copy, so edits made through it change this
         * bean.
         */
        public List<YyClaimCaseInfoListBean> getYyClaimCaseInfoList() {
            return yyClaimCaseInfoList;
        }

        public void setYyClaimCaseInfoList(List<YyClaimCaseInfoListBean> yyClaimCaseInfoList) {
            this.yyClaimCaseInfoList = yyClaimCaseInfoList;
        }

        /**
         * One policy tied to the case. Here bzId and claimId are ints, although the enclosing
         * DataBean keeps bzId as a String.
         */
        public static class YyClaimCaseInfoListBean {
            private String buyTime;
            private int bzId;
            private int claimId;
            private String goodsName;
            private int isClaim;
            private String period;
            private String priceDesc;
            /**
             * Separate from the outer DataBean's statusX, because the same JSON key status is
             * bound here again for each policy entry.
             */
            @SerializedName("status")
            private int statusX;
            /**
             * Public with no getter or setter, unlike the private fields around it, so callers
             * read and write these three fields directly.
             */
            public String templateId;
            public String goodsStatus;
            public String goodsId;

            /**
             * The scope and scopes fields map to separate JSON keys with the same element fields,
             * and either can be null independently of the other.
             */
            private List<ScopeBean> scope;
            private List<ScopesBean> scopes;

            public String getBuyTime() {
                return buyTime;
            }

            public void setBuyTime(String buyTime) {
                this.buyTime = buyTime;
            }

            public int getBzId() {
                return bzId;
            }

            public void setBzId(int bzId) {
                this.bzId = bzId;
            }

            public int getClaimId() {
                return claimId;
            }

            public void setClaimId(int claimId) {
                this.claimId = claimId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            /**
             * Yields 0 when the key is absent, as an unset int field defaults to 0, so absence and
             * an explicit 0 look the same.
             */
            public int getIsClaim() {
                return isClaim;
            }

            public void setIsClaim(int isClaim) {
                this.isClaim = isClaim;
            }

            public String getPeriod() {
                return period;
            }

            public void setPeriod(String period) {
                this.period = period;
            }

            public String getPriceDesc() {
                return priceDesc;
            }

            public void setPriceDesc(String priceDesc) {
                this.priceDesc = priceDesc;
            }

            public int getStatusX() {
                return statusX;
            }

            public void setStatusX(int statusX) {
                this.statusX = statusX;
            }

            /**
             * Returns the list reference held by this entry, which is null if the key was absent.
             */
            public List<ScopeBean> getScope() {
                return scope;
            }

            public void setScope(List<ScopeBean> scope) {
                this.scope = scope;
            }

            public List<ScopesBean> getScopes() {
                return scopes;
            }

            public void setScopes(List<ScopesBean> scopes) {
                this.scopes = scopes;
            }

            /**
             * Element of scopes. Its field layout matches ScopeBean exactly, but the two types are
             * distinct and cannot be swapped between the lists.
             */
            public static class ScopesBean {
                /**
                 * scopeValue : 40岁以下100万保额
                 * scopeName : 40岁以下100万保额
                 */

                private String scopeValue;
                private String scopeName;

                public String getScopeName() {
                    return scopeName;
                }

                public void setScopeName(String scopeName) {
                    this.scopeName = scopeName;
                }

                public String getScopeValue() {
                    return scopeValue;
                }

                public void setScopeValue(String scopeValue) {
                    this.scopeValue = scopeValue;
                }
            }

            /**
             * Element of scope, holding one scopeName and scopeValue pair.
             */
            public static class ScopeBean {
                /**
                 * scopeValue : 40岁以下100万保额
                 * scopeName : 40岁以下100万保额
                 */

                private String scopeValue;
                private String scopeName;

                public String getScopeName() {
                    return scopeName;
                }

                public void setScopeName(String scopeName) {
                    this.scopeName = scopeName;
                }

                public String getScopeValue() {
                    return scopeValue;
                }

                public void setScopeValue(String scopeValue) {
                    this.scopeValue = scopeValue;
                }
            }
        }
    }
}
