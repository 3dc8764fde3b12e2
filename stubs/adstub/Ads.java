// Stand-in for the ad network's SDK, an ad service that is not rebuilt here: a placeholder banner,
// and an interstitial that loads and shows as a plain full-screen placeholder with a close button.
package adstub;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class Ads {

    public interface InterstitialListener {
        void onLoaded();
        void onFailed();
        void onClosed();
    }

    // Only a test's own call sets this: interstitials then fail to load.
    public static boolean failLoads;

    public static void initialize(Context context) {
        // the stand-in has nothing to set up
    }

    public static TextView banner(Context context) {
        TextView ad = new TextView(context);
        ad.setText("Ad");
        ad.setGravity(Gravity.CENTER);
        ad.setBackgroundColor(0xFFFFE082);
        ad.setTextColor(Color.BLACK);
        ad.setMinHeight(120);
        return ad;
    }

    // Answers on the main thread's next turn, as a network would.
    public static void loadInterstitial(final InterstitialListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (failLoads) listener.onFailed();
                else listener.onLoaded();
            }
        });
    }

    public static void showInterstitial(Activity activity, final InterstitialListener listener) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout page = new LinearLayout(activity);
        page.setOrientation(LinearLayout.VERTICAL);
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onClosed();
            }
        });
        page.addView(close);
        page.addView(banner(activity), new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        dialog.setContentView(page);
        dialog.setCancelable(false);
        dialog.show();
    }
}
