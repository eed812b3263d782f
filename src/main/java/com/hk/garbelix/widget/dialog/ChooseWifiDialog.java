/*
 * Shows a bottom dialog listing cached Wi-Fi entries from CacheUtil, one TextView row each. A tap
 * on a row hands that entry to the callback and closes the dialog, while the settings row only
 * notifies. The Dialog is kept in a field so that dismiss can close it from the rows, from the
 * cancel button or from a caller.
 */
package com.hk.garbelix.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hk.garbelix.R;
import com.hk.garbelix.bean.WifiListBean;
import com.hk.garbelix.databinding.DialogChooseWifiBinding;
import com.hk.garbelix.util.CacheUtil;

import java.util.List;

/**
 * Picks one of the Wi-Fi networks used before, or goes to the system Wi-Fi settings.
 */
public class ChooseWifiDialog {
    private final Context context;
    /**
     * Null until showBottomDialog runs; each show replaces it.
     */
    private Dialog dialog;
    private CallBack callBack;

    public interface CallBack {
        void gotoSetting();

        void setWifiBean(WifiListBean wifiBean);
    }

    public ChooseWifiDialog(Context context) {
        this.context = context;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void showBottomDialog(Activity activity) {
        DialogChooseWifiBinding binding = DialogChooseWifiBinding.inflate(activity.getLayoutInflater());
        // Read once per show, so later changes to the cache reach only the next showing.
        List<WifiListBean> list = CacheUtil.getWifList(context);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvContent.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // An empty anonymous subclass, since ViewHolder itself is abstract.
                return new RecyclerView.ViewHolder(new TextView(activity)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(list.get(position).getWifiName());
                holder.itemView.setOnClickListener(v -> {
                    // The entry reaches the callback before the dialog closes; with no callback,
                    // the tap just closes it.
                    if (callBack != null) callBack.setWifiBean(list.get(position));
                    dismiss();
                });
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        });
        // Unlike a row tap, this leaves the dialog open; the callback decides whether to dismiss
        // it.
        binding.contentClick.setOnClickListener(v -> {
            if (callBack != null) callBack.gotoSetting();
        });
        binding.btCancel.setOnClickListener(v -> dismiss());
        dialog = new Dialog(activity, R.style.func_dialog);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    public void dismiss() {
        // Does nothing before the first show.
        if (dialog != null) dialog.dismiss();
    }
}
