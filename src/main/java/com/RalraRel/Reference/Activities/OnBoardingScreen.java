package com.RalraRel.Reference.Activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.RalraRel.Reference.MyApp;
import com.RalraRel.Reference.R;
import com.RalraRel.Reference.SliderAdapter;
import com.RalraRel.Reference.utils.Controller;
import com.RalraRel.Reference.utils.UniversalInterstitialListener;

public class OnBoardingScreen extends AppCompatActivity implements View.OnClickListener {

    private ViewPager mSlideViewPager;
    private LinearLayout mDotsLayout;

    private TextView[] mDots;

    private Button buttonNext;
    private Button buttonPrevious;
    private int mCurrentPage;
    private SliderAdapter sliderAdapter;

    String packageNamePart1 = "com.P";
    String packageNamePart2 = "vCin";
    String packageNamePart3 = "eAp";
    String packageNamePart4 = "k.Ref";
    String packageNamePart5 = "erence";
    Dialog pop_up;
    Button btn_yes;
    TextView titleTv,messageTv;
    RelativeLayout AdsView;
    MyApp myApp;

    Controller controller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a_onboardin_screen);
        String contextPackageName = getPackageName();
        int checkPackage = contextPackageName.compareTo(packageNamePart1+packageNamePart2+packageNamePart3+packageNamePart4+packageNamePart5);


        if (checkPackage != 0) {

            StringBuilder builder = null;
            String localPackageName = builder.toString();
            byte[] value = localPackageName.getBytes();
        }

        pop_up = new Dialog(this);

        myApp = (MyApp) getApplicationContext();
        controller = new Controller(this);
        controller.initializeAds(this);

        AdsView = findViewById(R.id.relative_adView);
        controller.showBanner(this,AdsView);

        mSlideViewPager = findViewById(R.id.slide_viewpager);
        mDotsLayout = findViewById(R.id.dots_layout);

        //Buttons
        buttonNext = findViewById(R.id.btn_next);
        buttonPrevious = findViewById(R.id.btn_previous);



        sliderAdapter = new SliderAdapter(this);
        mSlideViewPager.setAdapter(sliderAdapter);

        addDotsIndicator(0);

        mSlideViewPager.addOnPageChangeListener(viewListener);


        buttonNext.setOnClickListener(this);
        buttonPrevious.setOnClickListener(this);
    }

    //ViewPager.OnPageChangeListener handles changes and gets details of pages
    ViewPager.OnPageChangeListener viewListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {

            addDotsIndicator(position);

            mCurrentPage = position;

            if(position == 0){
                buttonNext.setEnabled(true);
                buttonPrevious.setEnabled(false);
                buttonPrevious.setVisibility(View.INVISIBLE);

                buttonNext.setText("Next");
                buttonPrevious.setText("");
            }
            else if(position == mDots.length-1){
                buttonNext.setEnabled(true);

                buttonPrevious.setEnabled(true);
                buttonPrevious.setVisibility(View.VISIBLE);

                buttonNext.setText("Finish");
                buttonPrevious.setText("Back");
            }else{

                buttonNext.setEnabled(true);
                buttonPrevious.setEnabled(true);
                buttonPrevious.setVisibility(View.VISIBLE);

                buttonNext.setText("Next");
                buttonPrevious.setText("Back");
            }

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    //Setting on the indicators for the dots
    public void addDotsIndicator(int position){
        mDots = new TextView[3];
        mDotsLayout.removeAllViews();

        for(int i=0; i<mDots.length; i++){
            mDots[i] = new TextView(this);
            mDots[i].setText(Html.fromHtml("&#8226;"));
            mDots[i].setTextSize(35);
            mDots[i].setTextColor(getResources().getColor(R.color.dotsColor));

            mDotsLayout.addView(mDots[i]);
        }

        //Add colour to active dots
        if(mDots.length>0){
            mDots[position].setTextColor(getResources().getColor(R.color.dotsSelectedColor));
        }
    }

    @Override
    public void onClick(View v) {
        if (checkConnectivity()) {
            switch (v.getId()){
                case R.id.btn_next:
                    if(buttonNext.getText().toString().equalsIgnoreCase("next")){

                        mSlideViewPager.setCurrentItem(mCurrentPage+1);
                    }else{
                        controller.loadingShow();

                        controller.showInterstitial(OnBoardingScreen.this, new UniversalInterstitialListener() {
                    @Override
                    public void onAdLoaded() {
                        controller.loadingDismiss();
                    }

                    @Override
                    public void onAdLoadFail() {
                        controller.loadingDismiss();
                        startActivity(new Intent(getApplicationContext(), ConnectionActivity.class));
                    }

                    @Override
                    public void onAdDismissed() {
                        startActivity(new Intent(getApplicationContext(), ConnectionActivity.class));
                    }
                });}
                    break;

                case R.id.btn_previous:
                    mSlideViewPager.setCurrentItem(mCurrentPage-1);
                    break;
            }
        } else {
            dialogMSG();
        }
    }

    private boolean checkConnectivity() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        return activeNetwork != null &&
                activeNetwork.isConnected() &&
                activeNetwork.isAvailable();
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



    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
