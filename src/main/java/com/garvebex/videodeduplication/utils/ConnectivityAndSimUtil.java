/*
 * Reports SIM and network status through the Android telephony and connectivity services. The
 * constructor keeps the application context, gets a TelephonyManager and, if a permission check
 * passes, registers a listener that caches each signal reading for getSignalStrength. getSimState
 * turns the platform SIM state into a label, and isTestGoVip joins that label with the Wi-Fi,
 * mobile-data and SIM-availability checks. The static checks use the context passed in, while the
 * instance methods use the stored one.
 */
package com.garvebex.videodeduplication.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.garvebex.videodeduplication.StringFog;

import java.util.Objects;

public class ConnectivityAndSimUtil {
    /**
     * Label that getSimState returns for SIM_STATE_ABSENT; isTestGoVip compares the current label
     * with it.
     */
    private static String NO_SIM = StringFog.decrypt("", "");

    /**
     * Stays -1 until the listener fires. A GSM reading is on the 0–31 scale with 99 for unknown,
     * while the CDMA reading is in dBm and so negative.
     */
    private int lastSignalStrength = -1; // 上次信号强度
    private Context context;
    private TelephonyManager telephonyManager;
    private PhoneStateListener signalListener;


    public ConnectivityAndSimUtil(@NonNull Context context) {
        this.context = context.getApplicationContext();
        telephonyManager = (TelephonyManager) this.context.getSystemService(StringFog.decrypt("", ""));
        initSignalListener();
    }

    private void initSignalListener() {
        signalListener = new PhoneStateListener() {
            @Override
            public void onSignalStrengthsChanged(SignalStrength signalStrength) {
                super.onSignalStrengthsChanged(signalStrength);
                if (signalStrength.isGsm()) {
                    lastSignalStrength = signalStrength.getGsmSignalStrength();
                } else {
                    lastSignalStrength = signalStrength.getCdmaDbm();
                }
            }
        };
        // Without the permission no callback arrives, and getSignalStrength keeps returning -1.
        if (ActivityCompat.checkSelfPermission(context, StringFog.decrypt("", "")) == PackageManager.PERMISSION_GRANTED) {
            telephonyManager.listen(signalListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
        }
    }

    public boolean isTestGoVip(Context context) {
        // The && chain stops at the first false check. A true result needs all of these: the SIM
        // label equals NO_SIM, the active network is Wi-Fi and not cellular, and the SIM state is
        // ABSENT or UNKNOWN.
        return Objects.equals(getSimState(), NO_SIM) && isWifiConnected(context) && !isMobileDataConnected() && isSimUnavailable(context);
    }

    /**
     * PIN_REQUIRED and PUK_REQUIRED share one label; every other state, UNKNOWN included, takes
     * the default.
     */
    public String getSimState() {
        switch (telephonyManager.getSimState()) {
            case TelephonyManager.SIM_STATE_READY:
                return StringFog.decrypt("", "");
            case TelephonyManager.SIM_STATE_ABSENT:
                return NO_SIM;
            case TelephonyManager.SIM_STATE_PIN_REQUIRED:
            case TelephonyManager.SIM_STATE_PUK_REQUIRED:
                return StringFog.decrypt("", "");
            case TelephonyManager.SIM_STATE_NETWORK_LOCKED:
                return StringFog.decrypt("", "");
            default:
                return StringFog.decrypt("", "");
        }
    }

    public int getSignalStrength() {
        return lastSignalStrength;
    }


    public boolean isMobileDataConnected() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringFog.decrypt("", ""));
        if (cm == null) return false;

        // Android 6.0 及以上使用新 API
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network activeNetwork = cm.getActiveNetwork();
            NetworkCapabilities capabilities = cm.getNetworkCapabilities(activeNetwork);
            return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
        }

        // 兼容 Android 5.1 及以下
        else {
            @SuppressWarnings("deprecation")
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            return networkInfo != null &&
                    networkInfo.isConnected() &&
                    networkInfo.getType() == ConnectivityManager.TYPE_MOBILE;
        }
    }


    private static boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringFog.decrypt("", ""));

        if (cm == null) return false;

        // Android 6.0 及以上使用新的 API 替代废弃方法
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network activeNetwork = cm.getActiveNetwork();

            // No active network means no default route, so the answer is false before any
            // capability lookup.
            if (activeNetwork == null) return false;

            NetworkCapabilities capabilities = cm.getNetworkCapabilities(activeNetwork);

            return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
        }
        // 兼容 Android 5.1 及以下
        else {
            @SuppressWarnings("deprecation")
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();

            return networkInfo != null &&
                    networkInfo.isConnected() &&
                    networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
        }
    }

    /**
     * Treats a missing TelephonyManager, ABSENT or UNKNOWN as unavailable; READY, PIN_REQUIRED and
     * other states give false. The result is logged at error level first.
     */
    private static boolean isSimUnavailable(@NonNull Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringFog.decrypt("", ""));

        if (telephonyManager == null) {
            Log.e(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
            return true;
        }

        int simState = telephonyManager.getSimState();

        boolean isUnavailable = (simState == TelephonyManager.SIM_STATE_ABSENT) ||
                (simState == TelephonyManager.SIM_STATE_UNKNOWN);

        Log.e(StringFog.decrypt("", ""), StringFog.decrypt("", "") + isUnavailable);

        return isUnavailable;
    }
}
