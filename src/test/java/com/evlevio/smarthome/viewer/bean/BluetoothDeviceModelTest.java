/*
 * Checks that a Bluetooth device model's equality and hash code depend on name and MAC only, and
 * never on the UUID or license fields.
 */
package com.evlevio.smarthome.viewer.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class BluetoothDeviceModelTest {
    /** The Bluetooth search lists a camera once however its advertisements differ. */
    @Test
    public void equalByNameAndMacOnly() {
        // The second model has a different UUID and an empty license, and the third has nulls for
        // both, yet both match this one.
        BluetoothDeviceModel model = new BluetoothDeviceModel("cam", "AA:BB", "uuid-1", "LIC1");
        assertEquals(model, new BluetoothDeviceModel("cam", "AA:BB", "other", ""));
        assertEquals(model.hashCode(), new BluetoothDeviceModel("cam", "AA:BB", null, null).hashCode());
        // Changing one character of the MAC is enough to break equality.
        assertNotEquals(model, new BluetoothDeviceModel("cam", "AA:BC", "uuid-1", "LIC1"));
    }
}
