/*
 * One ListView serves two levels. showCategory swaps its adapter between the category names and
 * one row of EMOTICONS, and the category field records which level is shown. Item taps and back
 * both branch on that field. Only back from the top level goes through the interstitial and
 * finishes.
 */
package com.m.gbwhatsapp.gblatestversion.pro.Emoction;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import app.adpopup.AdCallback;
import app.adpopup.AdManager;
import base.BaseActivity;
import com.m.gbwhatsapp.gblatestversion.pro.R;
import com.m.gbwhatsapp.gblatestversion.pro.VideoDownloader1.GBWhats_MyApplication;

/**
 * Text emoticons by category: the list shows the categories, a tapped category shows its
 * emoticons, and a tapped emoticon is copied. Back from a category returns to the categories.
 */
public class GBWhats_CatEmotionActivity extends BaseActivity {
    public static final String[] CATEGORIES = {"Happy", "Sad", "Love", "Angry", "Surprised", "Animals"};
    /**
     * Row i holds the emoticons of CATEGORIES[i], so the two arrays must keep the same order and
     * length.
     */
    public static final String[][] EMOTICONS = {
            {"(^_^)", "(^o^)", "\\(^_^)/", "(*^▽^*)", "ヽ(・∀・)ﾉ"},
            {"(T_T)", "(;_;)", "(ಥ﹏ಥ)", "(╥_╥)", "(._.)"},
            {"(♥_♥)", "(づ￣ ³￣)づ", "(´∀｀)♡", "♡(ˆ▽ˆ)", "(っ˘з(˘⌣˘ )"},
            {"(╬ Ò﹏Ó)", "(ノಠ益ಠ)ノ", "(¬_¬)", "ヽ(#`Д´)ﾉ", "(╯°□°)╯︵ ┻━┻"},
            {"(O_O)", "(⊙_⊙)", "(°o°)", "Σ(°△°)", "(ʘᗩʘ')"},
            {"(=^･ω･^=)", "U・ᴥ・U", "(•ㅅ•)", "ʕ•ᴥ•ʔ", "(・⊝・)"}};
    public ListView listView;
    public TextView titleView;
    // Index of the open category, -1 while the categories are shown.
    public int category = -1;

    /**
     * Passing -1 shows the categories. An index from 0 to CATEGORIES.length - 1 opens that
     * category, and any other value throws ArrayIndexOutOfBoundsException.
     */
    public void showCategory(int index) {
        category = index;
        titleView.setText(index < 0 ? "Emoticons" : CATEGORIES[index]);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, index < 0 ? CATEGORIES : EMOTICONS[index]));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gbwhats_activity_cat_emotion);
        GBWhats_MyApplication.logScreenView(this, "GBWhats_CatEmotionActivity");
        AdManager.getInstance(this);
        AdManager.showAnimHeader(this, findViewById(R.id.rl_anim_header), 4);
        AdManager.getInstance(this).showNativeSmallAd(findViewById(R.id.native_container), findViewById(R.id.native_space_img));
        titleView = findViewById(R.id.toolbartitle);
        listView = findViewById(R.id.lv_emoticons);
        findViewById(R.id.iv_back).setOnClickListener(view -> onBackPressed());
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // At the top level the position is a category index; for example, tapping row 2 opens
            // Love.
            if (category < 0) {
                showCategory(position);
                return;
            }
            // Inside a category, the position indexes that category's row, which is the same array
            // that showCategory gave the adapter.
            String emoticon = EMOTICONS[category][position];
            ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("emoticon", emoticon));
            Toast.makeText(this, "Copied " + emoticon, Toast.LENGTH_SHORT).show();
        });
        // category already starts at -1, but this call also sets the title and the first adapter.
        showCategory(-1);
    }

    @Override
    public void onBackPressed() {
        // Back inside a category only goes up one level, and no ad is shown for that step.
        if (category >= 0) {
            showCategory(-1);
            return;
        }
        AdManager.getInstance(this).showInterstitialBackAd(R.mipmap.ic_launcher, this, new AdCallback() {
            @Override
            public void onComplete() {
                finish();
            }
        }, AdManager.mainClickCountAd);
    }
}
