/*
 * Robolectric tests of two battery readers: getBatInfo must give level divided by scale, and
 * BatteryMonitor the raw level, kept current by a single receiver. Each test creates KonyMain
 * before broadcasting, as its onCreate sets the static context.
 */
package com.elveFen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.konylabs.android.KonyMain;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class BatteryLevelTest {
	@Test
	public void getBatInfoReturnsLevelOverScale() {
		KonyMain host = Robolectric.buildActivity(KonyMain.class).create().get();
		Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 45);
		host.sendStickyBroadcast(battery);
		// With no scale extra, -1 is expected rather than a ratio.
		assertEquals(-1, getBatInfo.getBatteryLevel(), 0);
		// putExtra alters the same intent, so it now carries level 45 and scale 100: 45 / 100 =
		// 0.45.
		host.sendStickyBroadcast(battery.putExtra("scale", 100));
		assertEquals(0.45, getBatInfo.getBatteryLevel(), 1e-9);
	}

	@Test
	public void batteryMonitorFollowsBroadcasts() {
		// Clear the static state so the test begins with no context, no known level and no
		// receiver.
		ReflectionHelpers.setStaticField(KonyMain.class, "actContext", null);
		ReflectionHelpers.setStaticField(BatteryMonitor.class, "iBatteryLevel", -1);
		ReflectionHelpers.setStaticField(BatteryMonitor.class, "bRegistered", false);
		assertEquals(-1, BatteryMonitor.getBatteryLevel());
		assertEquals(-1, getBatInfo.getBatteryLevel(), 0);
		KonyMain host = Robolectric.buildActivity(KonyMain.class).create().get();
		host.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 45));
		assertEquals(45, BatteryMonitor.getBatteryLevel());
		host.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 44));
		// Unlike the sticky intent read above, a plain broadcast waits on the main looper until
		// the looper runs.
		ShadowLooper.idleMainLooper();
		assertEquals(44, BatteryMonitor.getBatteryLevel());
		assertEquals(1, shadowOf(host.getApplication()).getRegisteredReceivers().size());
	}
}
