/*
 * Binds the layout_video_land_bottom_gun layout to typed fields so callers can reach its child
 * views without repeated lookups. Callers either use an inflate overload, which builds the view
 * tree and hands it to bind, or call bind directly on a tree they already hold. bind resolves each
 * child by resource id in a fixed order. Only when every lookup succeeds does it pass them all to
 * the private constructor, so a returned instance has no null field. The instance holds only final
 * references to views that live in the caller's hierarchy.
 */
package com.hk.garbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hk.garbelix.R;
import com.hk.garbelix.widget.view.CustomClickImageView;
import com.hk.garbelix.widget.view.SwitchButton;

/**
 * 枪机版
 */
@SuppressWarnings("NullableProblems")
public final class LayoutVideoLandBottomGunBinding implements ViewBinding {
    /**
     * The top of the bound tree rather than one of the looked-up children; it is exposed only
     * through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flHorizontalVoice;

    @NonNull
    public final FrameLayout flIcoLandRemote3d;

    @NonNull
    public final FrameLayout flIcoLandShot;

    @NonNull
    public final FrameLayout flIcoLandVideo;

    @NonNull
    public final FrameLayout flLandIcoHistory;

    @NonNull
    public final FrameLayout flTbHorizontalMic;

    @NonNull
    public final TextView hdSdTvLand;

    /**
     * Typed to the app's SwitchButton, as are landHd, landSd and tbHorizontalVoice, so the layout
     * must declare that class under this id or bind fails with ClassCastException instead of the
     * missing-view error.
     */
    @NonNull
    public final SwitchButton icoLandRemote3d;

    @NonNull
    public final ImageView icoLandShot;

    @NonNull
    public final ImageView icoLandVideo;

    @NonNull
    public final ImageView ivScaleBigGun;

    @NonNull
    public final ImageView ivScaleSmallGun;

    @NonNull
    public final ImageView ivZoom;

    @NonNull
    public final SwitchButton landHd;

    @NonNull
    public final ViewFlipper landHdSd;

    @NonNull
    public final SwitchButton landSd;

    @NonNull
    public final LinearLayout llZoomLand;

    @NonNull
    public final CustomClickImageView tbHorizontalMic;

    @NonNull
    public final SwitchButton tbHorizontalVoice;

    /**
     * Private so that instances come only from bind, which has already checked every argument
     * against null; the constructor just stores references and validates nothing.
     */
    private LayoutVideoLandBottomGunBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flHorizontalVoice, @NonNull FrameLayout flIcoLandRemote3d,
            @NonNull FrameLayout flIcoLandShot, @NonNull FrameLayout flIcoLandVideo,
            @NonNull FrameLayout flLandIcoHistory, @NonNull FrameLayout flTbHorizontalMic,
            @NonNull TextView hdSdTvLand, @NonNull SwitchButton icoLandRemote3d,
            @NonNull ImageView icoLandShot, @NonNull ImageView icoLandVideo,
            @NonNull ImageView ivScaleBigGun, @NonNull ImageView ivScaleSmallGun,
            @NonNull ImageView ivZoom, @NonNull SwitchButton landHd,
            @NonNull ViewFlipper landHdSd, @NonNull SwitchButton landSd,
            @NonNull LinearLayout llZoomLand, @NonNull CustomClickImageView tbHorizontalMic,
            @NonNull SwitchButton tbHorizontalVoice) {
        this.rootView = rootView;
        this.flHorizontalVoice = flHorizontalVoice;
        this.flIcoLandRemote3d = flIcoLandRemote3d;
        this.flIcoLandShot = flIcoLandShot;
        this.flIcoLandVideo = flIcoLandVideo;
        this.flLandIcoHistory = flLandIcoHistory;
        this.flTbHorizontalMic = flTbHorizontalMic;
        this.hdSdTvLand = hdSdTvLand;
        this.icoLandRemote3d = icoLandRemote3d;
        this.icoLandShot = icoLandShot;
        this.icoLandVideo = icoLandVideo;
        this.ivScaleBigGun = ivScaleBigGun;
        this.ivScaleSmallGun = ivScaleSmallGun;
        this.ivZoom = ivZoom;
        this.landHd = landHd;
        this.landHdSd = landHdSd;
        this.landSd = landSd;
        this.llZoomLand = llZoomLand;
        this.tbHorizontalMic = tbHorizontalMic;
        this.tbHorizontalVoice = tbHorizontalVoice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received, typed narrowly so callers need no
        // cast.
        return rootView;
    }

    @NonNull
    public static LayoutVideoLandBottomGunBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-specific LayoutParams and stays detached, so the
        // caller must add the returned root to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    @SuppressWarnings("NullableProblems")
    public static LayoutVideoLandBottomGunBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; parent is passed only so it can build
        // matching LayoutParams for the root, and any attaching happens separately below.
        View root = inflater.inflate(R.layout.layout_video_land_bottom_gun, parent, false);
        if (attachToParent) {
            // Callers must pass a non-null parent whenever attachToParent is true, otherwise this
            // call throws NullPointerException before any binding happens.
            parent.addView(root);
        }
        // Both inflate overloads end here, so inflated and pre-existing trees go through one
        // validation path.
        return bind(root);
    }

    @NonNull
    public static LayoutVideoLandBottomGunBinding bind(@NonNull View rootView) {
        // The first missing child breaks out so its resource name can be reported.
        int id;
        // Each lookup writes its id into the shared id variable before searching, so after a break
        // id still names the view that failed; lookups stop at the first miss, so later children
        // are not checked.
        missingId: {
            id = R.id.fl_horizontal_voice;
            // findChildViewById searches below rootView; the result takes the local variable's
            // declared type, so a view of another class under this id throws ClassCastException
            // here rather than reaching the break.
            FrameLayout flHorizontalVoice = ViewBindings.findChildViewById(rootView, id);
            if (flHorizontalVoice == null) {
                break missingId;
            }

            id = R.id.fl_ico_land_remote_3d;
            FrameLayout flIcoLandRemote3d = ViewBindings.findChildViewById(rootView, id);
            if (flIcoLandRemote3d == null) {
                break missingId;
            }

            id = R.id.fl_ico_land_shot;
            FrameLayout flIcoLandShot = ViewBindings.findChildViewById(rootView, id);
            if (flIcoLandShot == null) {
                break missingId;
            }

            id = R.id.fl_ico_land_video;
            FrameLayout flIcoLandVideo = ViewBindings.findChildViewById(rootView, id);
            if (flIcoLandVideo == null) {
                break missingId;
            }

            id = R.id.fl_land_ico_history;
            FrameLayout flLandIcoHistory = ViewBindings.findChildViewById(rootView, id);
            if (flLandIcoHistory == null) {
                break missingId;
            }

            id = R.id.fl_tb_horizontal_mic;
            FrameLayout flTbHorizontalMic = ViewBindings.findChildViewById(rootView, id);
            if (flTbHorizontalMic == null) {
                break missingId;
            }

            id = R.id.hd_sd_tv_land;
            TextView hdSdTvLand = ViewBindings.findChildViewById(rootView, id);
            if (hdSdTvLand == null) {
                break missingId;
            }

            id = R.id.ico_land_remote_3d;
            SwitchButton icoLandRemote3d = ViewBindings.findChildViewById(rootView, id);
            if (icoLandRemote3d == null) {
                break missingId;
            }

            id = R.id.ico_land_shot;
            ImageView icoLandShot = ViewBindings.findChildViewById(rootView, id);
            if (icoLandShot == null) {
                break missingId;
            }

            id = R.id.ico_land_video;
            ImageView icoLandVideo = ViewBindings.findChildViewById(rootView, id);
            if (icoLandVideo == null) {
                break missingId;
            }

            id = R.id.iv_scale_big_gun;
            ImageView ivScaleBigGun = ViewBindings.findChildViewById(rootView, id);
            if (ivScaleBigGun == null) {
                break missingId;
            }

            id = R.id.iv_scale_small_gun;
            ImageView ivScaleSmallGun = ViewBindings.findChildViewById(rootView, id);
            if (ivScaleSmallGun == null) {
                break missingId;
            }

            id = R.id.iv_zoom;
            ImageView ivZoom = ViewBindings.findChildViewById(rootView, id);
            if (ivZoom == null) {
                break missingId;
            }

            id = R.id.land_hd;
            SwitchButton landHd = ViewBindings.findChildViewById(rootView, id);
            if (landHd == null) {
                break missingId;
            }

            id = R.id.land_hd_sd;
            ViewFlipper landHdSd = ViewBindings.findChildViewById(rootView, id);
            if (landHdSd == null) {
                break missingId;
            }

            id = R.id.land_sd;
            SwitchButton landSd = ViewBindings.findChildViewById(rootView, id);
            if (landSd == null) {
                break missingId;
            }

            id = R.id.ll_zoom_land;
            LinearLayout llZoomLand = ViewBindings.findChildViewById(rootView, id);
            if (llZoomLand == null) {
                break missingId;
            }

            id = R.id.tb_horizontal_mic;
            CustomClickImageView tbHorizontalMic = ViewBindings.findChildViewById(rootView, id);
            if (tbHorizontalMic == null) {
                break missingId;
            }

            id = R.id.tb_horizontal_voice;
            SwitchButton tbHorizontalVoice = ViewBindings.findChildViewById(rootView, id);
            if (tbHorizontalVoice == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null; the cast requires the layout's
            // root element to be a LinearLayout, and any other root throws ClassCastException
            // here.
            return new LayoutVideoLandBottomGunBinding((LinearLayout) rootView, flHorizontalVoice,
                    flIcoLandRemote3d, flIcoLandShot, flIcoLandVideo, flLandIcoHistory,
                    flTbHorizontalMic, hdSdTvLand, icoLandRemote3d, icoLandShot, icoLandVideo,
                    ivScaleBigGun, ivScaleSmallGun, ivZoom, landHd, landHdSd, landSd, llZoomLand,
                    tbHorizontalMic, tbHorizontalVoice);
        }
        // Example: if fl_ico_land_shot is absent while the earlier children exist, id still holds
        // R.id.fl_ico_land_shot, and getResourceName turns it into a package:id/fl_ico_land_shot
        // style name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind or inflate never need to
        // null-check the result or any of its fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
