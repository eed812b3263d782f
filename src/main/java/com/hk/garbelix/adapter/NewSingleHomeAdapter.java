/*
 * Feeds a RecyclerView with a device list in which each Device picks its own row kind through
 * getAddType: a standard or care-mode device card, a direct-connection card, or an image carousel.
 * onCreateViewHolder inflates the layout for that kind, and onBindViewHolder fills it from the
 * Device at the same position, choosing status, network, battery, service and payment visuals from
 * the device's fields. Taps are passed to the registered SingleHomeAdapter.Callback, when there is
 * one, as the Device at the bound position plus an integer action code; banner taps go through a
 * separate callback method. The care-mode flag only swaps icon drawables and forces a full rebind
 * when changed, and the list is held by reference, so callers that change it must notify the
 * adapter.
 */
package com.hk.garbelix.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evlevio.smarthome.viewer.constant.DeviceStatusEnum;
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum;
import com.evlevio.smarthome.viewer.constant.NetWorkTypeEnum;
import com.hanhui.base.ext.util.LogExtKt;
import com.hk.garbelix.R;
import com.hk.garbelix.adddvice.DeviceInfoUtil;
import com.hk.garbelix.bean.Device;
import com.hk.garbelix.bean.HHBannerImgsBean;
import com.hk.garbelix.util.DateUtil;
import com.hk.garbelix.widget.view.CustomAngleImageView;
import com.hk.garbelix.widget.view.CustomRelativeLayout;
import com.hk.garbelix.widget.view.ProgressImageView;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.List;

public class NewSingleHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Tag passed to LogExtKt.loge for the per-row diagnostic logs written during binding.
     */
    private static final String TAG = "acme_LOG";
    /**
     * Selects the "_care" variants of the service and signal icons in standard cards; it does not
     * affect which layout a row gets, since that comes from each Device's addType.
     */
    private boolean isCareModel;
    /**
     * notifyDataSetChanged rebinds every visible row, so icons already on screen switch variants
     * at once; without it only rows bound later would pick up the new flag.
     */
    public void setCareModel(boolean careModel) {
        this.isCareModel = careModel;
        notifyDataSetChanged();
    }
    /**
     * Receiver for all row actions; it may stay null, and every listener checks it at click time,
     * so taps are simply dropped until setcallback is called.
     */
    SingleHomeAdapter.Callback mCallback = null;
    /**
     * Used for inflation, string and drawable lookup, Glide requests and the isFinishing checks
     * before image loads.
     */
    private Activity activity;
    /**
     * Shared with the caller rather than copied; getItemCount treats null as an empty list.
     */
    private List<Device> list;


    public NewSingleHomeAdapter(Activity activity, List<Device> list) {
        this.activity = activity;
        this.list = list;
    }

    /**
     * Returns the same list instance the adapter reads, so changes made through it appear only
     * after the caller notifies the adapter.
     */
    public List<Device> getList(){
        return list;
    }

    /**
     * Replaces any earlier callback; listeners read the field when clicked, so rows bound before
     * this call also use the new callback.
     */
    public void setcallback(SingleHomeAdapter.Callback callback) {
        mCallback = callback;
    }

    /**
     * Maps the view type from getItemViewType to a layout and holder: 0 and 2 give a
     * LinearViewHolder with the standard or care layout, 1 and 3 a DirectViewHolder with the
     * standard or care layout, and 4 a BannerViewHolder.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder vh = null;
        Log.e("info", "isCheck unknown Platform theDeviceId: onCreateViewHolder " + isCareModel);
        switch (viewType) {
            case 0:
                // 标准视图
                vh = new LinearViewHolder(LayoutInflater.from(activity).inflate(R.layout.video_page_list_item_new, viewGroup, false));
                break;
            case 1:
                // 直连视图
                vh = new DirectViewHolder(LayoutInflater.from(activity).inflate(R.layout.adapter_direct_view, viewGroup, false));
                break;
            case 2:
                // 关怀模式视图
                vh = new LinearViewHolder(LayoutInflater.from(activity).inflate(R.layout.video_page_list_item_new_care, viewGroup, false));
                break;
                
            case 3:
                // 关怀模式直连视图
                vh = new DirectViewHolder(LayoutInflater.from(activity).inflate(R.layout.adapter_direct_view_care, viewGroup, false));
                break;   
            case 4:
                // banner轮播
                vh = new BannerViewHolder(LayoutInflater.from(activity).inflate(R.layout.adapter_banner_view, viewGroup, false));
                break;
        }
        return vh;
    }

    /**
     * The row kind is the item's addType as-is, so each Device must carry one of the codes 0 to 4
     * that onCreateViewHolder handles.
     */
    @Override
    public int getItemViewType(int position) {
        return list.get(position).getAddType();
    }

    /**
     * Dispatches on the holder's class rather than the view type; any holder that is neither a
     * LinearViewHolder nor a DirectViewHolder is treated as a banner. Each bind resets listeners
     * and visibilities, so a recycled view shows only the current device's state.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof LinearViewHolder) {
            final LinearViewHolder holder = (LinearViewHolder) viewHolder;
            Device device = list.get(position);
            // Standard-card action codes: content 1, setting 3, playback 4, message 2, more 9,
            // cloud 10, service 11. Each listener captures this position and getItem reads the
            // list at click time, so the list must be rebound after items move.
            setClickListener(holder.reContent, position, 1);
            setClickListener(holder.llSetting, position, 3);
            setClickListener(holder.llPlack, position, 4);
            setClickListener(holder.llMessage, position, 2);
            setClickListener(holder.llMore, position, 9);
            setClickListener(holder.ivCloud, position, 10);
            setClickListener(holder.llService, position, 11);

            LogExtKt.loge("设备信息：deviceID: " + device.getDeviceId() + "全部信息： " + device.toString(), TAG);


            // The help link carries two actions told apart by its current text: the recharge
            // string sends action 7, the see-help string sends 6, and any other text does nothing.
            // The text set in the offline branches below therefore decides what a tap does.
            holder.tvOfflineHelp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.tvOfflineHelp.getText().toString().equals(activity.getString(R.string.DEVICE_RECHARGE)) && mCallback != null) {
                        mCallback.oncallback(getItem(position), 7);
                    } else if (holder.tvOfflineHelp.getText().toString().equals(activity.getString(R.string.SEE_HELP)) && mCallback != null) {
                        mCallback.oncallback(getItem(position), 6);
                    }
                }
            });
            // A null or empty name falls back to the generic displayed-device string.
            holder.tvDeviceName.setText(TextUtils.isEmpty(device.getDeviceName()) ? activity.getString(R.string.displayed_device) : device.getDeviceName());
            // Online, usable, sleeping and a raw status of 0 all count as reachable: the status
            // dot turns blue, the offline panel is hidden and the thumbnail and battery-mode label
            // are shown.
            if (device.getNet() == DeviceStatusEnum.ONLINE.intValue() || device.getNet() == DeviceStatusEnum.CANUSE.intValue() || device.getNet() == 0 || DeviceStatusEnum.SLEEP.intValue() == device.getNet()) {
                // Owners get the More entry and non-owners the Setting entry; see hideMoreView.
                hideMoreView(holder.llMore, holder.llSetting, device.isOwner());
                holder.ivDeviceStatus.setBackground(activity.getResources().getDrawable(R.drawable.bule_solid_circle_shape));
                holder.llContetnOffline.setVisibility(View.GONE);
                // 只有当活动没有被销毁时才加载图片
                if (!activity.isFinishing()) {
                    // Memory and disk caching are both off, so every bind decodes the thumbnail
                    // file again instead of reusing a cached copy; the placeholder is decoded
                    // synchronously from the same path, and the demo thumbnail is used if loading
                    // fails.
                    Glide.with(activity)
                            .load(device.getBitmap())
                            .skipMemoryCache(true)
                            .placeholder(Drawable.createFromPath(device.getBitmap()))
                            .error(R.drawable.demo_video_thumbnail)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(holder.ivDevicePic);
                }



                // The battery-mode label appears only for devices DeviceInfoUtil reports as
                // low-battery types; curModelId 1, 2 and 3 select the long-standby, low and
                // super-low texts, and other ids leave the label's text unchanged.
                if (DeviceInfoUtil.getInstance().isLowBatterDevice(activity, device.getDeviceId())) {
                    holder.tvBattterModel.setVisibility(View.VISIBLE);
                    if (device.getCurModelId() == 1)
                        holder.tvBattterModel.setText(activity.getString(R.string.SETTING_BATTER_long_TIME));
                    else if (device.getCurModelId() == 2) {
                        holder.tvBattterModel.setText(activity.getString(R.string.SETTING_BATTER_LOWER));
                    } else if (device.getCurModelId() == 3) {
                        holder.tvBattterModel.setText(activity.getString(R.string.SETTING_BATTER_SUPER_LOWER));
                    }
                } else {
                    holder.tvBattterModel.setVisibility(View.GONE);
                }
            } else if (device.getNet() == DeviceStatusEnum.SIM_LIMIT.intValue()) {
                // Writes to the Device in the list itself, marking it as not a platform card,
                // before drawing the invalid-card state.
                device.setPlatCard(false);
                holder.tvBattterModel.setVisibility(View.GONE);
                // In the invalid-card state Setting is shown and More hidden whatever the
                // ownership, and the help link is hidden so it cannot fire action 6 or 7.
                holder.llSetting.setVisibility(View.VISIBLE);
                holder.llMore.setVisibility(View.GONE);
                holder.tvOfflineTime.setVisibility(View.GONE);
                holder.ivDeviceStatus.setBackground(activity.getResources().getDrawable(R.drawable.gray_solid_circle_shape));
                holder.tvOffline.setText(activity.getResources().getString(R.string.DEVICE_inVALID_CARD));
                holder.tvOfflineHelp.setVisibility(View.GONE);
                holder.llContetnOffline.setVisibility(View.VISIBLE);
            } else {
                // Every other status is drawn as offline with a gray dot; non-SIM devices get the
                // generic offline text, the help link and the last offline time.
                holder.ivDeviceStatus.setBackground(activity.getResources().getDrawable(R.drawable.gray_solid_circle_shape));
                hideMoreView(holder.llMore, holder.llSetting, device.isOwner());
                holder.tvOfflineHelp.setVisibility(View.VISIBLE);
                holder.tvBattterModel.setVisibility(View.GONE);
                if (device.getNetType() != NetWorkTypeEnum.SIM.intValue()) {
                    holder.llContetnOffline.setVisibility(View.VISIBLE);
                    holder.tvOffline.setText(activity.getString(R.string.DEVICE_HAS_OFFLINE));
                    holder.tvOfflineHelp.setText((activity.getString(R.string.SEE_HELP)));
                    // The last offline time is converted by DateUtil.string2TimezoneUTFNew and
                    // appended to its label; an empty time makes the line INVISIBLE rather than
                    // GONE, so it keeps its space in the layout.
                    if (!TextUtils.isEmpty(device.getLastOfflineTime())) {
                        holder.tvOfflineTime.setVisibility(View.VISIBLE);
                        holder.tvOfflineTime.setText(activity.getString(R.string.DEVICE_OFFLINE_TIME) + DateUtil.string2TimezoneUTFNew(device.getLastOfflineTime()));
                    } else {
                        holder.tvOfflineTime.setVisibility(View.INVISIBLE);
                    }
                } else {
                    // For a SIM device on a collaboration card, remaining traffic 0 with a total
                    // other than -1 means the traffic is used up: the recharge text is shown, so
                    // the help link sends action 7. Example: remain 0, total 500 gives the
                    // recharge state; remain 0, total -1 gives the ordinary offline text.
                    if (device.isCollaborationCard()) {
                        if (device.getRemain() == 0 && device.getTotal() != -1) {
                            holder.tvOffline.setText(activity.getString(R.string.DEVICE_TRAFFIC_HAS_USE));
                            holder.tvOfflineHelp.setText(activity.getString(R.string.DEVICE_RECHARGE));
                            holder.tvOfflineTime.setVisibility(View.INVISIBLE);
                        } else {
                            holder.tvOffline.setText(activity.getString(R.string.DEVICE_HAS_OFFLINE));
                            holder.tvOfflineHelp.setText((activity.getString(R.string.SEE_HELP)));
                            if (!TextUtils.isEmpty(device.getLastOfflineTime())) {
                                holder.tvOfflineTime.setVisibility(View.VISIBLE);
                                holder.tvOfflineTime.setText(activity.getString(R.string.DEVICE_OFFLINE_TIME) + DateUtil.string2TimezoneUTFNew(device.getLastOfflineTime()));
                            } else {
                                holder.tvOfflineTime.setVisibility(View.INVISIBLE);
                            }
                        }
                    } else {
                        holder.tvOffline.setText(activity.getString(R.string.DEVICE_HAS_OFFLINE));
                        holder.tvOfflineHelp.setText((activity.getString(R.string.SEE_HELP)));
                        if (!TextUtils.isEmpty(device.getLastOfflineTime())) {
                            holder.tvOfflineTime.setVisibility(View.VISIBLE);
                            holder.tvOfflineTime.setText(activity.getString(R.string.DEVICE_OFFLINE_TIME) + DateUtil.string2TimezoneUTFNew(device.getLastOfflineTime()));
                        } else {
                            holder.tvOfflineTime.setVisibility(View.INVISIBLE);
                        }
                    }
                    holder.llContetnOffline.setVisibility(View.VISIBLE);
                }
            }


            // Service button: 4G-capable devices get the traffic icon and charge label with no day
            // count; others get the cloud label, with the no-package icon when packageId is 0 and
            // otherwise the package icon plus the remaining day count.
            if (DeviceInfoUtil.getInstance().isSupport4G(device.getDeviceId())) {
                holder.ivservice.setImageDrawable(activity.getResources().getDrawable(isCareModel ?R.drawable.devicelist_icon_flowplus_n_care :R.drawable.devicelist_icon_flow_n));
                holder.tvService.setText(activity.getResources().getString(R.string.charge));
                holder.packageDay.setVisibility(View.GONE);
            } else {
                if (device.getPackageId() == 0) {
                    holder.packageDay.setVisibility(View.GONE);
                    holder.ivservice.setImageDrawable(activity.getResources().getDrawable(isCareModel ? R.drawable.devicelist_icon_uncloudplus_n_care :R.drawable.devicelist_icon_uncloud_n));
                } else {
                    holder.ivservice.setImageDrawable(activity.getResources().getDrawable(isCareModel ? R.drawable.devicelist_icon_cloudplus_n_care :R.drawable.devicelist_icon_cloud_back));
                    holder.packageDay.setVisibility(View.VISIBLE);
                    holder.packageDay.setText("" + device.getPackageDay());
                }
                holder.tvService.setText(activity.getResources().getString(R.string.ACCOUNT_CLOUD));
            }

            // SIM signal: a level of -1 hides the indicator; any other level falls in a band of 1
            // to 25, 26 to 50, 51 to 75, 76 and above, or 0 and below, each with its own icon.
            // Example: level 40 gives the second-bar icon.
            if (device.getNetType() == NetWorkTypeEnum.SIM.intValue()) {
                if (device.getNetLevel() == -1) {
                    holder.llNet.setVisibility(View.GONE);
                } else {
                    holder.llNet.setVisibility(View.VISIBLE);
                    if (device.getNetLevel() >= 1 && device.getNetLevel() < 26) {
                        holder.ivNetIcon.setImageDrawable(activity.getResources().getDrawable(isCareModel ? R.drawable.devicelist_icon_signal4g01plus_n_care :R.drawable.devicelist_icon_signal4g01_n));
                    } else if (device.getNetLevel() >= 26 && device.getNetLevel() < 51) {
                        holder.ivNetIcon.setImageDrawable(activity.getResources().getDrawable(isCareModel ? R.drawable.devicelist_icon_signal4g02plus_n_care :R.drawable.devicelist_icon_signal4g02_n));
                    } else if (device.getNetLevel() >= 51 && device.getNetLevel() < 76) {
                        holder.ivNetIcon.setImageDrawable(activity.getResources().getDrawable(isCareModel ? R.drawable.devicelist_icon_signal4g03plus_n_care :R.drawable.devicelist_icon_signal4g03_n));
                    } else if (device.getNetLevel() >= 76) {
                        holder.ivNetIcon.setImageDrawable(activity.getResources().getDrawable(isCareModel ? R.drawable.devicelist_icon_signal4g04plus_n_care : R.drawable.devicelist_icon_signal4g04_n));
                    } else if (device.getNetLevel() <= 0) {
                        holder.ivNetIcon.setImageDrawable(activity.getResources().getDrawable(isCareModel ? R.drawable.devicelist_icon_signal4g00plus_n_care :R.drawable.devicelist_icon_signal4g00_n));
                    }
                }
            } else if (device.getNetType() == NetWorkTypeEnum.WIRED.intValue()) {
                // Wired connections show a single fixed icon with no level bands.
                holder.llNet.setVisibility(View.VISIBLE);
                holder.ivNetIcon.setImageDrawable(activity.getResources().getDrawable(isCareModel ?R.drawable.devicelist_icon_signalnetwork_n_care :R.drawable.devicelist_icon_signalnetwork_n));
            } else if (device.getNetType() == NetWorkTypeEnum.WIFI.intValue()) {
                // Wi-Fi uses the same bands as SIM but has no -1 case, so a level of -1 reaches
                // the last branch and shows the zero-bar icon.
                holder.llNet.setVisibility(View.VISIBLE);
                if (device.getNetLevel() >= 1 && device.getNetLevel() < 26) {
                    holder.ivNetIcon.setImageDrawable(activity.getResources().getDrawable(isCareModel ?R.drawable.devicelist_icon_signalwifi01plus_n_care :R.drawable.devicelist_icon_signalwifi01_n));
                } else if (device.getNetLevel() >= 26 && device.getNetLevel() < 51) {
                    holder.ivNetIcon.setImageDrawable(activity.getResources().getDrawable(isCareModel ?R.drawable.devicelist_icon_signalwifi02plus_n_care :R.drawable.devicelist_icon_signalwifi02_n));
                } else if (device.getNetLevel() >= 51 && device.getNetLevel() < 76) {
                    holder.ivNetIcon.setImageDrawable(activity.getResources().getDrawable(isCareModel ?R.drawable.devicelist_icon_signalwifi03plus_n_care :R.drawable.devicelist_icon_signalwifi03_n));
                } else if (device.getNetLevel() >= 76) {
                    holder.ivNetIcon.setImageDrawable(activity.getResources().getDrawable(isCareModel ?R.drawable.devicelist_icon_signalwifi04plus_n_care :R.drawable.devicelist_icon_signalwifi04_n));
                } else if (device.getNetLevel() <= 0) {
                    holder.ivNetIcon.setImageDrawable(activity.getResources().getDrawable(isCareModel ?R.drawable.devicelist_icon_signalwifi00plus_n_care :R.drawable.devicelist_icon_signalwifi00_n));
                }
            }
            // Solar-panel devices show the sleep badge only while the status is SLEEP, a power
            // icon when powered, and a battery gauge whose progress is the power level.
            if (device.getDeviceType() == DeviceTypeEnum.SOLAR_PANEL.intValue()) {
                holder.ivSleep.setVisibility(device.getNet() == DeviceStatusEnum.SLEEP.intValue() ? View.VISIBLE : View.GONE);
                holder.reBatter.setVisibility(View.VISIBLE);
                holder.ivPower.setVisibility(device.isPowerSupply() ? View.VISIBLE : View.GONE);
                // The two checks split at 20: above it the gauge uses bg_4bd3, at 20 or below
                // bg_e645. Example: level 21 gives bg_4bd3, level 20 gives bg_e645.
                if (device.getPowerLevel() > 20) {
                    holder.ivBatter.setProgress(device.getPowerLevel());
                    holder.ivBatter.setContentColor(activity.getResources().getColor(R.color.bg_4bd3));
                    holder.ivBatter.setImageDrawable(activity.getResources().getDrawable(R.drawable.battery_empty));
                }
                if (device.getPowerLevel() <= 20) {
                    holder.ivBatter.setProgress(device.getPowerLevel());
                    holder.ivBatter.setContentColor(activity.getResources().getColor(R.color.bg_e645));
                    holder.ivBatter.setImageDrawable(activity.getResources().getDrawable(R.drawable.battery_empty));
                }
            } else {
                // Other device types hide both the sleep badge and the battery gauge.
                holder.ivSleep.setVisibility(View.GONE);
                holder.reBatter.setVisibility(View.GONE);
            }
            if (device.isOwner()) {
                holder.tvShardName.setVisibility(View.GONE);
            } else {
                holder.tvShardName.setVisibility(View.VISIBLE);
                // Shared devices show a label built from the DEVICE_SHARED format and the share
                // name DeviceInfoUtil returns for the owner's id.
                holder.tvShardName.setText(String.format(activity.getString(R.string.DEVICE_SHARED), DeviceInfoUtil.getInstance().getShareName(device.getOwnerId())));
            }
            // The badge is hidden for counts of 0 or less; counts above 99 are capped in the text.
            // Example: 150 shows "99+", 99 shows "99".
            holder.tvCount.setVisibility(device.getMsgCount() > 0 ?View.VISIBLE:View.GONE);
            holder.tvCount.setText(device.getMsgCount() > 99? "99+" :String.valueOf(device.getMsgCount()));

            // The service entry is hidden for devices DeviceInfoUtil marks as hide-buzzer,
            // overriding nothing else in the row.
            holder.llService.setVisibility(DeviceInfoUtil.getInstance().isHideBuzzer(device.getDeviceId()) ? View.GONE : View.VISIBLE);

            // Pay-type tag: hidden for -1, 4 and 8; 10 and 7 share the expired text, 2 and 6 share
            // the same flow text, and 3, 9 and 5 each have their own. Any other code shows the tag
            // with whatever text it already held.
            if (device.getPayType() == -1 || device.getPayType() == 4 || device.getPayType() == 8) {
                holder.rePayType.setVisibility(View.GONE);
            } else {
                holder.rePayType.setVisibility(View.VISIBLE);
                if (device.getPayType() == 10) {
                    holder.tvPayType.setText(activity.getString(R.string.Expired));
                } else if (device.getPayType() == 2) {
                    holder.tvPayType.setText(activity.getString(R.string.PAY_FLOW_KDQ));
                } else if (device.getPayType() == 3) {
                    holder.tvPayType.setText(activity.getString(R.string.PAY_CLOUD_YYW));
                } else if (device.getPayType() == 9) {
                    holder.tvPayType.setText(activity.getString(R.string.PAY_CLOUD_YBZ));
                } else if (device.getPayType() == 5) {
                    holder.tvPayType.setText(activity.getString(R.string.Cloud_Not_purchased));
                } else if (device.getPayType() == 6) {
                    holder.tvPayType.setText(activity.getString(R.string.PAY_FLOW_KDQ));
                } else if (device.getPayType() == 7) {
                    holder.tvPayType.setText(activity.getString(R.string.Expired));
                }
            }


        } else if (viewHolder instanceof DirectViewHolder) {
            // Direct-connection cards show only the name, thumbnail and battery; there is no
            // status, network, service or pay-type handling here.
            LogExtKt.loge("DirectViewHolder  Item  位置信息： " + position, TAG);
            DirectViewHolder holder = (DirectViewHolder) viewHolder;
            Device device = list.get(position);
            holder.tvName.setText(device.getDeviceName());
            // Same uncached thumbnail load as the standard card, with the same placeholder and
            // error image.
            Glide.with(activity)
                    .load(device.getBitmap())
                    .skipMemoryCache(true)
                    .placeholder(Drawable.createFromPath(device.getBitmap()))
                    .error(R.drawable.demo_video_thumbnail)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(holder.ivDevicePic);
            // Direct-card action codes: ivContactus 10, directGk 12, delete 13, setting 14 and
            // playBack 15.
            setClickListener(holder.ivContactus, position, 10);
            setClickListener(holder.directGk, position, 12);
            setClickListener(holder.delete, position, 13);
            setClickListener(holder.setting, position, 14);
            setClickListener(holder.playBack, position, 15);

            // The battery gauge uses the same threshold of 20 and the same two colors as the
            // standard card; no sleep badge exists in this layout.
            if (device.getDeviceType() == DeviceTypeEnum.SOLAR_PANEL.intValue()) {
                holder.reBatter.setVisibility(View.VISIBLE);
                holder.ivPower.setVisibility(device.isPowerSupply() ? View.VISIBLE : View.GONE);
                if (device.getPowerLevel() > 20) {
                    holder.ivBatter.setProgress(device.getPowerLevel());
                    holder.ivBatter.setContentColor(activity.getResources().getColor(R.color.bg_4bd3));
                    holder.ivBatter.setImageDrawable(activity.getResources().getDrawable(R.drawable.battery_empty));
                } else if (device.getPowerLevel() <= 20) {
                    holder.ivBatter.setProgress(device.getPowerLevel());
                    holder.ivBatter.setContentColor(activity.getResources().getColor(R.color.bg_e645));
                    holder.ivBatter.setImageDrawable(activity.getResources().getDrawable(R.drawable.battery_empty));
                }
            } else {
                holder.reBatter.setVisibility(View.GONE);
            }
        } else {
            // Banner rows still come from a Device, whose banner list supplies the slides; a null
            // Device or a null or empty list leaves the carousel untouched.
            BannerViewHolder holder = (BannerViewHolder) viewHolder;
            Device device = list.get(position);
            if (device != null && device.getBannerList() != null && device.getBannerList().size() != 0) {
                // The entries are copied into a fresh list so the carousel gets its own list,
                // separate from the device's.
                List<HHBannerImgsBean> imgsBeans = new ArrayList<>();
                imgsBeans.addAll(device.getBannerList());
                holder.xBanner.setBannerData(R.layout.layout_img_view, imgsBeans);
                // Each slide's model is an HHBannerImgsBean; its image is loaded into the slide's
                // iv_content view from layout_img_view, with bg_white as both placeholder and
                // error image.
                holder.xBanner.loadImage(new XBanner.XBannerAdapter() {
                    @Override
                    public void loadBanner(XBanner banner, Object model, View view, int position) {
                        //在此处使用图片加载框架加载图片
                        CustomAngleImageView imageView = view.findViewById(R.id.iv_content);
                        // 只有当活动没有被销毁时才加载图片
                        if (!activity.isFinishing()) {
                            Glide.with(activity).load(((HHBannerImgsBean) model).getImg()).placeholder(R.drawable.bg_white).error(R.drawable.bg_white).into(imageView);
                        }
                    }
                });
                // Banner taps send the slide's bean with action 16 through onBannerCallBack rather
                // than oncallback, so no Device is passed.
                holder.xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                    @Override
                    public void onItemClick(XBanner banner, Object model, View view, int position) {
                        if (mCallback != null) {
                            mCallback.onBannerCallBack((HHBannerImgsBean) model, 16);
                        }
                    }
                });
            }
        }


    }

    /**
     * Toggles the two entries as a pair: an owner sees More and not Setting, anyone else sees
     * Setting and not More.
     */
    private void hideMoreView(View llMore, View llSetting, boolean owner) {
        llMore.setVisibility(owner ? View.VISIBLE : View.GONE);
        llSetting.setVisibility(owner ? View.GONE : View.VISIBLE);
    }

    /**
     * Holds the views of both the standard and care card layouts, found by id once per holder;
     * both layouts must define every id used here, since binding calls methods on each field
     * without null checks.
     */
    public class LinearViewHolder extends RecyclerView.ViewHolder {
        ImageView ivDeviceStatus, ivNetIcon, ivSleep, ivPower, ivCloud, ivDevicePic, ivservice;
        ProgressImageView ivBatter;
        TextView tvDeviceName, tvOfflineTime, tvOfflineHelp, tvShardName, tvCount, tvOffline, tvBattterModel, tvService, tvPayType, packageDay;
        CustomRelativeLayout reContent;
        LinearLayout llSetting, llPlack, llNet, llMore, llContetnOffline;
        RelativeLayout llMessage, llService;
        View reBatter, rePayType;

        public LinearViewHolder(@NonNull View itemView) {
            super(itemView);
            ivDeviceStatus = itemView.findViewById(R.id.iv_device_status);
            tvDeviceName = itemView.findViewById(R.id.tv_device_name);
            ivCloud = itemView.findViewById(R.id.iv_cloud);
            llSetting = itemView.findViewById(R.id.ll_setting);
            llMessage = itemView.findViewById(R.id.ll_message);
            llPlack = itemView.findViewById(R.id.ll_playback);
            llMore = itemView.findViewById(R.id.ll_more);
            reContent = itemView.findViewById(R.id.re_content);
            llContetnOffline = itemView.findViewById(R.id.ll_device_offline);
            ivDevicePic = itemView.findViewById(R.id.iv_device_pic);
            tvOfflineTime = itemView.findViewById(R.id.tv_device_offline_time);
            tvOfflineHelp = itemView.findViewById(R.id.tv_device_help);
            ivNetIcon = itemView.findViewById(R.id.iv_4g_status);
            tvShardName = itemView.findViewById(R.id.tv_share);
            tvCount = itemView.findViewById(R.id.tv_msg_count);
            ivSleep = itemView.findViewById(R.id.iv_sleep);
            reBatter = itemView.findViewById(R.id.re_batter);
            ivPower = itemView.findViewById(R.id.iv_power);
            ivBatter = itemView.findViewById(R.id.iv_batter);
            llNet = itemView.findViewById(R.id.ll_status);
            tvOffline = itemView.findViewById(R.id.tv_offline_content);
            tvBattterModel = itemView.findViewById(R.id.tv_batter_model);
            llService = itemView.findViewById(R.id.ll_service);
            tvService = itemView.findViewById(R.id.tv_service);
            ivservice = itemView.findViewById(R.id.iv_service);
            tvPayType = itemView.findViewById(R.id.tv_type);
            packageDay = itemView.findViewById(R.id.packageDay);
            rePayType = itemView.findViewById(R.id.re_type);
        }
    }

    /**
     * Views of the direct-connection layouts; some ids shared with the standard card take other
     * roles here, e.g. iv_cloud becomes ivContactus and ll_device_offline becomes directGk.
     */
    public class DirectViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private View ivContactus, directGk, delete, setting, playBack;
        private ImageView ivDevicePic, ivPower;
        private RelativeLayout reBatter;
        private ProgressImageView ivBatter;

        public DirectViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_device_name);
            ivContactus = itemView.findViewById(R.id.iv_cloud);
            ivDevicePic = itemView.findViewById(R.id.iv_device_pic);
            directGk = itemView.findViewById(R.id.ll_device_offline);
            reBatter = itemView.findViewById(R.id.re_batter);
            ivBatter = itemView.findViewById(R.id.iv_batter);
            ivPower = itemView.findViewById(R.id.iv_power);
            delete = itemView.findViewById(R.id.ll_delete);
            setting = itemView.findViewById(R.id.ll_setting);
            playBack = itemView.findViewById(R.id.ll_playback);
        }
    }

    /**
     * Filled by ButterKnife from the BindView annotation; the bind call in the constructor is what
     * sets xBanner, which would otherwise stay null.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.xb_banner)
        XBanner xBanner;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Turns a click into a callback with the Device at the captured position and the given action
     * code; setting a listener replaces the one left by an earlier bind of a recycled view.
     */
    private void setClickListener(View view, int position, int action) {
        view.setOnClickListener(v -> {
            if (mCallback != null)
                mCallback.oncallback(getItem(position), action);
        });
    }


    /**
     * Reads the shared list directly, so a position outside it throws as List.get does.
     */
    public Device getItem(int position) {
        return list.get(position);
    }

    /**
     * A null list counts as zero rows, so RecyclerView never asks for view types or bindings that
     * would read it.
     */
    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * True for both a null and an empty list, since it relies on getItemCount.
     */
    public boolean isEmpty() {
        return getItemCount() == 0;
    }
}
