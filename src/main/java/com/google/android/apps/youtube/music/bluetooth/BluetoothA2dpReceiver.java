/*
 * Starts the Bluetooth A2DP foreground service when an audio device finishes connecting and
 * advertises the UUID held in StaticUuid. The broadcast is dropped early when the action differs,
 * the permission needed for the Android release is missing, the state is not connected, or the
 * device or its UUID list is absent.
 */
package com.google.android.apps.youtube.music.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.ParcelUuid;
import android.text.TextUtils;

import java.util.UUID;

import unnamed.CompatUtils2;
import androidx.core.content.PermissionChecker;
import unnamed.StaticUuid;

public class BluetoothA2dpReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent == null) return;
        if (!TextUtils.equals(intent.getAction(), "android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED")) return;
        // API 31+ needs BLUETOOTH_CONNECT; older releases need location access to read device info
        boolean hasPermission = Build.VERSION.SDK_INT >= 31 ? PermissionChecker.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") == 0 : PermissionChecker.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0;
        // PermissionChecker returns 0 for a granted permission, so any other result stops handling
        // before the device extra or its UUIDs are read.
        if (!hasPermission) return;
        BluetoothDevice bluetoothDevice = (BluetoothDevice)CompatUtils2.getParcelableExtraCompat(intent, "android.bluetooth.device.extra.DEVICE", BluetoothDevice.class);
        // A missing state extra defaults to 0, which fails the connected check below, so the
        // broadcast is ignored.
        int state = intent.getIntExtra("android.bluetooth.profile.extra.STATE", 0);
        // 2 is the connected state
        if (state != 2) return;
        if (bluetoothDevice == null) return;
        ParcelUuid[] parcelUuidArray = bluetoothDevice.getUuids();
        // A null UUID list ends handling rather than treating the device as a match.
        if (parcelUuidArray == null) return;

        // Start the service only for devices that advertise the expected service UUID
        for (int index = 0; index < parcelUuidArray.length; ++index) {
            UUID otherUuid = parcelUuidArray[index].getUuid();
            if (otherUuid.equals(StaticUuid.uuid)) {
                Intent bluetoothServiceIntent = new Intent(context, BluetoothA2dpService.class);
                // BluetoothA2dpService.onStartCommand reads the device back under this same extra
                // key and stops itself if it is absent.
                bluetoothServiceIntent.putExtra("android.bluetooth.device.extra.DEVICE", bluetoothDevice);
                context.startForegroundService(bluetoothServiceIntent);
                // Returning on the first match means a device listing the UUID twice still starts
                // the service only once per broadcast.
                return;
            }
        }
    }
}
