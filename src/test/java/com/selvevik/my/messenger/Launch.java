/*
 * Walks the content view depth first and prints one line per text view and per banner, then
 * returns. Group views are only descended into, so the output follows child order, top row before
 * bottom row as laid out.
 */
package com.selvevik.my.messenger;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: Robolectric creates the app as the launcher would, with the manifest's application and
 * MainActivity set up and visible, and this prints what the screen shows. Run: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		System.out.println("Application: " + activity.getApplication().getClass().getSimpleName());
		System.out.println("Title: " + activity.getTitle());
		print(activity.findViewById(android.R.id.content));
	}

	private static void print(View view) {
		// Button subclasses TextView, so buttons land in this branch; AdView here is a plain View,
		// so it never reaches the ViewGroup branch.
		if (view instanceof TextView) {
			System.out.println("Button: " + ((TextView) view).getText());
		} else if (view instanceof AdView) {
			AdView banner = (AdView) view;
			// The row is named by its resource entry name, which throws if the row has no id; the
			// size stays 0x0 unless the banner has loaded and been laid out.
			System.out.println("Banner in " + view.getResources().getResourceEntryName(((View) view.getParent()).getId())
					+ ": " + banner.getAdUnitId() + ", " + view.getWidth() + "x" + view.getHeight() + " px");
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
