/*
 * Shows a result page in a WebView whose address lives in the Firebase Realtime Database node
 * "url12" and is followed live. onCreate binds the view and database reference, then registers a
 * value listener; each URL it delivers installs a new client and reloads the WebView. Back presses
 * step through the page history before leaving, and onDestroy detaches the listener.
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

public class twelveResult extends AppCompatActivity {
    DatabaseReference databaseReference12;
    FirebaseDatabase firebaseDatabase12;
    /**
     * Kept so onDestroy can detach the very listener that addValueEventListener returned.
     */
    ValueEventListener valueEventListener12;
    private WebView webView12;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_twelve_result);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        this.webView12 = findViewById(R.id.twelveW);
        this.firebaseDatabase12 = FirebaseDatabase.getInstance();
        // This key selects the twelfth-class URL; the sibling result screens use "url9", "url10"
        // and "url11".
        this.databaseReference12 = this.firebaseDatabase12.getReference("url12");
        initializeWebView12();
    }

    private void initializeWebView12() {
        // Fires with the current value and again on each later change until onDestroy removes it,
        // replacing the client and reloading every time.
        this.valueEventListener12 = this.databaseReference12.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String webSiteUrl12 = dataSnapshot.getValue(String.class);
                // Every change sets a new client, replacing the earlier one, so only the newest
                // client runs the hide script.
                twelveResult.this.webView12.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView webView, String url) {
                        super.onPageFinished(webView, url);
                        // Hide the page's sticky element once loading is done
                        twelveResult.this.webView12.loadUrl("javascript:(function() { document.getElementsByClassName('auto-hide-sticky')[0].style.display=\"none\"; })()");
                    }
                });
                twelveResult.this.webView12.loadUrl(webSiteUrl12);
                twelveResult.this.webView12.getSettings().setJavaScriptEnabled(true);
                twelveResult.this.webView12.getSettings().setBuiltInZoomControls(true);
                twelveResult.this.webView12.getSettings().setSupportZoom(true);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // Called when the database cancels or denies the listen; the WebView stays on
                // whatever it last loaded.
                Toast.makeText(twelveResult.this, "Fail to get URL.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back first moves through the WebView's own history; only with none left does it close
        // this screen.
        if (this.webView12.canGoBack()) {
            this.webView12.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching here stops later changes from reloading the WebView of a finished activity.
        this.databaseReference12.removeEventListener(this.valueEventListener12);
    }
}
