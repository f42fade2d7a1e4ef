/*
 * Reads the logged-in user's details from the default MMKV store through a lazily created
 * singleton. Each getter decodes its key on every call, so values written to MMKV elsewhere are
 * seen at once. A missing or empty value becomes an empty string for the ID, code and phone, or a
 * fixed placeholder string for the account and position. isLogin combines the ID and code checks.
 */
package com.ralnodor.xg.manager;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

/**
 * Desc 管理已经完成用户登录后的相关信息
 */
public class UserManager {

    private UserManager() {
    }

    /**
     * The Factory holder class is initialised only on the first call, so the instance is created
     * lazily and, by JVM class-initialisation rules, exactly once.
     */
    public static UserManager getInstance() {
        return UserManager.Factory.instance;
    }

    private static final class Factory {
        private static final UserManager instance = new UserManager();
    }

    /**
     * 获取用户ID
     */
    public String getUserID() {

        String userId = MMKV.defaultMMKV().decodeString("key_mmkv_user_id");
        if (TextUtils.isEmpty(userId)) {
            return "";
        }
        return userId;
    }

    /**
     * 获取用户code
     */
    public String getUserCode() {

        String code = MMKV.defaultMMKV().decodeString("key_mmkv_user_code");
        if (TextUtils.isEmpty(code)) {
            return "";
        }
        return code;
    }

    /**
     * 获取用户电话
     */
    public String getUserPhone() {

        String phone = MMKV.defaultMMKV().decodeString("key_mmkv_user_phone");
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        return phone;
    }


    /**
     * 获取用户名称
     */
    public String getUserAccount() {

        String account = MMKV.defaultMMKV().decodeString("key_mmkv_user_account");
        if (TextUtils.isEmpty(account)) {
            return "巡检人";
        }
        return account;
    }

    /**
     * 获取用户角色
     */
    public String getUserJob() {

        String userPosition = MMKV.defaultMMKV().decodeString("key_mmkv_user_position");
        if (TextUtils.isEmpty(userPosition)) {
            return "巡检负责人";
        }
        return userPosition;
    }


    /**
     * True only when both the user ID and the user code are non-empty; the account and position
     * play no part, and their getters fall back to placeholders anyway.
     */
    public boolean isLogin() {
        if (TextUtils.isEmpty(this.getUserID()) || TextUtils.isEmpty(this.getUserCode())) {
            return false;
        }
        return true;
    }
}
