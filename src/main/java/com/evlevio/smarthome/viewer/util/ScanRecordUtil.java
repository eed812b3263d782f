/*
 * Turns raw BLE scan record bytes into a ScanRecordDetails. parseFromBytes walks the records one
 * by one and stores each as a BluetoothBroadcastDetails: names as text, everything else as hex
 * from bytesToHex. It also pulls out service UUIDs, which parseUuid widens or reorders, and the
 * two-byte company tag.
 */
package com.evlevio.smarthome.viewer.util;

import android.os.ParcelUuid;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/** Parses a BLE advertisement: a run of [length][AD type][data] structures. */
public class ScanRecordUtil {
    /**
     * AD types matched one by one; the service UUID types 0x02 to 0x07 are checked as a range
     * instead.
     */
    private static final int LOCAL_NAME_SHORT = 0x08;
    private static final int LOCAL_NAME_COMPLETE = 0x09;
    private static final int MANUFACTURER_DATA = 0xFF;

    public static class BluetoothBroadcastDetails {
        private final int type;
        private final String data;

        BluetoothBroadcastDetails(int type, String data) {
            this.type = type;
            this.data = data;
        }

        public int getType() {
            return type;
        }

        /** The local name as text; any other type as upper-case hex of its bytes. */
        public String getData() {
            return data;
        }

        @Override
        public String toString() {
            return type + ":" + data;
        }
    }

    public static class ScanRecordDetails {
        private List<ParcelUuid> serviceUuids;
        private String company;
        /**
         * Every record in the order it appeared, local names included.
         */
        private final List<BluetoothBroadcastDetails> bluetoothBroadcastDetailss = new ArrayList<>();

        /** Service UUIDs (AD types 2-7); null when there are none. */
        public List<ParcelUuid> getServiceUuids() {
            return serviceUuids;
        }

        /** The first two bytes of the manufacturer data as text, e.g. "HM"; null without it. */
        public String getCompany() {
            return company;
        }

        public List<BluetoothBroadcastDetails> getBluetoothBroadcastDetailss() {
            return bluetoothBroadcastDetailss;
        }
    }

    /**
     * Returns null for a null input, and also when a record's length runs past the end, dropping
     * whatever was already parsed. A zero length ends parsing, so trailing zero padding is
     * ignored.
     */
    public static ScanRecordDetails parseFromBytes(byte[] scanRecord) {
        if (scanRecord == null) {
            return null;
        }
        ScanRecordDetails details = new ScanRecordDetails();
        int pos = 0;
        while (pos < scanRecord.length) {
            // The length byte counts the type byte plus the data, not itself; masking with 0xFF
            // reads it as 0 to 255.
            int length = scanRecord[pos++] & 0xFF;
            if (length == 0) {
                break;
            }
            if (pos + length > scanRecord.length) {
                return null;
            }
            int type = scanRecord[pos] & 0xFF;
            // Example: bytes 02 01 06 give length 2, type 0x01 and data [06], and pos moves from 1
            // to 3, the next length byte. A length of 1 gives empty data.
            byte[] data = Arrays.copyOfRange(scanRecord, pos + 1, pos + length);
            pos += length;
            // Names are decoded as UTF-8 and skip the hex path and the UUID and company checks.
            if (type == LOCAL_NAME_SHORT || type == LOCAL_NAME_COMPLETE) {
                details.bluetoothBroadcastDetailss.add(new BluetoothBroadcastDetails(type, new String(data, StandardCharsets.UTF_8)));
                continue;
            }
            details.bluetoothBroadcastDetailss.add(new BluetoothBroadcastDetails(type, bytesToHex(data)));
            // Types 0x02 and 0x03 hold 16-bit UUIDs, 0x04 and 0x05 32-bit ones, and 0x06 and 0x07
            // 128-bit ones. The list is created only when the first UUID is found, so it stays
            // null if there are none.
            if (type >= 0x02 && type <= 0x07) {
                int size = type <= 0x03 ? 2 : type <= 0x05 ? 4 : 16;
                // Stops at the last whole UUID: 5 bytes of 16-bit data give two UUIDs and the odd
                // byte is dropped.
                for (int i = 0; i + size <= data.length; i += size) {
                    if (details.serviceUuids == null) {
                        details.serviceUuids = new ArrayList<>();
                    }
                    details.serviceUuids.add(parseUuid(Arrays.copyOfRange(data, i, i + size)));
                }
            } else if (type == MANUFACTURER_DATA && data.length >= 2) {
                // Only the first two bytes are read, as ASCII; if several manufacturer records
                // appear, the last one wins.
                details.company = new String(data, 0, 2, StandardCharsets.US_ASCII);
            }
        }
        return details;
    }

    /** Little-endian 16/32-bit UUIDs go into the Bluetooth base UUID; 128-bit ones are reversed. */
    private static ParcelUuid parseUuid(byte[] le) {
        if (le.length == 16) {
            long lsb = 0, msb = 0;
            // le[0] becomes the lowest byte of lsb and le[7] its highest, and le[8] to le[15] fill
            // msb the same way, so all 16 bytes end up reversed.
            for (int i = 7; i >= 0; i--) lsb = (lsb << 8) | (le[i] & 0xFF);
            for (int i = 15; i >= 8; i--) msb = (msb << 8) | (le[i] & 0xFF);
            return new ParcelUuid(new UUID(msb, lsb));
        }
        long shortId = 0;
        for (int i = le.length - 1; i >= 0; i--) shortId = (shortId << 8) | (le[i] & 0xFF);
        // The short id fills bits 32 to 63 of msb above the base's 0x1000. For example, bytes 0D
        // 18 give 0x180D and so 0000180D-0000-1000-8000-00805F9B34FB.
        return new ParcelUuid(new UUID(0x0000000000001000L | (shortId << 32), 0x800000805F9B34FBL));
    }

    /** The bytes as they go into a TLV field (a copy; each byte is kept as is). */
    public static byte[] bytesToHexByteArray(byte[] bytes) {
        return Arrays.copyOf(bytes, bytes.length);
    }

    public static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // Masking stops negative bytes from sign-extending, so 0xFE prints as FE. The output
            // has two upper-case digits per byte and is empty for an empty array.
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }
}
