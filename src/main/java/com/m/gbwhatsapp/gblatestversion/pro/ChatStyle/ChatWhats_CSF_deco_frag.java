/*
 * Builds a screen where typed text is previewed across a vertical list of 99 decoration entries,
 * with ad slots placed around it. onCreate inflates the layout and logs the screen view. It then
 * asks AdManager to fill two native ad containers and an animated header, fills the shared
 * decorations list, and binds that list to a RecyclerView through a DecorationAdapter. Each edit
 * to the text field copies the field's text, or a fixed placeholder when it is empty, into every
 * item's previewText and notifies the adapter. A symbol button hands the field to InputHelper, and
 * a clear button deletes one character per tap and the whole text on a long press.
 */
package com.m.gbwhatsapp.gblatestversion.pro.ChatStyle;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adpopup.AdCallback;
import app.adpopup.AdManager;
import decoration.DecorationAdapter;
import decoration.DecorationItem;
import helper.InputHelper;
import com.m.gbwhatsapp.gblatestversion.pro.R;
import com.m.gbwhatsapp.gblatestversion.pro.VideoDownloader1.GBWhats_MyApplication;
import base.BaseActivity;

import java.util.ArrayList;

public class ChatWhats_CSF_deco_frag  extends BaseActivity {
    public RecyclerView recyclerView;
    /**
     * The adapter and the text watcher share this list. The watcher writes previewText into these
     * same item objects and then notifies the adapter. The list starts empty from this
     * initializer, which decides which branch onCreate takes when it fills the list.
     */
    public ArrayList<DecorationItem> decorations = new ArrayList<>();
    public EditText messageEditText;
    /**
     * Set to this in onCreate and null before that. It is the context for the layout manager and
     * adapter, and the symbol picker receives it.
     */
    public Activity activity;
    /**
     * Looked up in onCreate after setContentView. backButton is the same iv_back view that already
     * received a click listener near the start of onCreate.
     */
    public ImageView clearButton, symbolButton, backButton;
    /**
     * Assigned this in both branches of the list setup in onCreate. That makes self.decorations,
     * self.activity and self.recyclerView the same fields as the unqualified names used elsewhere.
     */
    public ChatWhats_CSF_deco_frag self;

    @Override
    public void onBackPressed() {
        // finish() runs only from onComplete, so this screen stays open until the ad manager calls
        // that callback. The back button and the toolbar arrow both route through here.
        AdManager.getInstance(this).showInterstitialBackAd(
                R.mipmap.ic_launcher,
                this,
                new AdCallback() {
                    @Override
                    public void onComplete() {
                        finish();
                    }
                },
                AdManager.mainClickCountAd
        );
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before every findViewById below, because each lookup searches the layout
        // inflated here; without it the lookups would return null.
        setContentView(R.layout.chatwhats_csf_deco_frag);

        // Logs the view under a fixed screen name, so renaming the class does not change what gets
        // logged.
        GBWhats_MyApplication.logScreenView(this, "ChatWhats_CSF_deco_frag");


        // Assigned before the adapter, the layout manager and the symbol listener read it; they
        // would get null if this line moved below them.
        activity =this;


        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onBackPressed();
            }
        });
        // The small and big native ads each get their own container and fallback image,
        // native_container and native_container1, so the two calls do not share a slot.
        ViewGroup nativeAdContainer = findViewById(R.id.native_container);
        ImageView fallbackImage = findViewById(R.id.native_space_img);

        AdManager.getInstance(this).showNativeSmallAd(nativeAdContainer, fallbackImage);


        ViewGroup nativeAdContainer1 = findViewById(R.id.native_container1);
        ImageView fallbackImage1 = findViewById(R.id.native_space_img1);

        AdManager.getInstance(this).showNativeBigAd(nativeAdContainer1, fallbackImage1);


        RelativeLayout animHeaderLayout = findViewById(R.id.rl_anim_header);

        AdManager.getInstance(this);

        AdManager.showAnimHeader(
                this,
                animHeaderLayout,
                4
        );





        TextView textView =(TextView)findViewById(R.id.toolbartitle);
        // Sets the toolbar title in code, so any title text in the layout is replaced once
        // onCreate reaches this line.
        textView.setText("Decorated Text");
        // This is the iv_back view that got a click listener earlier; the listener attached to
        // backButton later replaces that one.
        backButton =findViewById(R.id.iv_back);
        clearButton =findViewById(R.id.csf_clos22);
        symbolButton =findViewById(R.id.csf_symbol);

        // On a fresh instance the field initializer leaves the list empty, so this branch adds
        // items "Decoration 1" through "Decoration 99". The else branch clears and refills with
        // the same 99 items, so the list holds 99 entries whichever branch runs.
        if (decorations.isEmpty()) {
            decorations.add(new DecorationItem("Decoration 1"));
            decorations.add(new DecorationItem("Decoration 2"));
            decorations.add(new DecorationItem("Decoration 3"));
            decorations.add(new DecorationItem("Decoration 4"));
            decorations.add(new DecorationItem("Decoration 5"));
            decorations.add(new DecorationItem("Decoration 6"));
            decorations.add(new DecorationItem("Decoration 7"));
            decorations.add(new DecorationItem("Decoration 8"));
            decorations.add(new DecorationItem("Decoration 9"));
            decorations.add(new DecorationItem("Decoration 10"));
            decorations.add(new DecorationItem("Decoration 11"));
            decorations.add(new DecorationItem("Decoration 12"));
            decorations.add(new DecorationItem("Decoration 13"));
            decorations.add(new DecorationItem("Decoration 14"));
            decorations.add(new DecorationItem("Decoration 15"));
            decorations.add(new DecorationItem("Decoration 16"));
            decorations.add(new DecorationItem("Decoration 17"));
            decorations.add(new DecorationItem("Decoration 18"));
            decorations.add(new DecorationItem("Decoration 19"));
            decorations.add(new DecorationItem("Decoration 20"));
            decorations.add(new DecorationItem("Decoration 21"));
            decorations.add(new DecorationItem("Decoration 22"));
            decorations.add(new DecorationItem("Decoration 23"));
            decorations.add(new DecorationItem("Decoration 24"));
            decorations.add(new DecorationItem("Decoration 25"));
            decorations.add(new DecorationItem("Decoration 26"));
            decorations.add(new DecorationItem("Decoration 27"));
            decorations.add(new DecorationItem("Decoration 28"));
            decorations.add(new DecorationItem("Decoration 29"));
            decorations.add(new DecorationItem("Decoration 30"));
            decorations.add(new DecorationItem("Decoration 31"));
            decorations.add(new DecorationItem("Decoration 32"));
            decorations.add(new DecorationItem("Decoration 33"));
            decorations.add(new DecorationItem("Decoration 34"));
            decorations.add(new DecorationItem("Decoration 35"));
            decorations.add(new DecorationItem("Decoration 36"));
            decorations.add(new DecorationItem("Decoration 37"));
            decorations.add(new DecorationItem("Decoration 38"));
            decorations.add(new DecorationItem("Decoration 39"));
            decorations.add(new DecorationItem("Decoration 40"));
            decorations.add(new DecorationItem("Decoration 41"));
            decorations.add(new DecorationItem("Decoration 42"));
            decorations.add(new DecorationItem("Decoration 43"));
            decorations.add(new DecorationItem("Decoration 44"));
            decorations.add(new DecorationItem("Decoration 45"));
            decorations.add(new DecorationItem("Decoration 46"));
            decorations.add(new DecorationItem("Decoration 47"));
            decorations.add(new DecorationItem("Decoration 48"));
            decorations.add(new DecorationItem("Decoration 49"));
            decorations.add(new DecorationItem("Decoration 50"));
            decorations.add(new DecorationItem("Decoration 51"));
            decorations.add(new DecorationItem("Decoration 52"));
            decorations.add(new DecorationItem("Decoration 53"));
            decorations.add(new DecorationItem("Decoration 54"));
            decorations.add(new DecorationItem("Decoration 55"));
            decorations.add(new DecorationItem("Decoration 56"));
            decorations.add(new DecorationItem("Decoration 57"));
            decorations.add(new DecorationItem("Decoration 58"));
            decorations.add(new DecorationItem("Decoration 59"));
            decorations.add(new DecorationItem("Decoration 60"));
            decorations.add(new DecorationItem("Decoration 61"));
            decorations.add(new DecorationItem("Decoration 62"));
            decorations.add(new DecorationItem("Decoration 63"));
            decorations.add(new DecorationItem("Decoration 64"));
            decorations.add(new DecorationItem("Decoration 65"));
            decorations.add(new DecorationItem("Decoration 66"));
            decorations.add(new DecorationItem("Decoration 67"));
            decorations.add(new DecorationItem("Decoration 68"));
            decorations.add(new DecorationItem("Decoration 69"));
            decorations.add(new DecorationItem("Decoration 70"));
            decorations.add(new DecorationItem("Decoration 71"));
            decorations.add(new DecorationItem("Decoration 72"));
            decorations.add(new DecorationItem("Decoration 73"));
            decorations.add(new DecorationItem("Decoration 74"));
            decorations.add(new DecorationItem("Decoration 75"));
            decorations.add(new DecorationItem("Decoration 76"));
            decorations.add(new DecorationItem("Decoration 77"));
            decorations.add(new DecorationItem("Decoration 78"));
            decorations.add(new DecorationItem("Decoration 79"));
            decorations.add(new DecorationItem("Decoration 80"));
            decorations.add(new DecorationItem("Decoration 81"));
            decorations.add(new DecorationItem("Decoration 82"));
            decorations.add(new DecorationItem("Decoration 83"));
            decorations.add(new DecorationItem("Decoration 84"));
            decorations.add(new DecorationItem("Decoration 85"));
            decorations.add(new DecorationItem("Decoration 86"));
            decorations.add(new DecorationItem("Decoration 87"));
            decorations.add(new DecorationItem("Decoration 88"));
            decorations.add(new DecorationItem("Decoration 89"));
            decorations.add(new DecorationItem("Decoration 90"));
            decorations.add(new DecorationItem("Decoration 91"));
            decorations.add(new DecorationItem("Decoration 92"));
            decorations.add(new DecorationItem("Decoration 93"));
            decorations.add(new DecorationItem("Decoration 94"));
            decorations.add(new DecorationItem("Decoration 95"));
            decorations.add(new DecorationItem("Decoration 96"));
            decorations.add(new DecorationItem("Decoration 97"));
            decorations.add(new DecorationItem("Decoration 98"));
            decorations.add(new DecorationItem("Decoration 99"));
            // self is set on both paths, so the adapter setup after this block always reads it as
            // this.
            self = this;
        }else {
            self = this;
            // The clear comes before the refill; without it, a list that already held 99 items
            // would grow to 198.
            decorations.clear();
            decorations.add(new DecorationItem("Decoration 1"));
            decorations.add(new DecorationItem("Decoration 2"));
            decorations.add(new DecorationItem("Decoration 3"));
            decorations.add(new DecorationItem("Decoration 4"));
            decorations.add(new DecorationItem("Decoration 5"));
            decorations.add(new DecorationItem("Decoration 6"));
            decorations.add(new DecorationItem("Decoration 7"));
            decorations.add(new DecorationItem("Decoration 8"));
            decorations.add(new DecorationItem("Decoration 9"));
            decorations.add(new DecorationItem("Decoration 10"));
            decorations.add(new DecorationItem("Decoration 11"));
            decorations.add(new DecorationItem("Decoration 12"));
            decorations.add(new DecorationItem("Decoration 13"));
            decorations.add(new DecorationItem("Decoration 14"));
            decorations.add(new DecorationItem("Decoration 15"));
            decorations.add(new DecorationItem("Decoration 16"));
            decorations.add(new DecorationItem("Decoration 17"));
            decorations.add(new DecorationItem("Decoration 18"));
            decorations.add(new DecorationItem("Decoration 19"));
            decorations.add(new DecorationItem("Decoration 20"));
            decorations.add(new DecorationItem("Decoration 21"));
            decorations.add(new DecorationItem("Decoration 22"));
            decorations.add(new DecorationItem("Decoration 23"));
            decorations.add(new DecorationItem("Decoration 24"));
            decorations.add(new DecorationItem("Decoration 25"));
            decorations.add(new DecorationItem("Decoration 26"));
            decorations.add(new DecorationItem("Decoration 27"));
            decorations.add(new DecorationItem("Decoration 28"));
            decorations.add(new DecorationItem("Decoration 29"));
            decorations.add(new DecorationItem("Decoration 30"));
            decorations.add(new DecorationItem("Decoration 31"));
            decorations.add(new DecorationItem("Decoration 32"));
            decorations.add(new DecorationItem("Decoration 33"));
            decorations.add(new DecorationItem("Decoration 34"));
            decorations.add(new DecorationItem("Decoration 35"));
            decorations.add(new DecorationItem("Decoration 36"));
            decorations.add(new DecorationItem("Decoration 37"));
            decorations.add(new DecorationItem("Decoration 38"));
            decorations.add(new DecorationItem("Decoration 39"));
            decorations.add(new DecorationItem("Decoration 40"));
            decorations.add(new DecorationItem("Decoration 41"));
            decorations.add(new DecorationItem("Decoration 42"));
            decorations.add(new DecorationItem("Decoration 43"));
            decorations.add(new DecorationItem("Decoration 44"));
            decorations.add(new DecorationItem("Decoration 45"));
            decorations.add(new DecorationItem("Decoration 46"));
            decorations.add(new DecorationItem("Decoration 47"));
            decorations.add(new DecorationItem("Decoration 48"));
            decorations.add(new DecorationItem("Decoration 49"));
            decorations.add(new DecorationItem("Decoration 50"));
            decorations.add(new DecorationItem("Decoration 51"));
            decorations.add(new DecorationItem("Decoration 52"));
            decorations.add(new DecorationItem("Decoration 53"));
            decorations.add(new DecorationItem("Decoration 54"));
            decorations.add(new DecorationItem("Decoration 55"));
            decorations.add(new DecorationItem("Decoration 56"));
            decorations.add(new DecorationItem("Decoration 57"));
            decorations.add(new DecorationItem("Decoration 58"));
            decorations.add(new DecorationItem("Decoration 59"));
            decorations.add(new DecorationItem("Decoration 60"));
            decorations.add(new DecorationItem("Decoration 61"));
            decorations.add(new DecorationItem("Decoration 62"));
            decorations.add(new DecorationItem("Decoration 63"));
            decorations.add(new DecorationItem("Decoration 64"));
            decorations.add(new DecorationItem("Decoration 65"));
            decorations.add(new DecorationItem("Decoration 66"));
            decorations.add(new DecorationItem("Decoration 67"));
            decorations.add(new DecorationItem("Decoration 68"));
            decorations.add(new DecorationItem("Decoration 69"));
            decorations.add(new DecorationItem("Decoration 70"));
            decorations.add(new DecorationItem("Decoration 71"));
            decorations.add(new DecorationItem("Decoration 72"));
            decorations.add(new DecorationItem("Decoration 73"));
            decorations.add(new DecorationItem("Decoration 74"));
            decorations.add(new DecorationItem("Decoration 75"));
            decorations.add(new DecorationItem("Decoration 76"));
            decorations.add(new DecorationItem("Decoration 77"));
            decorations.add(new DecorationItem("Decoration 78"));
            decorations.add(new DecorationItem("Decoration 79"));
            decorations.add(new DecorationItem("Decoration 80"));
            decorations.add(new DecorationItem("Decoration 81"));
            decorations.add(new DecorationItem("Decoration 82"));
            decorations.add(new DecorationItem("Decoration 83"));
            decorations.add(new DecorationItem("Decoration 84"));
            decorations.add(new DecorationItem("Decoration 85"));
            decorations.add(new DecorationItem("Decoration 86"));
            decorations.add(new DecorationItem("Decoration 87"));
            decorations.add(new DecorationItem("Decoration 88"));
            decorations.add(new DecorationItem("Decoration 89"));
            decorations.add(new DecorationItem("Decoration 90"));
            decorations.add(new DecorationItem("Decoration 91"));
            decorations.add(new DecorationItem("Decoration 92"));
            decorations.add(new DecorationItem("Decoration 93"));
            decorations.add(new DecorationItem("Decoration 94"));
            decorations.add(new DecorationItem("Decoration 95"));
            decorations.add(new DecorationItem("Decoration 96"));
            decorations.add(new DecorationItem("Decoration 97"));
            decorations.add(new DecorationItem("Decoration 98"));
            decorations.add(new DecorationItem("Decoration 99"));
        }
        // Assigned only after setContentView, because the view is looked up in the inflated
        // layout. The adapter and layout manager below are attached through self, which refers to
        // this same activity.
        recyclerView=(RecyclerView) findViewById(R.id.csf_view_rec);
        // The adapter receives the same list that the watcher later mutates. The adapter is a
        // local variable, and the text watcher below captures it.
        DecorationAdapter adapter = new DecorationAdapter(self.decorations,self.activity);
        // A LinearLayoutManager with no orientation argument lays items out vertically, one
        // decoration per row.
        self.recyclerView.setLayoutManager(new LinearLayoutManager(self.activity));
        self.recyclerView.setAdapter(adapter);

        // The field the symbol picker, the watcher and the clear button act on.
        messageEditText=findViewById(R.id.csf_txt_edit);

        // The symbol picker receives messageEditText through the listener. The field has already
        // been assigned by the time this listener is attached, so it is not null when a click
        // arrives.
        symbolButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker gets the current activity and this screen's edit text. The field is
                // read when the button is clicked, not when the listener is created.
                InputHelper.showSymbols(activity,messageEditText);
            }
        });


        // Registered after the adapter exists, because the anonymous watcher captures that local
        // and calls it on every change. Text changes made by the symbol picker or the clear button
        // also reach this watcher, so they refresh the previews too.
        messageEditText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // The preview reads from the field, not from s. An empty field
                        // falls back to "Preview text", so items never show a blank preview.
                        String t = messageEditText.getText().toString();
                        if(t.isEmpty())t="Preview text";
                        // Every item gets the same preview string. notifyDataSetChanged runs inside the loop,
                        // once per item, so one keystroke triggers 99 full redraw requests.
                        for (int i = 0; i < decorations.size(); i++) {
                            // For example, typing "hi" sets previewText to "hi" on every item from
                            // index 0 to 98. Deleting back to an empty field sets each item to
                            // "Preview text" instead.
                            decorations.get(i).previewText=t;
                            adapter.notifyDataSetChanged();
                        }
                    }

                    // Left empty; onTextChanged has already applied the new text to the items by
                    // the time this callback runs.
                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
        // A single tap removes only the trailing character, and each removal triggers the watcher,
        // so the previews shrink along with the field.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // delete the last character, if any
                int editTextCount = messageEditText.getText().length();
                // The length check is needed because on an empty field the range would be -1 to 0,
                // which is not a valid range to delete. For "abc", the length is 3, so delete(2,
                // 3) removes "c" and leaves "ab".
                if(editTextCount > 0) {
                    messageEditText.getText().delete(editTextCount-1, editTextCount);
                }
            }
        });
        // A long press empties the field in one step; the watcher then sees an empty string, and
        // every item falls back to "Preview text".
        clearButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                messageEditText.getText().clear();
                // Returning false tells the framework the long press was not consumed, so the tap
                // handler can still run when the finger lifts. That handler then finds length 0
                // and deletes nothing.
                return false;
            }
        });
        // A view holds only one click listener, so this replaces the iv_back listener set earlier
        // in onCreate. Both listeners call onBackPressed, so the behavior does not change.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed(); // Go back to previous activity
            }
        });
}

}
