/*
 * Keeps stock data for the app: an id-to-meta table built from a JSON map of all stock codes, a T9
 * search index over names and codes, brief info by code, and K-line data keyed by code plus type.
 * Each request method builds a URL against one stock API base and hands it to requestHelper with a
 * callback object. The callbacks reach back through the static accessors, such as
 * analysisStockMetaDataOf, to fill the tables. Searches read the index that analysisStockMetaData
 * builds, so meta must be parsed before results appear. K-line requests take their date window
 * from any cached K info for the same key.
 */
package com.yy.a.sdk_module.model.stock;

import android.os.Environment;
import android.text.format.DateUtils;
import android.util.Pair;

import com.duowan.mobile.uauth.UAuth;
import com.duowan.mobile.utils.T9SearchEngine;
import com.yy.a.app.CommonApp;
import com.yy.a.util.FEHttpUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.Logger2;
import unnamed.BaseModel;
import unnamed.StockTdInfoCallback;
import unnamed.AllStocksCallback;
import unnamed.StockMetaDownloadCallback;
import unnamed.StockCodeComparator;
import unnamed.StockKInfoCallback;
import unnamed.LocalStockLoadTask;
import unnamed.StockBasicInfoCallback;
import unnamed.StockBaseAndPredictCallback;
import unnamed.StockBrief;
import unnamed.StockKInfo;
import unnamed.StockMeta;
import unnamed.StockEvent;
import unnamed.ListUtils;
import unnamed.CacheFiles;

public class StockModel extends BaseModel{
    private static final String STOCK_API_URL = "http://stock-api.example/1.0/stock/";

    private static int version = 1;

    public static int getVersion() {
        return version;
    }

    /**
     * The index is static, so every StockModel instance shares it; analysisStockMetaData clears
     * and refills it, and the last parse wins for all instances.
     */
    private static T9SearchEngine searchEngine = new T9SearchEngine();

    static {
        searchEngine.initialize();
    }

    public void onStockEvent(StockEvent event) {
    }

    // Accessors used by the request callbacks and tasks.
    public static void analyzeLocalFileOf(StockModel model, File stockFile) {
        model.analyzeLocalFile(stockFile);
    }

    public static void analysisStockMetaDataOf(StockModel model, String content) {
        model.analysisStockMetaData(content);
    }

    public static boolean hasStockMeta(StockModel model) {
        return model.stockMetaById.size() > 0;
    }

    public static boolean isQuerying(StockModel model, String stockCode) {
        return model.queryingCodes.contains(stockCode);
    }

    /** codes whose quote and guesses are asked for; stopQuery drops them and their late answers */
    private final java.util.Set<String> queryingCodes = java.util.Collections.synchronizedSet(new java.util.HashSet<String>());

    /**
     * Keys are ids starting at 1, assigned in sorted code order by analysisStockMetaData. The
     * search index stores the same ids, which is how search hits map back to metas.
     */
    private HashMap<Integer, StockMeta> stockMetaById = new HashMap<>();
    private HashMap<String, StockBrief> stockInfoByCode = new HashMap<>();

    /**
     * The key is the code string joined with the K-line type, so code "600000" with type 7 gives
     * "6000007"; getStockKInfoByKey and computeDateRange build it the same way.
     */
    private HashMap<String, StockKInfo> kInfoByKey = new HashMap<>();

    public StockKInfo getStockKInfoByKey(String code ,int type) {
        return kInfoByKey.get(code + type);
    }

    public static HashMap getStockKInfoMap(StockModel stockModel) {
        return stockModel.kInfoByKey;
    }

    public static HashMap getStockInfoMap(StockModel stockModel) {
        return stockModel.stockInfoByCode;
    }

    public StockBrief getStockInfo(String stockCode) {
        return stockInfoByCode.get(stockCode);
    }

    @Override
    public void init() {
        super.init();
        // the stock list is ready before the first search
        requestAllStocks();
    }

    public StockBrief getRealTimeData(String stockCode) {
        return stockInfoByCode.get(stockCode);
    }

    public void queryRealTimeData(String stockCode) {
        requestIntradayKInfo(stockCode);
    }

    public void queryStockBaseAndPredictInfo(String stockCode) {
        // The code is marked in-flight before sending, so the callback can check isQuerying and
        // drop the answer if stopQuery ran in between.
        queryingCodes.add(stockCode);
        String url = buildRequestUrl("getStockBaseAndPredictInfo", STOCK_API_URL, "1002",
                new Object[]{"stockCode", stockCode});
        requestHelper.sendRequest(new StockBaseAndPredictCallback(this, stockCode), url);
    }

    /**
     * Emptying the set makes every pending base-and-predict answer fail the isQuerying check; the
     * requests already sent are not touched here.
     */
    public void stopQuery() {
        queryingCodes.clear();
    }

    public void clearKInfoCache() {
        kInfoByKey.clear();
    }

    public void requestIntradayKInfo(String stockCode) {
        // Today's date in yyyyMMdd is both start and end, so the window is the current day; type
        // 7, period "1m" and onlyCurPrice false are passed on.
        String todayDate = new SimpleDateFormat("yyyyMMdd").format(new Date(System.currentTimeMillis()));
        requestStockTradeDetails(ListUtils.listOf(stockCode), 7, "1m", todayDate, todayDate, false, true);
    }

    /**
     * Sends one getStockTDInfo request for all codes, with the list as a JSON array; needPraised
     * goes only to the callback, not to the server.
     */
    public void requestStockTradeDetails(List<String> stockCodeList, int type, String period, String startTime, String endTime,
            boolean onlyCurPrice, boolean needPraised) {
        JSONArray codeListJson = new JSONArray(stockCodeList);
        String requestUrl;
        // With onlyCurPrice set, an onlyCurPrice parameter of 6 is appended; otherwise that
        // parameter is left out.
        if (onlyCurPrice) {
            requestUrl = FEHttpUtils.INSTANCE.buildUrl(STOCK_API_URL + "getStockTDInfo", String.valueOf(1002), UAuth.getWebToken(),
                    "stockCodeList", codeListJson, "type", Integer.valueOf(type), "period", period,
                    "startTime", startTime, "endTime", endTime, "onlyCurPrice", Integer.valueOf(6));
        } else {
            requestUrl = FEHttpUtils.INSTANCE.buildUrl(STOCK_API_URL + "getStockTDInfo", String.valueOf(1002), UAuth.getWebToken(),
                    "stockCodeList", codeListJson, "type", Integer.valueOf(type), "period", period,
                    "startTime", startTime, "endTime", endTime);
        }

        requestHelper.sendRequest(new StockTdInfoCallback(this, needPraised), requestUrl);
    }

    public void requestAllStocks() {
        String requestUrl = FEHttpUtils.INSTANCE.buildUrl(STOCK_API_URL + "getAllJsonStocks", String.valueOf(1002), UAuth.getWebToken(),
                "platform", "mobile");
        // AllStocksCallback receives the mobile stock list that this token-carrying request asks
        // for.
        requestHelper.sendRequest(new AllStocksCallback(this), requestUrl);
    }

    /**
     * 下载AllStocks数据
     */
    public void downloadStockMetaData() {
        // Uses external storage when present, else the app files directory. If the StockData
        // subfolder is missing and mkdir fails, the root itself is used.
        String rootDir;
        if (CacheFiles.hasExternalStorage()) {
            rootDir = Environment.getExternalStorageDirectory().getPath();
        } else {
            rootDir = CommonApp.getContext().getFilesDir().getPath();
        }
        String baseDir = rootDir + File.separator + "StockData";
        File tmpLocalDir = new File(baseDir);
        if (!tmpLocalDir.exists()) {
            boolean mkdirResult = tmpLocalDir.mkdir();
            if (!mkdirResult) {
                tmpLocalDir = new File(rootDir);
            }
        }
        // The final target path is handed to the callback along with the temporary download file.
        String stockForMobileFileName = tmpLocalDir.getAbsoluteFile() + File.separator + "stockForMobile";
        // The current time is added as a query parameter, so each download URL differs.
        String stockForMobileJsonZipUrl = "http://stock-files.example/stockForMobile.json.zip" + "?v=" + System.currentTimeMillis();
        // falls back to the directory itself when the temp file cannot be created
        File tmpDownLoadFile = tmpLocalDir;
        try {
            tmpDownLoadFile = File.createTempFile("stockForMobile", ".zip", tmpLocalDir);
        } catch (IOException e) {
        }
        Logger2.e(this, "downloadStockMetaData tmpDownLoadFile path:" + tmpDownLoadFile.getAbsolutePath());
        requestHelper.download(new StockMetaDownloadCallback(this, tmpDownLoadFile, stockForMobileFileName), stockForMobileJsonZipUrl,
                tmpDownLoadFile);
    }

    /**
     * 从下载的AllStocks中读取
     */
    private void analyzeLocalFile(final File stockFile) {
        // A missing path or a directory leaves the meta table unchanged.
        if (!stockFile.exists() || !stockFile.isFile()) {
            Logger2.e(this, "analysisLocalStockMetaData stockFile is not exist");
            return;
        }
        StockModel.this.analysisStockMetaData(readFileContent(stockFile.getAbsolutePath()));
    }

    /**
     * 分析并设置stockMeta
     */
    private void analysisStockMetaData(String returnStr) {
        // The input is a JSON object whose keys are stock codes and whose values hold name and
        // isForTrade. Codes are sorted with StockCodeComparator before ids are assigned, so ids
        // follow that order. An error ends the loop and is only logged, and entries already added
        // stay in the table and the index.
        try {
            int id = 0;
            List<String> stockIdLst = new ArrayList<String>();
            JSONObject stockJsonObj = new JSONObject(returnStr);
            Iterator it = stockJsonObj.keys();
            while (it.hasNext()) {
                stockIdLst.add((String) it.next());
            }
            Collections.sort(stockIdLst, new StockCodeComparator(this));

            // The index is emptied but stockMetaById is not; ids restart at 1, so a new parse
            // overwrites earlier entries that have the same id.
            searchEngine.clear();
            Iterator keyIt = stockIdLst.iterator();
            while (keyIt.hasNext()) {
                String tempKey = (String) keyIt.next();
                id++;
                StockMeta stockMeta = new StockMeta();
                stockMeta.code = tempKey;
                // The value is read as text and parsed again as an object; a missing or non-object
                // value throws and ends the loop.
                JSONObject stockMetaJson = new JSONObject(stockJsonObj.optString(stockMeta.code));
                stockMeta.name = stockMetaJson.optString("name");
                // Only an explicit 1 marks a stock tradable; a missing field defaults to 0.
                stockMeta.isForTrade = stockMetaJson.optInt("isForTrade", 0) == 1;
                stockMetaById.put(Integer.valueOf(id), stockMeta);

                // Each stock is indexed twice, by name and by code, with both pointing to the same
                // id; the two calls pass different values to the engine.
                searchEngine.addItem(stockMeta.name, 256 * 4, id);
                searchEngine.addItem(stockMeta.code, 256 * 6, id);
            }
        } catch (Exception e) {
            Logger2.e(this, "analysisStockMetaData error:" + e.getMessage());
        }
    }

    /**
     * 读取文件内容
     */
    private String readFileContent(final String path) {
        // Lines are joined without their line breaks, which JSON input tolerates. On any error,
        // content keeps its initial value, and analysisStockMetaData then fails to parse it and
        // logs.
        String content = "";
        try {
            StringBuffer fileData = new StringBuffer();
            BufferedReader reader = null;
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(path)));
            String line = reader.readLine();
            while (line != null) {
                fileData.append(line);
                line = reader.readLine();
            }
            reader.close();
            content = fileData.toString();
        } catch (Exception e) {
            Logger2.e(this, "readFile error:" + e.getMessage());
        }
        return content;
    }

    public List<StockMeta> searchStocks(String requestCode, boolean isTrade) {
        // An empty table triggers a fresh list request, but this call still searches the current
        // data and returns an empty list.
        if (stockMetaById.size() == 0) {
            requestAllStocks();
        }
        List<StockMeta> resMetaLst = new ArrayList<>();
        // Trade searches return up to 20 tradable stocks, others up to 5 of any kind.
        int requestNum = isTrade ? 20 : 5;
        if (searchEngine != null) {
            // The engine returns matching ids, and each is mapped back through stockMetaById; ids
            // with no meta are skipped without being counted.
            int[] result = searchEngine.search(requestCode, 3);
            if (result != null) {
                int stockMetaNum = 0;
                for (int i = 0; i < result.length; i++) {
                    if (stockMetaNum == requestNum || stockMetaNum == result.length) {
                        break;
                    }
                    StockMeta stockMeta = stockMetaById.get(result[i]);
                    if (stockMeta != null) {
                        // When isTrade is true, non-tradable hits are skipped uncounted, so the
                        // loop scans further into result to collect up to 20 tradable stocks.
                        if (isTrade) {
                            if (stockMeta.isForTrade) {
                                resMetaLst.add(stockMeta);
                                stockMetaNum++;
                            }
                        } else {
                            resMetaLst.add(stockMeta);
                            stockMetaNum++;
                        }
                    }
                }
            }
        }
        return resMetaLst;
    }

    /**
     * 请求股票K线信息
     */
    public void requestStockKInfo(String stockCode, int type) {
        // The four moving-average series are always requested along with the K line.
        List<String> maTypeList = new ArrayList<>();
        maTypeList.add("MA5");
        maTypeList.add("MA10");
        maTypeList.add("MA20");
        maTypeList.add("MA30");

        // The window depends on cached K info for this code and type; see computeDateRange.
        Pair<String, String> beginAndEndDate = computeDateRange(stockCode, type);
        String beginTime = beginAndEndDate.first;
        String endTime = beginAndEndDate.second;
        String url = buildRequestUrl("getStockKInfo", STOCK_API_URL, "1002",
                new Object[]{"stockCode", stockCode, "kType", Integer.valueOf(type), "maTypeList", new JSONArray(maTypeList),
                "beginTime", beginTime, "endTime", endTime, "onlyCurPrice", Integer.valueOf(7)});

        requestHelper.sendRequest(new StockKInfoCallback(this, stockCode, type), url);
    }

    /**
     * 提交本地stock文件
     */
    private void submitStockLoader(String timeStamp, String stockCode, int type) {
        // Each call creates a new single-thread executor and runs the load task on it.
        Executors.newSingleThreadExecutor().submit(new LocalStockLoadTask(this, timeStamp, stockCode, type));
    }

    /**
     * 请求当前股票的基本信息
     */
    public void requestStockBasicInfo(String stockCode) {
        List<String> stockCodeList = new ArrayList<>();
        stockCodeList.add(stockCode);
        // The single code is sent as a one-element JSON array in stockCodeList.
        String reqUrl = buildRequestUrl("getStockBasicInfo", STOCK_API_URL, "1002",
                new Object[]{"stockCodeList", new JSONArray(stockCodeList)});

        requestHelper.sendRequest(new StockBasicInfoCallback(this), reqUrl);
    }

    /**
     * Expects "data" holding "stockKInfo"; getString returns nested objects as JSON text, which is
     * parsed again. A missing key or bad JSON returns null after logging.
     */
    public StockKInfo parseStockKInfo(String ret) {
        StockKInfo kInfo = null;
        try {
            JSONObject root = new JSONObject(ret);
            String data = root.getString("data");
            JSONObject jRoot = new JSONObject(data);
            data = jRoot.getString("stockKInfo");
            JSONObject jStockKInfo = new JSONObject(data);
            kInfo = new StockKInfo(jStockKInfo);
        } catch (Exception e) {
            Logger2.e(StockModel.this, "parse stock k info error:" + e.toString());
        }
        return kInfo;
    }

    /**
     * 计算起始日期
     */
    private Pair<String, String> computeDateRange(String stockCode, int type) {
        // With no cached K info, the calendar stays at now. With cached info, the end moves to the
        // day before its beginTime, so the request covers the older stretch just before what is
        // already held.
        StockKInfo kInfo = kInfoByKey.get(stockCode + type);

        SimpleDateFormat sf = new SimpleDateFormat("yyyyMMdd");

        Calendar calendar = Calendar.getInstance();
        if (kInfo != null) {
            long millis = 0;
            try {
                // If parsing fails, the calendar keeps the current time and the window ends today.
                millis = sf.parse(kInfo.beginTime).getTime();
                calendar.setTimeInMillis(millis - DateUtils.DAY_IN_MILLIS);
            } catch (ParseException e) {
                Logger2.e(this, "can not parse k info's begin time, begin time is " + kInfo.beginTime
                        + "error is:" + e.toString());
            }
        }

        // 结束时间, 默认使用当前时间
        String endDate = sf.format(calendar.getTime());

        // 当前这个时间戳
        long curDateMillis = calendar.getTimeInMillis();

        // 开始时间, 根据type来做动态增长
        switch (type) {
        // Type 6 reaches 365 days back from the end day, type 7 five years and type 8 ten years.
        // Any other type gives a begin equal to the end, so an end day D with type 6 yields a
        // begin of D minus 365 days.
        case 6:
            // DAY_IN_MILLIS is a long, so these products stay in long arithmetic without overflow.
            curDateMillis -= DateUtils.DAY_IN_MILLIS * 365;
            break;
        case 7:
            curDateMillis -= DateUtils.DAY_IN_MILLIS * 365 * 5;
            break;
        case 8:
            curDateMillis -= DateUtils.DAY_IN_MILLIS * 365 * 10;
            break;
        default:
        }
        calendar.setTimeInMillis(curDateMillis);
        String beginDate = sf.format(calendar.getTime());

        return new Pair<>(beginDate, endDate);
    }
}
