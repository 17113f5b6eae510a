/*
 * Robolectric tests for the JSInterface bridge as a page uses it. Each test opens a web screen
 * against a local Backend whose URL is saved as server_url, takes the bridge from the WebView,
 * calls one bridge method, then checks the started intents, WebView loads, server requests, stats
 * logs, toasts or dialogs. Server answers arrive on other threads, so await polls while running
 * main-thread work. The helpers turn results into space-separated strings that the assertions
 * compare or match as regexes.
 */
package com.alnedex.hmreader.app.common;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.graphics.Rect;
import android.net.*;
import android.view.ViewGroup;
import android.webkit.WebView;

import backend.Backend;
import com.alnedex.hmreader.R;
import com.alnedex.hmreader.app.bean.TextBooksRecommendedInfo;
import com.alnedex.hmreader.app.common.controller.a_2;
import com.alnedex.hmreader.app.mine.controller.dh;
import com.iflytek.lab.net.Request;
import com.iflytek.lab.util.PreferenceUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class JSInterfaceTest {
    Backend backend;
    String url;
    Activity screen;
    WebView webView;
    JSInterface js;
    /**
     * The short class name of the web screen plus a space, as started() prints it;
     * getShortClassName drops the app package and keeps the leading dot.
     */
    String page = ".app.common.controller.a_2 ";

    @Before
    public void open() throws Exception {
        backend = new Backend();
        url = backend.url();
        // Saving this before any screen opens makes every URL built by q.c point at this test's
        // Backend.
        PreferenceUtils.getInstance().putString("server_url", url);
        open(a_2.class, null);
    }

    /** Opens a web screen and takes the bridge from its WebView, as a page would. */
    void open(Class<? extends a_2> type, String id) {
        // setup() drives the activity through create, start and resume, so onCreate has already
        // installed the WebView and the bridge.
        screen = Robolectric.buildActivity(type, new Intent().putExtra("id", id)).setup().get();
        // The WebView is the only child of the content frame, placed there by setContentView.
        webView = (WebView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        js = (JSInterface) shadowOf(webView).getJavascriptInterface("JSInterface");
    }

    @After
    public void close() {
        // Stopping after each test gives the next test a new server with fresh answers, a fresh
        // request list and its count back at zero.
        backend.stop();
    }

    static String json(String text) {
        // Lets tests write JSON with single quotes: {'a':'b'} becomes {"a":"b"}.
        return text.replace('\'', '"');
    }

    String started() {
        // Removes and returns the next started intent, so consecutive calls see successive
        // launches, and returns null when there is none. The fields are joined by spaces, so an
        // empty title leaves a double space and a missing id prints as null.
        Intent i = shadowOf(screen).getNextStartedActivity();
        return i == null ? null : i.getComponent().getShortClassName() + " " + i.getStringExtra("url") + " " + i.getStringExtra("title") + " " + i.getStringExtra("id");
    }

    void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times at 10 ms each, about five seconds, running queued main-thread work
        // every round so that posted callbacks such as WebView loads happen; it fails if the
        // condition is still false at the end.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    boolean asked(String text) {
        // Each recorded request holds the URI, User-Agent and body, so the text can match any of
        // them once its single quotes are converted.
        return backend.requests.stream().anyMatch(r -> r.contains(json(text)));
    }

    boolean logged(String text) {
        // Matches stats log messages by substring, so a test can give part of a line, such as
        // "RESULT PAGE_RECHARGE_CHANNEL,6".
        return ShadowLog.getLogsForTag("stats").stream().anyMatch(l -> l.msg.contains(text));
    }

    String param(String params, String... keys) throws Exception {
        // Adds each key's value followed by a space; opt returns null for a missing key, so it
        // prints as null. For example, keys bookId and appId on {bookId:7, appId:30} give "7 30 ".
        String values = "";
        for (String key : keys) {
            values += new JSONObject(params).opt(key) + " ";
        }
        return values;
    }

    @Test
    public void openBookDetail() {
        js.openBookDetail("b1");
        // No one is logged in, so userId is 0. The regex .* skips channelId and version, and the
        // two spaces before null come from the empty title.
        assertTrue(started().matches(page + url + "pages/book/detail.html\\?userId=0&.*&bookId=b1  null"));
    }

    @Test
    public void baseParams() throws Exception {
        JSONObject params = new JSONObject(js.baseParams(json("{'bookId':'7'}")));
        // The page's bookId 7 is expected next to appId 30, userId 0 and channelId official.
        assertEquals("7 30 0 official ", param(params.toString(), "bookId", "appId", "userId", "channelId"));
        Map<String, Object> values = new HashMap<>();
        params.keys().forEachRemaining(key -> values.put(key, params.opt(key)));
        // The map passed to getSign holds every returned field, sign included.
        assertEquals(Request.getSign(values), params.get("sign"));
        for (String page : new String[] {"undefined", "{bad", null}) {
            // Undefined, malformed and null page input are each expected to still produce exactly
            // the 14 base fields.
            assertEquals(14, new JSONObject(js.baseParams(page)).length());
        }
    }

    @Test
    public void recommendBaseParams() throws Exception {
        // Builds a separate bridge that carries recommend info and checks the three values, plus
        // appId 30, in its recommend parameters.
        String params = new JSInterface(screen, webView, new TextBooksRecommendedInfo("b1", "2", "b3")).recommendBaseParams();
        assertEquals("b1 2 b3 30 ", param(params, "readBookId", "recommendType", "recommendIds", "appId"));
    }

    @Test
    public void newPage() {
        // A JSON argument supplies url, title and id; a relative url such as pages/a.html is
        // prefixed with the server URL.
        js.newPage(json("{'url':'pages/a.html','title':'A','id':'9'}"));
        assertEquals(page + url + "pages/a.html A 9", started());
        // The url|title form leaves the id empty, and a url that already starts with the server
        // URL is not prefixed again.
        js.newPage(url + "x.html|X");
        assertEquals(page + url + "x.html X ", started());
        // A blank url starts no screen.
        js.newPage(json("{'url':' '}"));
        assertNull(started());
        // Opening recharge starts dh for a result; any returned result, here a cancel, reloads the
        // page exactly once.
        js.newPage("recharge");
        Intent recharge = shadowOf(screen).getNextStartedActivity();
        assertEquals(dh.class.getName(), recharge.getComponent().getClassName());
        shadowOf(screen).receiveResult(recharge, Activity.RESULT_CANCELED, null);
        assertEquals(1, shadowOf(webView).getReloadInvocations());
    }

    @Test
    public void notifyBannerPosition() {
        Rect[] got = new Rect[1];
        js.setAppendHorizontalScrollListener(rect -> got[0] = rect);
        js.notifyBannerPosition(10, 20, 30, 40);
        // The listener receives left, top, width and height turned into a Rect: 10,20,30,40 gives
        // right 10+30=40 and bottom 20+40=60.
        assertEquals(new Rect(10, 20, 40, 60), got[0]);
    }

    @Test
    public void getChargeFlag() {
        // The Backend answers config/app with chargeSwitch 1, which comes back as the string "1".
        assertEquals("1", js.getChargeFlag());
    }

    @Test
    public void loginBtnClick() throws Exception {
        // The click is logged at once. The login answer arrives off the main thread and reloads
        // the page, after which baseParams carries userId 1 from the Backend's numbered answer and
        // userType 1.
        js.loginBtnClick();
        assertTrue(logged("LOGIN_CLICK "));
        await(() -> shadowOf(webView).getReloadInvocations() == 1);
        assertEquals("1 1 ", param(js.baseParams(), "userId", "userType"));
    }

    @Test
    public void selecetRechargeAmount() {
        // Regex for the expected pay page: rechargeChildId and money come from the selected item,
        // and the title is the recharge-channel string.
        String pay = page + url + "pages/sub/pay.html\\?userId=0&.*&rechargeChildId=3&money=6 " + screen.getString(R.string.recharge_channel);
        js.selecetRechargeAmount(json("{'id':3,'money':'6'}"));
        assertTrue(started().matches(pay + " null"));
        // When the screen was opened as a recharge screen with id r1, the pay page carries that
        // id; from a plain web screen the id is null.
        open(dh.class, "r1");
        js.selecetRechargeAmount(json("{'id':3,'money':'6'}"));
        assertTrue(started().matches(pay + " r1"));
    }

    @Test
    public void selectRechargeChannel() throws Exception {
        String wxpay = json("{'rechargeChildId':3,'rechageChannel':'wxpay','money':'6'}");
        // Without the com.tencent.mm package installed, a not-installed toast appears and no
        // loading dialog shows.
        js.selectRechargeChannel(wxpay);
        assertFalse(js.loadingDialog.isShowing());
        assertEquals(screen.getString(R.string.not_installed_wechat), ShadowToast.getTextOfLatestToast());
        shadowOf(screen.getPackageManager()).addPackage("com.tencent.mm");
        // With the package present, an order is created and the payment is expected to end in
        // FAIL, after which the dialog is hidden.
        js.selectRechargeChannel(wxpay);
        assertTrue(js.loadingDialog.isShowing());
        await(() -> logged("RESULT PAGE_RECHARGE_CHANNEL,6,WECHATPAY,FAIL") && !js.loadingDialog.isShowing());
        assertTrue(asked("'rechargeChildId':3"));
        // With alipay_wap, the amount is saved under RECHARGE_AMOUNT and the channel is logged as
        // ALIPAY.
        js.selectRechargeChannel(json("{'rechageChannel':'alipay_wap','money':'7'}"));
        assertEquals("7", PreferenceUtils.getInstance().getString("RECHARGE_AMOUNT"));
        assertTrue(logged("SELECT 7,ALIPAY"));
    }

    @Test
    public void aliPayEnd() throws Exception {
        js.selectRechargeChannel(json("{'rechageChannel':'alipay_wap','money':'6'}"));
        // An orderResult of 0000 is expected to log SUCCESS under both RESULT and END. The
        // order-query answer then reaches onOrderResult, and the account answer reloads the page.
        js.aliPayOrderResult(json("{'orderResult':'0000','orderNo':'N1'}"));
        js.aliPayEnd();
        assertTrue(logged("RESULT PAGE_RECHARGE_CHANNEL,6,ALIPAY,SUCCESS") && logged("END PAGE_RECHARGE_CHANNEL,6,ALIPAY,SUCCESS"));
        await(() -> shadowOf(webView).getReloadInvocations() == 1 && !js.loadingDialog.isShowing());
        assertEquals(json("javascript:onOrderResult({'paid':false})"), shadowOf(webView).getLastLoadedUrl());
        assertTrue(asked("'orderNo':'N1'") && asked("/account?userId=0"));
    }

    @Test
    public void getAdConfig() {
        // The ad configuration's data object is unwrapped; a body that is not JSON comes back
        // unchanged, and with the server stopped the result is an empty string.
        assertEquals(json("{'adKeys':['k1']}"), js.getAdConfig());
        backend.answers.put("/config/ad", "oops");
        assertEquals("oops", js.getAdConfig());
        backend.stop();
        assertEquals("", js.getAdConfig());
    }

    @Test
    public void getAdContent() throws Exception {
        // The page's unitId is sent as slotId, and imgWidth is the screen width in pixels; the
        // answer reaches onAdContent.
        js.getAdContent(json("{'adKey':'k1','id':'u1','unitId':'s1'}"));
        await(() -> json("javascript:onAdContent({'ads':[]})").equals(shadowOf(webView).getLastLoadedUrl()));
        int width = screen.getResources().getDisplayMetrics().widthPixels;
        assertTrue(asked("'adKey':'k1'") && asked("'slotId':'s1'") && asked("'imgWidth':" + width));
    }

    @Test
    public void imprReport() throws Exception {
        String ua = webView.getSettings().getUserAgentString();
        // Each report URL is fetched with the WebView's own User-Agent, and the blank entry sends
        // nothing, so exactly two requests arrive.
        js.imprReport(json("['" + url + "i1',' ','" + url + "i2']"));
        await(() -> backend.requests.size() == 2);
        assertTrue(asked("/i1 " + ua + " ") && asked("/i2 " + ua + " "));
    }

    @Test
    public void clickReportRedirects() throws Exception {
        // With a deepLink, the bridge opens the deep link and reports the click URL with the
        // IT_CLK_PNT_ placeholders replaced by numbers.
        js.clickReport(json("{'adType':'1','deepLink':'app://ad','clickUrl':['" + url + "c?x=IT_CLK_PNT_DOWN_X&y=IT_CLK_PNT_UP_Y']}"));
        assertEquals("app://ad", shadowOf(screen).getNextStartedActivity().getDataString());
        await(() -> backend.requests.size() == 1);
        assertTrue(backend.requests.get(0).matches("/c\\?x=\\d+&y=\\d+ .*"));
        // With clickReportFlag 1, the landing URL opens but no report is sent, so after 200 ms the
        // request count is still 1.
        js.clickReport(json("{'adType':'1','clickReportFlag':'1','landingUrl':'http://ad/','clickUrl':['" + url + "c']}"));
        assertEquals("http://ad/", shadowOf(screen).getNextStartedActivity().getDataString());
        Thread.sleep(200);
        assertEquals(1, backend.requests.size());
    }

    @Test
    public void clickReportDownloads() throws Exception {
        String ad = json("{'adType':'2','title':'T','packageName':'com.ad','landingUrl':'http://ad/a.apk','downStartReportFlag':'0','instDownStartUrl':['" + url + "ds']}");
        // A type-2 ad first asks for confirmation, so nothing downloads until the positive button
        // is clicked.
        js.clickReport(ad);
        ShadowDownloadManager downloads = shadowOf(screen.getSystemService(DownloadManager.class));
        assertEquals(0, downloads.getRequestCount());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.getString(R.string.install_ad_app_message, "T"), shadowOf(dialog).getMessage());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // After confirmation, DownloadManager receives the landingUrl, the ad is registered under
        // its package, and because downStartReportFlag is 0, the ds URL is reported and
        // onDownStartReported runs.
        assertEquals("http://ad/a.apk", shadowOf(downloads.getRequest(0)).getUri().toString());
        assertEquals("T", com.alnedex.hmreader.common.b.f.a().b("com.ad").getTitle());
        await(() -> asked("/ds ") && shadowOf(webView).getLastLoadedUrl().startsWith("javascript:onDownStartReported("));
        // On Wi-Fi, a second click skips the dialog, shows the downloading toast and queues a
        // second download.
        shadowOf(screen.getSystemService(ConnectivityManager.class).getActiveNetworkInfo()).setConnectionType(ConnectivityManager.TYPE_WIFI);
        js.clickReport(ad);
        ShadowLooper.idleMainLooper();
        assertEquals(screen.getString(R.string.downloading_apk), ShadowToast.getTextOfLatestToast());
        assertEquals(2, downloads.getRequestCount());
    }
}
