package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;

import java.io.Serializable;
import java.util.List;

/**
 *         errCode	错误码	String	Y
 errMsg	错误信息	String	Y
 responseCode	应答码	String	Y
 data	数据	Array
 imgUrl	提示主图	String	Y
 subTitle	副标题	String	Y
 title	主标题	String	Y
 goodsId	商品id	String	Y
 isDefaultMagazine	是否默认杂志0否1是	String	Y
 memo	商品描述	String	Y
 goodsName	商品名称	String	Y
 htmlPath	模板地址	String	Y
 template	模板id	String	Y
 */

public class GetMagazineListV418Parser extends BaseParser implements Serializable {
    /**
     * Only JSON keys named exactly like these fields bind. The other keys listed above are
     * ignored.
     */
    public List<DataBean> data;

    public static class DataBean {

        public String goodsId;
        public String goodsName;
        public String imgUrl;
        public String memo;
        public String template;

    }
}
