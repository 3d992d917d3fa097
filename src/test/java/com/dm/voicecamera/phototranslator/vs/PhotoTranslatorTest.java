/*
 * Runs the photo path end to end. A PNG with a printed English line is fed back as the picker's
 * result. The test then waits for the recognised text, the identified source language and, after a
 * target is chosen, the Spanish translation. It then checks copy, share, speech, the offline toast
 * and delete on that text, and finally what the screen says when no text was recognised.
 */
package com.dm.voicecamera.phototranslator.vs;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import static com.dm.voicecamera.phototranslator.vs.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs with Robolectric's native graphics, so bitmaps hold real pixels.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoTranslatorTest {
    static final String ENGLISH = "The house is big.";
    static final String SPANISH = "La casa es grande.";

    /** A PNG with the line printed on it, as a photo of it would be. */
    private static Uri PrintedImage(String line) throws Exception {
        // A 900 by 140 white canvas with the line in black 56-point sans serif, baseline at y 90
        // and starting at x 30.
        BufferedImage image = new BufferedImage(900, 140, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.WHITE);
        graphics.fillRect(0, 0, 900, 140);
        graphics.setColor(Color.BLACK);
        graphics.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 56));
        graphics.drawString(line, 30, 90);
        graphics.dispose();
        // Written to a temp file, whose file uri the test hands back as the picked data.
        File file = File.createTempFile("photo", ".png");
        ImageIO.write(image, "png", file);
        return Uri.fromFile(file);
    }

    private static String Text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Clicks a share icon, checks that it started an ACTION_SEND intent and returns the text that
     * intent carries.
     */
    private static String Shared(Activity activity, int id) {
        Click(activity, id);
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void pickedPhotoIsRecognisedIdentifiedAndTranslated() throws Exception {
        StartActivity home = Robolectric.buildActivity(StartActivity.class).setup().get();
        Click(home, R.id.ll_phototran);
        // The picker intent that the photo entry started is answered with RESULT_OK and the
        // printed image. StartActivity then stores the uri and opens the photo screen.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(PrintedImage(ENGLISH)));
        final PhotoTranslatorActivity photo = Started(home, PhotoTranslatorActivity.class);

        // Recognition, language identification and translation all complete asynchronously, so
        // each step is awaited instead of asserted at once.
        WaitFor(() -> ENGLISH.equals(Text(photo, R.id.gallery_et_input)));
        WaitFor(() -> photo.viewModel.sourceLang.getValue() != null);
        assertEquals("en", photo.viewModel.sourceLang.getValue().code);
        ((Spinner) photo.findViewById(R.id.gallery_spinner_language_to)).setSelection(2);
        // Picking position 2 of the target spinner sets the target language; the translation must
        // then be the Spanish line.
        WaitFor(() -> SPANISH.equals(Text(photo, R.id.gallery_txt_translated)));

        // The screen's tools work on the recognised text and its translation.
        ClipboardManager clipboard = (ClipboardManager) photo.getSystemService(Context.CLIPBOARD_SERVICE);
        Click(photo, R.id.gallery_img_input_copy);
        // The clipboard holds only the last copied text, so each copy is checked right after its
        // click.
        assertEquals(ENGLISH, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Click(photo, R.id.gallery_img_output_copy);
        assertEquals(SPANISH, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(ENGLISH, Shared(photo, R.id.gallery_img_input_share));
        assertEquals(SPANISH, Shared(photo, R.id.gallery_img_output_share));
        Click(photo, R.id.gallery_img_output_speak);
        assertEquals(SPANISH, shadowOf(photo.mTextToSpeech).getLastSpokenText());
        // Speech reads the translation in the target language, Spanish.
        assertEquals("es", shadowOf(photo.mTextToSpeech).getCurrentLanguage().getLanguage());

        // Offline the translate button only says so.
        ConnectivityManager connectivity = (ConnectivityManager) photo.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Click(photo, R.id.gallery_rel_btn_translate);
        // With no active network, the click only shows this toast and the earlier translation
        // stays.
        assertEquals("Internet not enable please start internet & check again!", ShadowToast.getTextOfLatestToast());
        assertEquals(SPANISH, Text(photo, R.id.gallery_txt_translated));

        Click(photo, R.id.gallery_img_output_delete);
        assertEquals("", Text(photo, R.id.gallery_txt_translated));
    }

    @Test
    public void withoutRecognisedTextTranslateAndToolsSayNothing() {
        // A path with no file: nothing is recognised and the input stays empty.
        AppConstants.final_image_uri = Uri.fromFile(new File("/nonexistent/photo.png"));
        PhotoTranslatorActivity photo = Robolectric.buildActivity(PhotoTranslatorActivity.class).setup().get();
        Click(photo, R.id.gallery_rel_btn_translate);
        // The empty input gets AppConstants.error_field_require as its error.
        assertEquals("This field is required!", ((TextView) photo.findViewById(R.id.gallery_et_input)).getError().toString());
        Click(photo, R.id.gallery_img_input_copy);
        assertEquals("Nothing to copied!", ShadowToast.getTextOfLatestToast());
        Click(photo, R.id.gallery_img_output_share);
        assertEquals("Nothing to share!", ShadowToast.getTextOfLatestToast());
    }
}
