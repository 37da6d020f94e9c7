/*
 * Lets the user pick a class and opens its result screen. Each of the four public handlers takes a
 * View, the signature an XML onClick attribute needs, and starts the matching result activity,
 * which then fetches its own URL.
 */
package com.torbetor.bisemultanresults;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class selClass extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sel_class);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Each handler only starts its activity; no data is passed in the Intent.
     */
    public void nine(View view) {
        startActivity(new Intent(this, nineResult.class));
    }

    public void ten(View view) {
        startActivity(new Intent(this, tenResult.class));
    }

    public void eleven(View view) {
        startActivity(new Intent(this, elevenResult.class));
    }

    public void twelve(View view) {
        startActivity(new Intent(this, twelveResult.class));
    }
}
