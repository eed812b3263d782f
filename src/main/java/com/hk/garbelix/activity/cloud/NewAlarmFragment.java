/*
 * Fetches one day's alarm pictures for a single device, or for every device in the given online
 * list, and shows them newest first, or the empty layout when there are none or the request fails.
 * setDevicData builds the licence list and a licence-to-name map and starts the request;
 * HttpManger answers through onSuccess or onError, and both refill alarms and call showAlarms. The
 * adapter reads alarms and names directly, so both must be updated before notifyDataSetChanged.
 */
package com.hk.garbelix.activity.cloud;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.hk.garbelix.R;
import com.hk.garbelix.bean.Device;
import com.hk.garbelix.databinding.AdapterAlarmBinding;
import com.hk.garbelix.databinding.EmptyLayoutBinding;
import com.hk.garbelix.http.HttpManger;
import com.hk.garbelix.http.IHttpCallListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The alarms tab: one day's alarms of one device, or of every online device when none is given,
 * newest first.
 */
public class NewAlarmFragment extends Fragment implements IHttpCallListener {
    /**
     * Only the first page, offset 0, of up to 100 alarms is requested; more than that are not
     * fetched.
     */
    private static final int PAGE_SIZE = 100;
    private TextView tvTitle;
    private RecyclerView rvAlarm;
    private View emptyView;
    /**
     * The adapter's backing list, replaced whole on each response.
     */
    private final List<JSONObject> alarms = new ArrayList<>();
    /** Device names by licence (the cloud's sn). */
    private final Map<String, String> names = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_alarm, container, false);
        tvTitle = view.findViewById(R.id.tv_alarm_title);
        rvAlarm = view.findViewById(R.id.rv_alarm);
        rvAlarm.setLayoutManager(new LinearLayoutManager(getContext()));
        rvAlarm.setAdapter(adapter);
        emptyView = view.findViewById(R.id.empty_layout);
        EmptyLayoutBinding.bind(emptyView).emtpyTv.setText(R.string.HELP_PUSH);
        return view;
    }

    /**
     * Uses the views set in onCreateView, so it must be called only after the view has been
     * created.
     */
    public void setDevicData(Device device, List<Device> onlineList, String day) {
        tvTitle.setText(day + "  " + (device != null ? device.getDeviceName() : getString(R.string.ALL_DEVICE)));
        List<String> sns = new ArrayList<>();
        // Cleared so names from an earlier selection do not linger; an sn missing from the map
        // gives a null name, which shows as empty text.
        names.clear();
        // A given device takes precedence over onlineList and narrows the query to that one
        // licence; with device null, every online device is asked for.
        for (Device d : device != null ? Collections.singletonList(device) : onlineList) {
            sns.add(d.getLicense());
            names.put(d.getLicense(), d.getDeviceName());
        }
        new HttpManger(this).getAlarmPicList(sns, 0, PAGE_SIZE, day);
    }

    @Override
    public void onSuccess(String requestTag, JSONObject jsonObject) {
        alarms.clear();
        // A null response, or one without a data array, leaves alarms empty, which shows the empty
        // layout.
        JSONArray data = jsonObject == null ? null : jsonObject.getJSONArray("data");
        for (int i = 0; data != null && i < data.size(); i++) {
            alarms.add(data.getJSONObject(i));
        }
        // "yyyy-MM-dd HH:mm:ss" sorts as text.
        alarms.sort((a, b) -> b.getString("time").compareTo(a.getString("time")));
        showAlarms();
    }

    @Override
    public void onError() {
        alarms.clear();
        showAlarms();
    }

    private void showAlarms() {
        adapter.notifyDataSetChanged();
        // The list and the empty layout are set opposite each other, so exactly one is visible.
        rvAlarm.setVisibility(alarms.isEmpty() ? View.GONE : View.VISIBLE);
        emptyView.setVisibility(alarms.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private String alarmType(String event) {
        if ("move".equals(event)) return getString(R.string.ALARM_MOVE);
        if ("human".equals(event)) return getString(R.string.ALARM_HUMAN);
        if ("touchcall".equals(event)) return getString(R.string.ALARM_TOUCHCALL);
        // Event names not matched above are shown as sent.
        return event;
    }

    private static class AlarmHolder extends RecyclerView.ViewHolder {
        final AdapterAlarmBinding binding;

        AlarmHolder(AdapterAlarmBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private final RecyclerView.Adapter<AlarmHolder> adapter = new RecyclerView.Adapter<AlarmHolder>() {
        @NonNull
        @Override
        public AlarmHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new AlarmHolder(AdapterAlarmBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull AlarmHolder holder, int position) {
            JSONObject alarm = alarms.get(position);
            // The alarm's sn is the licence used as the key of names.
            holder.binding.tvAlarmDevicename.setText(names.get(alarm.getString("sn")));
            holder.binding.tvAlarmType.setText(alarmType(alarm.getString("event")));
            holder.binding.tvTime.setText(alarm.getString("time"));
            // The pic string is loaded by Glide; the demo thumbnail shows when loading fails.
            Glide.with(NewAlarmFragment.this).load(alarm.getString("pic")).error(R.drawable.demo_video_thumbnail).into(holder.binding.ivMonitorImg);
        }

        @Override
        public int getItemCount() {
            return alarms.size();
        }
    };
}
