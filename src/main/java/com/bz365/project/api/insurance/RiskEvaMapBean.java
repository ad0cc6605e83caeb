/*
 * Risk evaluation block for a goods item: description, title, URL and button text strings.
 */
package com.bz365.project.api.insurance;

public class RiskEvaMapBean {
    public String riskEvaDesc;
    public String riskEvaTitle;
    public String riskEvaUrl;
    public String riskEvaButton;
}
