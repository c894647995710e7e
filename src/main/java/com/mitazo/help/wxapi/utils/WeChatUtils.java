/*
 * Wraps the WeChat OpenSDK for login, sharing, payment and opening the WeChat app, and signs
 * payment parameters. A single lazily created instance holds one IWXAPI, built by initApi with
 * APP_ID on the first call that passes a Context; every request method goes through initApi, so
 * any of them can create it. getApi returns that API without creating it, so it is null until some
 * other call has run. The static helpers build random nonces and an upper-case MD5 signature over
 * sorted parameters plus the API key.
 */
package com.mitazo.help.wxapi.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.mitazo.help.utils.Md5Util;
import com.mitazo.help.wxapi.bean.WXPayBean;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.security.SecureRandom;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;

public class WeChatUtils {
    public static String APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String KEY = "YOUR_WECHAT_API_KEY";//api密钥
    /**
     * Volatile, so the double-checked lock in getWechatUtils never hands another thread a partly
     * built instance.
     */
    private static volatile WeChatUtils wechatUtils;
    private static String REQ_SCOPE = "snsapi_userinfo";//请求用户信息
    private IWXAPI api;

    private WeChatUtils() {

    }

    public static WeChatUtils getWechatUtils() {
        if (wechatUtils == null) {
            synchronized (WeChatUtils.class) {
                if (wechatUtils == null) {
                    wechatUtils = new WeChatUtils();
                }
            }
        }
        return wechatUtils;
    }

    public IWXAPI initApi(Context context) {
        // Only the first Context and the APP_ID value at that moment are used; a later change to
        // APP_ID does not rebuild the API.
        if (api == null) {
            api = WXAPIFactory.createWXAPI(context, APP_ID, true);
        }
        return api;
    }

    public IWXAPI getApi() {
        return api;
    }

    public boolean registerApp(Context context, String APPID) {
        // Registers the app ID given as the argument, which may differ from the APP_ID the API was
        // created with.
        return initApi(context).registerApp(APPID);
    }

    public boolean wechatSupport(Context context) {
        // True only when WeChat is installed and reports a supported API level of at least 16.
        return initApi(context).isWXAppInstalled() && (initApi(context).getWXAppSupportAPI() >= 16);
    }

    public void weChatLogin(Context context, String state) {
        // Uses the default scope held in REQ_SCOPE; the state string is passed through unchanged.
        weChatLogin(context, state, REQ_SCOPE);
    }

    public void weChatLogin(Context context, String state, String scope) {
        SendAuth.Req req = new SendAuth.Req();
        req.state = state;
        req.scope = scope;
        initApi(context).sendReq(req);
    }

    public void shareToWechat(Context context, WXMediaMessage msg, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        req.scene = scene;
        initApi(context).sendReq(req);
    }

    public void moveToWechat(Context context) {
        Intent intent = new Intent();
        ComponentName cmp = new ComponentName("com.tencent.mm","com.tencent.mm.ui.LauncherUI");
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // FLAG_ACTIVITY_NEW_TASK lets this start from a Context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        intent.setComponent(cmp);
        context.startActivity(intent);
    }

    /**
     * 调起微信支付
     */
    public void  payToWeChat(Context context, WXPayBean wxPayBean){
        // Writes a new 31-character nonce into the bean before copying its fields, so the bean
        // keeps the nonce that was sent. The signature is taken from the bean as it is and not
        // recomputed here, so it has to match the new nonce for the payment to succeed.
        PayReq req = new PayReq();
        wxPayBean.setNoncestr(getRandomString(31));
        req.appId = APP_ID;
        req.nonceStr = wxPayBean.getNoncestr();
        req.packageValue = wxPayBean.getPackage_value();
        req.sign = wxPayBean.getSign();
        req.partnerId = wxPayBean.getPartnerid();
        req.prepayId = wxPayBean.getPrepayid();
        req.timeStamp = wxPayBean.getTimestamp();
        initApi(context).sendReq(req);
    }

    public static  String getRandomString(int length) {

        // A 62-character alphabet of letters and digits; each character is chosen independently
        // with SecureRandom, and a length of 0 gives an empty string.
        String base = "qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM1234567890";

        SecureRandom random = new SecureRandom();

        StringBuffer sb = new StringBuffer();

        for (int i = 0; i < length; i++) {

            int number = random.nextInt(base.length());

            sb.append(base.charAt(number));

        }

        return sb.toString();

    }

    /**
     * 使用Map集合,取得签名.
     */
    public static String createSign(String characterEncoding, SortedMap<Object, Object> parameters) {
        // Entries are visited in the sorted map's key order. Each key is cast to String, so any
        // other key type throws ClassCastException.
        StringBuilder sb = new StringBuilder();

        Set<Map.Entry<Object, Object>> es = parameters.entrySet();

        for(Map.Entry temp : es){
            String k = (String) temp.getKey();
            Object v = temp.getValue();

            // Skips null values, empty strings and the "sign" and "key" entries, so {a=1, b="",
            // c=3} builds "a=1&c=3&" before the key is appended.
            if ((null != v) && (!"".equals(v)) && (!"sign".equals(k)) && (!"key".equals(k))) {

                sb.append(k + "=" + v + "&");
            }

        }

        sb.append("key=" + KEY);

        // The MD5 hex of the whole string, using the given character encoding, is upper-cased to
        // form the signature.
        String sign = Md5Util.MD5Encode(sb.toString(), characterEncoding).toUpperCase();
        return sign;
    }

}
