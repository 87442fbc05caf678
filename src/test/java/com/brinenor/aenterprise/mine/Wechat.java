package com.brinenor.aenterprise.mine;

import android.os.Bundle;

import com.brinenor.aenterprise.Host;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

/** The test's side of the WeChat app: it hands a pay result back as WeChat does. */
final class Wechat {
    /** WeChat returns to the app's WXPayEntryActivity with the result of paying this order (prepay id). */
    static void returns(Host host, String orderNo, int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = orderNo;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = host.app().getPackageName();
        args.targetClassName = host.app().getPackageName() + ".wxapi.WXPayEntryActivity";
        args.bundle = bundle;
        args.content = "weixin://sendresp";
        args.launchMode = 1; // a plain startActivity, as WeChat's own return does
        MMessageActV2.send(host.app(), args);
        host.settle();
    }
}
