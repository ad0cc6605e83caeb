package com.bz365.project.beans;

import java.io.Serializable;

/**
 * The field lengths noted below are not enforced by this class.
 */
public class PlanInfoBean implements Serializable{
    public String itemId;//保险主体id 长度为20
    public String infoId;//保险主体子id 长度为8
    public String title;//头部字体 保险主体名称
    public String explainContent;//底部字体 保险主题描述
}
