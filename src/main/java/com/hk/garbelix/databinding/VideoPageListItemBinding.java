/*
 * Binds the video_page_list_item layout to typed fields for one list row, giving callers direct
 * references to the row's images, labels and containers. inflate builds the tree and passes it to
 * bind, while bind can also wrap a tree that already exists, such as a recycled row view. bind
 * looks up each child by id in a fixed order and builds an instance only when all are found.
 * Otherwise it throws with the failing id's resource name. The root serves both as getRoot's
 * result and as the reContent field.
 */
package com.hk.garbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hk.garbelix.R;
import com.hk.garbelix.widget.view.CustomRelativeLayout;

/**
 * Holds only final view references, so one instance stays valid for as long as the row view it
 * wraps.
 */
@SuppressWarnings("NullableProblems")
public final class VideoPageListItemBinding implements ViewBinding {
    /**
     * The CustomRelativeLayout that bind received; the same object is also stored in reContent.
     */
    @NonNull
    private final CustomRelativeLayout rootView;

    @NonNull
    public final ImageView itemPic;

    @NonNull
    public final RelativeLayout itemPicView;

    @NonNull
    public final ImageView itemShare2;

    @NonNull
    public final TextView itemVideoIsonline;

    @NonNull
    public final TextView itemVideoIsonline2;

    @NonNull
    public final ImageView itemVideoIsonlineRound;

    @NonNull
    public final RelativeLayout itemVideoMenu;

    @NonNull
    public final TextView itemVideoName;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final ImageView ivVideo4gStatu;

    @NonNull
    public final LinearLayout llBj;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llHf;

    @NonNull
    public final LinearLayout llSetting;

    @NonNull
    public final LinearLayout llYfw;

    /**
     * Not looked up: bind assigns the root itself here, so reContent == getRoot() always holds.
     */
    @NonNull
    public final CustomRelativeLayout reContent;

    @NonNull
    public final TextView tvVideo4gStatu;

    /**
     * Private so instances come only from bind, after every child lookup has succeeded.
     */
    private VideoPageListItemBinding(@NonNull CustomRelativeLayout rootView,
            @NonNull ImageView itemPic, @NonNull RelativeLayout itemPicView,
            @NonNull ImageView itemShare2, @NonNull TextView itemVideoIsonline,
            @NonNull TextView itemVideoIsonline2, @NonNull ImageView itemVideoIsonlineRound,
            @NonNull RelativeLayout itemVideoMenu, @NonNull TextView itemVideoName,
            @NonNull ImageView ivShare, @NonNull ImageView ivVideo4gStatu,
            @NonNull LinearLayout llBj, @NonNull LinearLayout llBottom,
            @NonNull LinearLayout llContent, @NonNull LinearLayout llHf,
            @NonNull LinearLayout llSetting, @NonNull LinearLayout llYfw,
            @NonNull CustomRelativeLayout reContent, @NonNull TextView tvVideo4gStatu) {
        this.rootView = rootView;
        this.itemPic = itemPic;
        this.itemPicView = itemPicView;
        this.itemShare2 = itemShare2;
        this.itemVideoIsonline = itemVideoIsonline;
        this.itemVideoIsonline2 = itemVideoIsonline2;
        this.itemVideoIsonlineRound = itemVideoIsonlineRound;
        this.itemVideoMenu = itemVideoMenu;
        this.itemVideoName = itemVideoName;
        this.ivShare = ivShare;
        this.ivVideo4gStatu = ivVideo4gStatu;
        this.llBj = llBj;
        this.llBottom = llBottom;
        this.llContent = llContent;
        this.llHf = llHf;
        this.llSetting = llSetting;
        this.llYfw = llYfw;
        this.reContent = reContent;
        this.tvVideo4gStatu = tvVideo4gStatu;
    }

    @Override
    @NonNull
    public CustomRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoPageListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent gives the root no parent-specific LayoutParams; inside a
        // list, the two-argument form with the row's container is the one that supplies them.
        return inflate(inflater, null, false);
    }

    @NonNull
    @SuppressWarnings("NullableProblems")
    public static VideoPageListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater; parent only supplies LayoutParams,
        // and attaching is done separately below.
        View root = inflater.inflate(R.layout.video_page_list_item, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here, so that
            // combination must not be passed.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoPageListItemBinding bind(@NonNull View rootView) {
        // The first missing child breaks out so its resource name can be reported.
        int id;
        // The id variable is set before each lookup, so a break leaves it naming the first child
        // that was not found; later children are not searched.
        missingId: {
            id = R.id.item_pic;
            // The lookup result is checked against the local's declared type, so a view of another
            // class under this id throws ClassCastException rather than breaking out.
            ImageView itemPic = ViewBindings.findChildViewById(rootView, id);
            if (itemPic == null) {
                break missingId;
            }

            id = R.id.item_pic_view;
            RelativeLayout itemPicView = ViewBindings.findChildViewById(rootView, id);
            if (itemPicView == null) {
                break missingId;
            }

            id = R.id.item_share2;
            ImageView itemShare2 = ViewBindings.findChildViewById(rootView, id);
            if (itemShare2 == null) {
                break missingId;
            }

            id = R.id.item_video_isonline;
            TextView itemVideoIsonline = ViewBindings.findChildViewById(rootView, id);
            if (itemVideoIsonline == null) {
                break missingId;
            }

            id = R.id.item_video_isonline2;
            TextView itemVideoIsonline2 = ViewBindings.findChildViewById(rootView, id);
            if (itemVideoIsonline2 == null) {
                break missingId;
            }

            id = R.id.item_video_isonline_round;
            ImageView itemVideoIsonlineRound = ViewBindings.findChildViewById(rootView, id);
            if (itemVideoIsonlineRound == null) {
                break missingId;
            }

            id = R.id.item_video_menu;
            RelativeLayout itemVideoMenu = ViewBindings.findChildViewById(rootView, id);
            if (itemVideoMenu == null) {
                break missingId;
            }

            id = R.id.item_video_name;
            TextView itemVideoName = ViewBindings.findChildViewById(rootView, id);
            if (itemVideoName == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.iv_video_4g_statu;
            ImageView ivVideo4gStatu = ViewBindings.findChildViewById(rootView, id);
            if (ivVideo4gStatu == null) {
                break missingId;
            }

            id = R.id.ll_bj;
            LinearLayout llBj = ViewBindings.findChildViewById(rootView, id);
            if (llBj == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_hf;
            LinearLayout llHf = ViewBindings.findChildViewById(rootView, id);
            if (llHf == null) {
                break missingId;
            }

            id = R.id.ll_setting;
            LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
            if (llSetting == null) {
                break missingId;
            }

            id = R.id.ll_yfw;
            LinearLayout llYfw = ViewBindings.findChildViewById(rootView, id);
            if (llYfw == null) {
                break missingId;
            }

            // The root is reused instead of searched for, since it is the view being searched
            // below; the cast sits before the last lookup, so a root of another class fails here
            // before tv_video_4g_statu is checked.
            CustomRelativeLayout reContent = (CustomRelativeLayout) rootView;

            id = R.id.tv_video_4g_statu;
            TextView tvVideo4gStatu = ViewBindings.findChildViewById(rootView, id);
            if (tvVideo4gStatu == null) {
                break missingId;
            }

            // Reached only when every lookup found its view; reContent and the first argument are
            // the same object, cast twice.
            return new VideoPageListItemBinding((CustomRelativeLayout) rootView, itemPic,
                    itemPicView, itemShare2, itemVideoIsonline, itemVideoIsonline2,
                    itemVideoIsonlineRound, itemVideoMenu, itemVideoName, ivShare,
                    ivVideo4gStatu, llBj, llBottom, llContent, llHf, llSetting, llYfw, reContent,
                    tvVideo4gStatu);
        }
        // Example: if ll_hf is missing, id holds R.id.ll_hf, which getResourceName turns into a
        // package:id/ll_hf style name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception replaces a null result, so code using this binding never has to check its
        // fields for null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
