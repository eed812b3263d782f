package com.hk.garbelix.activity.cloud;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hk.garbelix.R;
import com.hk.garbelix.bean.Device;

import java.util.List;

/**
 * The alarms tab: one day's alarms of one device, or of every online device when none is given.
 */
public class NewAlarmFragment extends Fragment {
    private TextView tvTitle;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_alarm, container, false);
        tvTitle = view.findViewById(R.id.tv_alarm_title);
        return view;
    }

    public void setDevicData(Device device, List<Device> onlineList, String day) {
        tvTitle.setText(day + "  " + (device != null ? device.getDeviceName() : getString(R.string.ALL_DEVICE)));
    }
}
