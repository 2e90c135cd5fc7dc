/*
 * Holds a single shared registry that maps each product-line type to a live App object, created
 * lazily through getInstance. Callers chain clearApps and putApp to rebuild the set, then look
 * entries up with getApp. putApp builds each object through createApp, and the nested enums
 * describe the type codes and the kinds of change.
 */
package com.bratevik.base;

import java.util.EnumMap;
import java.util.EnumSet;

public class Apps {





    //apps default to join
    public static EnumSet<AppType> defaultTypes = EnumSet.of(AppType.APP_FLOWER,
            AppType.APP_JOB);

    /**
     * EnumMap keeps at most one App per type, so putting a type again replaces the earlier object
     * and a FlowerApp's counters start over at zero.
     */
    private EnumMap<AppType, App> apps = new EnumMap<AppType, App>(AppType.class);

    private Apps(){

    }

    /**
     * Only APP_FLOWER and APP_JOB have classes; any other type yields null, which putApp still
     * stores, so getApp then returns null for that type.
     */
    private App createApp(AppType type){

        if (type == AppType.APP_FLOWER){
            return new FlowerApp();
        }else if (type == AppType.APP_JOB){
            return new JobApp();
        }
        return null;
    }

    private static Apps instance;
    /**
     * Synchronized so that two threads calling it for the first time at once cannot each build a
     * separate Apps.
     */
    synchronized public static Apps getInstance(){

        if (instance == null)
        {
            instance = new Apps();
        }
        return instance;
    }

    public Apps clearApps(){
        apps.clear();
        return this;
    }

    public App getApp(AppType type){

        return apps.get(type);
    }

    public Apps putApp(AppType type){

        apps.put(type, createApp(type));
        return this;
    }

    public App removeApp(AppType type){

        return apps.remove(type);
    }



    /*
    *产品线
    */
    public enum AppType {
        // 无效的 APP
        APP_INVALID(0),
        // 送花
        APP_FLOWER(1),
        APP_CARD(2),
        // 套餐
        APP_COMBO(3),
        // 教育
        APP_EDUCATION(4),
        APP_VIDEO(6),
        // 职位
        APP_JOB(50014),
        ;

        public int value;

        AppType(int value){

            this.value = value;
        }

        public static int toValue(AppType type){

            return type == null ? APP_INVALID.value : type.value;
        }

        /**
         * Scans the constants in order by numeric code; a code with no match, such as 5, gives
         * APP_INVALID rather than null.
         */
        public static AppType valueOf(int value) {
            for (AppType app : AppType.values()) {
                if (app.value == value) {
                    return app;
                }
            }
            return APP_INVALID;
        }
    }

    /*
    *产品线变化
    */
    public enum Change{
        // 删除产品线
        REMOVE,
        // 麦上送花数变化
        MIC_FLOWER_COUNT_CHANGED,
        // 配置数据更新
        FLOWER_CONFIG_CHANGED,
        // 用户拥有花数变化
        MY_FLOWER_COUNT_CHANGED,
        // 添加产品线
        ADD,
        // 推送到变化
        CARD_PUSH
    }


    /*
    * 产品线对象
    */
    public interface App{

        AppType type();

    }

    /*
    * 花语
    */
    public static class FlowerApp implements App{

        public int flowerCount;
        public int myFlowerCount;
        public long updateTime;
        public long configTime;
        public boolean enabled;

        @Override
        public AppType type() {
            return AppType.APP_FLOWER;
        }
    }

    /*
    * JOB
    */
    public static class JobApp implements App{

        @Override
        public AppType type() {
            return AppType.APP_JOB;
        }

    }

}
