/*
 * Lets JavaScript in a WebView call into the app: each @JavascriptInterface method parses the JSON
 * text the page sends and then opens screens, starts recharge and payment steps, requests ads or
 * sends ad reports. Some calls share state through fields. selectRechargeChannel stores money and
 * shows loadingDialog, aliPayOrderResult dismisses that dialog and stores orderNo, and aliPayEnd
 * reads both, so the page must call them in that order. An ad click goes through clickReport,
 * which first sends the click URLs and then opens a deep link or landing page, or starts a
 * download directly or after a dialog. baseParams builds the signed parameter set that
 * recommendBaseParams reuses.
 */
package com.alnedex.hmreader.app.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.facebook.common.util.UriUtil;
import com.iflytek.drip.DripPay;
import com.iflytek.drip.listener.IPayListener;
import com.iflytek.lab.callback.ActionCallback;
import com.iflytek.lab.dialog.AlertDialog;
import com.iflytek.lab.handler.Dispatch;
import com.iflytek.lab.net.Request;
import com.iflytek.lab.util.CommonUtils;
import com.iflytek.lab.util.IflyHelper;
import com.iflytek.lab.util.Logging;
import com.iflytek.lab.util.MapUtils;
import com.iflytek.lab.util.PreferenceUtils;
import com.iflytek.lab.util.StringUtils;
import com.alnedex.hmreader.R;
import com.alnedex.hmreader.app.bean.DownloadApkAd;
import com.alnedex.hmreader.app.bean.TextBooksRecommendedInfo;
import com.alnedex.hmreader.app.book.controller.aq;
import com.alnedex.hmreader.app.mine.c.ah;
import com.alnedex.hmreader.app.mine.c.au;
import com.alnedex.hmreader.app.mine.controller.bk;
import com.alnedex.hmreader.app.mine.controller.dh;
import com.alnedex.hmreader.common.base.HMApp;
import com.alnedex.hmreader.common.base.n;
import com.alnedex.hmreader.common.util.p;
import com.alnedex.hmreader.common.util.q;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSInterface {
    /**
     * Values compared with the ad's adType field in clickReport; any other value is ignored after
     * the click report is sent.
     */
    private static final String AD_TYPE_REDIRECT = "1";
    private static final String AD_TYPE_DOWNLOAD = "2";
    /**
     * Only exactly "0" in a report flag means the event has not been reported yet, so a missing
     * flag (optString gives "") counts as already reported.
     */
    private static final String REPORT_FLAG_FALSE = "0";
    public static final String REPORT_FLAG_TRUE = "1";
    Context context;
    WebView webView;
    /**
     * rechargeChannel, money and loadingDialog are set by selectRechargeChannel, and orderNo by
     * aliPayOrderResult; aliPayEnd reads money and orderNo later.
     */
    String rechargeChannel;
    String money;
    String orderNo;
    com.alnedex.hmreader.common.c.h loadingDialog;
    private String userAgent;
    private TextBooksRecommendedInfo textBooksRecommendedInfo;

    IPayListener mIPayListener = new f(this);

    /**
     * Stays null until the setter is called; notifyBannerPosition does nothing while it is null.
     */
    private AppendHorizontalScrollListener appendHorizontalScrollListener;

    public void setAppendHorizontalScrollListener(AppendHorizontalScrollListener appendHorizontalScrollListener) {
        this.appendHorizontalScrollListener = appendHorizontalScrollListener;
    }

    public JSInterface(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
        // The user agent is read once here and reused as the User-Agent header for ad requests and
        // reports, so later changes to the WebView settings are not seen.
        userAgent = webView.getSettings().getUserAgentString();
        com.alnedex.hmreader.app.a.b.a_2.b(userAgent);

    }

    /**
     * Same as the other constructor, but also keeps recommendation info for recommendBaseParams;
     * with the other constructor that info stays null and only base fields are sent.
     */
    public JSInterface(Context context, WebView webView, TextBooksRecommendedInfo textBooksRecommendedInfo) {
        this.context = context;
        this.webView = webView;
        this.textBooksRecommendedInfo = textBooksRecommendedInfo;
        userAgent = webView.getSettings().getUserAgentString();
        com.alnedex.hmreader.app.a.b.a_2.b(userAgent);
    }

    @JavascriptInterface
    public void openBookDetail(String bookId) {
        aq.a(context, bookId);
    }

    @JavascriptInterface
    public void loginBtnClick() {
        p.d();
        // p.d() always runs, but the login step runs only when the context is an n; otherwise the
        // call does nothing more.
        if (context instanceof n) {
            bk.a((Activity) context, false, (n) context, new a_2(this));
        }
    }

    @JavascriptInterface
    public void selecetRechargeAmount(String result) {
        try {
            // A missing id becomes 0 through optLong and a missing money becomes ""; malformed
            // JSON is only printed and no page opens.
            JSONObject jsonObject = new JSONObject(result);
            long id = jsonObject.optLong("id");
            String money = jsonObject.optString("money");
            // The query is appended to the result of q.c and q.e; for example id 5 and money "6"
            // end in "&rechargeChildId=5&money=6".
            String url = q.c("pages/sub/pay.html?") + q.e() + "&rechargeChildId=" + id + "&money=" + money;
            // A dh context also supplies the value of its n() to the page opener; any other
            // context uses the shorter call.
            if (context instanceof dh) {
                com.alnedex.hmreader.app.common.controller.a_2.a(context, context.getString(R.string.recharge_channel), url, ((dh) context).n());
            } else {
                com.alnedex.hmreader.app.common.controller.a_2.c(context, context.getString(R.string.recharge_channel), url);
            }
            p.j(money, "NOACTIVITY");

            p.a(money, "NOACTIVITY");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void selectRechargeChannel(String result) {
        try {
            // The dialog is shown before parsing; the WeChat branch dismisses it when WeChat pay
            // is unavailable, and for the alipay path aliPayOrderResult dismisses it.
            loadingDialog = new com.alnedex.hmreader.common.c.h(context);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.show();
            JSONObject jsonObject = new JSONObject(result);
            long id = jsonObject.optLong("rechargeChildId");
            rechargeChannel = jsonObject.optString("rechageChannel");
            money = jsonObject.optString("money");
            // The amount is saved under RECHARGE_AMOUNT so it is still available after this bridge
            // is gone.
            PreferenceUtils.getInstance().putString("RECHARGE_AMOUNT", money);

            // For alipay_wap only the event is recorded here; the page finishes the flow by
            // calling aliPayOrderResult and then aliPayEnd.
            if (rechargeChannel.equals("alipay_wap")) {
                p.a(money, "ALIPAY", "NOACTIVITY");
            } else if (rechargeChannel.equals("wxpay")) {
                p.a(money, "WECHATPAY", "NOACTIVITY");
                // WeChat pay needs DripPay.isSupportWXPay to pass; only then is the order
                // requested with the child id and channel.
                if (!DripPay.isSupportWXPay(context)) {
                    loadingDialog.dismiss();
                    com.alnedex.hmreader.common.widget.f.a(context, context.getString(R.string.not_installed_wechat));
                } else {
                    new ah(new c_2(this)).a(id, rechargeChannel);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void aliPayOrderResult(String result) {
        try {
            loadingDialog.dismiss();
            JSONObject jsonObject = new JSONObject(result);
            String orderResult = jsonObject.optString("orderResult");
            orderNo = jsonObject.optString("orderNo");
            // Only exactly "0000" counts as success; any other value, including a missing field
            // (""), is recorded as FAIL.
            String resultCode = orderResult.equals("0000") ? "SUCCESS" : "FAIL";
            p.a("PAGE_RECHARGE_CHANNEL", money, "ALIPAY", resultCode, "NOACTIVITY");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void aliPayEnd() {
        loadingDialog = new com.alnedex.hmreader.common.c.h(context);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
        // money comes from selectRechargeChannel; if that never ran, "" + money gives the text
        // "null".
        p.b("PAGE_RECHARGE_CHANNEL", "" + money, "ALIPAY", "SUCCESS", "NOACTIVITY");
        // orderNo was stored by aliPayOrderResult; both requests here start one after the other
        // and neither waits for the other.
        new au(new d_2(this)).a(orderNo, "", "");
        new com.alnedex.hmreader.app.mine.c.b_2(new e_2(this)).a();
    }

    /**
     * H5获取基本的参数
     */
    @JavascriptInterface
    public String baseParams(String params) {
        // The page's keys go in first and the fixed keys after, so a page value for the same key
        // (for example appId) is replaced.
        Map<String, Object> map = new HashMap<String, Object>();
        // Both an empty value and the literal text undefined mean no extra parameters.
        if (!TextUtils.isEmpty(params) && !TextUtils.equals(params, "undefined")) {
            try {
                JSONObject paramJsonObject = new JSONObject(params);
                Iterator<String> iterator = paramJsonObject.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    Object val = paramJsonObject.opt(key);
                    map.put(key, val);
                }
            } catch (JSONException e) {
                Log.d("xxx",params);
                e.printStackTrace();
            }
        }
        map.put("appId", "30");
        map.put("channelId", IflyHelper.getChannelId(HMApp.c()));
        map.put("osType", "2");
        map.put("version", IflyHelper.getVersionName());
        String userId = PreferenceUtils.getInstance().getString("app_user_id");
        if (TextUtils.isEmpty(userId)) {
            // A missing stored user id is sent as "0".
            map.put("userId", "0");
        } else {
            map.put("userId", userId);
        }

        map.put("bundle", IflyHelper.getPackageName());
        map.put("sid", "SID");
        // A new random UUID with its dashes removed is used on every call, so two calls never
        // share this value.
        map.put("nouce", UUID.randomUUID().toString().replace("-", ""));
        map.put("v", "4");
        map.put("apiKey", "001");
        // The stored offset corrects the local clock; for example a clock of 1000 ms and a gap of
        // -200 give "800", and with no gap stored the clock is used as is.
        map.put("timestamp", String.valueOf(System.currentTimeMillis() + PreferenceUtils.getInstance().getLong("time_millis_gap", 0L)));
        map.put("algorithm", "MD5");
        if (PreferenceUtils.getInstance().getBoolean("app_user_is_login", false)) {
            map.put("userType", "1");
        } else {
            map.put("userType", "0");
        }
        // The sign is computed over every key put so far, so it must stay the last entry before
        // the map is turned into JSON.
        map.put("sign", Request.getSign(map));

        return MapUtils.mapToJson(map);
    }

    /**
     * H5获取基本的参数
     */
    @JavascriptInterface
    public String baseParams() {
        // Passing null takes the isEmpty branch, so only the fixed parameters are returned.
        return baseParams(null);
    }

    @JavascriptInterface
    public void newPage(String result) {
        String url = "";
        String title = "";
        String id = "";
        // Two input forms are accepted: a JSON object with url, title and id, or as a fallback a
        // text "url|title"; for example "books/a.html|Top" gives url books/a.html, title Top and
        // an empty id.
        try {
            JSONObject values = new JSONObject(result);
            url = values.optString("url");
            title = values.optString("title");
            id = values.optString("id");
        } catch (Exception e) {
            String[] values = result.split("\\|");
            if (values.length >= 1) {
                url = values[0];
            }
            if (values.length >= 2) {
                title = values[1];
            }

        }

        if (StringUtils.isBlank(url)) {
            Logging.d("jsbridge", "url is empty");
        } else if ("recharge".equals(url)) {
            if (context instanceof n) {
                n baseActivity = (n) context;
                dh.a(baseActivity, baseActivity, new i(this), null);
            }
        } else {
            // URLs that UriUtil.isNetworkUri does not treat as network URIs are passed through q.c
            // first; network URLs are opened unchanged.
            if (!UriUtil.isNetworkUri(Uri.parse(url))) {
                url = q.c(url);
            }
            com.alnedex.hmreader.app.common.controller.a_2.a(context, title, url, id);
        }


    }

    /**
     * 获取广告下载配置
     *
     * @return 返回广告配置信息
     */
    @JavascriptInterface
    public String getAdConfig() {
        String result = "";
        try {
            // Both Exception and Error are caught, so any failure in the lookup leaves result as
            // "".
            result = com.alnedex.hmreader.app.a.b.a_2.a();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
        // When the response has a "data" object only that object is returned; otherwise the text
        // is returned unchanged, and null becomes "".
        if (!StringUtils.isBlank(result)) {
            try {
                JSONObject json = new JSONObject(result);
                JSONObject data = json.optJSONObject("data");
                if (data != null) {
                    result = data.toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result == null ? "" : result;
    }

    /**
     * 请求广告下载内容
     */
    @JavascriptInterface
    public void getAdContent(String params) {
        try {
            JSONObject paramsObject = new JSONObject(params);
            String adKey = paramsObject.optString("adKey");
            String unitId = paramsObject.optString("id");
            String unitName = paramsObject.optString("name");
            String slotId = paramsObject.optString("unitId");
            String appId = paramsObject.optString("platformAppId");
            String appName = paramsObject.optString("platformAppName");
            String appPackName = paramsObject.optString("platformAppPackageName");
            String platformType = paramsObject.optString("platformType");
            String imgType = paramsObject.optString("imgSizeType");

            int imgWidth = CommonUtils.getScreenWidth(HMApp.c());
            // Integer math gives two thirds of the screen width; for example 1080 gives 720.
            int imgHeight = imgWidth * 2 / 3;

            // The ad content arrives later through the callback; nothing is returned to the page
            // by this call.
            com.alnedex.hmreader.app.a.b.a_2.a(adKey, unitId, unitName, slotId, appId, appName, appPackName, platformType, imgType, userAgent, imgWidth, imgHeight, new j(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Not annotated, so only native code can call it; it sends the same request as getAdContent
     * with the caller's callback and the stored user agent.
     */
    public void requestAd(String adKey, String unitId, String unitName, String slotId, String appId, String appName, String appPackName, String platformType, String imgType, int imgWidth, int imgHeight, ActionCallback<String> callback) {
        com.alnedex.hmreader.app.a.b.a_2.a(adKey, unitId, unitName, slotId, appId, appName, appPackName, platformType, imgType, userAgent, imgWidth, imgHeight, callback);
    }

    /**
     * 上报广告展示曝光
     */
    @JavascriptInterface
    public void imprReport(String jsonArr) {
        try {
            // Each non-blank entry is requested with the stored user agent and blank entries are
            // skipped; malformed JSON stops the whole report.
            JSONArray jsonArray = new JSONArray(jsonArr);
            if (jsonArray.length() != 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    String url = jsonArray.optString(i);
                    if (!StringUtils.isBlank(url)) {
                        Map<String, String> headerParams = new HashMap<>();
                        headerParams.put("User-Agent", userAgent);
                        com.alnedex.hmreader.app.a.b.a_2.a(url, headerParams);
                        Logging.d("downxfAds", "上传展示曝光");
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 上报点击曝光
     */
    @JavascriptInterface
    public void clickReport(String jsonStr) {
        try {
            JSONObject json = new JSONObject(jsonStr);
            // Click URLs are sent before adType is checked, so the report also goes out for
            // unknown ad types.
            reportClickAdEvent(json);
            String adType = json.optString("adType");
            switch (adType) {
                case AD_TYPE_REDIRECT:
                    Logging.d("downxfAds", "上报点击曝光");
                    handleRedirectAd(json);
                    break;
                case AD_TYPE_DOWNLOAD:
                    Logging.d("downxfAds", "上报点击曝光");
                    // On Wi-Fi the download starts at once; otherwise the user must confirm it in
                    // a dialog first. Bridge calls arrive on a WebView background thread, which is
                    // why UI work is posted to the UI thread.
                    if (IflyHelper.isWifiConnect(context)) {
                        if (context instanceof Activity) {
                            Dispatch.getInstance().postDelayedByUIThread(new k(this), 0);
                        }
                        handleDownloadAd(json);
                    } else {
                        showInstallConfirmDialog(json);
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void reportClickAdEvent(JSONObject adData) {
        try {
            String clickReportFlag = adData.optString("clickReportFlag");
            // Reporting is skipped only when clickReportFlag is exactly "1"; any other value,
            // including a missing one, sends the URLs.
            if (!REPORT_FLAG_TRUE.equals(clickReportFlag)) {
                JSONArray clickUrlArr = adData.optJSONArray("clickUrl");
                if (clickUrlArr != null) {
                    for (int i = 0; i < clickUrlArr.length(); i++) {
                        // getString throws on a missing or null entry; the exception is caught
                        // below and stops the remaining URLs.
                        String clickUrl = clickUrlArr.getString(i);
                        if (!StringUtils.isBlank(clickUrl)) {
                            // Each placeholder found gets its own value from getRandomNumber, with
                            // 100 and 300 for X and 20 and 80 for Y.
                            if (clickUrl.contains("IT_CLK_PNT_DOWN_X")) {
                                clickUrl = clickUrl.replace("IT_CLK_PNT_DOWN_X", String.valueOf(IflyHelper.getRandomNumber(100, 300)));
                            }
                            if (clickUrl.contains("IT_CLK_PNT_DOWN_Y")) {
                                clickUrl = clickUrl.replace("IT_CLK_PNT_DOWN_Y", String.valueOf(IflyHelper.getRandomNumber(20, 80)));
                            }
                            if (clickUrl.contains("IT_CLK_PNT_UP_X")) {
                                clickUrl = clickUrl.replace("IT_CLK_PNT_UP_X", String.valueOf(IflyHelper.getRandomNumber(100, 300)));
                            }
                            if (clickUrl.contains("IT_CLK_PNT_UP_Y")) {
                                clickUrl = clickUrl.replace("IT_CLK_PNT_UP_Y", String.valueOf(IflyHelper.getRandomNumber(20, 80)));
                            }
                            Map<String, String> headerParams = new HashMap<>();
                            headerParams.put("User-Agent", userAgent);
                            com.alnedex.hmreader.app.a.b.a_2.a(clickUrl, headerParams);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleRedirectAd(JSONObject adData) {
        try {
            // The deep link is tried first; isInstalledAdApp becomes true only if startActivity
            // returns without throwing, for example without an ActivityNotFoundException, and
            // otherwise the landing URL is opened.
            boolean isInstalledAdApp = false;
            String deepLink = adData.optString("deepLink");
            if (!StringUtils.isBlank(deepLink)) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(deepLink));
                    context.startActivity(intent);
                    isInstalledAdApp = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (!isInstalledAdApp) {
                String landingUrl = adData.optString("landingUrl");
                if (!StringUtils.isBlank(landingUrl)) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(landingUrl));
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showInstallConfirmDialog(JSONObject adData) {
        String adTitle = adData.optString("title");
        // The message is formatted with the ad title; only the right button is given a listener,
        // and it receives the ad data.
        new AlertDialog(context).setMessage(context.getString(R.string.install_ad_app_message, adTitle)).setLeftButton(R.string.install_later).setRightButton(R.string.install_now, new l(this, adData)).show();
    }

    /**
     * Not annotated, so the page cannot call it directly; clickReport calls it right away when on
     * Wi-Fi.
     */
    final void handleDownloadAd(JSONObject adData) {
        try {
            DownloadApkAd apkAd = new DownloadApkAd();

            apkAd.setAdKey(adData.optString("adKey"));
            apkAd.setTitle(adData.optString("title"));
            apkAd.setSubTitle(context.getString(R.string.downloading_apk));
            apkAd.setPackageName(adData.optString("packageName"));
            apkAd.setLandingUrl(adData.optString("landingUrl"));

            // Each tracking URL array is stored as JSON text, and only when it is present and not
            // empty.
            JSONArray downStartUrlsArr = adData.optJSONArray("instDownStartUrl");
            if (downStartUrlsArr != null && downStartUrlsArr.length() > 0) {
                apkAd.setInstDownStartUrls(downStartUrlsArr.toString());
            }
            JSONArray downSuccUrlsArr = adData.optJSONArray("instDownSuccUrl");
            if (downSuccUrlsArr != null && downSuccUrlsArr.length() > 0) {
                apkAd.setInstDownSuccUrls(downSuccUrlsArr.toString());
            }
            JSONArray installStartUrlsArr = adData.optJSONArray("instInstallStartUrl");
            if (installStartUrlsArr != null && installStartUrlsArr.length() > 0) {
                apkAd.setInstInstallStartUrls(installStartUrlsArr.toString());
            }
            JSONArray installSuccUrlsArr = adData.optJSONArray("instInstallSuccUrl");
            if (installSuccUrlsArr != null && installSuccUrlsArr.length() > 0) {
                apkAd.setInstInstallSuccUrls(installSuccUrlsArr.toString());
            }
            // The flag is true unless the page sent exactly "0"; for example downStartReportFlag
            // "0" gives false, and the start report is then sent below.
            apkAd.setIsDownStartReport(!REPORT_FLAG_FALSE.equals(adData.optString("downStartReportFlag")));
            apkAd.setIsDownSuccReport(!REPORT_FLAG_FALSE.equals(adData.optString("downSuccReportFlag")));
            apkAd.setIsInstallStartReport(!REPORT_FLAG_FALSE.equals(adData.optString("installStartReportFlag")));
            apkAd.setIsInstallSuccReport(!REPORT_FLAG_FALSE.equals(adData.optString("installSuccReportFlag")));
            // The download is started with the title, landing URL and package name, and then the
            // ad record is stored.
            new com.alnedex.hmreader.common.download.b_2(HMApp.c()).a(apkAd.getTitle(), apkAd.getLandingUrl(), apkAd.getPackageName());
            com.alnedex.hmreader.common.b.f.a().a(apkAd);

            // When the start has not been reported yet it is reported here once and the flag is
            // set to true.
            if (!apkAd.getIsDownStartReport()) {
                com.alnedex.hmreader.app.a.b.a_2.a(adData.optJSONArray("instDownStartUrl"));
                Logging.d("downxfAds", "开始下载");
                apkAd.setIsDownStartReport(true);
                Dispatch.getInstance().postDelayedByUIThread(new b_2(this, adData), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void notifyBannerPosition(int left, int top, int width, int height) {
        if (appendHorizontalScrollListener != null) {
            Rect rect = new Rect();
            rect.left = left;
            rect.top = top;
            rect.right = rect.left + width;
            rect.bottom = rect.top + height;
            appendHorizontalScrollListener.appendHorizontalScrollRect(rect);
        }
    }

    @JavascriptInterface
    public String recommendBaseParams() {
        Map<String, Object> map = new HashMap<String, Object>();
        // Recommendation fields are added only when info was given, and they pass through
        // baseParams so they are signed with the base fields.
        if (textBooksRecommendedInfo != null) {
            map.put("readBookId", textBooksRecommendedInfo.getBookId());
            map.put("recommendType", textBooksRecommendedInfo.getRecommendType());
            map.put("recommendIds", textBooksRecommendedInfo.getRecommendIds());
        }
        return baseParams(MapUtils.mapToJson(map));
    }

    @JavascriptInterface
    public String getChargeFlag() {
        // The charge switch value is converted with String.valueOf so the page receives text.
        return String.valueOf(q.a().getChargeSwitch());
    }

    /**
     * Implemented by the host to receive the banner rectangles reported by the page through
     * notifyBannerPosition.
     */
    public interface AppendHorizontalScrollListener {

        void appendHorizontalScrollRect(Rect rect);
    }

}
