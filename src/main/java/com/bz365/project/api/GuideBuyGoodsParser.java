package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.api.home.RecommendGoodsBean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of admin/guideBuyGoodsDetail, the how-to-buy guide: one entry per insurance kind (a tab),
 * each with its sub-kinds, their article outline and the goods recommended for them.
 */
public class GuideBuyGoodsParser extends BaseParser {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One insurance kind; parentId names it in the links that open the guide.
     */
    public static class DataBean implements Serializable {
        private String parentId;
        private String name;
        private List<SonGuideBean> sonGuide;

        public String getParentId() {
            return parentId;
        }

        public String getName() {
            return name;
        }

        public List<SonGuideBean> getSonGuide() {
            return sonGuide;
        }

        /**
         * One sub-kind: its titles, the outline (directory) and address of its article, and the
         * goods recommended. select marks the chip picked on screen.
         */
        public static class SonGuideBean implements Serializable {
            private String bzId;
            private String name;
            private String title;
            private String subtitle;
            private String articleTitle;
            private String articleUrl;
            private List<String> directory;
            private List<RecommendGoodsBean> recommendGoods;
            private boolean select;

            public String getBzId() {
                return bzId;
            }

            public String getName() {
                return name;
            }

            public String getTitle() {
                return title;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public String getArticleTitle() {
                return articleTitle;
            }

            public String getArticleUrl() {
                return articleUrl;
            }

            public List<String> getDirectory() {
                return directory;
            }

            public List<RecommendGoodsBean> getRecommendGoods() {
                return recommendGoods;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
