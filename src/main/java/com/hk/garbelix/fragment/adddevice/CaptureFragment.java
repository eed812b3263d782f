/*
 * Reads a camera's code in three ways and hands the first non-empty one to BindDeviceActivity
 * through onCode. The surface callbacks own the camera: surfaceCreated opens it and starts a
 * preview whose frames onPreviewFrame decodes with ZXing. surfaceDestroyed stops and releases the
 * camera, and it is also called once a frame yields a code. A picked picture is decoded from its
 * ARGB pixels in onActivityResult, and a typed code comes from a dialog.
 */
package com.hk.garbelix.fragment.adddevice;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.hk.garbelix.R;
import com.hk.garbelix.activity.adddevice.BindDeviceActivity;
import com.hk.garbelix.databinding.FragmentCaptureBinding;
import com.hk.garbelix.util.Constant;
import com.hk.garbelix.util.ToastUtil;

import java.io.IOException;
import java.io.InputStream;

/**
 * The code step of adding a camera by its code (add type 2): the camera's code is read from the
 * preview or from a picked picture, or typed, and handed to BindDeviceActivity.
 */
public class CaptureFragment extends Fragment implements SurfaceHolder.Callback, Camera.PreviewCallback {
    private static final int REQUEST_PHOTO = 0x103;
    private FragmentCaptureBinding binding;
    private Camera camera;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCaptureBinding.inflate(inflater, container, false);
        // Only a DEV_LOGO extra equal to 1 hides the logo area; a missing extra reads as 0 and
        // shows it.
        binding.llLogoContent.setVisibility(requireActivity().getIntent().getIntExtra(Constant.DEV_LOGO, 0) == 1 ? View.GONE : View.VISIBLE);
        binding.tvPhoto.setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PHOTO));
        binding.tvInputId.setOnClickListener(v -> {
            EditText id = new EditText(getContext());
            new AlertDialog.Builder(getContext()).setTitle(R.string.INPUT_DEVICE_ID).setView(id)
                    .setPositiveButton(R.string.OK, (dialog, which) -> onCode(id.getText().toString().trim()))
                    .setNegativeButton(R.string.CANCEL, null).show();
        });
        binding.capturePreview.getHolder().addCallback(this);
        return binding.getRoot();
    }

    private static String decode(LuminanceSource source) throws NotFoundException {
        // HybridBinarizer turns luminance into black and white, and MultiFormatReader tries every
        // supported format, throwing NotFoundException when none is found.
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    private void onCode(String code) {
        // A blank result is dropped; the cast needs the host activity to be BindDeviceActivity.
        if (code.isEmpty()) return;
        ((BindDeviceActivity) requireActivity()).setDeviceCode(code);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled picks, which return no data, are ignored.
        if (requestCode != REQUEST_PHOTO || data == null || data.getData() == null) return;
        try (InputStream in = requireContext().getContentResolver().openInputStream(data.getData())) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // A stream that is not an image decodes to null and ends in the same toast as a
            // picture without a code.
            if (bitmap == null) throw new IOException("not a picture");
            // One ARGB int per pixel, read row by row with the width as stride; a 640 by 480
            // picture gives 307200 ints.
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            onCode(decode(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
        } catch (IOException | NotFoundException e) {
            ToastUtil.showToast(getContext(), getString(R.string.NO_DEVICE_CODE));
        }
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        // Without the CAMERA permission no preview starts, so the permission must already be
        // granted when the surface appears; the photo and typed routes still work.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) return;
        try {
            camera = Camera.open();
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            Log.e("info", "camera", e);
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        if (camera == null) return;
        // Removing the callback before stopping keeps frames from arriving after release; the null
        // check makes a second call return at once.
        camera.setPreviewCallback(null);
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    /** Each preview frame (NV21: luminance first) is searched for the code until one is found. */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        try {
            // Only the first width times height bytes, the luminance plane, are read, over the
            // whole frame and unmirrored (false); e.g. 640 by 480 reads 307200 bytes, and a frame
            // without a code is skipped for the next one.
            String code = decode(new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false));
            // Releasing the camera first stops further frames, so one code leads to one onCode
            // call.
            surfaceDestroyed(binding.capturePreview.getHolder());
            onCode(code);
        } catch (NotFoundException ignored) {
        }
    }
}
