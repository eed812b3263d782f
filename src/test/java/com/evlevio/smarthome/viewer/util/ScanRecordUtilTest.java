package com.evlevio.smarthome.viewer.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.ParcelUuid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ScanRecordUtilTest {
    @Test
    public void parsesTheCameraAdvertisement() {
        byte[] record = {
                3, 0x02, 0x01, 0x0A,             // 16-bit service UUID 0x0A01
                4, 0x09, 'C', 'a', 'm',          // complete local name
                5, (byte) 0xFF, 'H', 'M', 1, 2,  // manufacturer data
                3, 0x16, (byte) 0xAB, 0x0C,      // service data
                0, 0};
        ScanRecordUtil.ScanRecordDetails details = ScanRecordUtil.parseFromBytes(record);
        assertEquals("HM", details.getCompany());
        assertEquals(ParcelUuid.fromString("00000A01-0000-1000-8000-00805F9B34FB"), details.getServiceUuids().get(0));
        assertEquals("2:010A 9:Cam 255:484D0102 22:AB0C", String.join(" ",
                details.getBluetoothBroadcastDetailss().stream().map(Object::toString).toArray(String[]::new)));
        assertNull(ScanRecordUtil.parseFromBytes(new byte[]{5, 0x09, 'C'}));
        assertNull(ScanRecordUtil.parseFromBytes(null));
    }

    @Test
    public void languageCodeIsZeroForChineseElseOne() {
        Locale saved = Locale.getDefault();
        Locale.setDefault(Locale.CHINA);
        assertEquals(0, ZJUtil.getCurLanguage());
        Locale.setDefault(Locale.GERMANY);
        assertEquals(1, ZJUtil.getCurLanguage());
        Locale.setDefault(saved);
    }
}
