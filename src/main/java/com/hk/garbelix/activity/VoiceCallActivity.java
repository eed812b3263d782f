/*
 * Incoming call screen for one device, with answer and hang-up buttons.
 */
package com.hk.garbelix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.hk.garbelix.R;

/**
 * A doorbell call from the device under "CIDINFO": answer opens its live view, hang up closes.
 */
public class VoiceCallActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the lookups below. The device name fills the call text, and
        // Html.fromHtml renders the markup in that string resource.
        setContentView(R.layout.activity_voice_call);
        ((TextView) findViewById(R.id.tv_call_content)).setText(Html.fromHtml(String.format(getString(R.string.VOVICE_CALL_CONTENT), device.getDeviceName())));
        findViewById(R.id.btn_answer).setOnClickListener(v -> {
            startActivity(new Intent(this, HiseexPlayerVideoActivity.class).putExtra("CIDINFO", device));
            // Finishing after starting the player removes the call screen from the back stack.
            finish();
        });
        findViewById(R.id.btn_hang_up).setOnClickListener(v -> finish());
    }

    @Override
    protected boolean useCommonTitle() {
        // The call layout has no common title bar.
        return false;
    }
}
