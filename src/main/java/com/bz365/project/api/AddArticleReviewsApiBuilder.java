/*
 * Builds the parameters for posting an article review. The current user's nickname and avatar URL
 * come from the shared UserInfoInstance and are each added only when non-empty. Data[0] is the
 * review text and Data[1] the article id, and both are always sent.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bzutils.StringUtil;

public class AddArticleReviewsApiBuilder extends BaseApiBuilder {

    @Override
    public void postData(String url, String... Data) {
        super.postData(url, Data);
        if (!StringUtil.isEmpty(UserInfoInstance.getInstance().getUserInfo().getNickName()))
            mRequestMap.put("nickName", UserInfoInstance.getInstance().getUserInfo().getNickName());
        if (!StringUtil.isEmpty(UserInfoInstance.getInstance().getUserInfo().getHeadImgUrl()))
            mRequestMap.put("headImgUrl", UserInfoInstance.getInstance().getUserInfo().getHeadImgUrl());
        mRequestMap.put("reviewsContent", Data[0]);
        mRequestMap.put("articleId", Data[1]);
    }
}
