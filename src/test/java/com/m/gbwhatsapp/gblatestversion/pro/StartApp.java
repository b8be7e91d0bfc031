package com.m.gbwhatsapp.gblatestversion.pro;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * The README's start command (run by name only, it is no test): starts the app from its launcher
 * with the settings server answering the JSON file in -Dstart.settings, lets it go on by itself,
 * and prints each screen and dialog that opens, its texts, and a PNG of it in target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    int shown;

    @Test
    public void start() throws IOException {
        String file = System.getProperty("start.settings", "stubs/settings/settings.json");
        AppRun run = new AppRun(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        Activity activity = run.launch();
        while (activity != null && shown < 10) {
            print(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
            Intent intent = null;
            Dialog dialog = ShadowDialog.getLatestDialog();
            for (int i = 0; i < 60 && intent == null; i++) {
                run.step();
                Dialog latest = ShadowDialog.getLatestDialog();
                if (latest != null && latest != dialog && latest.isShowing()) {
                    dialog = latest;
                    print("dialog on " + activity.getClass().getSimpleName(), latest.getWindow().getDecorView());
                }
                intent = org.robolectric.Shadows.shadowOf(run.app).getNextStartedActivity();
            }
            if (intent == null) {
                System.out.println("-- waits for the user");
                activity = null;
            } else if (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(run.app.getPackageName())) {
                System.out.println("-- leaves the app: " + intent);
                activity = null;
            } else {
                activity = run.open(intent);
            }
        }
        run.stop();
    }

    void print(String name, View root) throws IOException {
        List<String> texts = new ArrayList<>();
        texts(root, texts);
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, String.format("%02d-%s.png", ++shown, name.replace(' ', '_')));
        if (root.getWidth() == 0) {
            int w = root.getResources().getDisplayMetrics().widthPixels;
            root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + shown + " " + name + " " + texts + " -> " + png);
    }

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
}
