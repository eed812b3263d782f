/*
 * Builds the account tab from its binding: onCreateView wires each row once to a screen, a web
 * page, the care-mode preference or logout. onResume refreshes the nickname, account and care-mode
 * state whenever the tab returns, so edits made on other screens appear. setDevicData fills
 * statusList, which the help and send-log screens receive as a parcelable list extra. Those
 * screens get whatever the last call stored, or an empty list before any call.
 */
package com.hk.garbelix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.hk.garbelix.R;
import com.hk.garbelix.activity.WebViewActivity;
import com.hk.garbelix.activity.account.AboutActivity;
import com.hk.garbelix.activity.account.ContackUsActivity;
import com.hk.garbelix.activity.account.HelpActivity;
import com.hk.garbelix.activity.account.MyAccountCenterActivity;
import com.hk.garbelix.activity.account.PhotoActivity;
import com.hk.garbelix.activity.account.SendLogActivity;
import com.hk.garbelix.adddvice.DeviceInfoUtil;
import com.hk.garbelix.bean.Device;
import com.hk.garbelix.bean.DeviceStatuBean;
import com.hk.garbelix.databinding.FragmentAccountLayoutBinding;
import com.hk.garbelix.message.ObjectEvent;
import com.hk.garbelix.util.ActivityUtils;
import com.hk.garbelix.util.Constant;
import com.hk.garbelix.util.DeviceListManager;
import com.hk.garbelix.util.HankPlatformURL;
import com.hk.garbelix.util.NotificationPUtils;
import com.hk.garbelix.util.PreferenceUtil;
import com.hk.garbelix.widget.dialog.NotifyDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The "me" tab: the account, its screens, care mode and logout.
 */
public class AccountFragment extends Fragment {
    private FragmentAccountLayoutBinding binding;
    /**
     * Final and refilled in place, so the listeners built once in onCreateView always send its
     * current contents.
     */
    private final ArrayList<DeviceStatuBean> statusList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAccountLayoutBinding.inflate(inflater, container, false);
        binding.llTopContent.setOnClickListener(v -> open(MyAccountCenterActivity.class));
        binding.llPhoto.setOnClickListener(v -> open(PhotoActivity.class));
        binding.llOrderNew.setOnClickListener(v -> {
            // Picked at click time from the current device list: getIsContainHuiyun chooses the
            // DeviceInfoUtil order list, otherwise the HankPlatformURL cloud order page.
            String url = DeviceListManager.getInstance().getIsContainHuiyun() ? DeviceInfoUtil.getInstance().getOrderList() : HankPlatformURL.INSTANCE.getCloudOrderUrl();
            startActivity(new Intent(requireContext(), WebViewActivity.class)
                    .putExtra("web_url", url).putExtra("page_title", getString(R.string.my_order)));
        });
        binding.ncilCareModel.setOnClickListener(v -> {
            // Flips the stored value rather than the row's state, saves it, mirrors it on the row
            // and posts CHANGE_CARE_MODEL with the new boolean; a stored false becomes true on the
            // first tap.
            boolean careMode = !PreferenceUtil.isCareMode();
            PreferenceUtil.setCareMode(careMode);
            binding.ncilCareModel.setSelected(careMode);
            EventBus.getDefault().post(new ObjectEvent(Constant.EventValue.CHANGE_CARE_MODEL, careMode));
        });
        binding.ncilMsgSetting.setOnClickListener(v -> NotificationPUtils.gotoSetting(requireContext()));
        binding.ncilProblem.setOnClickListener(v -> startActivity(new Intent(requireContext(), HelpActivity.class).putParcelableArrayListExtra(Constant.DEVICE_LIST, statusList)));
        binding.ncilContact.setOnClickListener(v -> open(ContackUsActivity.class));
        binding.ncilSendLog.setOnClickListener(v -> startActivity(new Intent(requireContext(), SendLogActivity.class).putParcelableArrayListExtra(Constant.DEVICE_LIST, statusList)));
        binding.reAbout.setOnClickListener(v -> open(AboutActivity.class));
        binding.logout.setOnClickListener(v -> logout());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.tvAccountname.setText(DeviceInfoUtil.getInstance().getCurrentUserNickName());
        binding.tvAccount.setText(PreferenceUtil.getLoginAccount(requireContext()));
        binding.ncilCareModel.setSelected(PreferenceUtil.isCareMode());
    }

    public void setDevicData(List<Device> onlineList) {
        // Clearing first replaces the previous devices instead of adding to them; the list must
        // not be null, and an empty one leaves statusList empty.
        statusList.clear();
        for (Device d : onlineList) {
            // Owned devices are marked 0 and shared ones 1.
            statusList.add(new DeviceStatuBean(d.getDeviceId(), d.getNet(), d.isOwner() ? 0 : 1, d.getOwnerId(), d.getBitmap(), d.getSimCardInfo()));
        }
    }

    private void open(Class<?> screen) {
        startActivity(new Intent(requireContext(), screen));
    }

    private void logout() {
        NotifyDialog dialog = new NotifyDialog(requireContext());
        dialog.setButtonText(R.string.OK, R.string.CANCEL);
        // The confirm handler closes the dialog, removes the "un_encode_pwd" preference, marks the
        // logout, logs the SDK user out and only then returns to login, which also closes the
        // socket.
        dialog.show(R.string.LOGOUT_TIP, v -> {
            dialog.dismiss();
            PreferenceUtil.remove(requireContext(), "un_encode_pwd");
            PreferenceUtil.setIsLogout(requireContext(), true);
            ZJViewerSdk.getInstance().getUserInstance().logout();
            ActivityUtils.startActivityToSmartCall(requireContext());
        }, null);
    }
}
