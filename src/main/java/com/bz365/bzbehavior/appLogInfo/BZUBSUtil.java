/*
 * Holds process-wide logging state: page log info keyed by page name, and two navigation
 * histories, one for logged-out users and one for logged-in users. saveEvent and
 * savePageDirLogLogin build a new record linked to the last two records of their own list, but
 * they only return it. The caller must add it through addPageDirLog or setPageDirLogLogin, or the
 * next record will not link to it. The collections are a plain HashMap and ArrayLists with no
 * locking.
 */
package com.bz365.bzbehavior.appLogInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BZUBSUtil {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile BZUBSUtil bzubsUntil;
    private Map<String, AppLogInfoBean> appLogInfo = null;

    //存放未登录用户留下的页面动向
    private List<AppLogInfoModel> pageDirLog = null;

    //存放登录用户留下的页面动向
    private List<AppLogInfoModel> pageDirLogLogin = null;

    private BZUBSUtil() {
        appLogInfo = new HashMap<String, AppLogInfoBean>();
        pageDirLog = new ArrayList<AppLogInfoModel>();
        pageDirLogLogin = new ArrayList<AppLogInfoModel>();
    }

    public static BZUBSUtil getInstance() {
        if (bzubsUntil == null) {
            synchronized (BZUBSUtil.class) {
                if (bzubsUntil == null) {
                    bzubsUntil = new BZUBSUtil();
                }
            }
        }
        return bzubsUntil;
    }

    /**
     * The caller's map itself is stored, so later changes the caller makes to it show here; it
     * must not be null, because getLogInfo calls containsKey on it.
     */
    public void setAppLogInfo(Map<String, AppLogInfoBean> appLogInfo) {
        this.appLogInfo = appLogInfo;
    }

    //获取页面的日志信息，没有时按页面名新建
    public AppLogInfoBean getLogInfo(String pageName) {
        // An unknown page gets a new bean holding only its name, which is not put into the map, so
        // each call returns a separate object.
        if (appLogInfo.containsKey(pageName)) {
            return appLogInfo.get(pageName);
        } else {
            AppLogInfoBean appLogInfoBean = new AppLogInfoBean();
            appLogInfoBean.setPageName(pageName);
            return appLogInfoBean;
        }
    }

    /**
     * 存储未登录用户页面动向
     *
     * @param mAppLogInfoModel
     */
    public void addPageDirLog(AppLogInfoModel mAppLogInfoModel) {
        if (pageDirLog == null) {
            pageDirLog = new ArrayList<AppLogInfoModel>();
        }
        pageDirLog.add(mAppLogInfoModel);
    }


    public List getPageDirInfo() {
        if (pageDirLog == null) {
            pageDirLog = new ArrayList<AppLogInfoModel>();
        }
        return pageDirLog;
    }


    public List<AppLogInfoModel> getPageDirLogLogin() {
        if (pageDirLogLogin == null) {
            pageDirLogLogin = new ArrayList<AppLogInfoModel>();
        }
        return pageDirLogLogin;
    }

    public void setPageDirLogLogin(AppLogInfoModel bean) {
        if (pageDirLogLogin == null) {
            pageDirLogLogin = new ArrayList<AppLogInfoModel>();
        }
        pageDirLogLogin.add(bean);
    }

    /**
     * Only the logged-in history is emptied; the logged-out history is kept.
     */
    public void clearDataOnLogin() {
        pageDirLogLogin.clear();
    }

    public AppLogInfoModel saveEvent(String pageName) {
        AppLogInfoBean info = getLogInfo(pageName);
        // getLogInfo returns null only if the map stores null for this name. Otherwise the bean's
        // pid becomes the current id, with no parameter.
        if (info == null)
            return null;
        return saveEvent(info.getPid(), info.getTitle(), null);
    }


    /**
     * 开始记录界面动向
     *
     * @param currentId        当前界面id
     * @param title            当前界面标题
     * @param currentParameter 当前页面的参数
     * @return
     */
    public AppLogInfoModel saveEvent(String currentId, String title, String currentParameter) {
        AppLogInfoModel bean = new AppLogInfoModel();
        bean.setCurrentId(currentId);
        bean.setCurrentTime(String.valueOf(System.currentTimeMillis()));

        // A null parameter leaves the default empty string in place.
        if (currentParameter != null) {
            bean.setCurrentParameter(currentParameter);
        }

        List<AppLogInfoModel> mPageDirInfo = getPageDirInfo();

        try {
            // With two or more records, the last one is the previous page and the one before it is
            // the upper page; with one record, only the previous-page fields are set; with none,
            // the defaults stay. Example: [A at 1000, B at 4000] and a new record at 9000 give
            // LastId B, LastStopTime 5000 and UpperId A.
            if (mPageDirInfo.size() > 1) {
                AppLogInfoModel mUpperAppLogInfoModel = mPageDirInfo.get(mPageDirInfo.size() - 2);

                AppLogInfoModel mLastAppLogInfoModel = mPageDirInfo.get(mPageDirInfo.size() - 1);
                bean.setLastId(mLastAppLogInfoModel.getCurrentId());
                bean.setLastParameter(mLastAppLogInfoModel.getCurrentParameter());
                // If a stored CurrentTime is not numeric, Long.valueOf throws. The catch then
                // returns the bean with LastId and LastParameter already set but without the stop
                // time or upper fields.
                bean.setLastStopTime(Long.valueOf(bean.getCurrentTime()) - Long.valueOf(mLastAppLogInfoModel.getCurrentTime()) + "");
                bean.setUpperId(mUpperAppLogInfoModel.getCurrentId());
                bean.setUpperParameter(mUpperAppLogInfoModel.getCurrentParameter());


            } else if (mPageDirInfo.size() == 1) {
                AppLogInfoModel mLastAppLogInfoModel = mPageDirInfo.get(mPageDirInfo.size() - 1);
                bean.setLastId(mLastAppLogInfoModel.getCurrentId());
                bean.setLastParameter(mLastAppLogInfoModel.getCurrentParameter());
                bean.setLastStopTime(Long.valueOf(bean.getCurrentTime()) - Long.valueOf(mLastAppLogInfoModel.getCurrentTime()) + "");
            }

        } catch (Exception e) {
            e.printStackTrace();

        }

        return bean;

    }


    /**
     * 开始记录界面动向
     *
     * @param currentId        当前界面id
     * @param title            当前界面标题
     * @param currentParameter 当前页面的参数
     * @return
     */
    public AppLogInfoModel savePageDirLogLogin(String currentId, String title, String currentParameter) {
        // This mirrors saveEvent but reads the logged-in list, so the two histories never link to
        // each other's records.
        AppLogInfoModel bean = new AppLogInfoModel();
        bean.setCurrentId(currentId);
        bean.setCurrentTime(String.valueOf(System.currentTimeMillis()));

        if (currentParameter != null) {
            bean.setCurrentParameter(currentParameter);
        }

        List<AppLogInfoModel> mPageDirLogLogin = getPageDirLogLogin();

        try {
            if (mPageDirLogLogin.size() > 1) {
                AppLogInfoModel mUpperAppLogInfoModel = mPageDirLogLogin.get(mPageDirLogLogin.size() - 2);

                AppLogInfoModel mLastAppLogInfoModel = mPageDirLogLogin.get(mPageDirLogLogin.size() - 1);
                bean.setLastId(mLastAppLogInfoModel.getCurrentId());
                bean.setLastParameter(mLastAppLogInfoModel.getCurrentParameter());
                bean.setLastStopTime(Long.valueOf(bean.getCurrentTime()) - Long.valueOf(mLastAppLogInfoModel.getCurrentTime()) + "");
                bean.setUpperId(mUpperAppLogInfoModel.getCurrentId());
                bean.setUpperParameter(mUpperAppLogInfoModel.getCurrentParameter());


            } else if (mPageDirLogLogin.size() == 1) {
                AppLogInfoModel mLastAppLogInfoModel = mPageDirLogLogin.get(mPageDirLogLogin.size() - 1);
                bean.setLastId(mLastAppLogInfoModel.getCurrentId());
                bean.setLastParameter(mLastAppLogInfoModel.getCurrentParameter());
                bean.setLastStopTime(Long.valueOf(bean.getCurrentTime()) - Long.valueOf(mLastAppLogInfoModel.getCurrentTime()) + "");
            }

        } catch (Exception e) {
            e.printStackTrace();

        }

        return bean;

    }


}
