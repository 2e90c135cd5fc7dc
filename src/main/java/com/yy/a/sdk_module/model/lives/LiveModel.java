/*
 * Holds the live-course screen's selection state (category, page, course, index, pending tag, top
 * and sub sids) and builds or sends its content requests. reset sets course, page and category
 * back to defaults. index and pendingTag both start at -1 until they are set. buildUrl composes a
 * paged query on mURL, parseData turns a response body into a JSONObject, and the two load methods
 * send fixed-path requests through the inherited requester with page-specific callbacks.
 */
package com.yy.a.sdk_module.model.lives;

import android.app.Application;
import android.os.Handler;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BaseModel;
import unnamed.GoldPageCallback;
import unnamed.Logger2;
import unnamed.RecommendCourse;
import unnamed.StockPageCallback;

/**
 * Course资源管理Model
 */
public class LiveModel extends BaseModel {
    
    private long categoryId;
    
    /**
     * 设置栏目Id
     */
    public void setCategoryId(long id) {
        this.categoryId = id;
    }
    
    /**
     * 获取栏目Id
     */
    public long getCategoryId() {
        return this.categoryId;
    }
    
    private long pageId;
    
    /**
     * 设置页面Id
     */
    public void setPageId(long id) {
        this.pageId = id;
    }
    
    /**
     * 获取页面Id
     */
    public long getPageId() {
        return this.pageId;
    }
    
    private RecommendCourse course;
    public RecommendCourse getCourse() {
        return course;
    }
    
    private int index;
    
    public void setCourse(RecommendCourse course) {
        this.course = null;
        this.course = course;
    }
    
    public void setIndex(int index) {
        this.index = index;
    }
    
    public int getIndex() {
        return this.index;
    }

    /**
     * -1 means no tag is waiting to be selected.
     */
    private int pendingTag = -1;

    /** 待选中的分类标签 */
    public void setPendingTag(int tag) {
        this.pendingTag = tag;
    }

    public int getPendingTag() {
        return pendingTag;
    }

    private long topSid;
    private long subSid;

    public void setTopSid(long topSid) {
        this.topSid = topSid;
    }

    public void setSubSid(long subSid) {
        this.subSid = subSid;
    }
    
    public LiveModel(){
        course = null;
        // -1 marks that no index has been chosen yet.
        index = -1;
    }

    @Override
    public void onInit(Application application, Handler handler) {
        super.onInit(application, handler);
    }
    
    private static final String BASE_URL_APPDATA = "http://appdata.example/v2/";
    private String mURL = "http://content.example/static/";
    
    private static final String TAB_ID_KEY = "tabId";

    public String buildUrl(String tabId, String path, int start, int pageSize) {
        // Example: tabId "3", path "list", start 0 and pageSize 20 give mURL +
        // "list?tabId=3&pId=&start=0&pageSize=20"; pId is always sent empty.
        StringBuilder builder = new StringBuilder(mURL + path + "?");
        builder.append(TAB_ID_KEY).append("=").append(tabId).append("&").append("pId")
                .append("=").append("&start=").append(start).append("&pageSize=")
                .append(pageSize);
        return builder.toString();
    }
    
    @Override
    public void reset() {
        // course becomes a new RecommendCourse, not null as after construction. index, pendingTag
        // and the sids keep their values.
        this.setCourse(new RecommendCourse());
        this.setPageId(0);
        this.setCategoryId(0);
    }
    
    @Override
    public JSONObject parseData(String data) {
        // Stays null both for null input and for text that is not a JSON object; a parse error is
        // logged, not thrown.
        JSONObject result = null;
        try {
            if (null != data) {
                result = new JSONObject(data);
            }
        } catch (JSONException e) {
            Logger2.e(this, "parseData", e);
        }
        return result;
    }


    /** 加载股票子页面 */
    public void loadSubStockPage() {
        requester.request(new StockPageCallback(this), 
                BASE_URL_APPDATA + "appdata/subStockPage?appId=1002");
    }
    
    /** 加载黄金子页面 */
    public void loadSubGoldPage() {
        requester.request(new GoldPageCallback(this), 
                BASE_URL_APPDATA + "appdata/subGoldPage?appId=1002");
    }
}
