package com.bz365.bzcommon.bean;

import java.io.Serializable;

/**
 * The payload of a push notification: its texts and the extras that tell which screen opens
 * (jumpFlag) and with what (targetUrl, shareKey, templateId, categroyId). Stored as JSON until the
 * main screen routes it.
 */
public class TransmittedBean implements Serializable {

    private String msgId;
    private String title;
    private String content;
    private String targetUrl;
    private String categroyId;
    private String shareKey;
    private String templateId;
    private int jumpFlag;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setCategroyId(String categroyId) {
        this.categroyId = categroyId;
    }

    public String getShareKey() {
        return shareKey;
    }

    public void setShareKey(String shareKey) {
        this.shareKey = shareKey;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public int getJumpFlag() {
        return jumpFlag;
    }

    public void setJumpFlag(int jumpFlag) {
        this.jumpFlag = jumpFlag;
    }
}
