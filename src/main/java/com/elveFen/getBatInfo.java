/*
 * Returns the battery charge as a fraction by reading the sticky battery-changed broadcast through
 * the Kony activity context. It returns -1 when there is no context or the level or scale extras
 * are missing.
 */
package com.elveFen;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.konylabs.android.KonyMain;

public class getBatInfo {

	public static double getBatteryLevel() {
		
		Log.d("FFI", "enterd the bat lvl");
		Context ctxt = KonyMain.getActContext();
		Log.d("FFI"," got the kony context "+ctxt);
		if (ctxt == null) return -1;
		
			// Reads the sticky battery broadcast without registering a receiver
			Intent intent = ctxt.getApplicationContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
		    int rawlevel = intent.getIntExtra("level", -1);
		    Log.d("FFI", " raw level is "+rawlevel);
		    double scale = intent.getIntExtra("scale", -1);
		    Log.d("FFI"," Scale is  "+scale);
		    double level = -1;
		    // Rejects missing extras (-1) and a zero scale; because scale is a double, 45 over 100
		    // gives 0.45, not 0.
		    if (rawlevel >= 0 && scale > 0) {
		      level = rawlevel / scale;
		      Log.d("FFI"," Enterd the IF condtion "+level);
		    }
			
		    Log.d("FFI"," Level is "+level);
		    return level;
	}

}
