/*
 * Shows a splash layout, then after a fixed delay picks the next activity from the Valid flag that
 * Registration writes to MyPref. Each branch posts a Runnable to a Handler for SPLASH_TIME_OUT
 * milliseconds and then checks for an active, connected network. With a connection it starts the
 * chosen activity; without one it shows connectionerror. Either way the splash activity finishes.
 */
package com.evvitor.TipsKecantikanWanita2014;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.widget.Toast;

public class Splashscreen extends Activity {
	/**
	 * 4000 ms, so every path waits four seconds before the network check.
	 */
	private static int SPLASH_TIME_OUT = 4000;
	String connectionerror = "Koneksi error, cek internet anda";
	String reg_forum = "no";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splashscreen);

		//check kalau sudah register/belum
		SharedPreferences prefs = getApplicationContext().getSharedPreferences(
			      "MyPref", MODE_PRIVATE);
		// Only 7 counts as registered; a fresh install reads the default 0.
		int validate = prefs.getInt("Valid", 0); //0 is the default value

		//which activity
		if(validate == 7){
			new Handler().postDelayed(new Runnable() {

				/*
				 * Showing splash screen with a timer. This will be useful when
				 * you want to show case your app logo / company
				 */

				@Override
				public void run() {
					
					ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
					// Connectivity is checked when the timer fires, not at launch, so a network
					// that drops during the delay still leads to the error toast.
					if (cm.getActiveNetworkInfo() != null && 
							cm.getActiveNetworkInfo().isConnected()){
					// Start your app main activity
					Intent i = new Intent(Splashscreen.this, MainActivity.class);
					startActivity(i);
					}else{
						toast(connectionerror);
						finish();
					}
					// close this activity
					finish();
				}
			}, SPLASH_TIME_OUT);
		}else if(reg_forum == "no"){
		 	// reg_forum == "no" compares references, and the field holds that same literal, so
		 	// every launch without Valid=7 lands here and goes to MainActivity; the Registration
		 	// branch below runs only if reg_forum holds a different string.
		 	new Handler().postDelayed(new Runnable() {

				@Override
				public void run() {
					
					ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
					if (cm.getActiveNetworkInfo() != null && 
							cm.getActiveNetworkInfo().isConnected()){
					// Start your app main activity
					Intent i = new Intent(Splashscreen.this, MainActivity.class);
					startActivity(i);
					}else{
						toast(connectionerror);
						finish();
					}
					// close this activity
					finish();
				}
			}, SPLASH_TIME_OUT);
		}
		else{
		    new Handler().postDelayed(new Runnable() {

		    	@Override
		    	public void run() {
		    		
		    		ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
					if (cm.getActiveNetworkInfo() != null && 
							cm.getActiveNetworkInfo().isConnected()){
		    		// This method will be executed once the timer is over
		    		Intent i = new Intent(Splashscreen.this, Registration.class);
		    		startActivity(i);
					}else{
						toast(connectionerror);
						finish();
					}

		    		// close this activity
		    		finish();
		    	}
		    }, SPLASH_TIME_OUT);}
	}
	
	// toaster, display is a string data
	public void toast(String display) {
		Toast toast = Toast.makeText(getApplicationContext(), display,
				Toast.LENGTH_LONG);
		toast.show();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.splashscreen, menu);
		return true;
	}

}
