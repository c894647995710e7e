/*
 * Receives WeChat payment results through its own IWXAPI created with WeChatUtils.APP_ID, passing
 * the launch intent and any later intents to it. onResp shows a toast when a payment is cancelled
 * or denied and always finishes. Requests are ignored.
 */
package com.mitazo.help.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.mitazo.help.R;
import com.mitazo.help.wxapi.utils.WeChatUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    private IWXAPI wxAPI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created before anything else because onNewIntent reuses this instance.
        wxAPI = WXAPIFactory.createWXAPI(this, WeChatUtils.APP_ID);
        wxAPI.handleIntent(getIntent(), this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxpay_entry);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        wxAPI.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // A successful payment and any code not listed finish without a toast.
        if (resp.getType() == 5) { //微信的支付类型
            switch (resp.errCode) {
                case -2://BaseResp.ErrCode.ERR_USER_CANCEL:
                    Toast.makeText(this, "支付取消", Toast.LENGTH_SHORT).show();
                    break;
                case -4://BaseResp.ErrCode.ERR_AUTH_DENIED:
                    Toast.makeText(this, "支付被拒绝", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
        finish();
    }
}
