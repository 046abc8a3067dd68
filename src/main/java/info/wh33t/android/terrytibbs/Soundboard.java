/*
 * Builds a soundboard of short audio clips across four tabs, where a tap plays a clip and a long
 * press offers to make it the device's default notification sound. Each of the thirty-two buttons
 * opens its raw clip as a file descriptor, stores it in FD1 and hands it to PlaySound, which
 * reuses the single shared MediaPlayer. A long press goes through ButtonLongPress, which copies
 * the clip's bytes into a file in the app's private files directory. It then inserts a media store
 * row describing that file and points the notification setting at the new row. The options menu
 * shows a help dialog or finishes the activity, and onDestroy releases the shared player.
 */
package info.wh33t.android.terrytibbs;

import android.app.AlertDialog;
import android.app.TabActivity;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TabHost;
import android.widget.Toast;

import com.admob.android.ads.AdView;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The activity extends TabActivity, so getTabHost in onCreate returns the host defined by the main
 * layout, and the layout must hold the tab content ids and every button id looked up below.
 */
public class Soundboard extends TabActivity {
	/**
	 * Points at the exported copy of the most recently chosen clip; it is set only when Yes is
	 * pressed in the long-press dialog and is then used for the media store row.
	 */
	private File path;
	/**
	 * Byte length of the exported file, read from disk after the copy so the media store SIZE
	 * column matches what was actually written.
	 */
	private long size;
	/**
	 * Holds the descriptor of the clip opened most recently. Each button press overwrites it, and
	 * PlaySound closes it once the player has it.
	 */
	public AssetFileDescriptor FD1;
	/**
	 * One player is shared by every button, so starting a new clip stops the previous one instead
	 * of mixing them; it lives until onDestroy releases it.
	 */
	public MediaPlayer mp = new MediaPlayer();
	/**
	 * Resource name and display title of the clip being exported; ButtonLongPress copies them here
	 * because the Yes listener reads them later, when the dialog button is tapped.
	 */
	public String ButtonName, ButtonText;
	/**
	 * Raw resource id resolved from ButtonName; it is used both to measure the clip's duration and
	 * to stream its bytes into the exported file.
	 */
	public int resid;
	/**
	 * Clip length in milliseconds as reported by a throwaway player, stored for the DURATION
	 * column of the media store row.
	 */
	private int Duration;
	/**
	 * Ad banner from the layout; onCreate only looks it up and makes it visible.
	 */
	private AdView real_adview;

	// Menu Variables
	public final int MENU_HELP = Menu.FIRST;
	/**
	 * Menu.FIRST + 1 keeps the quit id distinct from the help id, which the switch in
	 * onOptionsItemSelected depends on.
	 */
	public final int MENU_QUIT = Menu.FIRST + 1;

	// Create Menu
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Both items go in group 0 with order 0, so they appear in the order added; the ids passed
		// here are the ones matched in onOptionsItemSelected.
		menu.add(0, MENU_HELP, 0, "Help").setIcon(R.drawable.ic_menu_help);
		menu.add(0, MENU_QUIT, 0, "Quit").setIcon(R.drawable.ic_menu_quit);
		return true;
	}

	// Menu Click Listener
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Returning true marks the item as handled; both ids are instance constants initialised
		// from Menu.FIRST, which lets them be used as case labels.
		switch (item.getItemId()) {
		case MENU_HELP:
			HelpScreen();
			return true;
		case MENU_QUIT:
			finish();
			return true;
		}
		// Any id other than help or quit is reported as unhandled, so the framework can offer it
		// to other handlers.
		return false;
	}

	// Main Tab View
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The superclass call must come before setContentView, and the layout must be set before
		// getTabHost or findViewById can find anything.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		// Each tab gets an empty label and only an icon drawable; the setContent ids name views
		// already inside the layout, so no new views are created.
		final TabHost tabHost = getTabHost(); // The activity TabHost

		// Add Tabs
		tabHost.addTab(tabHost.newTabSpec("tab1")
				.setIndicator("", getResources().getDrawable(R.drawable.one))
				.setContent(R.id.tab_first));
		tabHost.addTab(tabHost.newTabSpec("tab2")
				.setIndicator("", getResources().getDrawable(R.drawable.two))
				.setContent(R.id.tab_second));
		tabHost.addTab(tabHost.newTabSpec("tab3")
				.setIndicator("", getResources().getDrawable(R.drawable.three))
				.setContent(R.id.tab_third));
		tabHost.addTab(tabHost.newTabSpec("tab4")
				.setIndicator("", getResources().getDrawable(R.drawable.four))
				.setContent(R.id.tab_fourth));
		// Opens on the first of the four tabs added above, since tab indexes follow the order of
		// addTab.
		tabHost.setCurrentTab(0);

		// AdMob
		real_adview = (AdView) findViewById(R.id.ad);
		// Forces the banner to show, whatever visibility the layout gave it.
		real_adview.setVisibility(AdView.VISIBLE);

		// Button One
		final Button btn_argos = (Button) findViewById(R.id.btn_argos);
		// Every button repeats this pattern and differs only in the raw resource it opens:
		// openRawResourceFd returns a descriptor to the packaged file together with the offset and
		// length of this clip inside it, and PlaySound needs all three to read just that slice.
		btn_argos.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// A new Resources object is built from the activity's assets with default metrics
				// and configuration on every tap; raw resources do not vary by screen or locale,
				// so the lookup by id still resolves.
				Resources res = new Resources(getAssets(), new DisplayMetrics(),
						new Configuration());
				// The descriptor goes into the shared field rather than a local because PlaySound
				// reads FD1 to close it after the player has taken the data source.
				FD1 = res.openRawResourceFd(R.raw.argos);
				PlaySound(FD1.getFileDescriptor(), FD1.getStartOffset(), FD1
						.getLength());
			}
		});
		// Returning true consumes the long press, so releasing the finger afterwards does not also
		// fire the click listener and play the clip.
		btn_argos.setOnLongClickListener(new View.OnLongClickListener() {
			public boolean onLongClick(View v) {
				// The first argument must spell the raw resource name exactly, because
				// getIdentifier looks the clip up by that string; the second argument is only used
				// as the title in the media store row.
				ButtonLongPress("argos", "Argos");
				return true;
			}
		});

		// Button Two
		final Button btn_balls = (Button) findViewById(R.id.btn_balls);
		btn_balls.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Resources res = new Resources(getAssets(), new DisplayMetrics(),
						new Configuration());
				FD1 = res.openRawResourceFd(R.raw.balls);
				PlaySound(FD1.getFileDescriptor(), FD1.getStartOffset(), FD1
						.getLength());
			}
		});
		btn_balls.setOnLongClickListener(new View.OnLongClickListener() {
			public boolean onLongClick(View v) {
				ButtonLongPress("balls", "Balls");
				return true;
			}
		});

		// Button Three
		final Button btn_bangbang = (Button) findViewById(R.id.btn_bangbang);
		btn_bangbang.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Resources res = new Resources(getAssets(), new DisplayMetrics(),
						new Configuration());
				FD1 = res.openRawResourceFd(R.raw.bangbang);
				PlaySound(FD1.getFileDescriptor(), FD1.getStartOffset(), FD1
						.getLength());
			}
		});
		btn_bangbang.setOnLongClickListener(new View.OnLongClickListener() {
			public boolean onLongClick(View v) {
				ButtonLongPress("bangbang", "Bang Bang");
				return true;
			}
		});

		// Button Four
		final Button btn_bitofboth = (Button) findViewById(R.id.btn_bitofboth);
		btn_bitofboth.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Resources res = new Resources(getAssets(), new DisplayMetrics(),
						new Configuration());
				FD1 = res.openRawResourceFd(R.raw.bitofboth);
				PlaySound(FD1.getFileDescriptor(), FD1.getStartOffset(), FD1
						.getLength());
			}
		});
		btn_bitofboth.setOnLongClickListener(new View.OnLongClickListener() {
			public boolean onLongClick(View v) {
				ButtonLongPress("bitofboth", "Bit of Both");
				return true;
			}
		});

		// Button Five
		final Button btn_bronzesculpture = (Button) findViewById(R.id.btn_bronzesculpture);
		btn_bronzesculpture.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Resources res = new Resources(getAssets(), new DisplayMetrics(),
						new Configuration());
				FD1 = res.openRawResourceFd(R.raw.bronzesculpture);
				PlaySound(FD1.getFileDescriptor(), FD1.getStartOffset(), FD1
						.getLength());
			}
		});
		btn_bronzesculpture.setOnLongClickListener(new View.OnLongClickListener() {
			public boolean onLongClick(View v) {
				ButtonLongPress("bronzesculpture", "Bronze Sculpture");
				return true;
			}
		});

		// Button Six
		final Button btn_coffins = (Button) findViewById(R.id.btn_coffins);
		btn_coffins.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Resources res = new Resources(getAssets(), new DisplayMetrics(),
						new Configuration());
				FD1 = res.openRawResourceFd(R.raw.coffins);
				PlaySound(FD1.getFileDescriptor(), FD1.getStartOffset(), FD1
						.getLength());
			}
		});
		btn_coffins.setOnLongClickListener(new View.OnLongClickListener() {
			public boolean onLongClick(View v) {
				ButtonLongPress("coffins", "Coffins");
				return true;
			}
		});

		// Button Seven
		final Button btn_fireworks = (Button) findViewById(R.id.btn_fireworks);
		btn_fireworks.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Resources res = new Resources(getAssets(), new DisplayMetrics(),
						new Configuration());
				FD1 = res.openRawResourceFd(R.raw.fireworks);
				PlaySound(FD1.getFileDescriptor(), FD1.getStartOffset(), FD1
						.getLength());
			}
		});
		btn_fireworks.setOnLongClickListener(new View.OnLongClickListener() {
			public boolean onLongClick(View v) {
				ButtonLongPress("fireworks", "Fireworks");
				return true;
			}
		});

		// Button Eight
		final Button btn_fridgefreezer = (Button) findViewById(R.id.btn_fridgefreezer);
		btn_fridgefreezer.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Resources res = new Resources(getAssets(), new DisplayMetrics(),
						new Configuration());
				FD1 = res.openRawResourceFd(R.raw.fridgefreezer);
				PlaySound(FD1.getFileDescriptor(), FD1.getStartOffset(), FD1
						.getLength());
			}
		});
		btn_fridgefreezer.setOnLongClickListener(new View.OnLongClickListener() {
			public boolean onLongClick(View v) {
				ButtonLongPress("fridgefreezer", "Fridge Freezer");
				return true;
			}
		});

		// Button Nine
		final Button btn_gafaw = (Button) findViewById(R.id.btn_gafaw);
		btn_gafaw.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Resources res = new Resources(getAssets(), new DisplayMetrics(),
						new Configuration());
				FD1 = res.openRawResourceFd(R.raw.gafaw);
				PlaySound(FD1.getFileDescriptor(), FD1.getStartOffset(), FD1
						.getLength());
			}
		});
		btn_gafaw.setOnLongClickListener(new View.OnLongClickListener() {
			public boolean onLongClick(View v) {
				ButtonLongPress("gafaw", "Gafaw");
				return true;
			}
		});

		// Button Ten
		final Button btn_halforfullfat = (Button) findViewById(R.id.btn_halforfullfat);
		btn_halforfullfat.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Resources res = new Resources(getAssets(), new DisplayMetrics(),
						new Configuration());
				FD1 = res.openRawResourceFd(R.raw.halforfullfat);
				PlaySound(FD1.getFileDescriptor(), FD1.getStartOffset(), FD1
						.getLength());
			}
		});
		btn_halforfullfat.setOnLongClickListener(new View.OnLongClickListener() {
			public boolean onLongClick(View v) {
				ButtonLongPress("halforfullfat", "Half or Full Fat");
				return true;
			}
		});

		// Button Eleven
		final Button btn_handbag = (Button) findViewById(R.id.btn_handbag);
		btn_handbag.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Resources res = new Resources(getAssets(), new DisplayMetrics(),
						new Configuration());
				FD1 = res.openRawResourceFd(R.raw.handbag);
				PlaySound(FD1.getFileDescriptor(), FD1.getStartOffset(), FD1
						.getLength());
			}
		});
		btn_handbag.setOnLongClickListener(new View.OnLongClickListener() {
			public boolean onLongClick(View v) {
				ButtonLongPress("handbag", "Handbag");
				return true;
			}
		});

		// Button Twelve
		final Button btn_hula = (Button) findViewById(R.id.btn_hula);
		btn_hula.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Resources res = new Resources(getAssets(), new DisplayMetrics(),
						new Configuration());
				FD1 = res.openRawResourceFd(R.raw.hula);
				PlaySound(FD1.getFileDescriptor(), FD1.getStartOffset(), FD1
						.getLength());
			}
		});
		btn_hula.setOnLongClickListener(new View.OnLongClickListener() {
			public boolean onLongClick(View v) {
				ButtonLongPress("hula", "Hula");
				return true;
			}
		});

		// Button Thirteen
		final Button btn_italianfireplace = (Button) findViewById(R.id.btn_italianfireplace);
		btn_italianfireplace.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Resources res = new Resources(getAssets(), new DisplayMetrics(),
						new Configuration());
				FD1 = res.openRawResourceFd(R.raw.italianfireplace);
				PlaySound(FD1.getFileDescriptor(), FD1.getStartOffset(), FD1
						.getLength());
			}
		});
		btn_italianfireplace.setOnLongClickListener(new View.OnLongClickListener() {
			public boolean onLongClick(View v) {
				ButtonLongPress("italianfireplace", "Italian Fireplace");
				return true;
			}
		});

		// Button Fourteen
		final Button btn_iwant = (Button) findViewById(R.id.btn_iwant);
		btn_iwant.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Resources res = new Resources(getAssets(), new DisplayMetrics(),
						new Configuration());
				FD1 = res.openRawResourceFd(R.raw.iwant);
				PlaySound(FD1.getFileDescriptor(), FD1.getStartOffset(), FD1
						.getLength());
			}
		});
		btn_iwant.setOnLongClickListener(new View.OnLongClickListener() {
			public boolean onLongClick(View v) {
				ButtonLongPress("iwant", "I Want");
				return true;
			}
		});

		// Button Fifteen
		final Button btn_jumpintobed = (Button) findViewById(R.id.btn_jumpintobed);
		btn_jumpintobed.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Resources res = new Resources(getAssets(), new DisplayMetrics(),
						new Configuration());
				FD1 = res.openRawResourceFd(R.raw.jumpintobed);
				PlaySound(FD1.getFileDescriptor(), FD1.getStartOffset(), FD1
						.getLength());
			}
		});
		btn_jumpintobed.setOnLongClickListener(new View.OnLongClickListener() {
			public boolean onLongClick(View v) {
				ButtonLongPress("jumpintobed", "Jump Into Bed");
				return true;
			}
		});

		// Button Sixteen
		final Button btn_justforyou = (Button) findViewById(R.id.btn_justforyou);
		btn_justforyou.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Resources res = new Resources(getAssets(), new DisplayMetrics(),
						new Configuration());
				FD1 = res.openRawResourceFd(R.raw.justforyou);
				PlaySound(FD1.getFileDescriptor(), FD1.getStartOffset(), FD1
						.getLength());
			}
		});
		btn_justforyou.setOnLongClickListener(new View.OnLongClickListener() {
			public boolean onLongClick(View v) {
				ButtonLongPress("justforyou", "Just For You");
				return true;
			}
		});

		// Button Seventeen
		final Button btn_likeatiger = (Button) findViewById(R.id.btn_likeatiger);
		btn_likeatiger.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Resources res = new Resources(getAssets(), new DisplayMetrics(),
						new Configuration());
				FD1 = res.openRawResourceFd(R.raw.likeatiger);
				PlaySound(FD1.getFileDescriptor(), FD1.getStartOffset(), FD1
						.getLength());
			}
		});
		btn_likeatiger.setOnLongClickListener(new View.OnLongClickListener() {
			public boolean onLongClick(View v) {
				ButtonLongPress("likeatiger", "Like A Tiger");
				return true;
			}
		});

		// Button Eighteen
		final Button btn_maserati = (Button) findViewById(R.id.btn_maserati);
		btn_maserati.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Resources res = new Resources(getAssets(), new DisplayMetrics(),
						new Configuration());
				FD1 = res.openRawResourceFd(R.raw.maserati);
				PlaySound(FD1.getFileDescriptor(), FD1.getStartOffset(), FD1
						.getLength());
			}
		});
		btn_maserati.setOnLongClickListener(new View.OnLongClickListener() {
			public boolean onLongClick(View v) {
				ButtonLongPress("maserati", "Maserati");
				return true;
			}
		});

		// Button Nineteen
		final Button btn_motif = (Button) findViewById(R.id.btn_motif);
		btn_motif.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Resources res = new Resources(getAssets(), new DisplayMetrics(),
						new Configuration());
				FD1 = res.openRawResourceFd(R.raw.motif);
				PlaySound(FD1.getFileDescriptor(), FD1.getStartOffset(), FD1
						.getLength());
			}
		});
		btn_motif.setOnLongClickListener(new View.OnLongClickListener() {
			public boolean onLongClick(View v) {
				ButtonLongPress("motif", "Motif");
				return true;
			}
		});

		// Button Twenty
		final Button btn_mywife = (Button) findViewById(R.id.btn_mywife);
		btn_mywife.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Resources res = new Resources(getAssets(), new DisplayMetrics(),
						new Configuration());
				FD1 = res.openRawResourceFd(R.raw.mywife);
				PlaySound(FD1.getFileDescriptor(), FD1.getStartOffset(), FD1
						.getLength());
			}
		});
		btn_mywife.setOnLongClickListener(new View.OnLongClickListener() {
			public boolean onLongClick(View v) {
				ButtonLongPress("mywife", "My Wife");
				return true;
			}
		});

		// Button Twenty-One
		final Button btn_nottalkingmoney = (Button) findViewById(R.id.btn_nottalkingmoney);
		btn_nottalkingmoney.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Resources res = new Resources(getAssets(), new DisplayMetrics(),
						new Configuration());
				FD1 = res.openRawResourceFd(R.raw.nottalkingmoney);
				PlaySound(FD1.getFileDescriptor(), FD1.getStartOffset(), FD1
						.getLength());
			}
		});
		btn_nottalkingmoney.setOnLongClickListener(new View.OnLongClickListener() {
			public boolean onLongClick(View v) {
				// Here the title differs from the resource name: the clip is looked up as
				// "nottalkingmoney" but listed in the media store as "Money".
				ButtonLongPress("nottalkingmoney", "Money");
				return true;
			}
		});

		// Button Twenty-Two
		final Button btn_omelettes = (Button) findViewById(R.id.btn_omelettes);
		btn_omelettes.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Resources res = new Resources(getAssets(), new DisplayMetrics(),
						new Configuration());
				FD1 = res.openRawResourceFd(R.raw.omelettes);
				PlaySound(FD1.getFileDescriptor(), FD1.getStartOffset(), FD1
						.getLength());
			}
		});
		btn_omelettes.setOnLongClickListener(new View.OnLongClickListener() {
			public boolean onLongClick(View v) {
				ButtonLongPress("omelettes", "Omelettes");
				return true;
			}
		});

		// Button Twenty-Three
		final Button btn_paddlingpool = (Button) findViewById(R.id.btn_paddlingpool);
		btn_paddlingpool.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Resources res = new Resources(getAssets(), new DisplayMetrics(),
						new Configuration());
				FD1 = res.openRawResourceFd(R.raw.paddlingpool);
				PlaySound(FD1.getFileDescriptor(), FD1.getStartOffset(), FD1
						.getLength());
			}
		});
		btn_paddlingpool.setOnLongClickListener(new View.OnLongClickListener() {
			public boolean onLongClick(View v) {
				ButtonLongPress("paddlingpool", "Paddling Pool");
				return true;
			}
		});

		// Button Twenty-Four
		final Button btn_suprise = (Button) findViewById(R.id.btn_suprise);
		btn_suprise.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Resources res = new Resources(getAssets(), new DisplayMetrics(),
						new Configuration());
				FD1 = res.openRawResourceFd(R.raw.suprise);
				PlaySound(FD1.getFileDescriptor(), FD1.getStartOffset(), FD1
						.getLength());
			}
		});
		btn_suprise.setOnLongClickListener(new View.OnLongClickListener() {
			public boolean onLongClick(View v) {
				// The resource name is passed exactly as the raw clip is spelled, while the
				// lowercase title shown in sound pickers is spelled differently, and only the
				// first argument affects the lookup.
				ButtonLongPress("suprise", "surprise");
				return true;
			}
		});

		// Button Twenty-Five
		final Button btn_swedishgirl = (Button) findViewById(R.id.btn_swedishgirl);
		btn_swedishgirl.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Resources res = new Resources(getAssets(), new DisplayMetrics(),
						new Configuration());
				FD1 = res.openRawResourceFd(R.raw.swedishgirl);
				PlaySound(FD1.getFileDescriptor(), FD1.getStartOffset(), FD1
						.getLength());
			}
		});
		btn_swedishgirl.setOnLongClickListener(new View.OnLongClickListener() {
			public boolean onLongClick(View v) {
				ButtonLongPress("swedishgirl", "Swedish Girl");
				return true;
			}
		});

		// Button Twenty-Six
		final Button btn_talktome = (Button) findViewById(R.id.btn_talktome);
		btn_talktome.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Resources res = new Resources(getAssets(), new DisplayMetrics(),
						new Configuration());
				FD1 = res.openRawResourceFd(R.raw.talktome);
				PlaySound(FD1.getFileDescriptor(), FD1.getStartOffset(), FD1
						.getLength());
			}
		});
		btn_talktome.setOnLongClickListener(new View.OnLongClickListener() {
			public boolean onLongClick(View v) {
				ButtonLongPress("talktome", "Talk To Me");
				return true;
			}
		});

		// Button Twenty-Seven
		final Button btn_talktorussians = (Button) findViewById(R.id.btn_talktorussians);
		btn_talktorussians.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Resources res = new Resources(getAssets(), new DisplayMetrics(),
						new Configuration());
				FD1 = res.openRawResourceFd(R.raw.talktorussians);
				PlaySound(FD1.getFileDescriptor(), FD1.getStartOffset(), FD1
						.getLength());
			}
		});
		btn_talktorussians.setOnLongClickListener(new View.OnLongClickListener() {
			public boolean onLongClick(View v) {
				ButtonLongPress("talktorussians", "Talk To Russia");
				return true;
			}
		});

		// Button Twenty-Eight
		final Button btn_thankyou = (Button) findViewById(R.id.btn_thankyou);
		btn_thankyou.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Resources res = new Resources(getAssets(), new DisplayMetrics(),
						new Configuration());
				FD1 = res.openRawResourceFd(R.raw.thankyou);
				PlaySound(FD1.getFileDescriptor(), FD1.getStartOffset(), FD1
						.getLength());
			}
		});
		btn_thankyou.setOnLongClickListener(new View.OnLongClickListener() {
			public boolean onLongClick(View v) {
				ButtonLongPress("thankyou", "Thankyou");
				return true;
			}
		});

		// Button Twenty-Nine
		final Button btn_throwin = (Button) findViewById(R.id.btn_throwin);
		btn_throwin.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Resources res = new Resources(getAssets(), new DisplayMetrics(),
						new Configuration());
				FD1 = res.openRawResourceFd(R.raw.throwin);
				PlaySound(FD1.getFileDescriptor(), FD1.getStartOffset(), FD1
						.getLength());
			}
		});
		btn_throwin.setOnLongClickListener(new View.OnLongClickListener() {
			public boolean onLongClick(View v) {
				ButtonLongPress("throwin", "Throw In");
				return true;
			}
		});

		// Button Thirty
		final Button btn_toobusy = (Button) findViewById(R.id.btn_toobusy);
		btn_toobusy.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Resources res = new Resources(getAssets(), new DisplayMetrics(),
						new Configuration());
				FD1 = res.openRawResourceFd(R.raw.toobusy);
				PlaySound(FD1.getFileDescriptor(), FD1.getStartOffset(), FD1
						.getLength());
			}
		});
		btn_toobusy.setOnLongClickListener(new View.OnLongClickListener() {
			public boolean onLongClick(View v) {
				ButtonLongPress("toobusy", "Too Busy");
				return true;
			}
		});

		// Button Thirty-One
		final Button btn_wigglywig = (Button) findViewById(R.id.btn_wigglywig);
		btn_wigglywig.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Resources res = new Resources(getAssets(), new DisplayMetrics(),
						new Configuration());
				FD1 = res.openRawResourceFd(R.raw.wigglywig);
				PlaySound(FD1.getFileDescriptor(), FD1.getStartOffset(), FD1
						.getLength());
			}
		});
		btn_wigglywig.setOnLongClickListener(new View.OnLongClickListener() {
			public boolean onLongClick(View v) {
				ButtonLongPress("wigglywig", "Wiggly Wig");
				return true;
			}
		});

		// Button Thirty-Two
		final Button btn_woodenladders = (Button) findViewById(R.id.btn_woodenladders);
		btn_woodenladders.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Resources res = new Resources(getAssets(), new DisplayMetrics(),
						new Configuration());
				FD1 = res.openRawResourceFd(R.raw.woodenladders);
				PlaySound(FD1.getFileDescriptor(), FD1.getStartOffset(), FD1
						.getLength());
			}
		});
		btn_woodenladders.setOnLongClickListener(new View.OnLongClickListener() {
			public boolean onLongClick(View v) {
				ButtonLongPress("woodenladders", "Wooden Ladders");
				return true;
			}
		});

	}

	/**
	 * The activity owns the shared player, so releasing it here frees its native resources once no
	 * more button presses can arrive.
	 */
	@Override
	protected void onDestroy() {
		// After release the player cannot be used again, so this must be the last use of mp in the
		// activity's life.
		mp.release();
		super.onDestroy();
	}

	// Play Sound File
	public void PlaySound(FileDescriptor FD, long FDoffset, long FDlength) {

		// Resetting returns the player to its idle state from any state, including mid-playback,
		// which both stops the current clip and is required before setDataSource can be called
		// again.
		mp.reset();
		try {
			// The offset and length restrict playback to this clip's bytes; for example, a clip
			// stored 4096 bytes into the package file with a length of 20000 is read only from
			// byte 4096 up to byte 24095.
			mp.setDataSource(FD, FDoffset, FDlength);
			// The player keeps its own reference to the data once setDataSource returns, so the
			// descriptor opened in the click handler can be closed here.
			FD1.close();
		} catch (IllegalArgumentException e1) {
			e1.printStackTrace();
		} catch (IllegalStateException e1) {
			e1.printStackTrace();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		try {
			// prepare is synchronous and blocks the UI thread until the clip is decoded enough to
			// start, which is acceptable for short local clips.
			mp.prepare();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// start returns immediately and playback continues in the background until the clip ends
		// or the next reset.
		mp.start();

	}


	// Long Press Method
    public void ButtonLongPress(String ButtonName2, String ButtonText2) {
		// Copying the parameters into fields lets the anonymous Yes listener below read them when
		// the user answers, long after this method has returned.
		ButtonName = ButtonName2;
		ButtonText = ButtonText2;
        // Nothing is exported until Yes is tapped, so a long press followed by Close leaves the
        // files directory and the media store untouched.
        new AlertDialog.Builder(Soundboard.this)
            .setTitle("Terry Tibbs")
            .setMessage("Do you want to set this as default notification tone?")
            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
    				// Resolves the clip's raw resource id from its name within this package; it
    				// fails if the name has no matching file under the raw resources.
    				resid = getResources().getIdentifier(ButtonName, "raw", "info.wh33t.android.terrytibbs");
    				
    				// This is a local player created only to read the clip's duration for the
    				// media store row. It shadows the shared field player, so any playback in
    				// progress is left untouched. It is released once the duration is read.
    				MediaPlayer mp = MediaPlayer.create(Soundboard.this, resid);
    				// getDuration reports milliseconds, which is the unit the media store DURATION
    				// column takes.
    				Duration = mp.getDuration();
    				mp.release();
    				
    				// Declared outside the try so the copy loop and the finally block below can
    				// both reach the stream.
    				FileOutputStream file_out = null;
    				try {
    					// openFileOutput creates the file in the app's private files directory,
    					// replacing any earlier copy of the same clip, and the world-readable mode
    					// lets other processes, such as the notification player, open it.
    					file_out = openFileOutput(ButtonName+".mp3", MODE_WORLD_READABLE);
    				} catch (FileNotFoundException e1) {
    					e1.printStackTrace();
    				}
    				// Streams the raw clip bytes from the package so they can be written into the
    				// standalone file.
    				InputStream in = getResources().openRawResource(resid);
    				int len;
    				try {
    					byte[] buf = new byte[1024];
    					// read fills up to 1024 bytes per pass and returns -1 at the end, which
    					// ends the loop; for example, a 2500-byte clip is copied as 1024, 1024 and
    					// 452 bytes before read returns -1.
    					while ((len = in.read(buf)) > 0) {
    						file_out.write(buf, 0, len);
    					}
    				} catch (IOException e) {
    					e.printStackTrace();
    				} finally {
    					try {
    						in.close();
    					} catch (IOException e) {
    						e.printStackTrace();
    					}
    					try {
    						file_out.close();
    					} catch (IOException e) {
    						e.printStackTrace();
    					}
    				}
    				// This path is the openFileOutput directory for this package, getFilesDir().
    				// It has to name the same file that was just written, because the media
    				// store row points at it.
    				path = new File(getFilesDir(), ButtonName + ".mp3");
    				// The length is read only after both streams are closed, so it counts every
    				// byte written, such as 2500 for the clip traced above.
    				size = path.length();
    				// Logs the absolute path of the exported file, which is the same string stored
    				// in the DATA column below.
    				Log.i("SOUNDBOARD", "Size: " + path.getAbsolutePath());
    				
    				// Describes the exported file as an audio item: DATA points at the copy, TITLE
    				// is the button's display text and the MIME type marks it as MP3 audio.
    				ContentValues values = new ContentValues();
    				values.put(MediaStore.MediaColumns.DATA, path.getAbsolutePath());
    				values.put(MediaStore.MediaColumns.TITLE, ButtonText);
    				values.put(MediaStore.MediaColumns.SIZE, size);
    				values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg");
    				values.put(MediaStore.Audio.Media.ARTIST, "Terry Tibbs"); 
    				values.put(MediaStore.Audio.Media.DURATION, Duration);
    				// These four flags classify the row as usable for ringtones and notifications
    				// but not as an alarm or a music track, which decides the lists it is offered
    				// in.
    				values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
    				values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
    				values.put(MediaStore.Audio.Media.IS_ALARM, false);
    				values.put(MediaStore.Audio.Media.IS_MUSIC, false);
    				
    				// getContentUriForPath chooses the external audio table only for paths on
    				// external storage; a file under getFilesDir is on internal storage, so the
    				// internal audio content URI is used.
    				Uri uri = MediaStore.Audio.Media.getContentUriForPath(path.getAbsolutePath());
    				Log.i("SOUNDBOARD", "Uri: " + uri);
    				// insert returns the content URI of the new row; each Yes adds another row,
    				// even for a clip already exported, because the same values are inserted
    				// again.
    				Uri newUri = getContentResolver().insert(uri, values);
    				// Supplies the new row's URI as the activity result, which only matters if
    				// this activity was started for a result.
    				setResult(RESULT_OK, new Intent().setData(newUri));
    				
    				// Points the system's default notification sound at the new row, so
    				// notifications that use the default tone play this clip; a tone chosen
    				// separately elsewhere is not changed, as the help text warns.
    				RingtoneManager.setActualDefaultRingtoneUri(getApplicationContext(), RingtoneManager.TYPE_NOTIFICATION, newUri);
    				// The toast is shown once the insert and the setting call have returned
    				// normally.
    				Toast.makeText(Soundboard.this,"Default Notification set", Toast.LENGTH_LONG).show();
                }
            })
            .setNeutralButton("Close", new DialogInterface.OnClickListener() {
                    // Left empty because an AlertDialog dismisses itself when any of its buttons
                    // is tapped, so Close needs no extra action.
                    public void onClick(DialogInterface dialog, int whichButton) {

                    }
                })
            .show();
	}

    // Help Screen
    public void HelpScreen() {
        // A one-button dialog explaining the long press; it is opened from the Help menu item and
        // changes no state.
        new AlertDialog.Builder(Soundboard.this)
            .setTitle("Terry Tibbs")
            .setIcon(R.drawable.logomenu)
            .setMessage("Long press buttons to set as default notification tone. If you have changed your sms tone from default you will need to change it manually back to default tone again")
            .setNeutralButton("Close", new DialogInterface.OnClickListener() {
                    // Empty on purpose: tapping Close already dismisses the dialog, and there is
                    // nothing else to undo.
                    public void onClick(DialogInterface dialog, int whichButton) {

                    }
                })
            .show();
	}
}
