/*
 * Location listener that takes a single fix for its owner: the first update unregisters it from
 * the owner's location manager and passes the location to a.keepLocation. Provider and status
 * callbacks are ignored.
 */
package cn.jpush.android.a;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

final class b implements LocationListener
{
    final a owner;

    b(a owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onLocationChanged(Location location)
    {
        // One update is enough: stop listening, then hand the fix to the owner
        owner.locationManager.removeUpdates(this);
        a.keepLocation(owner, location);
    }

    @Override
    public final void onProviderDisabled(String s)
    {
    }

    @Override
    public final void onProviderEnabled(String s)
    {
    }

    @Override
    public final void onStatusChanged(String s, int i, Bundle bundle)
    {
    }
}
