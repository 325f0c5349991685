/*
 * Shows the app's welcome screen, with a banner ad and five interstitial ads that each guard one
 * navigation control. A click shows that control's interstitial if it has finished loading, and
 * otherwise opens the target screen at once. When the ad closes, its listener opens the same
 * screen and requests a new ad. The only shared state is the five interstitial fields, which
 * onCreate fills before any listener can fire. Share and rate controls send outside intents, and
 * the back key goes through a custom exit dialog.
 */
package com.beldera.uttarpradeshbijlibillpaymentapp;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Entry screen activity; all wiring happens in onCreate, and nothing else in this class reads the
 * view fields after that.
 */
public class Welcome_Screen extends AppCompatActivity {
    Button loginButton;
    Button goButton;
    /**
     * Each interstitial is bound to one target by its field: 1 opens MainActivity, 2 opens
     * Login_Now, 3 opens Nirdesh, 4 opens Notice and 5 opens Help. The string resource it loads
     * does not change this pairing.
     */
    private InterstitialAd interstitialAd5;
    private InterstitialAd interstitialAd4;
    private InterstitialAd interstitialAd3;
    private InterstitialAd interstitialAd2;
    private InterstitialAd interstitialAd1;
    ImageView shareButton;
    ImageView rateUsView;
    TextView nirdeshView;
    TextView noticeView;
    TextView helpView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welcome__screen);
        /*Firebase Analytic Data*/
        FirebaseAnalytics.getInstance(this);


        /*Google-Admob*/
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        AdView mAdView = findViewById(R.id.adView);
        // One request object serves the banner and all five first interstitial loads. Later
        // reloads in the close listeners build their own request.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        /*Admob Interstitial Advertisement*/
        interstitialAd1 = new InterstitialAd(this);
        // The ad unit id has to be set before loadAd is called on that interstitial.
        interstitialAd1.setAdUnitId(getString(R.string.interstitial_pay_now));
        interstitialAd1.loadAd(adRequest);
        /*Admob Interstitial Advertisement*/
        interstitialAd2 = new InterstitialAd(this);
        interstitialAd2.setAdUnitId(getString(R.string.interstitial_login_now));
        interstitialAd2.loadAd(adRequest);
        /*Admob Interstitial Advertisement*/
        interstitialAd3 = new InterstitialAd(this);
        interstitialAd3.setAdUnitId(getString(R.string.interstitial_help));
        interstitialAd3.loadAd(adRequest);
        /*Admob Interstitial Advertisement*/
        interstitialAd4 = new InterstitialAd(this);
        interstitialAd4.setAdUnitId(getString(R.string.interstitial_offer));
        interstitialAd4.loadAd(adRequest);
        /*Admob Interstitial Advertisement*/
        interstitialAd5 = new InterstitialAd(this);
        interstitialAd5.setAdUnitId(getString(R.string.interstitial_nirdesh));
        interstitialAd5.loadAd(adRequest);

        /*1. Nirdesh link*/
        nirdeshView = findViewById(R.id.nirdesh);
        // Same pattern for every guarded control: show the ad if it is ready, or else navigate now
        // so the click is never dropped.
        nirdeshView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isLoaded stays false while a load is pending or after it fails, so in either
                // case the user goes straight to Nirdesh.
                if (interstitialAd3.isLoaded()) {
                    interstitialAd3.show();
                } else {
                    Intent intent = new Intent(Welcome_Screen.this, Nirdesh.class);
                    startActivity(intent);
                }
            }
        });
        // Once the ad has been shown, navigation happens only here. Without this listener the user
        // would close the ad and stay on this screen.
        interstitialAd3.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                startActivity(new Intent(Welcome_Screen.this, Nirdesh.class));
                AdRequest adRequest = new AdRequest.Builder().build();
                // The reload gets the next click ready for another ad. Until it finishes, clicks
                // take the direct path in the else branch.
                interstitialAd3.loadAd(adRequest);
            }
        });

        /*2. Notice link*/
        noticeView = findViewById(R.id.notice);
        noticeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (interstitialAd4.isLoaded()) {
                    interstitialAd4.show();
                } else {
                    Intent intent = new Intent(Welcome_Screen.this, Notice.class);
                    startActivity(intent);
                }
            }
        });
        interstitialAd4.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Opens Notice after interstitial 4 closes, then reloads that same ad.
                startActivity(new Intent(Welcome_Screen.this, Notice.class));
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd4.loadAd(adRequest);
            }
        });

        /*3. Help link*/
        helpView = findViewById(R.id.help);
        helpView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (interstitialAd5.isLoaded()) {
                    interstitialAd5.show();
                } else {
                    Intent intent = new Intent(Welcome_Screen.this, Help.class);
                    startActivity(intent);
                }
            }
        });
        interstitialAd5.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Opens Help after interstitial 5 closes, then reloads it.
                startActivity(new Intent(Welcome_Screen.this, Help.class));
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd5.loadAd(adRequest);
            }
        });
        /*4. &PAY-NOW button*/
        goButton = findViewById(R.id.go_button);
        goButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pay-now follows the same show-or-navigate rule, with MainActivity as the target.
                if (interstitialAd1.isLoaded()){
                    interstitialAd1.show();
                }
                else {
                    Intent intent = new Intent(Welcome_Screen.this, MainActivity.class);
                    startActivity(intent);

                }
            }
        });
        interstitialAd1.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                // Navigation to MainActivity for the case where the pay-now ad was shown.
                startActivity(new Intent(Welcome_Screen.this, MainActivity.class));
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd1.loadAd(adRequest);
            }

        });

        /*5. LOGIN button*/
        loginButton = findViewById(R.id.login_button);
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Login button: ad 2 if it is loaded, or else Login_Now directly.
                if (interstitialAd2.isLoaded()) {
                    interstitialAd2.show();
                } else {
                    Intent intent = new Intent(Welcome_Screen.this, Login_Now.class);
                    startActivity(intent);
                }
            }
        });
        interstitialAd2.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Opens Login_Now after ad 2 closes and requests a new ad 2.
                startActivity(new Intent(Welcome_Screen.this, Login_Now.class));
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd2.loadAd(adRequest);
            }
        });

        
        /*6. SHARE button*/
        shareButton = findViewById(R.id.share);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                // setPackage limits the send to that one package. If it is not installed,
                // startActivity throws ActivityNotFoundException instead of offering a chooser.
                intent.setPackage("com.whatsapp");
                intent.setType("text/plain");
                String shareTitle = "Download! 'Uttar Pradesh Bijli Bill Payment App', from Google Play Store";
                // Title and subject are set as well as the text, since the receiving app may read
                // any of these extras.
                intent.putExtra(Intent.EXTRA_TITLE, shareTitle);
                intent.putExtra(Intent.EXTRA_SUBJECT,
                        "Download! 'Uttar Pradesh Bijli Bill Payment App, from Google Play Store");
                // The message body is multi-line text with the store link embedded, and it goes
                // out as the EXTRA_TEXT extra.
                String shareText = "यह App चलाने में बहुत ही आसान है\nApp का क्या क्या खासियत  है\nपिछला बील का इतिहास चेक कीजिये \nकिस्तों में पेमेंट करें  \n" +
                        "https://play.google.com/store/apps/details?id=com.beldera.uttarpradeshbijlibillpaymentapp&hl=en\n" +
                        "डाउनलोड करने के लिए ऊपर वाला लिंक पर क्लिक करें \nअपने दोस्तों के शेयर करें WhatsApp, Facebook इत्यादि पर\n\n" +
                        "धन्यवाद";
                intent.putExtra(Intent.EXTRA_TEXT, shareText);

                try {
                    startActivity(intent);
                }catch (ActivityNotFoundException e){
                    // A missing target app is reported with a short Snackbar on the clicked view,
                    // and the screen stays open.
                    Snackbar.make(view, "WhatsApp Not installed", Snackbar.LENGTH_SHORT)
                            .setAction("Action", null).show();
                }

            }
        });
        /*7. RATE-US button*/
        rateUsView = findViewById(R.id.rate_us);
        rateUsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_VIEW on an https store URI lets the system pick a handler, such as a
                // browser or store app.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.beldera.uttarpradeshbijlibillpaymentapp"));
                startActivity(intent);
            }
        });
    }
    @Override
    public void onBackPressed() {
        // The back key never leaves at once. The dialog's buttons decide what happens.
        ExitingAlert();
    }
    private void ExitingAlert(){
        // The builder uses a custom style and inflates its own layout, so the yes, no and
        // more-apps buttons come from that view and not from the builder's built-in buttons.
        AlertDialog.Builder builder = new AlertDialog.Builder(Welcome_Screen.this,R.style.MyAlertDialogStyle);
        View view = getLayoutInflater().inflate(R.layout.exit_aleart_dilog_box,null);
        builder.setView(view);
        Button alertYes = view.findViewById(R.id.alert_yes);
        alertYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calls the superclass back handling directly. Going through this class's override
                // would just open the dialog again, so this path is what actually finishes the
                // activity.
                Welcome_Screen.super.onBackPressed();

            }
        });
        Button alertNo = view.findViewById(R.id.alert_no);
        alertNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "No" starts a fresh copy of this screen and finishes the current one, so
                // onCreate runs again and every ad is requested anew.
                Intent intent = new Intent(Welcome_Screen.this, Welcome_Screen.class);
                startActivity(intent);
                finish();
            }
        });
        Button alertMoreAppBtn = view.findViewById(R.id.more_apps);
        alertMoreAppBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Opens the developer's store listing through ACTION_VIEW.
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
                startActivity(intent);
                // The activity is finished after the store page is launched, so coming back from
                // the store does not return here.
                finish();
            }
        });
        // show() builds and displays the dialog in one step. No reference is kept, and each button
        // ends it by finishing or replacing this activity.
        builder.show();

    }


}
