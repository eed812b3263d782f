/*
 * Holds a Bluetooth device's name, MAC address, uuid and lisence and passes them between Android
 * components as a Parcelable. Equality and hashing use only name and MAC address, so two models
 * that differ only in uuid or lisence are equal.
 */
package com.evlevio.smarthome.viewer.bean

import android.os.Parcel
import android.os.Parcelable

data class BluetoothDeviceModel(
        var bluetoothDeviceName: String? = null,
        var macAddress: String? = null,
        var uuid: String?="",
        var lisence: String? = "") : Parcelable {
    /**
     * Reads the four strings in the same order writeToParcel writes them. Changing one order
     * without the other shifts values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BluetoothDeviceModel) return false
        if (bluetoothDeviceName != other.bluetoothDeviceName) return false
        if (macAddress != other.macAddress) return false
        return true
    }

    /**
     * Each null field counts as 0, so a model with both name and MAC null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = bluetoothDeviceName?.hashCode() ?: 0
        result = 31 * result + (macAddress?.hashCode() ?: 0)
        return result
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bluetoothDeviceName)
        parcel.writeString(macAddress)
        parcel.writeString(uuid)
        parcel.writeString(lisence)
    }

    /**
     * Android finds this object through the name CREATOR to rebuild models from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<BluetoothDeviceModel> {
        override fun createFromParcel(parcel: Parcel): BluetoothDeviceModel {
            return BluetoothDeviceModel(parcel)
        }

        override fun newArray(size: Int): Array<BluetoothDeviceModel?> {
            return arrayOfNulls(size)
        }
    }
}
