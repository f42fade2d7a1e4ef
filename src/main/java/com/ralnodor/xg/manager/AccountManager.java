/*
 * Reads the signed-in user's stored fields from the default MMKV store through one shared
 * instance, reading storage again on each call rather than caching values. Missing or empty values
 * become an empty string, except for two getters that fall back to fixed defaults. Login state is
 * derived from two of these fields.
 */
package com.ralnodor.xg.manager;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

public class AccountManager {

    private AccountManager(){

    }

    /**
     * Holder class: the instance is created only when getInstance first touches it, and JVM class
     * initialisation makes that creation happen once across threads.
     */
    private static final class Factory{
         private static final AccountManager instance=new AccountManager();
    }

    public static AccountManager getInstance(){
        return Factory.instance;
    }

    public String getToken(){
        String value = MMKV.defaultMMKV().decodeString("key_mmkv_user_token");
        // A null or empty stored value comes back as "", so callers never receive null.
        return TextUtils.isEmpty(value) ? "" : value;
    }

    public String getUserID(){
        String value = MMKV.defaultMMKV().decodeString("key_mmkv_user_id");
        return TextUtils.isEmpty(value) ? "" : value;
    }

    public String getUserCode(){
        String value = MMKV.defaultMMKV().decodeString("key_mmkv_user_code");
        return TextUtils.isEmpty(value) ? "" : value;
    }

    public String getUserPhone(){
        String value = MMKV.defaultMMKV().decodeString("key_mmkv_user_phone");
        return TextUtils.isEmpty(value) ? "" : value;
    }

    public String getUserTargetId() {
        String value = MMKV.defaultMMKV().decodeString("key_mmkv_user_tager_id");
        return TextUtils.isEmpty(value) ? "" : value;
    }

    public String getOrghierarchy(){
        String value = MMKV.defaultMMKV().decodeString("key_mmkv_user_ORGHIERARCHY");
        // An unset or empty value yields a fixed fallback label instead of "".
        return TextUtils.isEmpty(value) ? "巡检人员" : value;
    }

    public String getUserAccount(){
        String value = MMKV.defaultMMKV().decodeString("key_mmkv_user_account");
        return TextUtils.isEmpty(value) ? "admin" : value;
    }

    /**
     * This is a substring test on the raw stored text, so "1", "10" and "2,1" all return true; a
     * missing key decodes to "" and returns false.
     */
    public boolean isSysRoles(){
        return MMKV.defaultMMKV().decodeString("key_mmkv_user_sysroles","").contains("1");
    }

    /**
     * Both user ID and user code must be non-empty; the token is not checked here.
     */
    public boolean isLogin(){
        if(TextUtils.isEmpty(getUserID()))
            return false;

        if(TextUtils.isEmpty(getUserCode()))
            return false;

        return true;
    }

}
