/*
 * Robolectric test that the storefront detail screen shows its shop name, address and contact
 * texts. Tapping the contact row must start a call intent to the listed number.
 */
package com.elletra.bookstore.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.elletra.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StorefrontDetailActivityTest {

    @Test
    public void showsShopAndContactRowCallsContact() {
        StorefrontDetailActivity a = Robolectric.buildActivity(StorefrontDetailActivity.class).setup().get();
        // The name and region share one TextView, split by a newline; the contact person and phone
        // share another.
        assertEquals("7天连锁书店\n广西省桂林市", ((TextView) a.findViewById(
                R.id.activity_storefront_detail_shop_name_textView)).getText().toString());
        assertEquals("详细地址：示例区示例路1号", ((TextView) a.findViewById(
                R.id.activity_storefront_detail_address_textView)).getText().toString());
        assertEquals("联系人：张三\n联系电话：13800000000", ((TextView) a.findViewById(
                R.id.activity_storefront_detail_contacts_people_textView)).getText().toString());

        a.findViewById(R.id.activity_storefront_detail_contacts_relativeLayout).performClick();
        Intent call = shadowOf(a).getNextStartedActivity();
        // ACTION_CALL dials directly, and the tel: URI carries the same number shown in the
        // contact text.
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800000000", call.getDataString());
    }
}
