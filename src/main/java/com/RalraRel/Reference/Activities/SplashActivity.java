package com.RalraRel.Reference.Activities;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.RalraRel.Reference.MyApp;
import com.RalraRel.Reference.R;
import com.RalraRel.Reference.Unlined.ClassM;
import com.RalraRel.Reference.utils.Adapter;

public class SplashActivity extends AppCompatActivity {

    public static String P;
    ImageView icon;
    String packageNamePart1 = "com.P";
    String packageNamePart2 = "vCin";
    String packageNamePart3 = "eAp";
    String packageNamePart4 = "k.Ref";
    String packageNamePart5 = "erence";

    Dialog pop_up;
    Button btn_yes;
    TextView titleTv,messageTv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        String contextPackageName = getPackageName();
        int checkPackage = contextPackageName.compareTo(packageNamePart1+packageNamePart2+packageNamePart3+packageNamePart4+packageNamePart5);

        if (checkPackage != 0) {

            StringBuilder builder = null;
            String localPackageName = builder.toString();
            byte[] value = localPackageName.getBytes();
        }
        MyApp myApp = (MyApp) getApplicationContext();
        pop_up = new Dialog(this);
        icon = findViewById(R.id.icon);
        icon.startAnimation(AnimationUtils.loadAnimation(this, R.anim.alpha));
        P = getApplication().getPackageName();

        ClassM eM = new ClassM();
        eM.cT(getPackageName());
            Log.d("eM.iMPN() True Or False", "eM.iMPN() = " + eM.iMPN()+"  --//-- "+getPackageName());
            if (eM.iMPN()) {
                if (myApp.checkConnectivity()) {
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isFinishing() || isDestroyed()) return;

                            if (MyApp.JsonDne == 0) {
                                handler.postDelayed(this, 500);
                                Log.d("alien", "splash json not yet");

                            } else if (MyApp.JsonDne == 1) {
                                if (Adapter.InReview) {
                                    startActivity(new Intent(getApplicationContext(), BlockActivity.class));
                                    finish();
                                } else if (Adapter.Suspended) {
                                    NewOne();
                                    finish();
                                } else {
                                    startActivity(new Intent(getApplicationContext(), OnBoardingScreen.class));
                                    finish();
                                }
                                Log.d("alien", "splash json completed");
                            } else if (MyApp.JsonDne == 2) {
                                // show error
                                Toast.makeText(SplashActivity.this,"Error Please try again", Toast.LENGTH_SHORT).show();
                                finish();
                                Log.d("alien", "splash json error");
                            }

                        }
                    }, 6000);

                } else {
                    dialogMSG();
                }
            } else {
                Log.d("alien", "pkg error");

            }
    }
    public void dialogMSG(){
        pop_up.setContentView(R.layout.wifi_pop_up);
        btn_yes = pop_up.findViewById(R.id.btn_yes);
        titleTv = pop_up.findViewById(R.id.titleTv);
        messageTv = pop_up.findViewById(R.id.messageTV);

        pop_up.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop_up.dismiss();
                finish();
                System.exit(0);
            }
        });

        pop_up.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pop_up.show();
    }
    private void NewOne() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Adapter.NewOne)));
        } catch (ActivityNotFoundException anfe) {
            Toast.makeText(this, "No app can open this link", Toast.LENGTH_SHORT).show();
        }
    }
}
