/*
 * Menu screen for local and cloud media. It asks for storage access when created and opens
 * VideoDetailActivity with a title constant that names which of four lists to show. The permission
 * request uses code 1. A denied or empty result for that code only shows a toast pointing to
 * settings, and the menu stays usable.
 */
package com.hk.garbelix.activity.account;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.hk.garbelix.R;
import com.hk.garbelix.activity.BaseActivity;
import com.hk.garbelix.util.Constant;
import com.hk.garbelix.util.ToastUtil;

public class PhotoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        setTitle(getString(R.string.photo));
        if (!checkStoragePermission())
            requirStorgePermisson(1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A cancelled request can return an empty array, and it counts as denied here. The toast
        // is skipped only when the result holds exactly one entry and that entry is granted.
        if (requestCode == 1 && (grantResults == null || 1 != grantResults.length || grantResults[0] != PackageManager.PERMISSION_GRANTED))
            ToastUtil.showToast(this, getString(R.string.OPEN_SETTING));
    }

    @OnClick({R.id.ll_cloud_sdcard_video, R.id.ll_cloud_video, R.id.ll_local_img, R.id.ll_local_video})
    public void showLocalVideo(View view) {
        Intent intent = new Intent(this, VideoDetailActivity.class);
        // These four ids match the @OnClick list. An id added there without a case here opens the
        // detail screen with no title extra.
        switch (view.getId()) {
            case R.id.ll_cloud_sdcard_video:
                intent.putExtra(Constant.SET_TITLE, Constant.PHOTODETAIL.SCARD_VIDEO);
                break;
            case R.id.ll_cloud_video:
                intent.putExtra(Constant.SET_TITLE, Constant.PHOTODETAIL.CLOUD_VIDEO);
                break;
            case R.id.ll_local_img:
                intent.putExtra(Constant.SET_TITLE, Constant.PHOTODETAIL.LOCAL_CAPTURE);
                break;
            case R.id.ll_local_video:
                intent.putExtra(Constant.SET_TITLE, Constant.PHOTODETAIL.LOCAL_VIDEO);
                break;
        }
        startActivity(intent);
    }
}
