/*
 * Drives the caption screens as the app launches them. Each intent the menu starts is taken from
 * the menu's shadow and used to build the next activity. A category row leads to a screen showing
 * that category's captions. The menu's file button leads to a screen listing the lines read from a
 * caption file.
 */
package com.m.gbwhatsapp.gblatestversion.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.m.gbwhatsapp.gblatestversion.pro.Caption.GBWhats_CaptionActivity;
import com.m.gbwhatsapp.gblatestversion.pro.Caption.GBWhats_CaptionsByFilesActivity;
import com.m.gbwhatsapp.gblatestversion.pro.Caption.GBWhats_CategoryCaptionsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CaptionsTest {

    @Test
    public void captionMenuOpensCategoryCaptionsAndFileCaptions() {
        GBWhats_CaptionActivity menu = Robolectric.buildActivity(GBWhats_CaptionActivity.class).setup().get();
        ListView categories = menu.findViewById(R.id.caption_menu_list);
        // Position 1 with id 1 picks the second row, and the screen it starts is expected to be
        // titled "Love", so the menu's row order decides which category this test reaches.
        categories.performItemClick(null, 1, 1);

        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(GBWhats_CategoryCaptionsActivity.class.getName(), next.getComponent().getClassName());
        GBWhats_CategoryCaptionsActivity screen = Robolectric.buildActivity(GBWhats_CategoryCaptionsActivity.class, next).setup().get();
        assertEquals("Love", ((TextView) screen.findViewById(R.id.toolbartitle)).getText().toString());
        assertEquals(4, screen.listView.getAdapter().getCount());
        assertEquals("You are my favourite notification.", screen.listView.getAdapter().getItem(0));
        // Each row is a plain TextView with selectable text, which is what lets the user copy a
        // caption.
        assertTrue("a caption can be copied", ((TextView) screen.listView.getAdapter().getView(0, null, screen.listView)).isTextSelectable());

        // The menu's file button lists the lines of the caption file.
        menu.findViewById(R.id.btn_caption_files).performClick();
        next = shadowOf(menu).getNextStartedActivity();
        assertEquals(GBWhats_CaptionsByFilesActivity.class.getName(), next.getComponent().getClassName());
        ListView list = Robolectric.buildActivity(GBWhats_CaptionsByFilesActivity.class, next).setup().get().findViewById(R.id.listViewFacts);
        assertEquals(8, list.getAdapter().getCount());
        assertEquals("Good vibes only.", list.getAdapter().getItem(0));
    }
}
