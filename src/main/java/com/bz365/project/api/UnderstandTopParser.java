/*
 * Maps the understand page top response into a Serializable DataBean. It gathers carousels,
 * magazine content types, selected videos, a top entry list, secondary class names and a courseId.
 * The element types come from other packages, so their fields are defined there, not here.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.api.home.MagazineContentTypeListBean;
import com.bz365.project.beans.SelectedVideosBean;
import com.bz365.project.beans.SuCarouselsBean;
import com.bz365.project.beans.TopListBean;

import java.io.Serializable;
import java.util.List;

public class UnderstandTopParser extends BaseParser {


    /**
     * data : {"suCarousels":[{"carouselId":1,"imgUrl":"","title":"五月水瓶座","pushType":2,"pushData":"2","pushUrl":"123456"},{"carouselId":2,"imgUrl":"","title":"广告","pushType":2,"pushData":"2","pushUrl":"123456"}],"magazineLibTypes":[{"contentTypeId":"1","contentTypeName":"保险资讯"},{"contentTypeId":"2","contentTypeName":"微课堂"},{"contentTypeId":"3","contentTypeName":"运动健康"},{"contentTypeId":"4","contentTypeName":""}],"selectedVideos":[{"videoName":"重大疾病100种","videoImgUrl":"","newVideo":true,"playCount":0,"videoId":12}],"topList":[{"title":"定制保障方案","imgUrl":"","frontImg":"","backImg":"","textColor":"#3761C4","pushType":2,"pushData":"2","pushUrl":""},{"title":"宝鉴知识","imgUrl":"","frontImg":"","backImg":"","textColor":"#7DA1C7","pushType":2,"pushData":"3","pushUrl":""},{"title":"购物商城","imgUrl":"","frontImg":null,"backImg":null,"textColor":null,"pushType":1,"pushData":"商品id或者mallCode","pushUrl":""},{"title":"实现法","imgUrl":"","frontImg":null,"backImg":null,"textColor":null,"pushType":1,"pushData":"","pushUrl":""}],"secondUnderstandClass":["退休养老","福利保险"],"courseId":12}
     */

    public DataBean data;

    public static class DataBean implements Serializable{
        /**
         * suCarousels : [{"carouselId":1,"imgUrl":"","title":"五月水瓶座","pushType":2,"pushData":"2","pushUrl":"123456"},{"carouselId":2,"imgUrl":"","title":"广告","pushType":2,"pushData":"2","pushUrl":"123456"}]
         * magazineLibTypes : [{"contentTypeId":"1","contentTypeName":"保险资讯"},{"contentTypeId":"2","contentTypeName":"微课堂"},{"contentTypeId":"3","contentTypeName":"运动健康"},{"contentTypeId":"4","contentTypeName":""}]
         * selectedVideos : [{"videoName":"重大疾病100种","videoImgUrl":"","newVideo":true,"playCount":0,"videoId":12}]
         * topList : [{"title":"定制保障方案","imgUrl":"","frontImg":"","backImg":"","textColor":"#3761C4","pushType":2,"pushData":"2","pushUrl":""},{"title":"宝鉴知识","imgUrl":"","frontImg":"","backImg":"","textColor":"#7DA1C7","pushType":2,"pushData":"3","pushUrl":""},{"title":"购物商城","imgUrl":"","frontImg":null,"backImg":null,"textColor":null,"pushType":1,"pushData":"商品id或者mallCode","pushUrl":""},{"title":"实现法","imgUrl":"","frontImg":null,"backImg":null,"textColor":null,"pushType":1,"pushData":"","pushUrl":""}]
         * secondUnderstandClass : ["退休养老","福利保险"]
         * courseId : 12
         */
        public String courseId;
        /**
         * Java serialization of DataBean only succeeds if SuCarouselsBean and the other element
         * classes are Serializable as well, since the lists are written together with their
         * contents.
         */
        public List<SuCarouselsBean> suCarousels;
        /**
         * In the sample, the last magazine content type has an empty contentTypeName, so a name
         * may be blank even when its id is set.
         */
        public List<MagazineContentTypeListBean> magazineLibTypes;
        public List<SelectedVideosBean> selectedVideos;
        /**
         * In the sample, topList entries with pushType 1 carry null frontImg, backImg and
         * textColor, so code reading these fields must allow null.
         */
        public List<TopListBean> topList;
        /**
         * secondUnderstandClass holds bare names with no ids, unlike magazineLibTypes, which pairs
         * each id with a name.
         */
        public List<String> secondUnderstandClass;
    }
}
