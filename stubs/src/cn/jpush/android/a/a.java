package cn.jpush.android.a;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

/**
 * Stand-in for the push client's location owner: when the app holds the location permission it
 * asks for one location update through the one-shot listener b, and keeps the fix b hands it.
 */
public class a {

    final LocationManager locationManager;
    /** The fix handed over by b. */
    Location location;

    public a(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, new b(this));
        }
    }

    static void keepLocation(a owner, Location location) {
        owner.location = location;
    }
}
