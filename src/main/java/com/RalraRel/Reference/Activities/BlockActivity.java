package com.RalraRel.Reference.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.RalraRel.Reference.R;

// Shown while the settings say the app is in review.
public class BlockActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout's own text is the whole message; this activity adds no logic of its own.
        setContentView(R.layout.activity_block);
    }
}
