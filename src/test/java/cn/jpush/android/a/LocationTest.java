/*
 * Robolectric test that grants fine-location permission, enables the GPS provider and starts the
 * push client with JPushInterface.init. It then feeds one simulated GPS fix to the location
 * listeners. After the main looper runs, it checks that no update listener remains registered and
 * that the first listener's owner holds a location with the simulated latitude.
 */
package cn.jpush.android.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

/** The push client's one-shot location fix through b. */
@RunWith(RobolectricTestRunner.class)
public class LocationTest {

    @Test
    public void firstFixStopsUpdatesAndReachesOwner() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowLocationManager locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        JPushInterface.init(app);
        // The owner is read from the first registered listener before the fix arrives, because by
        // the final assertions the listener list is expected to be empty.
        a owner = ((b) locations.getLocationUpdateListeners().get(0)).owner;
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2);
        fix.setLongitude(121.5);
        locations.simulateLocation(fix);
        // Runs the tasks queued on the main looper, including any work posted from the fix, before
        // the assertions.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(locations.getLocationUpdateListeners().isEmpty());
        // A delta of 0 requires exactly the value set on the fix, 31.2.
        assertEquals(31.2, owner.location.getLatitude(), 0);
    }
}
