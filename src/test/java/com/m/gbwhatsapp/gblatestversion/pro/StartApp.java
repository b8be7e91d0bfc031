/*
 * Walks the app as a user who never taps would, and records every screen on the way. It reads a
 * JSON settings reply from a file and runs the app with it one or more times. For each activity
 * and dialog it reaches, it prints the visible texts and writes a PNG painted from the view tree
 * with AWT. After printing a screen, the loop steps the run until something is started, printing
 * any new dialog along the way. It opens the next screen only when the started intent stays inside
 * the app. The shown counter is shared by all launches: it numbers the files and ends the walk
 * after 20 prints.
 */
package com.m.gbwhatsapp.gblatestversion.pro;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * The README's start command (run by name only, it is no test): starts the app from its launcher
 * with the settings server answering the JSON file in -Dstart.settings, lets it go on by itself,
 * and prints each screen and dialog that opens, its texts, and a PNG of it in target/screens
 * (painted from the laid-out views: backgrounds, placeholder images, PNGs and texts).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /**
     * Counts printed screens and dialogs over all launches. It gives each PNG its number and stops
     * the walk at 20.
     */
    int shown;

    @Test
    public void start() throws IOException {
        // A relative path is resolved against the working directory.
        String file = System.getProperty("start.settings", "stubs/settings/settings.json");
        String json = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
        // -Dstart.launches=2 starts the app again afterwards, as the user does; it keeps its data.
        for (int launch = Integer.getInteger("start.launches", 1); launch > 0; launch--) {
            run(new AppRun(json));
        }
    }

    void run(AppRun run) throws IOException {
        Activity activity = run.launch();
        Dialog dialog = null;
        while (activity != null && shown < 20) {
            print(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
            Intent intent = null;
            // Up to 60 steps are allowed for a screen to start something. A dialog is printed only
            // when it differs from the last one printed, so a dialog that stays up across many
            // steps is printed once.
            for (int i = 0; i < 60 && intent == null; i++) {
                Dialog latest = ShadowDialog.getLatestDialog();
                if (latest != null && latest != dialog && latest.isShowing()) {
                    dialog = latest;
                    print("dialog on " + activity.getClass().getSimpleName(), latest.getWindow().getDecorView());
                }
                // Read before stepping, so an intent started by the launch or by opening the
                // screen is caught without an extra step.
                intent = org.robolectric.Shadows.shadowOf(run.app).getNextStartedActivity();
                if (intent == null) {
                    run.step();
                }
            }
            // Nothing was started within 60 steps: the screen waits for input, and the walk ends.
            if (intent == null) {
                System.out.println("-- waits for the user");
                activity = null;
            } else if (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(run.app.getPackageName())) {
                // An intent with no component, or one for another package such as a store link,
                // cannot be opened here and ends the walk.
                System.out.println("-- leaves the app: " + intent);
                activity = null;
            } else {
                activity = run.open(intent);
            }
        }
        // Stopped here, so the next launch starts from a stopped run.
        run.stop();
    }

    /**
     * The file name joins the two-digit count and the name with spaces turned to underscores; the
     * third print of a dialog on Z_SplashScreen becomes "03-dialog_on_Z_SplashScreen.png".
     */
    void print(String name, View root) throws IOException {
        List<String> texts = new ArrayList<>();
        texts(root, texts);
        if (texts.isEmpty()) {
            // Art that holds the words on a device: named by its resource.
            images(root, texts);
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, String.format("%02d-%s.png", ++shown, name.replace(' ', '_')));
        // A root that was never laid out, such as a dialog's decor view, is measured at the
        // display width with unbounded height. Without this, BufferedImage would be given width 0
        // and throw.
        if (root.getWidth() == 0) {
            int w = root.getResources().getDisplayMetrics().widthPixels;
            root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        // The height is at least 1 because an empty view measures 0 high, which BufferedImage
        // refuses. The white fill is the page under the views.
        BufferedImage image = new BufferedImage(root.getWidth(), Math.max(1, root.getHeight()), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        paint(root, g, 0, 0);
        ImageIO.write(image, "png", png);
        System.out.println("== " + shown + " " + name + " " + texts + " -> " + png);
    }

    /**
     * Walks the tree depth first in child order, and a view that is not visible cuts off its whole
     * subtree. A TextView with text adds that text, and an ImageView with a content description
     * adds it in brackets. Other views add nothing, but their children are still visited.
     */
    static void texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ImageView && view.getContentDescription() != null) {
            out.add("[" + view.getContentDescription() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Recurses into every child, unlike texts, but adds an image only when isShown holds, that is,
     * when the view and all its ancestors are visible. A drawable not created from a resource has
     * id 0 and is listed as "<image>".
     */
    static void images(View view, List<String> out) {
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null && view.isShown()) {
            int id = org.robolectric.Shadows.shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
            out.add("<" + (id > 0 ? view.getResources().getResourceEntryName(id) : "image") + ">");
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            images(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /**
     * Draws a view at an absolute position. left and top carry the parent's origin minus its
     * scroll, so a scrolled list draws its children moved up by the scroll. The background goes
     * first and children last, so children paint over their parent.
     */
    static void paint(View view, Graphics2D g, int left, int top) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        int x = left + view.getLeft();
        int y = top + view.getTop();
        fill(view.getBackground(), g, x, y, view.getWidth(), view.getHeight());
        if (view instanceof ImageView) {
            fill(((ImageView) view).getDrawable(), g, x + view.getPaddingLeft(), y + view.getPaddingTop(),
                    view.getWidth() - view.getPaddingLeft() - view.getPaddingRight(), view.getHeight() - view.getPaddingTop() - view.getPaddingBottom());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            TextView text = (TextView) view;
            g.setColor(new Color(text.getCurrentTextColor(), true));
            // Text size is in pixels, rounded, with the view's text colour and alpha.
            g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, Math.round(text.getTextSize())));
            int width = g.getFontMetrics().stringWidth(text.getText().toString());
            // Wrapped texts are drawn on their view's middle: Robolectric's text widths are not real ones.
            boolean middle = view.getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT
                    || (text.getGravity() & android.view.Gravity.HORIZONTAL_GRAVITY_MASK) == android.view.Gravity.CENTER_HORIZONTAL;
            // Centred text is clamped at the left edge when it is wider than the view. The
            // baseline sits at the middle: a 100 px high view with a 30 px ascent gets its
            // baseline 65 px below its top.
            int dx = middle ? (view.getWidth() - width) / 2 : view.getPaddingLeft();
            g.drawString(text.getText().toString(), x + Math.max(0, dx), y + (view.getHeight() + g.getFontMetrics().getAscent()) / 2);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                paint(((ViewGroup) view).getChildAt(i), g, x - view.getScrollX(), y - view.getScrollY());
            }
        }
    }

    /** Solid colours, shapes and PNGs as they are; other art as a grey box. */
    static void fill(Drawable drawable, Graphics2D g, int x, int y, int w, int h) {
        if (drawable == null) {
            return;
        }
        // Any drawable other than a bitmap, a ColorDrawable or a GradientDrawable with one solid
        // colour keeps the grey below.
        if (drawable instanceof BitmapDrawable) {
            // A PNG, centred in the view at its own proportions.
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            int bw = bitmap.getWidth();
            int bh = bitmap.getHeight();
            int[] pixels = new int[bw * bh];
            bitmap.getPixels(pixels, 0, bw, 0, 0, bw, bh);
            BufferedImage art = new BufferedImage(bw, bh, BufferedImage.TYPE_INT_ARGB);
            art.setRGB(0, 0, bw, bh, pixels, 0, bw);
            // The smaller ratio makes the whole bitmap fit. For example, a 200x100 PNG in a
            // 100x100 box gets scale 0.5 and is drawn 100x50, 25 px down.
            double scale = Math.min((double) w / bw, (double) h / bh);
            int dw = (int) (bw * scale);
            int dh = (int) (bh * scale);
            g.drawImage(art, x + (w - dw) / 2, y + (h - dh) / 2, dw, dh, null);
            return;
        }
        boolean oval = false;
        // The fallback grey is opaque; Color(int, true) keeps the alpha of whichever colour is
        // used.
        int color = 0xFFBDBDBD;
        if (drawable instanceof ColorDrawable) {
            color = ((ColorDrawable) drawable).getColor();
        } else if (drawable instanceof GradientDrawable && ((GradientDrawable) drawable).getColor() != null) {
            color = ((GradientDrawable) drawable).getColor().getDefaultColor();
            // Only a GradientDrawable with an oval shape is drawn as an oval; everything else
            // fills a rectangle.
            oval = ((GradientDrawable) drawable).getShape() == GradientDrawable.OVAL;
        }
        g.setColor(new Color(color, true));
        if (oval) {
            g.fillOval(x, y, w, h);
        } else {
            g.fillRect(x, y, w, h);
        }
    }
}
