// Stand-in for the vendor's camera platform SDK (native user service): the signed-in account,
// registration with verify codes, the local cache, bind codes and web page URLs, in memory.
package com.evlevio.smarthome.viewer.business.impl;

import com.evlevio.smarthome.viewer.api.IZJViewerUser;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.GroupBean;
import com.evlevio.smarthome.viewer.callback.ICacheSizeCallback;
import com.evlevio.smarthome.viewer.callback.IGetBindCodeCallback;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.ErrorEnum;
import com.evlevio.smarthome.viewer.constant.VerifyCodePlatEnum;
import com.evlevio.smarthome.viewer.constant.VerifyCodeTypeEnum;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class NativeUser implements IZJViewerUser {
    /** Cloud error codes: account exists, wrong verify code, wrong account or password, no verify code sent. */
    private static final int ERR_ACCOUNT_EXIST = 2001, ERR_VERIFY_CODE = 2002, ERR_ACCOUNT_OR_PWD = 2004, ERR_NO_VERIFY_CODE = 2207;
    private static final int BIND_CODE_LIFETIME = 600;

    private String userId = "", nickName = "", mobile = "", email = "";
    /** Size of the local cache in KB. */
    public int cacheSizeKB;
    /** The accounts the platform holds, by mobile or e-mail: password, user id, nickname. */
    final Map<String, String[]> accounts = new HashMap<>();
    final Map<String, String> verifyCodes = new HashMap<>();
    public final Map<String, String> bindCodes = new HashMap<>();
    public final Set<String> addingGroups = new HashSet<>();
    public final Map<Integer, String> webPageUrls = new HashMap<>();
    private final Random random = new Random();

    public static NativeUser a() {
        return getInstance();
    }

    public static NativeUser getInstance() {
        return ZJViewerSdk.getInstance().user;
    }

    public void signIn(String userId, String nickName, String mobile, String email) {
        this.userId = userId;
        this.nickName = nickName;
        this.mobile = mobile;
        this.email = email;
    }

    /** Puts in an account (mobile or e-mail) that can sign in with its password. */
    public void addAccount(String account, String pwd, String userId, String nickName) {
        accounts.put(account, new String[]{pwd, userId, nickName});
    }

    /** The account signs in on another phone: a session of that account here is told so. */
    public void loginElsewhere(String account, String pwd) {
        String[] held = accounts.get(account);
        if (held != null && held[0].equals(pwd) && held[1].equals(userId)) {
            NativeInternal.getInstance().reportLoginByOther();
        }
    }

    /** The code last sent to an account (mobile or e-mail), or null. */
    public String sentVerifyCode(String account) {
        return verifyCodes.get(account);
    }

    public void startAddNewDevice(String groupId) {
        addingGroups.add(groupId);
    }

    public String GetWebPageUrlByType(int type) {
        return webPageUrls.get(type);
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public void login(String account, String pwd, IResultCallback callback) {
        String[] held = accounts.get(account);
        if (held == null || !held[0].equals(pwd)) {
            error(callback, ERR_ACCOUNT_OR_PWD);
            return;
        }
        boolean email = account.contains("@");
        signIn(held[1], held[2], email ? "" : account, email ? account : "");
        success(callback);
    }

    @Override
    public void logout() {
        signIn("", "", "", "");
    }

    @Override
    public String getNickName() {
        return nickName;
    }

    @Override
    public void setNickName(String nickName, IResultCallback callback) {
        if (userId.isEmpty()) {
            error(callback, ErrorEnum.ERR.intValue());
            return;
        }
        this.nickName = nickName;
        success(callback);
    }

    @Override
    public String getMobile() {
        return mobile;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public void deleteAccount(IResultCallback callback) {
        if (userId.isEmpty()) {
            error(callback, ErrorEnum.ERR.intValue());
            return;
        }
        for (GroupBean group : ZJViewerSdk.getInstance().getGroupManagerInstance().getGroupList()) {
            if (group.getOwnerId().equals(userId) && !group.getDeviceList().isEmpty()) {
                error(callback, ErrorEnum.DEVICE_NOT_REMOVE.intValue());
                return;
            }
        }
        accounts.remove(mobile);
        accounts.remove(email);
        logout();
        success(callback);
    }

    @Override
    public void getLocalCacheSize(ICacheSizeCallback callback) {
        callback.onGetDiskCacheSize(cacheSizeKB);
    }

    @Override
    public void cleanLocalCache(int type, IResultCallback callback) {
        cacheSizeKB = 0;
        success(callback);
    }

    @Override
    public void getVerifyCodeByEmail(String email, VerifyCodeTypeEnum type, IResultCallback callback) {
        sendVerifyCode(email, callback);
    }

    @Override
    public void getVerifyCodeByMobile(String areaCode, String mobile, VerifyCodeTypeEnum type, VerifyCodePlatEnum plat, IResultCallback callback) {
        sendVerifyCode(mobile, callback);
    }

    private void sendVerifyCode(String account, IResultCallback callback) {
        if (accounts.containsKey(account)) {
            error(callback, ERR_ACCOUNT_EXIST);
            return;
        }
        verifyCodes.put(account, String.format("%06d", random.nextInt(1000000)));
        success(callback);
    }

    @Override
    public void registerByEmail(String email, String pwd, String code, int type, IResultCallback callback) {
        register(email, pwd, code, callback);
    }

    @Override
    public void registerByMobile(String areaCode, String mobile, String pwd, String code, VerifyCodePlatEnum plat, IResultCallback callback) {
        register(mobile, pwd, code, callback);
    }

    private void register(String account, String pwd, String code, IResultCallback callback) {
        String sent = verifyCodes.get(account);
        if (accounts.containsKey(account)) {
            error(callback, ERR_ACCOUNT_EXIST);
        } else if (sent == null) {
            error(callback, ERR_NO_VERIFY_CODE);
        } else if (!sent.equals(code)) {
            error(callback, ERR_VERIFY_CODE);
        } else {
            verifyCodes.remove(account);
            addAccount(account, pwd, "u" + account, "");
            success(callback);
        }
    }

    @Override
    public void getBindCode(String groupId, IGetBindCodeCallback callback) {
        GroupBean group = ZJViewerSdk.getInstance().group(groupId);
        if (userId.isEmpty() || group == null || !group.getOwnerId().equals(userId)) {
            callback.onError(ErrorEnum.ERR.intValue());
            return;
        }
        String code = String.format("%08d", random.nextInt(100000000));
        bindCodes.put(code, groupId);
        callback.onSuccess(code, BIND_CODE_LIFETIME);
    }

    /**
     * The camera with this id (its code) is given the network and a bind code: it joins and reports
     * the code (ZJViewerSdk.bindDevice). A code that names no camera is refused.
     */
    public void sendBindCode(String deviceId, String ssid, String pwd, String bindCode, IResultCallback callback) {
        String license = ZJViewerSdk.getInstance().cameraLicense(deviceId);
        if (license == null) {
            error(callback, ErrorEnum.DEVICE_NOT_EXIST.intValue());
            return;
        }
        success(callback);
        ZJViewerSdk.getInstance().bindDevice(bindCode, deviceId, license);
    }

    static void success(IResultCallback callback) {
        if (callback != null) callback.onSuccess();
    }

    static void error(IResultCallback callback, int code) {
        if (callback != null) callback.onError(code);
    }
}
