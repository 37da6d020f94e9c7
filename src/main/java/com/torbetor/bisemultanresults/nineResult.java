/*
 * Shows a result page in a WebView whose address comes from the Firebase Realtime Database node
 * "url9" and is followed live. onCreate finds the view and reference, then registers a value
 * listener; every URL it delivers swaps in a new client and reloads the WebView. Back presses walk
 * the page history before leaving, and onDestroy removes the listener.
 */
package com.torbetor.bisemultanresults;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class nineResult extends AppCompatActivity {
    DatabaseReference databaseReference9;
    FirebaseDatabase firebaseDatabase9;
    /**
     * Stored so onDestroy can detach exactly the listener that addValueEventListener handed back.
     */
    ValueEventListener valueEventListener9;
    private WebView webView9;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nine_result);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        this.webView9 = findViewById(R.id.nineW);
        this.firebaseDatabase9 = FirebaseDatabase.getInstance();
        // This key selects the ninth-class URL; the other result screens use "url10", "url11" and
        // "url12".
        this.databaseReference9 = this.firebaseDatabase9.getReference("url9");
        initializeWebView9();
    }

    private void initializeWebView9() {
        // Fires with the current value and again on each later change until onDestroy removes it,
        // replacing the client and reloading every time.
        this.valueEventListener9 = this.databaseReference9.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String webSiteUrl9 = dataSnapshot.getValue(String.class);
                // setWebViewClient replaces the earlier client, so after several changes only one
                // client injects the hide script.
                nineResult.this.webView9.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView webView, String url) {
                        super.onPageFinished(webView, url);
                        // Hide the page's sticky element once loading is done
                        nineResult.this.webView9.loadUrl("javascript:(function() { document.getElementsByClassName('auto-hide-sticky')[0].style.display=\"none\"; })()");
                    }
                });
                nineResult.this.webView9.loadUrl(webSiteUrl9);
                nineResult.this.webView9.getSettings().setJavaScriptEnabled(true);
                nineResult.this.webView9.getSettings().setBuiltInZoomControls(true);
                nineResult.this.webView9.getSettings().setSupportZoom(true);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // Reached when the database cancels or denies the listen; nothing is loaded and
                // the current page stays.
                Toast.makeText(nineResult.this, "Fail to get URL.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // History inside the WebView is spent first; the screen closes only once there is nothing
        // to go back to.
        if (this.webView9.canGoBack()) {
            this.webView9.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the listener keeps later value changes from reloading this WebView after the
        // activity is gone.
        this.databaseReference9.removeEventListener(this.valueEventListener9);
    }
}
