package com.bz365.project.beans;

import java.util.List;

public class ClaimsExplainInfo {
	//图标
	public String titleImg;
	//标题
	public String title;
	//理赔流程
	public String introduction;
	//注意事项
	public String memo;
	//editMethod存在时里面是填写信息，claimCase存在时是理赔案例
	public List<String> list;
	//理赔说明流程中是否有理赔示列
	public String type;

}
