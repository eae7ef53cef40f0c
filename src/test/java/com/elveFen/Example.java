/*
 * Prints what getBatInfo and BatteryMonitor report for one sticky battery intent built from the
 * command line.
 */
package com.elveFen;

import android.content.Intent;
import com.konylabs.android.KonyMain;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Start: plays the host and the device, then calls both jobs.
@RunWith(RobolectricTestRunner.class)
public class Example {
	@Test
	public void run() {
		KonyMain host = Robolectric.buildActivity(KonyMain.class).create().get();
		Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED);
		// Only the properties that are set become extras. For example, -Dlevel=45 -Dscale=100
		// prints 0.45 and 45, and a non-integer value makes parseInt throw.
		for (String extra : new String[] {"level", "scale"})
			if (System.getProperty(extra) != null)
				battery.putExtra(extra, Integer.parseInt(System.getProperty(extra)));
		host.sendStickyBroadcast(battery);
		System.out.println("getBatInfo: " + getBatInfo.getBatteryLevel());
		System.out.println("BatteryMonitor: " + BatteryMonitor.getBatteryLevel());
	}
}
