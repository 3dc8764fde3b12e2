/*
 * Shows the connection screen, and each tap on its connect button starts WebModeActivity without
 * first checking the network.
 */
package com.RalraRel.Reference.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.RalraRel.Reference.R;

public class ConnectionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connection);

        findViewById(R.id.connectBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen is not finished, so it stays underneath the web screen and is shown
                // again when that one closes.
                startActivity(new Intent(getApplicationContext(), WebModeActivity.class));
            }
        });
    }
}
