/*
 * Carries seven Int app settings as one Parcelable value: a JPEG resample flag with height and
 * width, a lamp flag, a light max time, a light level mode and a click alarm flag. Each field
 * defaults to 0. Equality and hashing cover all seven fields.
 */
package com.evlevio.smarthome.viewer.bean.config

import android.os.Parcel
import android.os.Parcelable

data class AppSettingBean(
        var jpgReSampleFlag: Int=0,
        var resampleHeight:Int=0,
        var resamplewidth:Int=0,
        var lampFlag:Int=0,
        var lightMaxTime:Int=0,
        var lightLevelMode:Int=0,
        var ClickAlarmFlag:Int=0,
        ) :Parcelable{
        /**
         * The seven reads must follow the exact order of the writes in writeToParcel. A Parcel
         * stores no field names, so swapping two lines silently exchanges their values.
         */
        constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()) {
        }

        override fun describeContents(): Int {
                return 0
        }

        /**
         * If a field is added here, it must also be added at the same position in the Parcel
         * constructor.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(jpgReSampleFlag)
                parcel.writeInt(resampleHeight)
                parcel.writeInt(resamplewidth)
                parcel.writeInt(lampFlag)
                parcel.writeInt(lightMaxTime)
                parcel.writeInt(lightLevelMode)
                parcel.writeInt(ClickAlarmFlag)
        }

        /**
         * Two settings count as equal only when all seven Ints match.
         */
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is AppSettingBean) return false
                if (jpgReSampleFlag != other.jpgReSampleFlag) return false
                if (resampleHeight != other.resampleHeight) return false
                if (resamplewidth != other.resamplewidth) return false
                if (lampFlag != other.lampFlag) return false
                if (lightMaxTime != other.lightMaxTime) return false
                if (lightLevelMode != other.lightLevelMode) return false
                if (ClickAlarmFlag != other.ClickAlarmFlag) return false
                return true
        }

        /**
         * Folds the fields in declaration order with multiplier 31. For example, with
         * jpgReSampleFlag 1 and all other fields 0, the result is 31^6 = 887503681. Larger values
         * wrap around silently through Int overflow.
         */
        override fun hashCode(): Int {
                var result = jpgReSampleFlag
                result = 31 * result + resampleHeight
                result = 31 * result + resamplewidth
                result = 31 * result + lampFlag
                result = 31 * result + lightMaxTime
                result = 31 * result + lightLevelMode
                result = 31 * result + ClickAlarmFlag
                return result
        }


        companion object CREATOR : Parcelable.Creator<AppSettingBean> {
                override fun createFromParcel(parcel: Parcel): AppSettingBean {
                        return AppSettingBean(parcel)
                }

                /**
                 * The array starts filled with nulls, and the Parcel machinery fills it with
                 * elements.
                 */
                override fun newArray(size: Int): Array<AppSettingBean?> {
                        return arrayOfNulls(size)
                }
        }
}
