/*
 * Each row is a padded TextView built in code that shows a package name and the part of lastTime
 * before its first space, or all of lastTime when it has no space. setLastTime only stores the
 * value, so rows that are already bound show the new value only after the list is refreshed.
 */
package com.hk.garbelix.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlevio.smarthome.viewer.bean.config.ChargePackageBean;
import com.hk.garbelix.util.CloudChargePackage;

import java.util.List;

/**
 * Unused cloud packages, queued after the current one, which ends at lastTime.
 */
public class ChagePackageAdapter extends RecyclerView.Adapter<ChagePackageAdapter.Holder> {
    private final List<ChargePackageBean> list;
    private final Context context;
    private String lastTime = "";

    public ChagePackageAdapter(List<ChargePackageBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(context);
        // These padding values are in pixels, not dp.
        view.setPadding(24, 16, 24, 16);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The name map is keyed by the package's poId as a string, so poId 12 looks up "12". An id
        // that is not in the map shows an empty name.
        Object name = CloudChargePackage.getInstance().getChargeName().get(String.valueOf(list.get(position).getPoId()));
        ((TextView) holder.itemView).setText((name == null ? "" : name) + "  " + lastTime.split(" ")[0]);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(TextView view) {
            super(view);
        }
    }
}
