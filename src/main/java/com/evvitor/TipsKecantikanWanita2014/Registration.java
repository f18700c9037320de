/*
 * Collects a name, mobile number and age, validates them, and submits them by loading a GET URL
 * into an embedded WebView. onCreate binds the views and installs SecretViewClient before
 * submition attaches the click handler, which reads those views. A valid click saves the name and
 * age in MyPref and sets state. Once the page finishes, the WebView client reads state to choose
 * the next activity, while a load error returns to Splashscreen.
 */
package com.evvitor.TipsKecantikanWanita2014;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class Registration extends Activity {
	
	
	private EditText name, mobile, age;
	private Button submit;
	private WebView smallmWebView;
	int state;
	
	String global_target = "yes"; // "yes" skips the mobile number checks
	int username_min = Appcontent.username_min_char_length; // minimum 3 character
	int age_min = Appcontent.age_min_allowed_to_register;
	int mobile_char_length = Appcontent.mobile_char_length; //length of mobile number
	char mobile_first_char = Appcontent.mobile_first_char; // first character of mobile number
	
	String adminname = "admin";
	String SenderLink = "https://app-site.example/android/droidview/text_reg/post.php";
	String Welcomemsg = "Tips Kecantikan Wanita 2014";
	String Errormsg = "Koneksi error, cek internet anda";
	String Errorage = "Under age are not allowed to register";
	String Ageinvalid = "please enter valid age";
	String Errorname = "please enter valid name";
	String Errormobile = "please enter valid mobile number";
	String Errorempty = "please enter all fields";
	String loadingmsg = "Loading...";
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_registration);
		name = (EditText) findViewById(R.id.editText1);
		mobile = (EditText) findViewById(R.id.editText2);
		age = (EditText) findViewById(R.id.editText3);
		submit = (Button) findViewById(R.id.button1);
		smallmWebView = (WebView) findViewById(R.id.webView1);
		smallmWebView.getSettings().setJavaScriptEnabled(true);
        // force links to open in the same
        // browser
        smallmWebView.setWebViewClient(new SecretViewClient());
		submition();
	}
	
	public void submition() {
		submit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				String Sname = name.getText().toString();
				String Smobile = mobile.getText().toString();
				String Sage = age.getText().toString();
				
				// == compares references; while global_target holds the literal "yes", both sides
				// are the same interned string, so this branch runs and the mobile number is only
				// checked for being non-empty.
				if(global_target == "yes"){
		if(!Sname.matches("") && !Smobile.matches("") && !Sage.matches("")){
					
	int agenumber;
	// Parsing comes first, so an age like "2O" toasts Ageinvalid and returns before the name is
	// checked.
	try { agenumber = Integer.parseInt(Sage); } // String to integer
	catch (NumberFormatException e) { toast(Ageinvalid); return; }
	
	// The first failing check wins; "150" is rejected for its length before it is compared with
	// age_min.
	if(Sname.length() < username_min){// < 3
		toast(Errorname);
	}else if(Sage.length() > 2){
		toast(Ageinvalid);
	}else if(agenumber < age_min){
		toast(Errorage);
	}else{
	submit.setText(loadingmsg);
				 // Values are percent-encoded, so "Ana Maria" is sent as Ana%20Maria. The load is
				 // asynchronous, so state is set below before any page callback runs.
				 smallmWebView.loadUrl(SenderLink+"?w="+Uri.encode(Smobile)+"&x="+Uri.encode(Sname)+"&e="+Uri.encode(Sage));
							 SharedPreferences pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
				                SharedPreferences.Editor editor = pref.edit();

				                editor.putString("SharedSname", Sname); // Storing string
				                
				                editor.putString("SharedSage", Sage); // Storing string

				                editor.commit();
	// The match is case-sensitive: "superadmin" gives state 0 (admin) and "Admin" gives 1.
	if(Sname.contains(adminname)){ state=0;}else{state=1;}}}else{toast(Errorempty);}}else{
		
		if(!Sname.matches("") && !Smobile.matches("") && !Sage.matches("")){
			
			int agenumber;
			try { agenumber = Integer.parseInt(Sage); } // String to integer
			catch (NumberFormatException e) { toast(Ageinvalid); return; }
			
	if(Sname.length() < username_min){// < 3
		toast(Errorname);
	}else if(Smobile.length() == mobile_char_length && Smobile.charAt(0) == mobile_first_char){
		
	if(Sage.length() > 2){
		toast(Ageinvalid);
	}else if(agenumber < age_min){
		toast(Errorage);
	}else{
	submit.setText(loadingmsg);
				 smallmWebView.loadUrl(SenderLink+"?w="+Uri.encode(Smobile)+"&x="+Uri.encode(Sname)+"&e="+Uri.encode(Sage));
				 SharedPreferences pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();

                editor.putString("SharedSname", Sname); // Storing string
                
                editor.putString("SharedSage", Sage); // Storing string

                editor.commit();
	if(Sname.contains(adminname)){ state=0;}else{state=1;}}}else{toast(Errormobile);}}else{toast(Errorempty);}}
					
}
		});
	}
	
	// shows a short toast
	public void toast(String display) {
        Toast.makeText(getApplicationContext(), display, Toast.LENGTH_SHORT).show();
    }
	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.registration, menu);
		return true;
	}
	 private class SecretViewClient extends WebViewClient {

	        @Override
	        public boolean shouldOverrideUrlLoading(WebView view, String url) {
	        	// Loading the URL here and returning true keeps links and redirects inside this
	        	// WebView.
	        	smallmWebView.loadUrl(url);
	            return true;
	        }

	        @Override
	        public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
			
				// A failed load leaves the saved name and age in MyPref but does not set Valid, so
				// Splashscreen does not treat the user as registered.
				toast(Errormsg);
			 	Intent i = new Intent(Registration.this, Splashscreen.class);
				startActivity(i);
				finish();
			
		}

	        @Override
	    	public void onPageFinished(WebView view, String url) {
	    		
	    		// Valid=7 is the marker Splashscreen checks to go straight to MainActivity; the
	    		// admin path below never writes it.
	    		if(state == 1){
	 	    	   
	 	    	   Toast.makeText(getApplicationContext(), Welcomemsg, Toast.LENGTH_LONG).show();
	 	    	   
	 	    	   SharedPreferences pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
					SharedPreferences.Editor editor = pref.edit();
					editor.putInt("Valid", 7);
					editor.commit();
	 	    	   Intent i = new Intent(Registration.this, Splashscreen.class);
					startActivity(i);
					finish();}
	 	       else if(state ==0){
	 	    	   
	 	    	   Toast.makeText(getApplicationContext(), "Admin Mode", Toast.LENGTH_LONG).show();
	 				
	 				Intent i = new Intent(Registration.this, MainActivity.class);
					startActivity(i);
					finish();}
	 	       else{toast("Error code:1");}
	    	}

	    }
}
