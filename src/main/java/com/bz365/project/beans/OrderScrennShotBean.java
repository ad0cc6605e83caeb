/*
 * Request body for uploading a screenshot: node and node-number ints, the order id and a local
 * file path.
 */
package com.bz365.project.beans;

import java.io.Serializable;

/**
 *  上传截屏的请求实体
 */
public class OrderScrennShotBean implements Serializable{

    /**节点 */
    public int node;
    /** 节点 投保页面 1 */
    public int nodeNo;
    /** 订单号 */
    public String orderId;
    public String filePath;
}
