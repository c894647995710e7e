/*
 * Holds six string fields, each readable through a getter. Only noncestr also has a setter, so the
 * other five can be set only inside the class or by writing the fields directly.
 */
package com.mitazo.help.wxapi.bean;

public class WXPayBean {
    private String noncestr;
    private String package_value;
    private String sign;
    private String partnerid;
    private String prepayid;
    private String timestamp;

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getPackage_value() {
        return package_value;
    }

    public String getSign() {
        return sign;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
