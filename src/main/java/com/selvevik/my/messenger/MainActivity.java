/*
 * Shows a grid of buttons that each open one installed messaging or social app by its package
 * name, and serves ads around them. Every button handler stores its package name in the shared
 * pName field and asks the package manager for a launch intent. If starting that app fails, the
 * handler offers a store page through askDownload. Banner loading runs on resume and after the
 * download prompt, and an interstitial is requested each time the activity restarts.
 */
package com.selvevik.my.messenger;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Single-screen launcher activity; the menu adds an About dialog.
 */
public class MainActivity extends AppCompatActivity {
	
	/**
	 * One button per target app, all bound from activity_main in onCreate.
	 */
	public Button facebookButton,whatsApp,viber,facebookLite,weChat,
			imo,messengerApp, hangout,telegram,snapchat,instagram,messengerLite,twitter,vine;
	/**
	 * Package name of the most recent tap, shared by every click handler so the catch block can
	 * hand the same name to askDownload.
	 */
	String pName;
	/**
	 * Containers passed to the Messenger ad loaders: layoutTest to loadAd, layoutTestTop to
	 * loadAd2.
	 */
	LinearLayout layoutTestTop;
	LinearLayout layoutTest;
	/**
	 * Binds every view before attaching listeners, since each handler and the ad calls in onResume
	 * read these fields.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);	
		facebookButton = findViewById(R.id.facebook);
		whatsApp = findViewById(R.id.whatsapp);
		viber = findViewById(R.id.viber);
		facebookLite = findViewById(R.id.facebookLite);
		weChat = findViewById(R.id.wechat);
		imo = findViewById(R.id.imo);
		messengerApp = findViewById(R.id.messenger);
		hangout = findViewById(R.id.hangout);
		telegram = findViewById(R.id.telegram);
		snapchat = findViewById(R.id.snapchat);
		instagram = findViewById(R.id.instagram);
		messengerLite = findViewById(R.id.messengerLite);
		twitter = findViewById(R.id.twitter);
		vine = findViewById(R.id.vine);
		layoutTest = findViewById(R.id.layoutTest);
		layoutTestTop = findViewById(R.id.layoutTestTop);
		// Each listener follows one pattern: set pName, look up the launch intent, start it, and
		// on any exception show a toast and offer the store page.
		messengerLite.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				try{
					
					// pName is assigned before the lookup so it already holds this app's name if
					// the launch throws.
					pName = "com.facebook.mlite";
					// The package manager gives null when the package has no launchable activity,
					// and the failure from starting with that result lands in the catch block
					// below.
					Intent openApp = getPackageManager().getLaunchIntentForPackage(pName);
					startActivity(openApp);
					
				}catch(Exception e){
					Toast.makeText(MainActivity.this, "Application not installed", Toast.LENGTH_LONG).show();
					askDownload(pName);
				}
				
			}
			
		});
		
		facebookButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try{
				
					pName = "com.facebook.katana";
					Intent open = getPackageManager().getLaunchIntentForPackage(pName);
					startActivity(open);
				
				}catch (Exception e){
					// Unlike the Lite handler, the dialog is requested before the toast here,
					// though both appear together.
					askDownload(pName);
					Toast.makeText(MainActivity.this, "Application not installed", Toast.LENGTH_LONG).show();
				}
				
		}});
		
		whatsApp.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				try{
					
					pName = "com.whatsapp";
					Intent openApp = getPackageManager().getLaunchIntentForPackage(pName);
					startActivity(openApp);
					
				}catch(Exception e){
					askDownload(pName);
					Toast.makeText(MainActivity.this, "Application not installed", Toast.LENGTH_LONG).show();
				}
				
			}
		});
		
viber.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				try{
					
				
					pName = "com.viber.voip";
					// Passes the literal rather than pName, but pName holds the same string, so
					// the catch path still offers Viber.
					Intent openApp = getPackageManager().getLaunchIntentForPackage(
							"com.viber.voip");
					startActivity(openApp);
					
				}catch(Exception e)
				{
					askDownload(pName);
			
					Toast.makeText(MainActivity.this, "Application not installed", Toast.LENGTH_LONG).show();
				}
			}
		});

imo.setOnClickListener(new View.OnClickListener() {
	
	@Override
	public void onClick(View view) {
		try{
			
			pName = "com.imo.android.imoim";
			Intent openApp = getPackageManager().getLaunchIntentForPackage(pName);
			startActivity(openApp);
			
		}catch(Exception e){
			
			askDownload(pName);
			
			Toast.makeText(MainActivity.this, "Application not installed", Toast.LENGTH_LONG).show();
		}
		
	}
});

messengerApp.setOnClickListener(new View.OnClickListener() {
	
	@Override
	public void onClick(View view) {
		try{
			pName = "com.facebook.orca";
			Intent openApp = getPackageManager().getLaunchIntentForPackage(pName);
			startActivity(openApp);
			
		}catch(Exception e){
			
			askDownload(pName);
			Toast.makeText(MainActivity.this, "Application not installed", Toast.LENGTH_LONG).show();
		}
		
	}
	});


hangout.setOnClickListener(new View.OnClickListener() {
	
	@Override
	public void onClick(View view) {
		try{
			pName = "com.google.android.talk";
			Intent openApp = getPackageManager().getLaunchIntentForPackage(pName);
			startActivity(openApp);
			
		}catch(Exception e){
			askDownload(pName);
			Toast.makeText(MainActivity.this, "Application not installed", Toast.LENGTH_LONG).show();
		}
		
	}
});

weChat.setOnClickListener(new View.OnClickListener() {
	
	@Override
	public void onClick(View view) {
		try{
			pName = "com.tencent.mm";
			Intent openApp = getPackageManager().getLaunchIntentForPackage(pName);
			startActivity(openApp);
			
		}catch(Exception e){
			askDownload(pName);
			Toast.makeText(MainActivity.this, "Application not installed", Toast.LENGTH_LONG).show();
		}
		
	}
});

facebookLite.setOnClickListener(new View.OnClickListener() {
	
	@Override
	public void onClick(View view) {
		try{
			pName = "com.facebook.lite";
			Intent open = getPackageManager().getLaunchIntentForPackage(pName);
			startActivity(open);
			
		}catch(Exception e){
			// Literal matches pName set above, so the behaviour equals the other handlers.
			askDownload("com.facebook.lite");
			Toast.makeText(MainActivity.this, "Application not installed", Toast.LENGTH_LONG).show();
		}
		
	}
});

telegram.setOnClickListener(new View.OnClickListener() {
	
	@Override
	public void onClick(View view) {
		try{

			pName = "org.telegram.messenger"; 
			Intent open = getPackageManager().getLaunchIntentForPackage(pName);
			startActivity(open);
			
		}catch(Exception e){
			askDownload("org.telegram.messenger");
			Toast.makeText(MainActivity.this, "Application not installed", Toast.LENGTH_LONG).show();
		}
		
	}
});
		snapchat.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				try{
					pName = "com.snapchat.android";
					Intent openApp = getPackageManager().getLaunchIntentForPackage(pName);
					startActivity(openApp);

				}catch(Exception e){
					askDownload(pName);
					Toast.makeText(MainActivity.this, "Application not installed", Toast.LENGTH_LONG).show();
				}

			}
		});

		instagram.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				try{
					pName = "com.instagram.android";
					Intent openApp = getPackageManager().getLaunchIntentForPackage(pName);
					startActivity(openApp);

				}catch(Exception e){
					askDownload(pName);
					Toast.makeText(MainActivity.this, "Application not installed", Toast.LENGTH_LONG).show();
				}

			}
		});

		twitter.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				try{
					pName = "com.twitter.android";
					Intent openApp = getPackageManager().getLaunchIntentForPackage(pName);
					startActivity(openApp);

				}catch(Exception e){
					askDownload(pName);
					Toast.makeText(MainActivity.this, "Application not installed", Toast.LENGTH_LONG).show();
				}

			}
		});

		vine.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				try{
					pName = "co.vine.android";
					Intent openApp = getPackageManager().getLaunchIntentForPackage(pName);
					startActivity(openApp);

				}catch(Exception e){
					askDownload(pName);
					Toast.makeText(MainActivity.this, "Application not installed", Toast.LENGTH_LONG).show();
				}

			}
		});
		
	}
	
	
	
	/**
	 * The parameter shadows the pName field, and the dialog's Download callback captures this
	 * final copy rather than the field. So a later tap that changes pName cannot alter which store
	 * page opens.
	 */
	public void askDownload(final String pName){
		
		AlertDialog.Builder builder =	new AlertDialog.Builder(this); 
		builder.setTitle("Not installed.").setMessage("Do you want to download this application?").setPositiveButton("Download", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				
				try {
					Intent intent_install = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+pName));
					startActivity(intent_install);
				}catch(Exception e)
				{
					Toast.makeText(MainActivity.this, "Some error",Toast.LENGTH_LONG).show();
				}
		
			}
		});
		// Cancel just closes the dialog, and nothing else is undone or retried.
		builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});
		builder.show();

		// Banner loading runs right after show() returns, not after the user answers, because the
		// dialog does not block.
		Messenger.loadAd(this, layoutTest);
		Messenger.loadAd2(this, layoutTestTop);
	}
	
	/**
	 * Reloads both banners each time the activity becomes visible, including right after onCreate
	 * on first launch.
	 */
	@Override
protected void onResume() {
    super.onResume();
    Messenger.loadAd(this, layoutTest);
    Messenger.loadAd2(this, layoutTestTop);

}

	/**
	 * Runs only when the activity returns from being stopped, for example after a launched app is
	 * left. The lifecycle then calls onResume, so loadAd for layoutTest runs twice on that path.
	 */
	@Override
	protected void onRestart() {
		super.onRestart();
		
		// A new interstitial is created on every restart, and only the local variable holds it.
		final InterstitialAd mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getResources().getString(R.string.admob_interstitial_id));       
		AdRequest adRequestInter = new AdRequest.Builder().build();  
		// The listener is attached before loadAd so the loaded callback is not missed, and it
		// shows the ad as soon as it arrives.
		mInterstitialAd.setAdListener(new AdListener(){  
		public void onAdLoaded(){
			 mInterstitialAd.show();
		}
	});
		mInterstitialAd.loadAd(adRequestInter);
		// Only the bottom banner is reloaded here; the top one waits for onResume.
		Messenger.loadAd(this, layoutTest);

	}

/**
 * Inflates R.menu.main; returning true makes the menu visible.
 */
@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	/**
	 * Returns true for the handled About item, and otherwise whatever the superclass returns.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean ret = true;
		
		int id = item.getItemId();
		if (id == R.id.disclaimer) {

			// Uses the support-library AlertDialog, unlike askDownload, which uses the framework
			// builder imported at the top.
			android.support.v7.app.AlertDialog.Builder aboutAlert = new android.support.v7.app.AlertDialog.Builder(
					this);

			aboutAlert.setTitle("About").setCancelable(true).setMessage(R.string.aboutText)
					.setPositiveButton("Thank You", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});

			aboutAlert.show();

		} else {

			// Items other than the disclaimer, such as the home action, fall through to the
			// default handling.
			ret = super.onOptionsItemSelected(item);

		}
		return ret;
	}
	
}
