package com.hk.garbelix.activity;

import android.os.Bundle;
import android.view.View;

import com.hk.garbelix.activity.player.HankKtPlayBackActivity;

/**
 * Live view of a gun-ball device: the ball camera's PTZ panel and the camera switch are shown,
 * and history opens the gun-ball playback.
 */
public class GunHiseexPlayerVideoActivity extends HiseexPlayerVideoActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bigBallView.setVisibility(View.VISIBLE);
        cameraSwithc.setVisibility(View.VISIBLE);
    }

    @Override
    protected Class<?> playBackClass() {
        return HankKtPlayBackActivity.class;
    }
}
