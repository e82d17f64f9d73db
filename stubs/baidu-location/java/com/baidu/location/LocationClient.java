// Stand-in for Baidu location's client, used by MainActivity to locate the user once.
// There is no positioning here: start() reports the location that the system property
// "stub.baidu.location" gives ("latitude,longitude[,city[,district]]", as a network fix), or a
// failed fix (TypeServerError) when the property is unset or unreadable.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    public static final String SETTING = "stub.baidu.location";

    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option;
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        started = true;
        handler.post(() -> {
            if (!started) return;
            BDLocation location = readSetting();
            for (BDAbstractLocationListener l : new ArrayList<>(listeners)) {
                l.onReceiveLocation(location);
            }
        });
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    private static BDLocation readSetting() {
        BDLocation location = new BDLocation();
        String value = System.getProperty(SETTING);
        if (value == null || value.trim().isEmpty()) {
            location.setLocType(BDLocation.TypeServerError);
            return location;
        }
        String[] parts = value.split(",", -1);
        try {
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
            if (parts.length > 2) location.setCity(parts[2].trim());
            if (parts.length > 3) location.setDistrict(parts[3].trim());
            location.setLocType(BDLocation.TypeNetWorkLocation);
        } catch (RuntimeException e) {
            location.setLocType(BDLocation.TypeServerError);
        }
        return location;
    }
}
