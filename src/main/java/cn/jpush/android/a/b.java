package cn.jpush.android.a;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

final class b implements LocationListener
{
    final a a_3;

    b(a owner)
    {
        a_3 = owner;
    }

    @Override
    public final void onLocationChanged(Location location)
    {
        // One update is enough: stop listening, then hand the fix to the owner
        a_3.e_2.removeUpdates(this);
        a.access$1500(a_3, location);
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
