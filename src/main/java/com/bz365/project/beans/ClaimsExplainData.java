/*
 * Claim explanation payload: a list of step entries plus two flag fields.
 */
package com.bz365.project.beans;

import java.util.List;

public class ClaimsExplainData {
	//理赔说明的相关信息
	public List<ClaimsExplainInfo> claimProcessList;
	//是否有理赔示列
	public Integer isHaveClaimExample;
	//是否是第三方理赔
	public String claimMethod;
}
