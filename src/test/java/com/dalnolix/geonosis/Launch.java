package com.dalnolix.geonosis;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.dalnolix.geonosis.backend.BackendServer;
import com.dalnolix.geonosis.features.moai.MoaiView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the program as the host would: Robolectric creates GeonosisApplication from the manifest
 * (with the install-time permissions that InstallTimePermissions grants), MainActivity is started and
 * the program left to settle (a Moai view on screen gets the GL thread's calls, which Robolectric does
 * not make); the destination and the texts on screen (TextViews and Compose texts) are printed and the
 * screen is written to
 * target/start.png. Run it with the
 * start command in README.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    /** The backend stand-in on this machine; it sets the base-URL setting geonosis.backend.url. */
    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void start() throws Exception {
        MainActivity activity = AppStart.start();
        View root = activity.getWindow().getDecorView();
        MoaiView moai = findMoaiView(root);
        if (moai != null) runGlThread(moai);
        System.out.println("screen: " + activity.getNavController().getCurrentDestination().getDisplayName());
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to " + png.getAbsolutePath());
    }

    private static MoaiView findMoaiView(View view) {
        if (view instanceof MoaiView) return (MoaiView) view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            MoaiView found = findMoaiView(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * The device's GL thread, which Robolectric does not run: the surface is created and sized, then
     * frames are drawn (sixty a second of the main looper's clock) until the engine's pages are over.
     */
    private static void runGlThread(MoaiView moai) {
        GL10 gl = (GL10) Proxy.newProxyInstance(Launch.class.getClassLoader(), new Class<?>[] {GL10.class}, (p, m, a) -> null);
        moai.onSurfaceCreated(gl, new EGLConfig() { });
        moai.onSurfaceChanged(gl, moai.getWidth(), moai.getHeight());
        AppStart.settle();
        for (int second = 0; second < 12; second++) {
            for (int frame = 0; frame < 60; frame++) moai.onDrawFrame(gl);
            AppStart.settle();
        }
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewRootForTest) {
            printTexts(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }

    /** A Compose view's texts: the Text and EditableText of its semantics nodes, from its root. */
    private static void printTexts(SemanticsNode node) {
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (Object text : config.get(SemanticsProperties.INSTANCE.getText())) {
                if (text.toString().length() > 0) System.out.println(text);
            }
        }
        if (config.contains(SemanticsProperties.INSTANCE.getEditableText())
                && config.get(SemanticsProperties.INSTANCE.getEditableText()).length() > 0) {
            System.out.println(config.get(SemanticsProperties.INSTANCE.getEditableText()));
        }
        for (SemanticsNode child : node.getChildren()) printTexts(child);
    }
}
