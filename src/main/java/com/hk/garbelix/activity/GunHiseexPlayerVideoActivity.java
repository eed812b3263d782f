/*
 * The live view with two extra controls made visible.
 */
package com.hk.garbelix.activity;

import android.os.Bundle;
import android.view.View;

/**
 * Live view of a gun-ball device: the ball camera's PTZ panel and the camera switch are shown.
 */
public class GunHiseexPlayerVideoActivity extends HiseexPlayerVideoActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, where setContentView has filled these views.
        bigBallView.setVisibility(View.VISIBLE);
        cameraSwithc.setVisibility(View.VISIBLE);
    }
}
