/*
 * Lists the help topics and opens HelpDetailActivity for the tapped one.
 */
package com.hk.garbelix.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.hk.garbelix.R;
import com.hk.garbelix.activity.BaseActivity;
import com.hk.garbelix.util.Constant;

/**
 * 常见问题: one row for each of HelpDetailActivity's topics 1 to 5.
 */
public class CommonProbleActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list);
        setTitle(getString(R.string.COMMON_PROBLEM));
        // Order matters: position + 1 is the topic number, so the first row (adding) opens topic 1
        // and the last (SD card) opens topic 5.
        String[] topics = {getString(R.string.HELP_ADD), getString(R.string.OFFLINE_ERR), getString(R.string.HELP_PUSH),
                getString(R.string.HELP_VOICE), getString(R.string.HELP_SDCARD)};
        ListView lvContent = findViewById(R.id.lv_content);
        // Each row is one line of text from the array.
        lvContent.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, topics));
        // HELP_TYPE is 1-based, hence position + 1.
        lvContent.setOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent(this, HelpDetailActivity.class).putExtra(Constant.HELP_TYPE, position + 1)));
    }
}
