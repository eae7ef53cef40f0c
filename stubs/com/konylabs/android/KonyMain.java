// Stand-in for the host runtime's main activity, which can't be had here.
package com.konylabs.android;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class KonyMain extends Activity {
	private static Context actContext;

	public static Context getActContext() {
		return actContext;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		actContext = this;
	}
}
