// Stand-in for Domob's ad banner (no registry serves the Domob SDK, and ads are not rebuilt):
// a plain box of the asked size that marks where the ad goes.
package cn.domob.android.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class DomobAdView extends TextView {
	/** size is "WIDTHxHEIGHT" in dp, such as "320x50". */
	public DomobAdView(Context context, String publisherId, String size) {
		// Ignores publisherId and fetches no ad, unlike Domob's real banner, which loads ads.
		super(context);
		String[] dims = size.split("x");
		float density = context.getResources().getDisplayMetrics().density;
		setLayoutParams(new ViewGroup.LayoutParams(
				(int) (Integer.parseInt(dims[0]) * density),
				(int) (Integer.parseInt(dims[1]) * density)));
		setBackgroundColor(Color.LTGRAY);
		setTextColor(Color.BLACK);
		setGravity(Gravity.CENTER);
		setText("Ad");
	}
}
