/*
 * Shows the service company's name, logo, phone and email on the contact screen, chosen from the
 * upper-cased license string of the current device. The license prefix picks one of four value
 * sets: LS, HD, JD, or a default set. The default is used for any other prefix and also when no
 * device is set. Only the LS set hides the phone line and its label.
 */
package com.hk.garbelix.activity.account;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.hk.garbelix.R;
import com.hk.garbelix.activity.BaseActivity;
import com.hk.garbelix.adddvice.DeviceInfoUtil;

public class ContackUsActivity extends BaseActivity {

    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_phone_tip)
    TextView tvPhoneTip;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_email_tip)
    TextView tvEmailTip;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.iv_content)
    ImageView ivContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        setTitle(R.string.CONTACT_US);

        // device is inherited from BaseActivity, and when it is null the default set below is
        // shown.
        if (device != null) {
            // Upper-casing makes the prefix test case-insensitive, so a license starting with "ls"
            // still takes the LS branch.
            String deviceLicense = DeviceInfoUtil.getInstance().getDeviceLisence(device.getDeviceId()).toUpperCase();
            if (deviceLicense.startsWith("LS")) {
                tvCompanyName.setText(getString(R.string.SERVICE_COMPANY_NAME_1));
                ivContent.setImageDrawable(getResources().getDrawable(R.drawable.lsa));
                ivContent.setImageDrawable(getResources().getDrawable(R.drawable.lsa));
                tvEmail.setText("support-a@contact.example");
                // The LS branch sets no phone text and hides both phone views instead.
                tvPhone.setVisibility(View.GONE);
                tvPhoneTip.setVisibility(View.GONE);
            } else if (deviceLicense.startsWith("HD")) {
                tvCompanyName.setText(getString(R.string.SERVICE_COMPANY_NAME_2));
                ivContent.setImageDrawable(getResources().getDrawable(R.drawable.hdyl));
                tvPhone.setText("400-0000-001");
                tvEmail.setText("support-b@contact.example");
            } else if (deviceLicense.startsWith("JD")) {
                tvCompanyName.setText(getString(R.string.SERVICE_COMPANY_NAME_4));
                ivContent.setImageDrawable(getResources().getDrawable(R.drawable.hb));
                tvPhone.setText("4000000002");
                tvEmail.setText("support-c@contact.example");
            } else {
                tvCompanyName.setText(getString(R.string.SERVICE_COMPANY_NAME_3));
                ivContent.setImageDrawable(getResources().getDrawable(R.drawable.bmx));
                tvPhone.setText("400-0000-003");
                tvEmail.setText("support-d@contact.example");
            }
        } else {
            tvCompanyName.setText(getString(R.string.SERVICE_COMPANY_NAME_3));
            ivContent.setImageDrawable(getResources().getDrawable(R.drawable.bmx));
            tvPhone.setText("400-0000-003");
            tvEmail.setText("support-d@contact.example");
        }


    }
}
