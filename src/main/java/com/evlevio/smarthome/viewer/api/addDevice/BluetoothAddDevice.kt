/*
 * Provisions a Bluetooth LE device with Wi-Fi credentials and a bind code from the server, and
 * separately scans for nearby devices that can be added. Searching runs either an LE scan or
 * classic discovery. It keeps only adverts with company "HM" and a marker entry, and reports the
 * collected list every so often and on timeout through ISearchBluetoothDeviceCallback. Adding
 * chains asynchronous steps: find or create an empty group, fetch a bind code, pack ssid,
 * password, bind code and time zone into writeData, connect GATT, raise the MTU, discover
 * services, and write the payload to the characteristic MY_UUID. The outcome arrives through
 * onBindDeviceResult, which tears the link down and maps the error code onto IAddDeviceCallback,
 * while progress 10, 30, 50, 70, 90 and 100 marks each step.
 */
package com.evlevio.smarthome.viewer.api.addDevice

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattServer
import android.bluetooth.BluetoothGattServerCallback
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.ParcelUuid
import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.evlevio.smarthome.viewer.api.IZJViewerGroupManager
import com.evlevio.smarthome.viewer.api.ZJLog
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.bean.BluetoothDeviceModel
import com.evlevio.smarthome.viewer.business.impl.NativeInternal
import com.evlevio.smarthome.viewer.business.impl.NativeUser
import com.evlevio.smarthome.viewer.callback.IAddDeviceCallback
import com.evlevio.smarthome.viewer.callback.IBindDeviceListener
import com.evlevio.smarthome.viewer.callback.ICreateGroupCallback
import com.evlevio.smarthome.viewer.callback.IGetBindCodeCallback
import com.evlevio.smarthome.viewer.callback.ISearchBluetoothDeviceCallback
import com.evlevio.smarthome.viewer.constant.ErrorEnum
import com.evlevio.smarthome.viewer.util.ScanRecordUtil

import java.io.IOException
import java.util.TimeZone
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/*
*蓝牙传递；ssid,pwd,bindCode
* 蓝牙名字
* */
class BluetoothAddDevice constructor(context: Context?) : IBindDeviceListener {
    /**
     * Nullable. Every use goes through ?., so a null context makes connectDevice report onError,
     * makes searchdevice report ERR, and turns the receiver registrations into no-ops.
     */
    private var context: Context? = null
    private var addDeviceCallback: IAddDeviceCallback? = null
    /**
     * ssid and pwd hold the credentials given to addBluetoothDevice until getBindCode packs them.
     * A null value becomes an empty field.
     */
    private var ssid: String? = ""
    private var pwd: String? = ""
    /**
     * Set from the bind-code response. Afterwards it is only logged, because the payload is built
     * from the code passed to the callback.
     */
    private var bindCode: String? = null
    private var success = 0
    /**
     * The group the device joins: either an empty group owned by the current user or a newly
     * created one. It is also passed to startAddNewDevice right after the write.
     */
    private var groupID: String? = ""
    /**
     * Collects distinct adverts across one search. It is cleared only when a new search starts and
     * is handed to the search callback by reference.
     */
    private val bluetoothDeviceList: MutableList<BluetoothDeviceModel> = ArrayList()
    private var macAddress: String? = ""
    /**
     * The packed provisioning payload. It is null until a bind code arrives, and it also sizes the
     * MTU request, so it must be built before connectDevice runs.
     */
    private var writeData: ByteArray? = null
    private var writeUuid: UUID? = null
    private var bluetoothGatt: BluetoothGatt? = null
    private var bluetoothLeScanner: BluetoothLeScanner? = null
    private var searchCallback: ISearchBluetoothDeviceCallback? = null
    /**
     * Set by every accepted advert, even a duplicate, and cleared by the repeating search task, so
     * a report goes out only after something new has been heard since the last one.
     */
    private var isSearchDeviceFound = false
    private var scanCallback: ScanCallback? = null
    private var isDestroy = false
    /**
     * False from connectDevice until onServicesDiscovered runs; startFindGattService keeps
     * requesting discovery while it is false.
     */
    private var isSearchService = false
    private var callSuccessFlag = false
    /**
     * Identifies the characteristic that receives writeData. The same string is stored in every
     * BluetoothDeviceModel built by the search.
     */
    private val MY_UUID = UUID.fromString("00002c11-0000-1000-8000-00805f9b34fb")
    /**
     * Main-looper queue for progress posts and search timers. It is cleared as a whole by
     * addBluetoothDevice, by a link-level connection, by stopSearchDevice and by a bind result.
     */
    private val handler = Handler(Looper.getMainLooper())
    // The add-device timeout, kept apart from the tasks that a link-level connection clears.
    private val timeoutHandler = Handler(Looper.getMainLooper())
    /**
     * A local GATT server reopened for each connection attempt. Its callback only logs MTU
     * changes, and closeGattConnection closes it.
     */
    private var gattServer: BluetoothGattServer? = null
    private var outtime = 99999

    init {
        this.context = context
    }

    /**
     * Handles three broadcasts. ACTION_FOUND comes from classic discovery, which is used below API
     * 21. The ACL connect and disconnect actions are registered by addBluetoothDevice.
     */
    private val bluetoothReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val action = intent.action
            if (BluetoothDevice.ACTION_FOUND == action) {
                val device: BluetoothDevice? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothDevice::class.java)
                } else {
                    intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
                }

                val scanRecord = intent.getByteArrayExtra("android.bluetooth.device.extra.SCAN_RECORD") // not a public BluetoothDevice constant

                // A record that fails to parse gives null details, and the advert is skipped by
                // the company check below.
                val details = ScanRecordUtil.parseFromBytes(scanRecord)

                var uuid: ParcelUuid? = null
                if (details != null) {
                    val serviceUuids = details.serviceUuids
                    if (serviceUuids != null) {
                        uuid = serviceUuids[0]
                    }
                }

                ZJLog.d("BluetoothAddDevice", "uuid:$MY_UUID  deviceName:" + device?.name)

                // Only adverts whose parsed company is "HM" are considered; all others are dropped
                // silently.
                if (details != null && "HM" == details.company) {
                    var deviceName = if (TextUtils.isEmpty(device?.name)) {
                        ""
                    } else {
                        device?.name
                    }
                    val macAddress = device?.address

                    var uuids = ""
                    var deviceNameFlag = false
                    val list = details.bluetoothBroadcastDetailss
                    ZJLog.d("broadcastDetails", "broadcastDetails:$list")
                    // A type 2 entry with data "010A" marks a usable device. A type 9 entry
                    // supplies the name only when the system name is empty, and a type 22 entry's
                    // data becomes uuids, the last one winning. Example: entries [type 9 "Cam",
                    // type 2 "010A"] with no system name give name "Cam", and the advert is
                    // accepted.
                    for (broadcastDetails in list) {
                        if (broadcastDetails.type == 2 && "010A" == broadcastDetails.data) {
                            deviceNameFlag = true
                            continue
                        }
                        if (TextUtils.isEmpty(deviceName)
                            && broadcastDetails.type == 9
                            && !TextUtils.isEmpty(broadcastDetails.data)
                        ) {
                            deviceName = broadcastDetails.data
                            continue
                        }
                        if (broadcastDetails.type == 22) {
                            uuids = broadcastDetails.data
                            continue
                        }
                    }
                    // Without the marker entry the advert is dropped, even when the company
                    // matched.
                    if (!deviceNameFlag) {
                        return
                    }

                    if (deviceName == null || deviceName.isEmpty()) {
                        deviceName = "BT_NewDevice"
                    }

                    isSearchDeviceFound = true

                    // The MAC address stored here is what addBluetoothDevice later expects. A
                    // duplicate is skipped when contains finds an equal model.
                    val bluetoothDevice =
                        BluetoothDeviceModel(deviceName, macAddress, "00002c11-0000-1000-8000-00805f9b34fb", uuids)
                    if (!bluetoothDeviceList.contains(bluetoothDevice)) {
                        bluetoothDeviceList.add(bluetoothDevice)
                    }
                }
            } else if (BluetoothDevice.ACTION_ACL_CONNECTED == action) {
                val device: BluetoothDevice? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothDevice::class.java)
                } else {
                    intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
                }
                // Clears every pending task on handler, including queued progress posts and any
                // search timers. The add timeout keeps running.
                device?.let {
                    it.name
                    it.address
                    handler.removeCallbacksAndMessages(null)
                }
            } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED == action) {
            }
        }
    }

    /**
     * Second stage of adding, entered from getBindCode once writeData is set. Without
     * BLUETOOTH_CONNECT on API 31+, or with a null context, it reports onError and opens nothing.
     */
    private fun connectDevice(macAddress: String?) {
        handler.post {
            addDeviceCallback?.onAddedProgress(30)
        }
        context?.let { context ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                    addDeviceCallback?.onError("not Permission Manifest.permission.BLUETOOTH_CONNECT")
                    return
                }
            }
            try {

                val bluetoothManager =
                    this@BluetoothAddDevice.context?.applicationContext?.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
                // The previous server is closed before the new one replaces it, so repeated
                // attempts keep at most one open.
                gattServer?.close()
                gattServer = bluetoothManager.openGattServer(this@BluetoothAddDevice.context, object :
                    BluetoothGattServerCallback() {
                    override fun onMtuChanged(device: BluetoothDevice?, mtu: Int) {
                        super.onMtuChanged(device, mtu)
                        ZJLog.i("BlueToothAddDevice1", "gattServer onMtuChanged mtu = $mtu")
                    }
                })

                // getRemoteDevice builds the device object from the address alone, with no scan
                // needed.
                val device = bluetoothManager.adapter.getRemoteDevice(macAddress)
                if (device != null) {
                    // Reset before connecting so that the discovery loop started after MTU
                    // negotiation runs again for this connection. The old client is closed so only
                    // one connection is tracked.
                    isSearchService = false
                    bluetoothGatt?.close()
                    // autoConnect false asks for a direct connection. TRANSPORT_LE on API 23+
                    // keeps a dual-mode device from being reached over classic transport.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        bluetoothGatt = device.connectGatt(this@BluetoothAddDevice.context, false, gattCallback,
                            BluetoothDevice.TRANSPORT_LE)
                    } else {
                        bluetoothGatt =
                            device.connectGatt(this@BluetoothAddDevice.context, false, gattCallback)
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
                addDeviceCallback?.onError("e:" + e.message)
            }
        } ?: kotlin.run {
            addDeviceCallback?.onError("BluetoothAddDevice context null")
        }
    }


    /**
     * Drives the connection after connectGatt. Connected leads to an MTU request, a successful MTU
     * change to the discovery loop, discovered services to the payload write, and a finished write
     * to progress 90. These callbacks run off the main thread, so progress is posted to handler
     * while onError is called directly.
     */
    private val gattCallback: BluetoothGattCallback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
            ZJLog.d(
                "BluetoothAddDevice1",
                "onConnectionStateChange  status:$status  newState:$newState  isSearchService：$isSearchService"
            )
            // A disconnect is not reported here; the add timeout or onBindDeviceResult ends the
            // flow. Any other state, such as connecting or disconnecting, is reported as an error
            // with the raw status and state.
            when (newState) {
                BluetoothProfile.STATE_DISCONNECTED -> {}
                BluetoothProfile.STATE_CONNECTED -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // Example: a 60-byte payload keeps 128, a 200-byte payload asks for 203,
                        // and a 600-byte payload would ask for 603 and is capped at 512. The extra
                        // 3 bytes leave room for the ATT write header, so the whole payload fits
                        // one write.
                        var mtu = 128
                        if (writeData != null && (writeData?.size ?: 0) > mtu) {
                            mtu = (writeData?.size ?: 0) + 3
                        }
                        if (mtu > 512) {
                            mtu = 512
                        }
                        // The request result is only logged. Discovery starts only from
                        // onMtuChanged with GATT_SUCCESS, so the flow waits on that answer or on
                        // the timeout.
                        ZJLog.i("BlueToothAddDevice1", "bluetoothGatt?.requestMtu $mtu result = ${bluetoothGatt?.requestMtu(mtu)}")
                    }

                    handler.post {
                        addDeviceCallback?.onAddedProgress(50)
                    }
                }
                else ->
                    addDeviceCallback?.onError("wifi connect error startus${status}  newState:${newState}")
            }
        }

        override fun onMtuChanged(gatt: BluetoothGatt?, mtu: Int, status: Int) {
            super.onMtuChanged(gatt, mtu, status)
            ZJLog.i("BlueToothAddDevice1",
                "gattCallback onMtuChanged mtu = $mtu status = $status isSuccess = ${status == BluetoothGatt.GATT_SUCCESS}")
            // Only a successful change moves on, and the negotiated value is not stored.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                startFindGattService()
            }
        }

        // isSearchService is set even on a failed status, which ends the retry loop. Only a
        // successful discovery that finds MY_UUID and has writeData leads to a write.
        override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
            ZJLog.d("BluetoothAddDevice1", "onServicesDiscovered  status:$status")
            handler.post {
                addDeviceCallback?.onAddedProgress(70)
            }
            isSearchService = true
            if (status == BluetoothGatt.GATT_SUCCESS) {
                val uuid = MY_UUID.toString()
                val characteristicImp = findCharacteristic(gatt, uuid)

                if (characteristicImp != null) {
                    characteristicImp.writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
                    writeUuid = characteristicImp.uuid

                    if (null != writeData) {
                        ZJLog.d("BluetoothAddDevice1",
                            "onServicesDiscovered  ssid:$ssid  bindCode:$bindCode uuid1:${writeUuid.toString()}")
                        // On API 33+ the payload is passed as an argument; older versions set it
                        // on the characteristic first. Both use WRITE_TYPE_DEFAULT, which expects
                        // a device response and leads to onCharacteristicWrite.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                            val result = bluetoothGatt?.writeCharacteristic(characteristicImp,
                                writeData!!,
                                BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
                            )
                            ZJLog.d("BluetoothAddDevice1",
                                ">=33 writeCharacteristic result = $result")
                        } else {
                            characteristicImp.value = writeData
                            val result = bluetoothGatt?.writeCharacteristic(characteristicImp)
                            ZJLog.d("BluetoothAddDevice1",
                                "else writeCharacteristic result = $result")
                        }
                        // Called as soon as the write is issued, without waiting for
                        // onCharacteristicWrite or checking the write result.
                        NativeUser.a().startAddNewDevice(groupID)
                    }
                }
            }
        }

        override fun onCharacteristicRead(
            gatt: BluetoothGatt?,
            characteristic: BluetoothGattCharacteristic?,
            status: Int,
        ) {
            ZJLog.d("BluetoothAddDevice1", "onCharacteristicRead  status:${status} ")
        }

        // Posts progress 90 whatever the status; the status is only logged.
        override fun onCharacteristicWrite(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic?,
            status: Int,
        ) {
            super.onCharacteristicWrite(gatt, characteristic, status)
            ZJLog.d("BluetoothAddDevice1",
                "onCharacteristicWrite  status:$status characteristic:${characteristic?.uuid} ")
            handler.post {
                addDeviceCallback?.onAddedProgress(90)
            }
        }

        // Incoming notifications are only logged as hex and change no state.
        override fun onCharacteristicChanged(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic,
            value: ByteArray
        ) {
            super.onCharacteristicChanged(gatt, characteristic, value)
            ZJLog.d("BluetoothAddDevice1", "onCharacteristicChanged  bytesToHex:${ScanRecordUtil.bytesToHex(value)}")
        }
    }

    // Retries service discovery every second until onServicesDiscovered has been called or the
    // connection is closed
    private fun startFindGattService() {
        // The coroutine lives in GlobalScope on the main dispatcher, so only isSearchService or a
        // null bluetoothGatt stops it. closeGattConnection provides the latter.
        GlobalScope.launch(Dispatchers.Main) {
            while (!isSearchService && bluetoothGatt != null) {
                ZJLog.d("BluetoothAddDevice1", "startFindGattService")
                bluetoothGatt?.discoverServices()
                delay(1000)
            }
        }
    }

    /**
     * Looks up uuid in every service, and when several services hold it the last one wins. Returns
     * null for a null gatt, no services or no match. UUID.fromString throws on a malformed string,
     * but the only caller passes MY_UUID.
     */
    private fun findCharacteristic(gatt: BluetoothGatt?, uuid: String?): BluetoothGattCharacteristic? {
        var characteristicImp: BluetoothGattCharacteristic? = null
        val gattServiceList = gatt?.services
        val size = gattServiceList?.size ?: 0
        ZJLog.i("BlueToothAddDevice1", "findCharacteristic services.size = ${size}")
        gattServiceList?.forEachIndexed { index, service ->
            val fromString = UUID.fromString(uuid)

            val characteristic = service.getCharacteristic(fromString)
            ZJLog.i("BlueToothAddDevice1", "findCharacteristic index = ${index} " + "\u7279\u6027\u503c\u662f\u5426\u627e\u5230:" + (characteristic != null) + " fromString = $fromString")

            if (characteristic != null) {

                ZJLog.i("BlueToothAddDevice1", "characteristic writeType = ${characteristic.writeType} uuid = ${characteristic.uuid} properties = ${characteristic.properties}")
                characteristicImp = characteristic
            }
        }

        return characteristicImp
    }


    /**
     * On API 21+ it starts an LE scan with an empty filter list and default settings, so every
     * advert reaches onScanResult and all filtering happens in code. Below that it falls back to
     * classic discovery through bluetoothReceiver.
     */
    private fun searchdevice() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val adapter = (context?.applicationContext?.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter
            ZJLog.d("BluetoothAddDevice",
                "bluetoothAdapter:$adapter  isEnabled:${adapter?.isEnabled}")
            // ERR is reported at once with the just-cleared list. The timers posted by
            // searchBluetoothDevice still run, so TIME_OUT follows later.
            if (adapter == null || !adapter.isEnabled) {
                searchCallback?.onSearchResult(ErrorEnum.ERR, bluetoothDeviceList)
                return
            }
            bluetoothLeScanner = adapter?.bluetoothLeScanner
            scanCallback = object : ScanCallback() {
                @SuppressLint("MissingPermission")
                override fun onScanResult(callbackType: Int, result: ScanResult) {
                    super.onScanResult(callbackType, result)
                    try {

                        val device = result.device
                        val scanRecord = result.scanRecord
                        val scanRecordBytes = scanRecord?.bytes
                        val details = ScanRecordUtil.parseFromBytes(scanRecordBytes)
                        // Null when the record does not parse, which also fails the company check.
                        var detailsIterator = details?.bluetoothBroadcastDetailss?.iterator()

                        ZJLog.d("BluetoothAddDevice", "uuid:$MY_UUID" + "  deviceName:" + device.name)

                        // Same acceptance rules as the ACTION_FOUND branch of bluetoothReceiver.
                        if (details != null && "HM" == details.company) {
                            var deviceName = if (TextUtils.isEmpty(device.name)) {
                                ""
                            } else {
                                device.name
                            }
                            val macAddress = device.address
                            var uuids = ""

                            var deviceNameFlag=false
                            ZJLog.d("broadcastDetails", "broadcastDetails:${details.bluetoothBroadcastDetailss}")
                            while (detailsIterator != null && detailsIterator.hasNext()) {
                                val broadcastDetails = detailsIterator.next()
                                if (broadcastDetails.type == 2 && "010A" == broadcastDetails.data) {
                                    deviceNameFlag = true
                                    continue
                                }
                                if (TextUtils.isEmpty(deviceName)
                                    && broadcastDetails.type == 9
                                    && !TextUtils.isEmpty(broadcastDetails.data)
                                ) {
                                    deviceName = broadcastDetails.data
                                    continue
                                }
                                if (broadcastDetails.type == 22) {
                                    uuids = broadcastDetails.data
                                    continue
                                }
                            }
                            if (!deviceNameFlag) {
                                // Returns from this one result only; scanning continues.
                                return
                            }
                            if (deviceName.isEmpty()) {
                                deviceName = "BT_NewDevice"
                            }
                            isSearchDeviceFound = true

                            val bluetoothDevice =
                                BluetoothDeviceModel(
                                    deviceName,
                                    macAddress,
                                    "00002c11-0000-1000-8000-00805f9b34fb",
                                    uuids
                                )

                            if (!bluetoothDeviceList.contains(bluetoothDevice)) {
                                bluetoothDeviceList.add(bluetoothDevice)
                            }
                        }


                    } catch (e: SecurityException) {
                        ZJLog.writeLogToFile("BluetoothAddDevice",
                            "Need android.permission.BLUETOOTH_CONNECT permission for android.content.AttributionSource@949401: AdapterService getRemoteName  e : ${e.message}")
                    }
                }
            }
            val builder = ScanSettings.Builder()
            val settings = builder.build()
            val scanFilters: MutableList<ScanFilter> = ArrayList()

            bluetoothLeScanner?.startScan(scanFilters, settings, scanCallback)
        } else {

            // Below API 21 the receiver listens for ACTION_FOUND only; stopSearchDevice
            // unregisters it.
            context?.applicationContext?.registerReceiver(bluetoothReceiver, IntentFilter(BluetoothDevice.ACTION_FOUND))
            (context?.applicationContext?.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter.startDiscovery()
        }
    }

    /**
     * Entry point for adding. It clears both handlers, which also cancels any running search
     * timers, then resolves a group and asks for a bind code. timeOutSeconds is converted to
     * milliseconds: 60 becomes 60000. The timeout fires onError unless a bind result with a
     * non-empty code, onDestroy or the next add call removes it first.
     */
    @JvmOverloads
    fun addBluetoothDevice(macAddress: String?,
                           ssid: String?,
                           pwd: String?,
                           timeOutSeconds: Long,
                           callback: IAddDeviceCallback) {
        addDeviceCallback = callback
        this.macAddress = macAddress
        this.ssid = ssid
        this.pwd = pwd
        handler.removeCallbacksAndMessages(null)
        timeoutHandler.removeCallbacksAndMessages(null)
        // Registered before any network call so that a bind result cannot arrive unheard.
        // onBindDeviceResult or onDestroy removes it.
        NativeInternal.getInstance().addBindDeviceListener(this)
        // Only ACL_CONNECTED has an effect (clearing handler); the disconnect action is received
        // and ignored.
        context?.applicationContext?.registerReceiver(
            bluetoothReceiver,
            IntentFilter(BluetoothDevice.ACTION_ACL_CONNECTED)
        )
        context?.applicationContext?.registerReceiver(
            bluetoothReceiver, IntentFilter(
                BluetoothDevice.ACTION_ACL_DISCONNECTED
            )
        )
        val groupManagerInstance = ZJViewerSdk.getInstance().groupManagerInstance

        // An empty id means no reusable group, so one is created with an empty name and the flow
        // continues from its onSuccess.
        groupID = getEmptyGroupID(groupManagerInstance)

        if (TextUtils.isEmpty(groupID)) {
            groupManagerInstance?.createGroup("", null, object : ICreateGroupCallback {
                override fun onSuccess(groupId: String?, gToken: String?) {
                    groupID = groupId
                    getBindCode(groupID, macAddress)
                }

                override fun onError(errorCode: Int) {
                    addDeviceCallback?.onError("on create group id failure  errorCode:$errorCode")
                }
            })
        } else {
            getBindCode(groupID, macAddress)
        }
        // Posted after the group and bind-code requests start, on timeoutHandler, so clearing
        // handler never cancels it.
        timeoutHandler.postDelayed({
            addDeviceCallback?.onError("on Tomeout")
        }, timeOutSeconds*1000)
    }

    /**
     * Posts progress 10, then on success packs four fields, each as a length byte, a tag byte and
     * ScanRecordUtil.bytesToHexByteArray of the raw bytes. The length byte is the raw byte count
     * plus one. Example: ssid "home", pwd "12345678", code "ABCD", zone "UTC" give headers 05 01,
     * 09 02, 05 03 and 04 06, in that order. Counts above 126 wrap into negative bytes through
     * toByte.
     */
    private fun getBindCode(groupId: String?, macAddress: String?) {
        handler.post { addDeviceCallback?.onAddedProgress(10) }
        ZJViewerSdk.getInstance().userInstance.getBindCode(groupId, object : IGetBindCodeCallback {
            override fun onSuccess(code: String?, lifeTime: Int) {
                bindCode = code
                val ssid = ssid?.toByteArray() ?: byteArrayOf()
                val ssidArray = byteArrayOf(ssid.size.plus(1).toByte(),0x01) + ScanRecordUtil.bytesToHexByteArray(ssid)
                val password = pwd?.toByteArray() ?: byteArrayOf()
                val pwArray = byteArrayOf(password.size.plus(1).toByte(),0x02) + ScanRecordUtil.bytesToHexByteArray(password)
                // The bind-code length counts characters rather than encoded bytes, and these are
                // equal only for single-byte text.
                val bindCodeArray = byteArrayOf((code?.length ?: 0).plus(1).toByte(),0x03) + ScanRecordUtil.bytesToHexByteArray(
                    code?.toByteArray() ?: byteArrayOf()
                )
                val defaultTimeZone = TimeZone.getDefault()
                val timeZoneId = defaultTimeZone.id
                // The zone id comes from the phone's default TimeZone, such as "UTC" or a region
                // id, sent under tag 0x06.
                val timeZoneArray = byteArrayOf(timeZoneId.length.plus(1).toByte() ,0x06) + ScanRecordUtil.bytesToHexByteArray(
                    timeZoneId.toByteArray() ?: byteArrayOf())
                writeData = ssidArray + pwArray + bindCodeArray + timeZoneArray
                writeData?.let {
                    if (it.isNotEmpty()) {
                        ZJLog.d(
                            "BluetoothAddDevice1",
                            "writeDataSize:" + it.size
                                    + " bindCode:" + code
                                    + " lifeTime:" + lifeTime
                        )
                    }
                }
                // Continues on the thread that delivered the bind code; connectDevice posts its
                // own progress to handler.
                connectDevice(macAddress)
            }

            override fun onError(errorCode: Int) {
                addDeviceCallback?.onError("on get bind code failure  errorCode:$errorCode")
            }
        })
    }



    /**
     * Nulling bluetoothGatt also stops the startFindGattService loop. A second call does nothing,
     * because every field is already null.
     */
    fun closeGattConnection() {
        bluetoothGatt?.disconnect()
        bluetoothGatt?.close()
        bluetoothGatt = null
        gattServer?.close()
        gattServer = null
    }

    /**
     * Results with an empty bindCode are ignored. Otherwise the link, both handlers and this
     * listener are torn down before the outcome is reported.
     */
    override fun onBindDeviceResult(
        bindCode: String?,
        ownerId: String?,
        deviceId: String?,
        errorCode: Int
    ) {
        ZJLog.d(
            "BluetoothAddDevice1",
            "onBindDeviceResult  bind device status bindCode:" + bindCode + " errorCode:" + errorCode
        )
        if (!TextUtils.isEmpty(bindCode)) {
            closeGattConnection()
            handler.removeCallbacksAndMessages(null)
            timeoutHandler.removeCallbacksAndMessages(null)
            NativeInternal.getInstance().removeBindDeviceListener(this)
            // SUCCESS calls onActiveSuccess, ERR_EXIST calls onAddedBySelf, DEVICE_IS_IN_GROUP
            // calls onAddedByOther, and any other code reaches onError with the raw value.
            if (errorCode == ErrorEnum.SUCCESS.intValue()) {
                addDeviceCallback?.let {
                    it.onActiveSuccess(deviceId)
                    handler.removeCallbacksAndMessages(null)
                }
                // Posted after the handler was cleared, so progress 100 reaches the callback after
                // onActiveSuccess.
                handler.post { addDeviceCallback?.onAddedProgress(100) }
            } else if (errorCode == ErrorEnum.ERR_EXIST.intValue()) {
                addDeviceCallback?.onAddedBySelf(deviceId, ownerId)
            } else if (errorCode == ErrorEnum.DEVICE_IS_IN_GROUP.intValue()) {
                addDeviceCallback?.onAddedByOther(deviceId, ownerId)
            } else {
                addDeviceCallback?.onError("add device error errorCode : $errorCode")
            }
        }
    }

    /**
     * Full teardown. It removes every bind listener in NativeInternal, not just this one. The
     * receiver is unregistered last, so an exception there, logged as not registered, cannot skip
     * closing GATT or stopping the scan.
     */
    fun onDestroy() {
        ZJLog.d("BluetoothAddDevice1", "onDestroy  stop")
        try {
            handler.removeCallbacksAndMessages(null)
            timeoutHandler.removeCallbacksAndMessages(null)
            NativeInternal.getInstance().removeAllBindDeviceListener()
            closeGattConnection()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                bluetoothLeScanner?.stopScan(scanCallback)
            }
            // registered by the search below API 21 and by every add
            context?.applicationContext?.unregisterReceiver(bluetoothReceiver)
        } catch (e: Exception) {
            ZJLog.d("BluetoothAddDevice1", "onDestroy  Receiver not registered")
        }
    }

    /**
     * Clears the previous results and starts scanning. A timeout below 1 becomes 10, so 0 gives
     * 10000 ms. It then posts a one-shot timeout and a task that repeats every callbackTime
     * seconds, both on handler. Anything that clears handler, including addBluetoothDevice or an
     * ACL connection, cancels both.
     */
    fun searchBluetoothDevice(callbackTime : Long, timeOutSeconds: Long, callback: ISearchBluetoothDeviceCallback) {
        bluetoothDeviceList.clear()
        isSearchDeviceFound=false
        searchCallback = callback
        var timeOutSeconds = timeOutSeconds
        if (timeOutSeconds < 1) {
            timeOutSeconds = 10
        }
        searchdevice()
        // Stops scanning, then reports TIME_OUT with whatever was collected, even an empty list.
        handler.postDelayed({
            stopSearchDevice()
            searchCallback?.onSearchResult(ErrorEnum.TIME_OUT, bluetoothDeviceList)
            handler.removeCallbacksAndMessages(null)
        }, timeOutSeconds * 1000)

        val searchDeviceRunnable = object : Runnable {
            override fun run() {
                // Example with callbackTime 2 and timeout 10: reports can go out at 2, 4, 6 and 8
                // seconds, each carrying the whole list rather than only the new entries, before
                // TIME_OUT ends the search.
                if (bluetoothDeviceList.isNotEmpty() && isSearchDeviceFound) {
                    isSearchDeviceFound = false

                    searchCallback?.onSearchResult(ErrorEnum.SUCCESS, bluetoothDeviceList)

                }

                // 每隔callbackTime秒重复执行此方法
                handler.postDelayed(this,  callbackTime * 1000)
            }
        }
        handler.postDelayed( searchDeviceRunnable,  callbackTime * 1000)
    }

    /**
     * On API 21+ it stops the LE scan and leaves the receiver registered for the add flow; below
     * that it unregisters the receiver. Clearing handler drops the search timers and also any
     * pending add progress posts.
     */
    fun stopSearchDevice() {
        ZJLog.d("BluetoothAddDevice1", "stopSearchDevice  stop")
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                bluetoothLeScanner?.stopScan(scanCallback)
            } else {
                context?.applicationContext?.unregisterReceiver(bluetoothReceiver)
            }
            isDestroy = true
            handler.removeCallbacksAndMessages(null)
        } catch (e: Exception) {
            ZJLog.d("BluetoothAddDevice", "stopSearchDevice  Receiver not registered")
        }
    }

    /**
     * Returns the first group owned by the current user that has no devices and no users, treating
     * null lists as empty, or "" when none matches.
     */
    private fun getEmptyGroupID(groupManagerInstance: IZJViewerGroupManager): String {
        var id: String = ""

        for (groupBean in groupManagerInstance.groupList) {
            val deviceList = groupBean.deviceList ?: listOf()
            val userList = groupBean.userList ?: listOf()
            if (deviceList.isEmpty() && userList.isEmpty()
                && groupBean.ownerId == ZJViewerSdk.getInstance().userInstance.userId
            ) {
                id = groupBean.groupId
                break
            }
        }
        return id
    }
}
