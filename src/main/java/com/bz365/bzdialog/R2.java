package com.bz365.bzdialog;

/**
 * ButterKnife ids of this module's dialogs. Each field copies the R.id value of the same name, and
 * aapt writes R with constant ids, so every field here is a compile-time constant that annotations
 * (@BindView, @OnClick) accept, while the code compares the same views against R.id at run time.
 */
public final class R2 {

    public static final class id {
        public static final int course_empty_title = R.id.course_empty_title;
        public static final int course_title = R.id.course_title;
        public static final int have_recommend = R.id.have_recommend;
        public static final int ll_had_received_success = R.id.ll_had_received_success;
        public static final int ll_regist_success = R.id.ll_regist_success;
        public static final int no_recommend = R.id.no_recommend;
        public static final int no_recommend_close = R.id.no_recommend_close;
        public static final int recommend_close = R.id.recommend_close;
        public static final int recommend_title = R.id.recommend_title;
        public static final int rel_12500 = R.id.rel_12500;
        public static final int rel_hint = R.id.rel_hint;
        public static final int tv_cancel = R.id.tv_cancel;
        public static final int tv_goto_insure = R.id.tv_goto_insure;
        public static final int tv_i_know = R.id.tv_i_know;
        public static final int tv_ok = R.id.tv_ok;
        public static final int tv_play = R.id.tv_play;
        public static final int tv_price = R.id.tv_price;
        public static final int tv_price2 = R.id.tv_price2;
        public static final int tv_receive_now = R.id.tv_receive_now;
        public static final int txt1 = R.id.txt1;
        public static final int txt2 = R.id.txt2;
        public static final int txt_content = R.id.txt_content;
        public static final int view_vertical = R.id.view_vertical;
    }
}
