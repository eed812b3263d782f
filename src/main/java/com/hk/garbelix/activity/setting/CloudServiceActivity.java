/*
 * Shows the device's cloud storage plan: its name, expiry date, days left and a progress ring,
 * plus a list of unused plans still to come. On the "hank" platform every value comes from start
 * and end times stored on the device in seconds. On other platforms the plans are fetched through
 * DeviceInfoUtil, and the callback works out the current plan and its latest expiry. Two buttons
 * open the order history or a renewal page in WebViewActivity, or hand 4G devices to chargeJump.
 */
package com.hk.garbelix.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evlevio.smarthome.viewer.bean.config.ChargePackageBean;
import com.evlevio.smarthome.viewer.constant.ChargeStatusEnum;
import com.evlevio.smarthome.viewer.util.ZJUtil;
import com.hk.garbelix.R;
import com.hk.garbelix.activity.WebViewActivity;
import com.hk.garbelix.adapter.ChagePackageAdapter;
import com.hk.garbelix.adddvice.DeviceInfoUtil;
import com.hk.garbelix.util.CloudChargePackage;
import com.hk.garbelix.util.Constant;
import com.hk.garbelix.util.DateUtil;
import com.hk.garbelix.util.DeviceListManager;
import com.hk.garbelix.util.HankPlatformURL;
import com.hk.garbelix.widget.view.MyCircleProgressView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CloudServiceActivity extends com.hk.garbelix.activity.BaseActivity {
    @BindView(R.id.tv_service_name)
    public TextView tvServiceName;

    @BindView(R.id.pd_connecting)
    public MyCircleProgressView npvCircle;

    @BindView(R.id.tv_time)
    public TextView tvTime;

    @BindView(R.id.tv_expire_next)
    TextView tvRemaingDay;

    @BindView(R.id.rv_content)
    RecyclerView recyclerView;

    @BindView(R.id.tv_tip)
    TextView tvTip;


    private ChagePackageAdapter chagePackageAdapter;

    /**
     * Given to the adapter at creation; the fetch callback appends the unused plans of other
     * packages and then notifies the adapter.
     */
    private List<ChargePackageBean> chargePackageBeanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_service);
        setTitle(getString(R.string.MY_CLOUD_SERVICE));
        initData();
    }

    /**
     * Pay types 7 and 8 pick a title by storage type, filled with 7 days when the service type is
     * 1 and 30 days otherwise; every other pay type gets the generic cloud service title.
     */
    private String getServiceName() {
        if(device.getPayType() == 7||device.getPayType() == 8){
            if(device.getStorageType() == 0){
                return device.getServiceType() == 1 ?String.format(getString(R.string.SETTING_CHARGEPACKAGE_SEVEN_1),7):String.format(getString(R.string.SETTING_CHARGEPACKAGE_SEVEN_1),30);
            } else {
                return device.getServiceType() == 1 ?String.format(getString(R.string.SETTING_CHARGEPACKAGE_THREE_NEW_1),7):String.format(getString(R.string.SETTING_CHARGEPACKAGE_THREE_NEW_1),30);
            }
        }
        return getString(R.string.Cloud_service);
    }

    private void initData() {
        chagePackageAdapter = new ChagePackageAdapter(chargePackageBeanList, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(chagePackageAdapter);
        if(device.getPlatform().equalsIgnoreCase("hank")){
            // Start and end are in seconds and are scaled to milliseconds; the long literal keeps
            // the product in long arithmetic.
            tvRemaingDay.setText(getString(R.string.SETTING_CHARGEPACKAGE_REMAINING) + DateUtil.daysBetweenNew(new Date(), new Date(device.getServiceEnd() * 1000L)));
            tvTime.setText(getString(R.string.SETTING_CHARGEPACKAGE_expire_DAYS) + " " + DateUtil.getDateformat(device.getServiceEnd() * 1000L, DateUtil.DATE_FOMAT_4));
            tvServiceName.setText(getServiceName());
            // The ring gets the days left until the end and the total days from start to end.
            npvCircle.setProg(DateUtil.daysBetweenNew(new Date(), new Date(device.getServiceEnd() * 1000L)), DateUtil.daysBetweenNew(new Date(device.getServiceStart() * 1000L), new Date(device.getServiceEnd() * 1000L)));
        } else {
            DeviceInfoUtil.getInstance().getChargePackage(device.getDeviceId(), (resultCode, message, o) -> {
                // Only resultCode 1 fills the views; any other result, or an empty list, leaves
                // them as laid out.
                if (resultCode == 1) {
                    List<ChargePackageBean> beanList = (List<ChargePackageBean>) o;
                    if (beanList == null || beanList.size() == 0) return;
                    ChargePackageBean chargePackageBean = null;
                    // 当前套餐的最晚到期时间
                    String lastTime = "";

                    // Plans that carry event ids are skipped. The last in-effect or expired plan
                    // becomes the current one. lastTime folds in the expiry of every unused,
                    // in-effect or expired plan with the current plan's packageId, and unused
                    // plans of another packageId go to the list. Both checks use the current plan
                    // found so far, so plans that come before it in list order are not counted.
                    for (ChargePackageBean bean : beanList) {
                        // 跳过带事件列表的套餐
                        if (bean.getEventIdList() != null && bean.getEventIdList().size() != 0) {
                            continue;
                        }
                        if (bean.getStatus() == ChargeStatusEnum.IN_EFFECT || bean.getStatus() == ChargeStatusEnum.EXPIRED) {
                            chargePackageBean = bean;
                        }

                        if ((bean.getStatus() == ChargeStatusEnum.UNUSED || bean.getStatus() == ChargeStatusEnum.IN_EFFECT || bean.getStatus() == ChargeStatusEnum.EXPIRED) && chargePackageBean != null && chargePackageBean.getPackageId() == bean.getPackageId()) {
                            lastTime = DateUtil.getLastDay(lastTime, bean.getExpireTime());
                        }
                        if (bean.getStatus() == ChargeStatusEnum.UNUSED&&chargePackageBean != null&&chargePackageBean.getPackageId() != bean.getPackageId()) {
                            chargePackageBeanList.add(bean);
                        }
                    }
                    // Without an in-effect or expired plan, nothing is shown.
                    if (chargePackageBean == null) return;
                    if(chargePackageBean != null){
                        // The title is looked up in the CloudChargePackage name map by the plan's
                        // poId, used as a string key.
                        String packageName = (String) CloudChargePackage.getInstance().getChargeName().get(String.valueOf(chargePackageBean.getPoId()));
                        tvServiceName.setText(packageName);
                    }

                    // Same ring as the hank path, with activation time and lastTime parsed in
                    // DATE_FOMAT.
                    npvCircle.setProg(DateUtil.daysBetweenNew(new Date(), DateUtil.string2Date(lastTime, DateUtil.DATE_FOMAT)), DateUtil.daysBetweenNew(DateUtil.string2Date(chargePackageBean.getActiveTime(), DateUtil.DATE_FOMAT), DateUtil.string2Date(lastTime, DateUtil.DATE_FOMAT)));

                    // Only the text before the first space of lastTime is shown, as the expiry
                    // date.
                    tvTime.setText(getString(R.string.SETTING_CHARGEPACKAGE_expire_DAYS) + " " + lastTime.split(" ")[0]);
                    tvRemaingDay.setText(DateUtil.daysBetweenNew(new Date(), DateUtil.string2Date(lastTime, DateUtil.DATE_FOMAT)) + "");
                    // The tip and list appear only when unused plans of another package were
                    // found.
                    tvTip.setVisibility(chargePackageBeanList.size() == 0 ? View.GONE : View.VISIBLE);
                    recyclerView.setVisibility(chargePackageBeanList.size() == 0 ? View.GONE : View.VISIBLE);

                    if (chargePackageBeanList.size() != 0) {
                        // The adapter receives lastTime along with the refreshed list.
                        chagePackageAdapter.setLastTime(lastTime);
                        chagePackageAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    /**
     * When DeviceListManager reports getIsContainHuiyun, the order list URL comes from
     * DeviceInfoUtil; otherwise the hank platform's cloud order URL is opened.
     */
    @OnClick(R.id.tv_order)
    public void orderRecorde() {

        if(DeviceListManager.getInstance().getIsContainHuiyun()){
            startActivity(new Intent(this, WebViewActivity.class).putExtra("web_url", DeviceInfoUtil.getInstance().getOrderList()).putExtra("page_title", getString(R.string.my_order)));
        }else {
            String order_url = HankPlatformURL.INSTANCE.getCloudOrderUrl();
            startActivity(new Intent(this,WebViewActivity.class).putExtra("web_url",order_url).putExtra("page_title",getResources().getString(R.string.my_order)));
        }
    }
    /**
     * Devices that support 4G go to chargeJump. Others open the renewal page, whose URL comes from
     * getCloudUrl on the "hank" platform and from getCloudByDevice elsewhere, with the device
     * passed as "CIDINFO".
     */
    @OnClick(R.id.tv_expire_order)
    public void gotoOrder() {
        //4g续费
        if(DeviceInfoUtil.getInstance().isSupport4G(device.getDeviceId())){
            chargeJump(device);
        } else {
            //旧版选择套餐
            Intent intent = new Intent(this, WebViewActivity.class);
            String webUrl = "";
            if(device.getPlatform().equalsIgnoreCase("hank")){
                webUrl = DeviceInfoUtil.getInstance().getCloudUrl(device.getDeviceId());
            } else {
                webUrl = DeviceInfoUtil.getInstance().getCloudByDevice(device.getDeviceId());
            }

            intent.putExtra("web_url", webUrl).putExtra("page_title", getString(R.string.CLOUD_SERVICE_OLD)).putExtra("CIDINFO",device);
            startActivity(intent);
        }
    }
}
