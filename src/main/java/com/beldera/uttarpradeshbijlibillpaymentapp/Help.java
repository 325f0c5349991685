/*
 * Shows the help screen: onCreate only inflates the activity_help layout and has no other
 * behaviour.
 */
package com.beldera.uttarpradeshbijlibillpaymentapp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Help extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
    }
}
