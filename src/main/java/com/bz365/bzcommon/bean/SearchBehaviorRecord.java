/*
 * Records one search entry: the searched text, an integer search type and a millisecond timestamp
 * kept as a string.
 */
package com.bz365.bzcommon.bean;

import java.io.Serializable;

public class SearchBehaviorRecord implements Serializable {

    /**
     * searchRecord	(必传)	String 搜索内容
     * searchType	(可选)	int 搜索类型 0h5搜索 1原生搜索 2联想词误差补偿
     * searchTime	(必传)	String 搜索时间(时间戳 毫秒)
     *
     */

    private String searchRecord;//搜索得内容(可能为搜索文字content,也可能为补偿词goodsname)
    /**
     * Defaults to 0 when never set, which the listed codes treat as an H5 search, so an unset type
     * cannot be told apart from 0.
     */
    private int searchType ;//搜索类型 0h5搜索 1原生搜索 2联想词误差补偿
    /**
     * Stored as a string, so the timestamp is neither parsed nor checked here.
     */
    private String searchTime; //搜索时间(时间戳)

    public String getSearchRecord() {
        return searchRecord;
    }

    public void setSearchRecord(String searchRecord) {
        this.searchRecord = searchRecord;
    }

    public int getSearchType() {
        return searchType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public String getSearchTime() {
        return searchTime;
    }

    public void setSearchTime(String searchTime) {
        this.searchTime = searchTime;
    }

    @Override
    public String toString() {
        return "SearchBehaviorRecord{" +
                "searchRecord='" + searchRecord + '\'' +
                ", searchType=" + searchType +
                ", searchTime='" + searchTime + '\'' +
                '}';
    }
}
