/*
 * Search reply whose data holds one bean per section: goods, goods sale, video, magazine and
 * questions. The goods, magazine and question sections each carry a total hit count alongside
 * their list of hits.
 */
package com.bz365.project.beans.search;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.api.SearchVideoMapBean;

import java.io.Serializable;

public class SearchResultParser extends BaseParser {
    public DataBean data;
    public static class DataBean implements Serializable {
        public SearchGoodsMapBean goodsMap;
        public SearchGoodsSaleMapBean goodsSaleMap;
        public SearchVideoMapBean videoMap;
        public SearchMagazineMapBean magazineMap;
        public SearchQuestionMapBean questionMap;
    }
}
