/*
 * Shows the hotspot help layout; its only behaviour is that tapping the third step opens the
 * system Wi-Fi settings through Settings.ACTION_WIFI_SETTINGS, where the user can join the
 * camera's own network before coming back.
 */
package com.hk.garbelix.activity.adddevice;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import com.hk.garbelix.activity.BaseActivity;
import com.hk.garbelix.databinding.ActivityApHelpBinding;

/**
 * Explains how to join a camera's hotspot; the last step opens the phone's Wi-Fi settings.
 */
public class DirectLinkActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityApHelpBinding binding = ActivityApHelpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvThree.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS)));
    }
}
