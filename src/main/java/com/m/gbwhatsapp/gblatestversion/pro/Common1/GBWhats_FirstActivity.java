/*
 * Landing screen whose tiles open other activities. The free tile always opens the next screen.
 * The clone tile and the search tile first call isNetworkAvailable and show a "No Internet" toast
 * instead when there is no connected network. The back key is swallowed, so the screen cannot be
 * left that way.
 */
package com.m.gbwhatsapp.gblatestversion.pro.Common1;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.m.gbwhatsapp.gblatestversion.pro.R;
import com.m.gbwhatsapp.gblatestversion.pro.VideoDownloader1.GBWhats_MyApplication;
import com.m.gbwhatsapp.gblatestversion.pro.VideoDownloader1.GBWhats_WebMainActivity;
import com.m.gbwhatsapp.gblatestversion.pro.Web.GBWhats_WACloneActivity;

import base.BaseActivity;

public class GBWhats_FirstActivity extends BaseActivity {
    /**
     * Not calling super means the back key does nothing here.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gbwhats_activity_first);

        GBWhats_MyApplication.logScreenView(GBWhats_FirstActivity.this,"GBWhats_FirstActivity");

        findViewById(R.id.rl_free).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This tile opens its screen without a connectivity check, unlike the two web
                // tiles.
                startActivity(new Intent(GBWhats_FirstActivity.this, GBWhats_SecondActivity.class));
            }
        });
        findViewById(R.id.rl_web_whatapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isNetworkAvailable()) {
                    startActivity(new Intent(GBWhats_FirstActivity.this, GBWhats_WACloneActivity.class));
                } else {
                    Toast.makeText(GBWhats_FirstActivity.this, "No Internet", Toast.LENGTH_LONG).show();
                }
            }
        });
        findViewById(R.id.rl_web_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isNetworkAvailable()) {
                    Intent intent = new Intent(GBWhats_FirstActivity.this, GBWhats_WebMainActivity.class);
                    // The web activity reads the starting page from the "link" extra; here it is
                    // given a fixed search page.
                    intent.putExtra("link", "https://www.google.com/");
                    startActivity(intent);
                } else {
                    Toast.makeText(GBWhats_FirstActivity.this, "No Internet", Toast.LENGTH_LONG).show();
                }
            }
        });
        findViewById(R.id.rl_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        findViewById(R.id.rl_rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    /**
     * Returns true only when an active network exists and reports itself connected. For example,
     * with no network at all getActiveNetworkInfo gives null, so the result is false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // The null test comes first, so isConnected is never called on a missing network.
        if (connectivityManager.getActiveNetworkInfo() == null || !connectivityManager.getActiveNetworkInfo().isConnected()) {
            return false;
        }
        return true;
    }
}
