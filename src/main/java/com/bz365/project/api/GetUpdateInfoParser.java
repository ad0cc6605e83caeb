/*
 * Response holder for an app update prompt: update type and flag, prompt text, title, confirm and
 * cancel texts with their images, a close image, a download link, terminal and version.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;

/**
 * 类的用途：获取更新模块数据module接口解析类
 */

public class GetUpdateInfoParser extends BaseParser {
    public DataBean data;

    public static class DataBean {
        public String updateType;
        public String prompt;
        public String backImg;

        public String updateFlag;
        public String confirmText;
        public String confirmImg;
        public String androidDownload;
        public String cancelText;
        public String cancelImg;
        public String crossImg;
        public String title;

        public String terminal;
        public String version;
    }
}
