/*
 * Edits the user's nickname. The current nickname arrives as an Intent extra and fills the text
 * box, and a text watcher keeps the clear icon, the commit button and the emoji error in step with
 * the input. On commit the trimmed name is sent through DeviceInfoUtil and returned to the caller
 * as a result extra. An empty name or one equal to the starting nickname is not sent.
 */
package com.hk.garbelix.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hk.garbelix.R;
import com.hk.garbelix.activity.BaseActivity;
import com.hk.garbelix.adddvice.DeviceInfoUtil;
import com.hk.garbelix.util.Constant;
import com.hk.garbelix.util.StringUtils;
import com.hk.garbelix.util.ToastUtil;

public class ModifyNickNameActivity extends BaseActivity {


    @BindView(R.id.et_name)
    EditText etContent;
    @BindView(R.id.iv_user)
    ImageView ivClear;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_error_name)
    TextView tvError;
    private String defaultNick;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // May be null when the caller passes no nickname extra.
        defaultNick = getIntent().getStringExtra(Constant.SETTING_NICKNAME);
        setContentView(R.layout.activity_nickname);
        setTitle(getString(R.string.ACCOUNT_MODEIFY_ALIAS));

        initView();


    }

    private void initView() {

        // Clearing the text fires the watcher, which then hides this icon and disables commit.
        ivClear.setOnClickListener((v) -> etContent.setText(""));

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                ivClear.setVisibility(s.toString().length() == 0 ? View.GONE : View.VISIBLE);
                // Commit is enabled only for non-empty text that StringUtils.isEmoji does not
                // flag. The error label depends on the emoji check alone.
                tvCommit.setEnabled(s.toString().length() == 0 || StringUtils.isEmoji(s.toString()) ? false : true);
                tvError.setVisibility(StringUtils.isEmoji(s.toString()) ? View.VISIBLE : View.GONE);
            }
        });

        // Set after the watcher is added so the initial text also sets the icon, button and error
        // state. With no extra the box starts empty and commit is disabled.
        etContent.setText(defaultNick);
    }


    @OnClick(R.id.tv_commit)
    public void commit() {
        // Trimmed, so input of only spaces counts as empty here even though the watcher enabled
        // the button.
        String nickName = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(nickName)) {
            ToastUtil.showToast(this, getString(R.string.ACCOUNT_NEW_ALIAS));
            return;
        }

        // An unchanged name closes the screen without a result. The comparison uses the trimmed
        // text, so " Tom" matches a stored "Tom".
        if (!TextUtils.isEmpty(defaultNick) && defaultNick.equals(nickName))//与原始数据一致
        {
            finish();
            return;
        }
        DeviceInfoUtil.getInstance().setCurrentUserNickName(nickName);
        // Returns result code 0 with the new name under SETTING_NICKNAME for the calling screen.
        setResult(0, new Intent().putExtra(Constant.SETTING_NICKNAME, nickName));
        finish();

    }


}
