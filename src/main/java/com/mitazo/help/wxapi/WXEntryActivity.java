/*
 * Receives the callbacks that the WeChat SDK sends back to the app. Every incoming intent, at
 * creation or through onNewIntent, is passed to WeChatUtils' API with this activity as handler,
 * and the SDK then calls onReq or onResp. onResp shows a toast for share results and always
 * finishes.
 */
package com.mitazo.help.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.mitazo.help.R;
import com.mitazo.help.wxapi.utils.WeChatUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Handled before the status and navigation bar setup; this activity sets no content view.
        WeChatUtils.getWechatUtils().initApi(this).handleIntent(getIntent(), this);
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)  //状态栏字体是深色
                .navigationBarDarkIcon(true) //导航栏字体是深色
                .autoNavigationBarDarkModeEnable(true,0.2f)
                .fitsSystemWindows(true)
                .navigationBarWithKitkatEnable(true)  //是否可以修改安卓4.4和emui3.1手机导航栏颜色
                .navigationBarWithEMUI3Enable(true) //是否可以修改emui3.X手机导航栏颜色
                .keyboardEnable(true)
                .keyboardMode(16)
                .init();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        WeChatUtils.getWechatUtils().initApi(this).handleIntent(intent, this);
        // Keeps getIntent() returning the latest intent.
        setIntent(intent);
    }

    @Override
    public void onReq(BaseReq req) {
        // Only a type 4 request that is a ShowMessageFromWX.Req finishes the activity; any other
        // request leaves it open.
        switch (req.getType()) {
            case 4:
                if (req instanceof ShowMessageFromWX.Req) {
                    finish();
                    break;
                }

        }
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only type 2 responses get a toast, and only for the three codes below; any other code
        // passes silently, and every response finishes.
        if (resp.getType() == 2) { //微信的分享类型
            switch (resp.errCode) {
                case 0://BaseResp.ErrCode.ERR_OK:
                    Toast.makeText(this, "分享成功", Toast.LENGTH_SHORT).show();
                    break;
                case -2://BaseResp.ErrCode.ERR_USER_CANCEL:
                    Toast.makeText(this, "分享取消", Toast.LENGTH_SHORT).show();
                    break;
                case -4://BaseResp.ErrCode.ERR_AUTH_DENIED:
                    Toast.makeText(this, "分享被拒绝", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
        finish();
    }
}
