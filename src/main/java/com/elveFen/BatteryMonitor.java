/*
 * Keeps the device battery level in a static field that a battery-changed broadcast receiver
 * updates. getBatteryLevel registers the receiver lazily through the Kony activity context and
 * returns the cached value.
 */
package com.elveFen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.konylabs.android.KonyMain;

public class BatteryMonitor {
	
    /**
     * Stays -1 until a broadcast reaches onReceive, so the first getBatteryLevel call can still
     * return -1 right after registering.
     */
    private static int iBatteryLevel = -1;
    private static boolean bRegistered = false;

    public static BatteryMonitor getInstance() 
    {        
        return new BatteryMonitor();
    }             
    
    public static void register()
    {
		System.out.println("$$$$$ Starting register method...");
    	BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver()
		{
			 @Override
			 public void onReceive(Context ctxt, Intent intent){
				 // Stores the raw level without dividing by scale; a missing extra gives 0.
				 iBatteryLevel = intent.getIntExtra("level", 0);
				 System.out.println("$$$$$ Battery level after set is " + iBatteryLevel);		
				}
			};	
			
			Context ctxt = KonyMain.getActContext();			
			// With no context, bRegistered stays false, so the next getBatteryLevel call tries to
			// register again.
			if(ctxt!=null)
			{
				ctxt.getApplicationContext().registerReceiver(mBatInfoReceiver,	new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
				bRegistered = true;
			}
			else
				System.out.println("$$$$$ Context is NULL");
				
			System.out.println("$$$$$ End of register method.");
		}
	
	public static int getBatteryLevel()
    {
    	if( ! bRegistered)
    		register();
    	System.out.println("$$$$$ registered?: " + bRegistered);    		
	   	return iBatteryLevel;
    }    
}
