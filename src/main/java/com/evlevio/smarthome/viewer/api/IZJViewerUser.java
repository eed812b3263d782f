/*
 * Manages the account: signing in and out, the nick name, deleting the account, the local cache,
 * and registering by e-mail or mobile with a verification code requested beforehand. Calls that
 * need an answer from the cloud report through a callback, while the plain getters return their
 * value at once.
 */
package com.evlevio.smarthome.viewer.api;

import com.evlevio.smarthome.viewer.callback.ICacheSizeCallback;
import com.evlevio.smarthome.viewer.callback.IGetBindCodeCallback;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.VerifyCodePlatEnum;
import com.evlevio.smarthome.viewer.constant.VerifyCodeTypeEnum;

public interface IZJViewerUser {
    /** The signed-in user's id, "" when signed out. */
    String getUserId();

    /** Signs in with an account (mobile or e-mail) and its password. */
    void login(String account, String pwd, IResultCallback callback);

    void logout();

    String getNickName();

    void setNickName(String nickName, IResultCallback callback);

    String getMobile();

    String getEmail();

    /** Deletes the account; fails with DEVICE_NOT_REMOVE while the user still owns devices. */
    void deleteAccount(IResultCallback callback);

    void getLocalCacheSize(ICacheSizeCallback callback);

    void cleanLocalCache(int type, IResultCallback callback);

    void getVerifyCodeByEmail(String email, VerifyCodeTypeEnum type, IResultCallback callback);

    void getVerifyCodeByMobile(String areaCode, String mobile, VerifyCodeTypeEnum type, VerifyCodePlatEnum plat, IResultCallback callback);

    /**
     * Unlike registerByMobile, this takes a plain int type instead of a VerifyCodePlatEnum.
     */
    void registerByEmail(String email, String pwd, String code, int type, IResultCallback callback);

    void registerByMobile(String areaCode, String mobile, String pwd, String code, VerifyCodePlatEnum plat, IResultCallback callback);

    /**
     * The code and its lifeTime arrive through IGetBindCodeCallback, or an error code if no code
     * is issued.
     */
    void getBindCode(String groupId, IGetBindCodeCallback callback);
}
