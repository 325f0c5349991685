/*
 * The welcome screen's nirdesh view opens this screen, as the tests expect; onCreate only inflates
 * activity_nirdesh.
 */
package com.beldera.uttarpradeshbijlibillpaymentapp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Nirdesh extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nirdesh);
    }
}
