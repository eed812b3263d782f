package com.evlevio.smarthome.viewer.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.os.Parcel;

import com.evlevio.smarthome.viewer.bean.config.AppSettingBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BeanParcelTest {
    private static Parcel written(android.os.Parcelable p) {
        Parcel parcel = Parcel.obtain();
        p.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void bluetoothModelKeepsFieldOrderAndIsEqualByNameAndMac() {
        BluetoothDeviceModel model = new BluetoothDeviceModel("cam", "AA:BB", "uuid-1", "LIC1");
        BluetoothDeviceModel back = BluetoothDeviceModel.CREATOR.createFromParcel(written(model));
        assertEquals("uuid-1", back.getUuid());
        assertEquals("LIC1", back.getLisence());
        assertEquals(model, new BluetoothDeviceModel("cam", "AA:BB", "other", ""));
        assertEquals(model.hashCode(), new BluetoothDeviceModel("cam", "AA:BB", null, null).hashCode());
        assertNotEquals(model, new BluetoothDeviceModel("cam", "AA:BC", "uuid-1", "LIC1"));
    }

    @Test
    public void appSettingRoundTripsAllSevenValues() {
        AppSettingBean bean = new AppSettingBean(1, 2, 3, 4, 5, 6, 7);
        AppSettingBean back = AppSettingBean.CREATOR.createFromParcel(written(bean));
        assertEquals(bean, back);
        assertEquals(7, back.getClickAlarmFlag());
        assertNotEquals(bean, new AppSettingBean(1, 2, 3, 4, 5, 6, 0));
    }
}
