/*
 * draw is a pure static function over the CHARS and GLYPHS tables. The convert, copy and share
 * buttons work around one result TextView. Copy and share read only what that view already shows,
 * so they act on the last conversion and refuse while it is empty.
 */
package com.m.gbwhatsapp.gblatestversion.pro.Emoji;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.adpopup.AdCallback;
import app.adpopup.AdManager;
import base.BaseActivity;
import com.m.gbwhatsapp.gblatestversion.pro.R;
import com.m.gbwhatsapp.gblatestversion.pro.VideoDownloader1.GBWhats_MyApplication;

/**
 * Draws a text with one emoji: each letter or digit becomes a 3x5 block of the emoji, letters
 * stacked one under the other, ready to copy or share.
 */
public class GBWhats_EmojiActivity extends BaseActivity {
    /**
     * A character's position in this string is its index into GLYPHS, so the two must keep the
     * same order: 26 letters, then 10 digits.
     */
    public static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    // Five rows per character, each an octal digit whose three bits are the left, middle and
    // right cell (4 = left only, 7 = full row).
    public static final String[] GLYPHS = {"25755", "65656", "34443", "65556", "74647", "74644",
            "34553", "55755", "72227", "11152", "55655", "44447", "57755", "65555", "25552",
            "65644", "25563", "65655", "34216", "72222", "55557", "55552", "55775", "55255",
            "55222", "71247", "75557", "26227", "61247", "61216", "55711", "74616", "34652",
            "71222", "25252", "25316"};
    /**
     * A full-width space fills the off cells, so the rows keep their columns when the emoji is
     * shown wide.
     */
    public static final String BLANK = "\u3000";
    public GBWhats_CustomEditText emojiInput;
    public EditText textInput;
    public TextView resultView;

    /** Characters without a glyph (spaces, punctuation) are left out. */
    public static String draw(String text, String emoji) {
        StringBuilder art = new StringBuilder();
        // Upper-casing first lets lower-case letters find their glyphs too.
        for (char c : text.toUpperCase().toCharArray()) {
            int index = CHARS.indexOf(c);
            // Skipped characters add nothing. Text made only of such characters gives an empty
            // string, which clears the result view.
            if (index < 0) {
                continue;
            }
            for (char row : GLYPHS[index].toCharArray()) {
                // bit takes the values 4, 2 and 1 for the left, middle and right cells. For
                // example, a row digit '5' (binary 101) gives emoji, blank, emoji.
                for (int bit = 4; bit > 0; bit >>= 1) {
                    // Subtracting '0' turns the digit character into its value from 0 to 7.
                    art.append(((row - '0') & bit) != 0 ? emoji : BLANK);
                }
                art.append('\n');
            }
            // Each glyph ends with an extra newline, so characters are separated by a blank line,
            // and the result also ends with one.
            art.append('\n');
        }
        return art.toString();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gbwhats_activity_emoji);
        GBWhats_MyApplication.logScreenView(this, "GBWhats_EmojiActivity");
        AdManager.getInstance(this);
        AdManager.showAnimHeader(this, findViewById(R.id.rl_anim_header), 4);
        AdManager.getInstance(this).showNativeMedAd(findViewById(R.id.native_container), findViewById(R.id.native_space_img));
        ((TextView) findViewById(R.id.toolbartitle)).setText("Text To Emoji");
        findViewById(R.id.iv_back).setOnClickListener(view -> onBackPressed());
        emojiInput = findViewById(R.id.ed_emoji);
        textInput = findViewById(R.id.ed_text);
        resultView = findViewById(R.id.tv_result);
        findViewById(R.id.btn_convert).setOnClickListener(view -> {
            // The emoji text is not trimmed, so any spaces typed with it repeat in every filled
            // cell.
            String emoji = emojiInput.getText().toString();
            String text = textInput.getText().toString().trim();
            if (emoji.isEmpty()) {
                Toast.makeText(this, "Please Enter Emoji", Toast.LENGTH_SHORT).show();
            } else if (text.isEmpty()) {
                Toast.makeText(this, "Please Enter Text", Toast.LENGTH_SHORT).show();
            } else {
                resultView.setText(draw(text, emoji));
            }
        });
        findViewById(R.id.btn_copy).setOnClickListener(view -> {
            // The TextView's length is its text length, so an empty result blocks copying until a
            // conversion has produced text.
            if (resultView.length() == 0) {
                Toast.makeText(this, "Please Convert Text", Toast.LENGTH_SHORT).show();
                return;
            }
            ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("emoji", resultView.getText()));
            Toast.makeText(this, "Copied", Toast.LENGTH_SHORT).show();
        });
        findViewById(R.id.btn_share).setOnClickListener(view -> {
            if (resultView.length() == 0) {
                Toast.makeText(this, "Please Convert Text", Toast.LENGTH_SHORT).show();
                return;
            }
            // Sends the current result as plain text through the system chooser.
            Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, resultView.getText().toString());
            startActivity(Intent.createChooser(intent, "Share"));
        });
    }

    @Override
    public void onBackPressed() {
        AdManager.getInstance(this).showInterstitialBackAd(R.mipmap.ic_launcher, this, new AdCallback() {
            @Override
            public void onComplete() {
                finish();
            }
        }, AdManager.mainClickCountAd);
    }
}
