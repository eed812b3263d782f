/*
 * Tapping the add-share row shows a loading dialog and asks HttpUtil for the device's share link,
 * with this activity as the listener. onSuccess and onError both dismiss that dialog first. A
 * reply whose "data" string is missing or empty, or that cannot be encoded, takes the onError
 * path. A good link is drawn as a QR bitmap and shown in a dialog.
 */
package com.hk.garbelix.activity.setting;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.hk.garbelix.R;
import com.hk.garbelix.activity.BaseActivity;
import com.hk.garbelix.bean.GenerateUrlReq;
import com.hk.garbelix.databinding.ActivitySharedBinding;
import com.hk.garbelix.http.HttpUtil;
import com.hk.garbelix.http.IHttpCallListener;
import com.hk.garbelix.util.ToastUtil;

/**
 * Shares the device under "CIDINFO": the add-share row asks the cloud for the device's share link
 * and shows it as a QR code for the other phone to scan.
 */
public class NearSharedActivity extends BaseActivity implements IHttpCallListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySharedBinding binding = ActivitySharedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.addShareItem.setOnClickListener(v -> {
            mProgressDialog.showDialog(R.string.LOADING);
            HttpUtil.getSharedQrCode(new GenerateUrlReq(device.getDeviceId()), this);
        });
    }

    @Override
    public void onSuccess(String key, JSONObject data) {
        mProgressDialog.dismissDialog();
        // data itself may be null, so it is checked before the lookup.
        String link = data == null ? null : data.getString("data");
        if (TextUtils.isEmpty(link)) {
            onError();
            return;
        }
        ImageView qrCode = new ImageView(this);
        try {
            // 600 is the side of the square bitmap in pixels, so the bitmap holds 360,000 ARGB
            // pixels.
            qrCode.setImageBitmap(qrBitmap(link, 600));
        } catch (WriterException e) {
            onError();
            return;
        }
        new AlertDialog.Builder(this).setTitle(R.string.SHARE_SCAN).setView(qrCode).show();
    }

    @Override
    public void onError() {
        mProgressDialog.dismissDialog();
        ToastUtil.showToast(this, getString(R.string.SHARE_FAIL));
    }

    private static Bitmap qrBitmap(String text, int size) throws WriterException {
        // The loop below reads size by size cells, so it takes the matrix to be exactly that size.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // Pixels are laid out row by row: the module at x 2, y 1 lands at index 1*600+2 =
                // 602. Set modules become black and the rest white.
                pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
    }
}
