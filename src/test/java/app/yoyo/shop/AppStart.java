/*
 * Starts LoginActivity, draws its decor view into an ARGB bitmap, saves the bitmap as a PNG, and
 * prints the text of every shown, non-empty TextView in depth-first order.
 */
package app.yoyo.shop;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.yoyo.shop.activity.LoginActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: runs LoginActivity under Robolectric against the back-end stand-in,
 * writes a screenshot to target/screen.png and prints the visible text.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestBase {
    @Test
    public void startApp() throws Exception {
        LoginActivity activity = start();
        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the size of the laid-out decor view. A zero width or height would make
        // createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist; otherwise FileOutputStream throws
        // FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen.png\nVisible text:");
        printText(screen);
    }

    private static void printText(View view) {
        // isShown also checks every ancestor's visibility, so text inside a hidden container is
        // skipped.
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        // Recurses into children in index order, so the printed lines follow the layout's order
        // from top to bottom of the view tree.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printText(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
