/*
 * Checks the text styling screens. The font screen turns typed text into a list of styled copies
 * and stores the text in the MyPre preferences when it is left. The text-magic screen reads that
 * saved text back. The decoration screen frames the text in 99 patterns and has a symbol picker
 * that inserts at the cursor. Each test builds its own activity with Robolectric, and bound()
 * reads a decoration row without laying out the list.
 */
package com.m.gbwhatsapp.gblatestversion.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.m.gbwhatsapp.gblatestversion.pro.ChatStyle.ChatWhats_CSF_deco_frag;
import com.m.gbwhatsapp.gblatestversion.pro.ChatStyle.StyleText.ChatWhats_CSF_font_frag;
import com.m.gbwhatsapp.gblatestversion.pro.TextMagic1.GBWhats_TxtMagicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class TextStylingTest {
    /**
     * The expected styled form of "abc", written as UTF-16 surrogate pairs at two chars per
     * letter, so contains() matches the whole converted string.
     */
    static final String BOLD_ABC = "\uD835\uDC1A\uD835\uDC1B\uD835\uDC1C";

    @Test
    public void stylishTextListsStylesClearsAndSavesOnLeave() {
        ActivityController<ChatWhats_CSF_font_frag> controller = Robolectric.buildActivity(ChatWhats_CSF_font_frag.class).setup();
        ChatWhats_CSF_font_frag activity = controller.get();
        EditText field = activity.findViewById(R.id.csf_ed_ff);

        field.setText("abc");
        // The adapter updates as soon as the text is set: "abc" yields 22 styled variants, among
        // them BOLD_ABC and the small-capital form.
        assertEquals(22, activity.fontAdapter.items.size());
        assertTrue(activity.fontAdapter.items.contains(BOLD_ABC));
        assertTrue(activity.fontAdapter.items.contains("ᴀʙᴄ"));

        // The field drops characters the per-char converter would split (outside the BMP).
        field.setText("a\uD83D\uDE00b");
        assertEquals("ab", field.getText().toString());

        // A tap on the clear button removes one character ("ab" becomes "a"); a long press then
        // empties the field.
        activity.findViewById(R.id.csf_cls_btn).performClick();
        assertEquals("a", field.getText().toString());
        activity.findViewById(R.id.csf_cls_btn).performLongClick();
        assertEquals("", field.getText().toString());

        field.setText("kept");
        // Leaving the activity through pause, stop and destroy stores the field in MyPre under
        // FontFragment1.
        controller.pause().stop().destroy();
        assertEquals("kept", RuntimeEnvironment.getApplication()
                .getSharedPreferences("MyPre", Context.MODE_PRIVATE).getString("FontFragment1", null));
    }

    @Test
    public void textMagicOpensWithSavedTextAndLeadsToDecoratedText() {
        // commit() writes synchronously, so the value is stored before the activity reads it
        // during setup.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPre", Context.MODE_PRIVATE)
                .edit().putString("FontFragment1", "abc").commit();
        GBWhats_TxtMagicActivity activity = Robolectric.buildActivity(GBWhats_TxtMagicActivity.class).setup().get();
        assertEquals("abc", ((EditText) activity.findViewById(R.id.csf_ed_ff)).getText().toString());
        assertTrue(activity.FamStylePreviewsAdapter.items.contains(BOLD_ABC));

        // The decorative button both starts ChatWhats_CSF_deco_frag and finishes this screen.
        activity.findViewById(R.id.decorative_text).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatWhats_CSF_deco_frag.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void decoratedTextShowsTextInEachDecorationAndPlaceholderWhenEmpty() {
        ChatWhats_CSF_deco_frag activity = Robolectric.buildActivity(ChatWhats_CSF_deco_frag.class).setup().get();
        EditText field = activity.findViewById(R.id.csf_txt_edit);
        RecyclerView list = activity.findViewById(R.id.csf_view_rec);
        // The 99 decoration rows exist before any text is typed.
        assertEquals(99, list.getAdapter().getItemCount());

        field.setText("hi");
        assertEquals("★彡 hi 彡★", bound(list, 0));
        // Rows 34 to 66 space the characters in the same frames.
        assertEquals("★彡 h i 彡★", bound(list, 33));

        // Clearing the field makes the rows fall back to the Preview text placeholder, checked
        // here on row 0.
        field.getText().clear();
        assertEquals("★彡 Preview text 彡★", bound(list, 0));
    }

    @Test
    public void symbolPickerInsertsAtCursor() {
        ChatWhats_CSF_deco_frag activity = Robolectric.buildActivity(ChatWhats_CSF_deco_frag.class).setup().get();
        EditText field = activity.findViewById(R.id.csf_txt_edit);
        field.setText("ab");
        // Puts the cursor between a and b, so the first picker item is inserted at index 1.
        field.setSelection(1);

        activity.findViewById(R.id.csf_symbol).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("a★b", field.getText().toString());
    }

    /**
     * Builds a fresh holder of view type 0 and binds it directly, so a row's text can be read
     * without measuring or laying out the RecyclerView; every row is assumed to use that type and
     * to hold ts_deco_text.
     */
    static String bound(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(R.id.ts_deco_text)).getText().toString();
    }
}
